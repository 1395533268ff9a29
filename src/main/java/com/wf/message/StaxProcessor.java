/*
 * Declares one write method per node kind in the tree. Each writes to the given XMLStreamWriter
 * under the same FormatSpec, and any XMLStreamException passes up to the caller.
 */
package com.wf.message;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes nodes of the tree to an XMLStreamWriter in the given format; {@link AbstractXmlWriter} implements it.
 */
public interface StaxProcessor {
    void writeDocumentNode(XMLStreamWriter writer, FormatSpec formatSpec, DocumentNode item) throws XMLStreamException;

    void writeDtd(XMLStreamWriter writer, FormatSpec formatSpec, DocTypeNode item) throws XMLStreamException;

    void writeElement(XMLStreamWriter writer, FormatSpec formatSpec, ElementNode item) throws XMLStreamException;

    /**
     * Unlike the other methods, which each take a single node, this one takes a whole list of
     * content nodes.
     */
    void writeNodes(XMLStreamWriter writer, FormatSpec formatSpec, List<ContentNode> nodes) throws XMLStreamException;

    void writeCData(XMLStreamWriter writer, FormatSpec formatSpec, CDataNode item) throws XMLStreamException;

    void writeText(XMLStreamWriter writer, FormatSpec formatSpec, TextNode item) throws XMLStreamException;

    void writeComment(XMLStreamWriter writer, FormatSpec formatSpec, CommentNode item) throws XMLStreamException;

    void writeProcessingInstruction(XMLStreamWriter writer, FormatSpec formatSpec, ProcessingInstructionNode item)
            throws XMLStreamException;

    void writeEntityRef(XMLStreamWriter writer, FormatSpec formatSpec, EntityRefNode item) throws XMLStreamException;
}
