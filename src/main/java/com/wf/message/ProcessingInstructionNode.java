package com.wf.message;

/**
 * A processing instruction: its target and data.
 */
public interface ProcessingInstructionNode extends ContentNode {
    String getTarget();

    String getData();
}
