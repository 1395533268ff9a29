package com.wf.message;

import java.util.List;

/**
 * An element, as the stream writer reads it; {@link Owner} is the class.
 */
public interface ElementNode extends ContentNode, ParentNode {
    String getName();

    XmlNamespace getNamespace();

    List<Variant> getAttributes();

    boolean hasAttributes();

    /**
     * @return the value of the attribute with this name and namespace, or null
     */
    String getAttributeValue(String name, XmlNamespace namespace);
}
