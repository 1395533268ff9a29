package com.wf.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * The query's delimiters, operators and axis names are hidden strings, so a query is one token:
 * a blank query, a number, a one-letter child name or an attribute name after one leading character.
 */
public class PathQueryTest {

    private final PathNode root = new PathNode("root");
    private final PathNode a = new PathNode("a");
    private final PathNode b = new PathNode("b");

    public PathQueryTest() {
        root.applyPair("oot", "v1");
        root.appendChild(a);
        root.appendChild(b);
    }

    private Object[] query(String expression) throws DecodeException {
        return new PathQuery(expression).query(root);
    }

    @Test
    public void evaluatesWhatTheHiddenTokensLeave() throws DecodeException {
        assertArrayEquals(new Object[] {root}, query(""));
        assertArrayEquals(new Object[] {root}, query(" "));
        assertArrayEquals(new Object[] {5}, query("5"));
        assertArrayEquals(new Object[] {1.5}, query("1.5"));
        assertArrayEquals(new Object[] {a}, query("a"));
        assertArrayEquals(new Object[] {"v1"}, query("xoot"));
        assertArrayEquals(new Object[0], query("xnone"));
    }

    @Test
    public void missingNodeFails() {
        assertThrows(DecodeException.class, () -> new PathQuery("a").query(null));
    }
}
