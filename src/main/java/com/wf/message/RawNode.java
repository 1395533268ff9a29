package com.wf.message;

/**
 * A CDATA section; the name NodeFactory uses for {@link CData}.
 */
public interface RawNode extends ContentNode {
}
