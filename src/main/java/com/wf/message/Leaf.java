package com.wf.message;

/**
 * A CDATA section; the name InterningFactory uses for {@link CData}.
 */
public interface Leaf extends RawNode {
}
