package com.wf.message;

/**
 * A content node as the writers see it: text, CDATA, comment, processing instruction, entity
 * reference, element or doctype, told apart by its kind.
 */
public interface ContentNode extends FilterTarget {
    Kind getKind();
}
