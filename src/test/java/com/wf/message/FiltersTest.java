/*
 * Checks the filters that pick nodes and plain values out of lists: TypeFilter by node kind,
 * ElementFilter and AttributeFilter by name and namespace, the combinators that join them, the
 * shared filters from TypeFactory, the matchers on PathNode tags, and ReflectiveFactory. Every
 * node comes from one DefaultFactory in one of two namespaces, A and B. Each filter runs through
 * Transformer.filterNonNull, which the helper reaches by casting a Descriptor, so the results are
 * lists in the input's order.
 */
package com.wf.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;

public class FiltersTest {

    private static final DefaultFactory FACTORY = new DefaultFactory();
    private static final XmlNamespace A = XmlNamespace.of("p", "urn:a");
    private static final XmlNamespace B = XmlNamespace.of("q", "urn:b");

    /**
     * o1 and o2 share the name div in different namespaces, and o1 and o3 share namespace A with
     * different names, so each filter test can tell name matching from namespace matching.
     */
    private final Owner o1 = FACTORY.newOwner(1, 1, "div", A);
    private final Owner o2 = FACTORY.newOwner(1, 1, "div", B);
    private final Owner o3 = FACTORY.newOwner(1, 1, "span", A);

    private static List filter(Descriptor descriptor, Object... items) {
        // The cast to Transformer is what gives access to filterNonNull; a Descriptor that is not
        // a Transformer would throw ClassCastException here.
        return ((Transformer) descriptor).filterNonNull(Arrays.asList(items));
    }

    @Test
    public void typeFilterKeepsTheKindsItsFlagsEnable() {
        Text text = FACTORY.newText(1, 1, "t");
        Symbol cdata = FACTORY.newSymbol(1, 1, "c");
        Literal comment = FACTORY.newLiteral(1, 1, "!");
        Reference pi = FACTORY.newReference(1, 1, "pi");
        Attribute entity = FACTORY.newAttribute(1, 1, "amp");
        Payload doctype = FACTORY.newItem(1, 1, "html");
        // The array holds one node of each kind plus a String and a null, so each single-kind
        // filter must drop the other kinds, the non-node and the null.
        Object[] all = {o1, cdata, text, comment, pi, entity, doctype, "str", null};

        assertEquals(Arrays.asList(o1), filter(new TypeFilter(TypeFilter.ELEMENT), all));
        assertEquals(Arrays.asList(cdata), filter(new TypeFilter(TypeFilter.CDATA), all));
        assertEquals(Arrays.asList(text), filter(new TypeFilter(TypeFilter.TEXT), all));
        assertEquals(Arrays.asList(comment), filter(new TypeFilter(TypeFilter.COMMENT), all));
        assertEquals(Arrays.asList(entity), filter(new TypeFilter(TypeFilter.ENTITY_REF), all));
        // A default TypeFilter keeps all 7 nodes but drops the String and the null.
        assertEquals(7, filter(new TypeFilter(), all).size());
        TypeFilter filter = new TypeFilter();
        // setElementContent keeps the kinds that can sit inside an element: every node here except
        // the doctype.
        filter.setElementContent();
        assertEquals(Arrays.asList(o1, cdata, text, comment, pi, entity), filter(filter, all));
        // setDocumentContent replaces the earlier setting rather than adding to it: CDATA, text
        // and the entity reference drop out and the doctype comes in.
        filter.setDocumentContent();
        assertEquals(Arrays.asList(o1, comment, pi, doctype), filter(filter, all));
        assertEquals(Collections.emptyList(), filter(new TypeFilter(false), all));
        // The returned list is unmodifiable, so adding to it throws.
        assertThrows(UnsupportedOperationException.class, () -> filter(new TypeFilter(), all).add(text));
    }

    @Test
    public void elementFilterSelectsElementsByNameAndNamespace() {
        // By name alone div matches in both namespaces, name with namespace narrows to o1, and
        // namespace alone keeps o1 and o3.
        assertEquals(Arrays.asList(o1, o2), filter(new ElementFilter("div"), o1, o2, o3));
        assertEquals(Arrays.asList(o1), filter(new ElementFilter("div", A), o1, o2, o3));
        assertEquals(Arrays.asList(o1, o3), filter(new ElementFilter(A), o1, o2, o3));
        assertEquals(Arrays.asList(o2), filter(TypeFactory.newElementFilter("div", B), o1, o2, o3));
        // equals takes the namespace into account, so a name-only filter differs from the same
        // name in A.
        assertFalse(new ElementFilter("div").equals(new ElementFilter("div", A)));
    }

    @Test
    public void attributeFilterSelectsAttributesByLabelAndNamespace() {
        Variant e1 = FACTORY.newVariant("id", "1", A);
        Variant e2 = FACTORY.newVariant("class", "c", A);
        Variant e3 = FACTORY.newVariant("id", "2", B);
        // By label alone both id attributes match across namespaces and the element o1 is dropped;
        // accepts gives the same answer for a single attribute.
        assertEquals(Arrays.asList(e1, e3), filter(new AttributeFilter("id"), e1, e2, e3, o1));
        assertEquals(Arrays.asList(e3), filter(new AttributeFilter("id", B), e1, e2, e3));
        assertEquals(Arrays.asList(e1, e2), filter(TypeFactory.newAttributeFilter(A), e1, e2, e3));
        assertFalse(new AttributeFilter("id").accepts(e2));
    }

