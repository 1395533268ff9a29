package com.wf.message;

import java.util.List;

/**
 * An element or a document, with its content.
 */
public interface ParentNode extends Element {

    /**
     * @return the live content list
     */
    List<ContentNode> getContent();
}
