/*
 * Defines callbacks for a node walk, each producing a Message from a VisitedNode; visiting may
 * fail with ParseFailure.
 */
package com.wf.message;

/**
 *
 * Visitor over document nodes.
 *
 */
public interface NodeVisitor {
    public NodeContext createContext();
    public Message createNode(final VisitedNode p1);
    public Message visitNode(final VisitedNode p1, final NodeKind p2, final Message p3) throws ParseFailure;
    public Message finishNode(final VisitedNode p1);
}
