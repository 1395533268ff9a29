package com.wf.message;

/**
 * A processing instruction; the name XmlTreeBuilder uses for {@link Reference}.
 */
public interface InstructionNode extends ProcessingInstructionNode {
}
