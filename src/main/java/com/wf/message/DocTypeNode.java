package com.wf.message;

/**
 * A doctype, with the names the stream writer reads: the element name and the internal subset.
 */
public class DocTypeNode extends DocumentOptions {

    public String getElementName() {
        return getName();
    }

    public String getInternalSubset() {
        return getBaseUri();
    }
}
