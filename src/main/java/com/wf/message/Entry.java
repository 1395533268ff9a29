package com.wf.message;

/**
 * A content node; the name the event writer uses for {@link ContentNode}.
 */
public interface Entry extends ContentNode {
}
