/*
 * Keeps two parallel stacks of NodeEntry values: push adds an item together with its owner entry
 * and pop removes one from each, so both always stay the same height. peekName and peekDepth read
 * the owner entry on top, while isEmpty checks only the items stack, relying on that equal height.
 */
package com.wf.message;

import java.util.Stack;

public final class XmlNodeStack
{
    private Stack items;
    private Stack states;
    public final XmlNodeTracker owner;

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    /**
     * java.util.Stack.peek throws EmptyStackException when nothing has been pushed.
     */
    public String peekName()
    {
        return NodeEntry.nameOf(
                (NodeEntry) states.peek());
    }

    private XmlNodeStack(
            XmlNodeTracker owner)
    {
        this.owner = owner;
        items = new Stack();
        states = new Stack();
    }

    /**
     * Removes the owner entry first, then returns the matching item; on an empty stack the first
     * pop throws.
     */
    public NodeEntry pop()
    {
        states.pop();
        return (NodeEntry) items.pop();
    }

    /**
     * Returns the live items stack itself, so changes made through it act directly on this
     * instance.
     */
    public static Stack itemsOf(
            XmlNodeStack instance)
    {
        return instance.items;
    }

    public XmlNodeStack(XmlNodeTracker tracker,
            TrackerAccess access)
    {
        this(tracker);
    }

    public void push(
            NodeEntry item,
            NodeEntry owner)
    {
        items.add(item);
        states.add(owner);
    }

    /**
     * Returns -1 for an empty stack rather than throwing, unlike peekName.
     */
    public int peekDepth()
    {
        return (states.isEmpty())
                ? -1
                : NodeEntry.depthOf(
                        (NodeEntry) states.peek());
    }
}