    @Test
    public void combinedFiltersMatchAsTheirNamesSay() {
        AbstractTransformer div = new ElementFilter("div");
        AbstractTransformer inA = new ElementFilter(A);
        // For these two filters andThen and compose both keep only o1, which passes both; zipWith
        // keeps anything either one matches, all three here, and its equality ignores operand
        // order.
        assertEquals(Arrays.asList(o1), div.andThen(inA).filterNonNull(Arrays.asList(o1, o2, o3)));
        assertEquals(Arrays.asList(o1), div.compose(inA).filterNonNull(Arrays.asList(o1, o2, o3)));
        assertEquals(Arrays.asList(o1, o2, o3), div.zipWith(inA).filterNonNull(Arrays.asList(o1, o2, o3)));
        assertEquals(div.zipWith(inA), inA.zipWith(div));
        // Wrapping div still keeps o2 and drops the span, and wrapping a wrapper returns the
        // original filter rather than stacking a new one.
        assertEquals(Arrays.asList(o2), div.asWrapper().filterNonNull(Arrays.asList(o2, o3)));
        assertSame(div, div.asWrapper().asWrapper());
    }

    @Test
    public void factoryHandsOutSharedFilters() {
        Text text = FACTORY.newText(1, 1, "t");
        Symbol cdata = FACTORY.newSymbol(1, 1, "c");
        // The string descriptor keeps only strings, the null descriptor drops only the null, and
        // the type matcher keeps the Text node but neither the CDATA node nor the element.
        assertEquals(Arrays.asList("x"), filter(TypeFactory.getStringDescriptor(), "x", 1.5));
        assertEquals(Arrays.asList("x", 1.5), filter(TypeFactory.getNullDescriptor(), "x", null, 1.5));
        assertEquals(Arrays.asList(text), filter(TypeFactory.getTypeMatcherDescriptor(), cdata, text, o1));
        Owner plain = FACTORY.newOwner(1, 1, "span", XmlNamespace.NO_NAMESPACE);
        // The no-namespace filter refuses o3, whose span sits in namespace A, and keeps the span
        // with no namespace.
        assertEquals(Arrays.asList(plain), filter(TypeFactory.newNoNamespaceElementFilter("span"), o3, plain));
    }

    @Test
    public void filterEdgeCases() {
        Transformer strings = (Transformer) TypeFactory.getStringDescriptor();
        // A null list gives an empty list rather than an exception, a list with no match gives an
        // empty list, and a LinkedList is filtered like any other list.
        assertEquals(Collections.emptyList(), strings.filterNonNull(null));
        assertEquals(Collections.emptyList(), strings.filterNonNull(Arrays.asList(1, 2)));
        assertEquals(Arrays.asList("a", "b"), strings.filterNonNull(new LinkedList<Object>(Arrays.asList("a", 1, "b"))));
        // values that are not nodes pass a zipped filter too
        Transformer numbers = strings.zipWith((Transformer) TypeFactory.getDoubleDescriptor());
        assertEquals(Arrays.asList("a", 1.5), numbers.filterNonNull(Arrays.asList("a", 1.5, true)));
        assertThrows(IllegalArgumentException.class, () -> strings.zipWith(null));
    }

    @Test
    public void tagTreeMatchers() {
        PathNode tag = new PathNode("DIV");
        tag.applyPair("data-id", "x42");
        // The name matches regardless of case, so div matches the tag DIV; a null tag never
        // matches.
        assertTrue(new CaseInsensitiveMatcher("div").matches(tag));
        assertFalse(new CaseInsensitiveMatcher("span").matches(tag));
        assertFalse(new CaseInsensitiveMatcher("div").matches(null));

        // The name pattern finds data-id and the value pattern needs only a digit run, which x42
        // holds; anchoring it with ^ and $ requires the whole value to be digits, so the next
        // match fails.
        assertTrue(new RegexEntryFilter(Pattern.compile("^data-"), Pattern.compile("\\d+")).matches(tag));
        assertFalse(new RegexEntryFilter(Pattern.compile("^data-"), Pattern.compile("^\\d+$")).matches(tag));
        // With null patterns, a tag without attributes and a null tag both give false.
        assertFalse(new RegexEntryFilter(null, null).matches(new PathNode("p")));
        assertFalse(new RegexEntryFilter(null, null).matches(null));

        // The name is lowered once, and a null name is passed through as null.
        assertEquals("div", new LowercaseName("DIV").getName());
        assertNull(new LowercaseName(null).getName());
    }

    @Test
    public void reflectiveFactoryCreatesNamedClasses() {
        // ArrayList is created through its no-argument constructor; String is not a List, so the
        // result fails the type check with ClassCastException.
        assertEquals(Collections.emptyList(), ReflectiveFactory.createInstance("java.util.ArrayList", List.class));
        assertThrows(ClassCastException.class, () -> ReflectiveFactory.createInstance("java.lang.String", List.class));
        // Lookup failures come back as IllegalArgumentException with the cause kept:
        // ClassNotFoundException for an unknown name, NoSuchMethodException for Integer, which has
        // no no-argument constructor.
        assertTrue(assertThrows(IllegalArgumentException.class,
                () -> ReflectiveFactory.createInstance("no.Such", List.class)).getCause() instanceof ClassNotFoundException);
        assertTrue(assertThrows(IllegalArgumentException.class,
                () -> ReflectiveFactory.createInstance("java.lang.Integer", Number.class)).getCause() instanceof NoSuchMethodException);
    }
}
