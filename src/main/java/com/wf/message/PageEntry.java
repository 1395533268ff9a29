package com.wf.message;

/**
 * An attribute, as the attribute filter reads it: its name (label) and namespace (owner).
 */
public interface PageEntry {
    String getLabel();

    XmlNamespace getOwner();
}
