/*
 * Serializes an in-memory node tree of documents, elements, text, comments, processing
 * instructions, CDATA, doctypes and entity references to a StAX XMLStreamWriter. Each public write
 * entry point builds a fresh TextWriter from the FormatSpec, and a fresh NamespaceScope where
 * elements may appear. It then hands off to a print helper and flushes the writer. Child sequences
 * are read through a ContentWalker from buildWalker, which yields either a node or null with
 * pending text available through getText and isCDATA. printElement and printContent recurse into
 * each other and share one NamespaceScope and the TextWriter's push/pop settings stack, which the
 * try/finally blocks keep balanced.
 */
package com.wf.message;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Declares no fields of its own, so all per-write state travels in the TextWriter and
 * NamespaceScope arguments passed down the call chain.
 */
public abstract class AbstractXmlWriter extends ErrorLiterals implements StaxProcessor
{

    //--- Document Handling ---

    public void writeDocument(
            XMLStreamWriter writer,
            TextWriter textWriter,
            NamespaceScope scope,
            DocumentNode nodes)
            throws XMLStreamException
    {
        // Three branches choose which writeStartDocument overload opens the output; in each, the
        // configured line separator follows the declaration only when it is non-null.
        if (textWriter.isOmitDeclaration())
        {
            writer.writeStartDocument();
            if (textWriter.getLineSeparator() != null)
            {
                writer.writeCharacters(textWriter.getLineSeparator());
            }
        }
        else
        {
            if (textWriter.isOmitEncoding())
            {
                writer.writeStartDocument(ReflectiveFactory.unmaskString(""));
                if (textWriter.getLineSeparator() != null)
                {
                    writer.writeCharacters(textWriter.getLineSeparator());
                }
            }
            else
            {
                writer.writeStartDocument(
                        textWriter.getEncoding(),
                        MarkupLiterals.unmask(""));
                if (textWriter.getLineSeparator() != null)
                {
                    writer.writeCharacters(textWriter.getLineSeparator());
                }
            }
        }
        // The list walked below comes from one of two sources, chosen by whether the document
        // reports a root element.
        List<ContentNode> items;
        // With a root element, the list returned by getContent is used as is; otherwise a new list
        // presized to the content count is created.
        if (nodes.hasRootElement())
        {
            items = nodes.getContent();
        }
        else
        {
            items = new ArrayList<ContentNode>(
                    nodes.getContentSize());
        }
        // A newly created list is always empty here, so this loop fills it through getContentAt;
        // it also runs when getContent returned an empty list, appending to that list.
        if (items.isEmpty())
        {
            int count = nodes.getContentSize();
            int index = 0;
            while (index < count)
            {
                items.add(nodes.getContentAt(index++));
            }
        }
        ContentWalker cursor
                = buildWalker(textWriter, items, false);
        if (cursor.hasNext())
        {
            while (cursor.hasNext())
            {
                ContentNode item = cursor.next();
                // A null item means the walker is holding raw text rather than a node; at document
                // level that text is written only when it is non-null, entirely whitespace and not
                // CDATA, and is otherwise dropped.
                if (null == item)
                {
                    String base = cursor.getText();
                    if (base != null && ValueValidator.isAllWhitespace(base))
                    {
                        if (!cursor.isCDATA())
                        {
                            writer.writeCharacters(base);
                        }
                    }
                    continue;
                }
                switch (item.getKind())
                {
                case Comment:
                    printComment(writer,
                            textWriter, (CommentNode) item);
                    break;
                case DocType:
                    printDocType(writer,
                            textWriter, (DocTypeNode) item);
                    break;
                case Element:
                    printElement(writer,
                            textWriter, scope, (ElementNode) item);
                    break;
                case ProcessingInstruction:
                    printProcessingInstruction(writer,
                            textWriter, (ProcessingInstructionNode) item);
                    break;
                // Text nodes outside the root are likewise written only when they are entirely
                // whitespace, for example a newline between two top-level nodes.
                case Text:
                    String value = ((TextNode) item).getText();
                    if (value != null && ValueValidator.isAllWhitespace(value))
                    {
                        writer.writeCharacters(value);
                    }
                    break;
                default:
                    break;
                }
            }
            // The closing separator is written only when the walker produced at least one item, so
            // an empty document ends after the declaration and its separator.
            if (textWriter.getLineSeparator() != null)
            {
                writer.writeCharacters(textWriter.getLineSeparator());
            }
        }
        writer.writeEndDocument();
    }

    //--- Atomic Item Handling ---

    @Override
    public void writeText(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            TextNode item)
            throws XMLStreamException
    {
        // Wrapping the single node in a list lets the same walker logic used for element content
        // decide how the text comes out.
        List<ContentNode> nodes
                = Collections.singletonList(item);
        TextWriter textWriter
                = new TextWriter(formatSpec);
        ContentWalker cursor
                = buildWalker(textWriter, nodes, false);
        if (cursor.hasNext())
        {
            ContentNode node = cursor.next();
            // The walker may report the text as pending text instead of a node, in which case it
            // is rewrapped in a new TextNode before printing.
            if (node == null)
            {
                printText(writer, textWriter,
                        new TextNode(cursor.getText()));
            }
            else
            {
                // A returned node of any other kind is not written at all.
                if (node.getKind() == Kind.Text)
                {
                    printText(writer, textWriter, (TextNode) node);
                }
            }
        }
        writer.flush();
    }

    @Override
    public void writeProcessingInstruction(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            ProcessingInstructionNode item)
            throws XMLStreamException
    {
        TextWriter textWriter
                = new TextWriter(formatSpec);
        // The PI-escaping flag is set on a TextWriter built just for this call, so it does not
        // carry over to any other write.
        textWriter.setIgnorePiEscaping(true);
        printProcessingInstruction(writer, textWriter, item);
        writer.flush();
    }

    @Override
    public void writeComment(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            CommentNode item)
            throws XMLStreamException
    {
        TextWriter textWriter
                = new TextWriter(formatSpec);
        printComment(writer, textWriter, item);
        writer.flush();
    }

    //--- XML Fragment Handling ---

    @Override
    public void writeNodes(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            List<ContentNode> nodes)
            throws XMLStreamException
    {
        // Unlike writeText, the whole list is printed through printContent, so elements, CDATA and
        // entity references in it are all handled.
        TextWriter textWriter
                = new TextWriter(formatSpec);
        NamespaceScope scope
                = new NamespaceScope();
        ContentWalker cursor
                = buildWalker(textWriter, nodes, false);
        printContent(writer, textWriter, scope, cursor);
        writer.flush();
    }

    @Override
    public void writeDtd(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            DocTypeNode item)
            throws XMLStreamException
    {
        TextWriter textWriter
                = new TextWriter(formatSpec);
        printDocType(writer, textWriter, item);
        writer.flush();
    }

    @Override
    public void writeCData(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            CDataNode item)
            throws XMLStreamException
    {
        // Mirrors writeText: pending text from the walker becomes a new CDataNode, and a returned
        // node is printed only if its kind is CDATA.
        List<ContentNode> nodes
                = Collections.singletonList(item);
        TextWriter textWriter
                = new TextWriter(formatSpec);
        ContentWalker cursor
                = buildWalker(textWriter, nodes, false);
        if (cursor.hasNext())
        {
            ContentNode node = cursor.next();
            if (node == null)
            {
                printCData(writer, textWriter,
                        new CDataNode(cursor.getText()));
            }
            else
            {
                if (node.getKind() == Kind.CDATA)
                {
                    printCData(writer, textWriter, (CDataNode) node);
                }
            }
        }
        writer.flush();
    }

    @Override
    public void writeEntityRef(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            EntityRefNode item)
            throws XMLStreamException
    {
        TextWriter textWriter
                = new TextWriter(formatSpec);
        printEntityRef(writer, textWriter, item);
        writer.flush();
    }

    @Override
    public void writeDocumentNode(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            DocumentNode item)
            throws XMLStreamException
    {
        TextWriter textWriter
                = new TextWriter(formatSpec);
        // A newly constructed scope is passed, so the document is written from a fresh namespace
        // context rather than one inherited from an earlier call.
        NamespaceScope textScope = new NamespaceScope();
        writeDocument(writer, textWriter, textScope, item);
        writer.flush();
    }

    @Override
    public void writeElement(
            XMLStreamWriter writer,
            FormatSpec formatSpec,
            ElementNode item)
            throws XMLStreamException
    {
        TextWriter textWriter
                = new TextWriter(formatSpec);
        // Each call gets its own scope, so bindings pushed while writing this element do not
        // outlive the call.
        NamespaceScope scope
                = new NamespaceScope();
        printElement(writer, textWriter, scope, item);
        writer.flush();
    }

    //--- Support Methods ---

    public void printEntityRef(
            XMLStreamWriter writer,
            TextWriter textWriter,
            EntityRefNode item)
            throws XMLStreamException
    {
        writer.writeEntityRef(item.getName());
    }

    public void printDocType(
            XMLStreamWriter writer,
            TextWriter textWriter,
            DocTypeNode item)
            throws XMLStreamException
    {
        // The whole DOCTYPE declaration is assembled as one string because writeDTD takes the
        // complete declaration text in a single call.
        String systemId = item.getSystemId();
        String publicId = item.getPublicId();
        String subset = item.getInternalSubset();
        StringWriter decl = new StringWriter();
        decl.write(MarkupLiterals.unmask(""));
        decl.write(item.getElementName());
        // Records whether the public-id branch ran, so the system-id branch writes its leading
        // literal only when no public id came first.
        boolean haveExternalId = false;
        if (publicId != null)
        {
            haveExternalId = true;
            decl.write(ReflectiveFactory.unmaskString(""));
            decl.write(publicId);
            decl.write(MarkupLiterals.unmask(""));
        }
        if (systemId != null)
        {
            if (!haveExternalId)
            {
                decl.write(ReflectiveFactory.unmaskString(""));
            }
            decl.write(MarkupLiterals.unmask(""));
            decl.write(systemId);
            decl.write(ReflectiveFactory.unmaskString(""));
        }
        // A null or empty internal subset adds nothing; otherwise the subset follows the
        // TextWriter's line separator inside the declaration.
        if (subset != null && !subset.equals(""))
        {
            decl.write(MarkupLiterals.unmask(""));
            decl.write(textWriter.getLineSeparator());
            decl.write(item.getInternalSubset());
            decl.write(ReflectiveFactory.unmaskString(""));
        }
        decl.write(MarkupLiterals.unmask(""));
        writer.writeDTD(decl.toString());
    }

    public void printText(
            XMLStreamWriter writer,
            TextWriter textWriter,
            TextNode item)
            throws XMLStreamException
    {
        writer.writeCharacters(item.getText());
    }

    public void printProcessingInstruction(
            XMLStreamWriter writer,
            TextWriter textWriter,
            ProcessingInstructionNode item)
            throws XMLStreamException
    {
        String target = item.getTarget();
        String value = item.getData();
        // Null, empty or whitespace-only data selects the target-only overload; for example data
        // of two spaces writes a PI carrying just its target.
        if ((value != null) && value.trim().length() > 0)
        {
            writer.writeProcessingInstruction(target, value);
        }
        else
        {
            writer.writeProcessingInstruction(target);
        }
    }

    public void printComment(
            XMLStreamWriter writer,
            TextWriter textWriter,
            CommentNode item)
            throws XMLStreamException
    {
        writer.writeComment(item.getText());
    }

    public void printCData(
            XMLStreamWriter writer,
            TextWriter textWriter,
            CDataNode item)
            throws XMLStreamException
    {
        writer.writeCData(item.getText());
    }

    public void printElement(
            XMLStreamWriter writer,
            TextWriter textWriter,
            NamespaceScope scope,
            ElementNode element)
            throws XMLStreamException
    {
        // Collects every prefix this element binds on the writer, with the empty string standing
        // for the default namespace, so the finally block can rebind each one to the enclosing
        // scope's URI.
        ArrayList<String> errors = new ArrayList<String>();
        // This push is undone by the pop in the outer finally; after it, getAddedNamespaces lists
        // only the declarations this element introduces.
        scope.push(element);
        try
        {
            for (XmlNamespace ns : scope.getAddedNamespaces())
            {
                errors.add(ns.getPrefix());
                if ("".equals(ns.getPrefix()))
                {
                    writer.setDefaultNamespace(ns.getUri());
                }
                else
                {
                    writer.setPrefix(ns.getPrefix(), ns.getUri());
                }
            }
            ContentWalker referenceNode = null;
            ContentWalker contentNode = null;
            List<ContentNode> childNodes = element.getContent();
            // textOwner starts as the inherited text mode; an attribute of the element in
            // XmlNamespace.XML_NAMESPACE can override it, one value selecting the writer's default
            // mode and another forcing NamespaceMode.DEFAULT.
            NamespaceMode textOwner = textWriter.getTextMode();
            if (!childNodes.isEmpty())
            {
                String nameSpaceUri = element.getAttributeValue(
                        ReflectiveFactory.unmaskString(""),
                        XmlNamespace.XML_NAMESPACE);
                if (MarkupLiterals.unmask("").equals(nameSpaceUri))
                {
                    textOwner = textWriter.getDefaultMode();
                }
                else if (ReflectiveFactory.unmaskString("").equals(nameSpaceUri))
                {
                    textOwner = NamespaceMode.DEFAULT;
                }
                // The walker is built under the chosen mode and the settings are popped straight
                // after; it is kept only if it yields something, so an element whose children
                // produce no output counts as empty.
                textWriter.push();
                try
                {
                    textWriter.setTextMode(textOwner);
                    referenceNode = buildWalker(textWriter, childNodes, false);
                    if (!referenceNode.hasNext())
                    {
                        referenceNode = null;
                    }
                }
                finally
                {
                    textWriter.pop();
                }
                contentNode = referenceNode;
            }
            // Self-closing form is used only when there is no walker output and expansion of empty
            // elements is off; for example a childless element with isExpandEmptyElements false is
            // written as one empty-element tag.
            boolean minimized = referenceNode == null && !textWriter.isExpandEmptyElements();
            XmlNamespace elementName = element.getNamespace();
            if (minimized)
            {
                writer.writeEmptyElement(
                        elementName.getPrefix(),
                        element.getName(),
                        elementName.getUri());
                // Namespace declarations come before the ordinary attributes in both branches, and
                // only the ones this element adds are written.
                for (XmlNamespace ns : scope.getAddedNamespaces())
                {
                    printNamespace(writer, textWriter, ns);
                }
                for (Variant attribute : element.getAttributes())
                {
                    printAttribute(writer, textWriter, attribute);
                }
                writer.writeCharacters("");
            }
            else
            {
                writer.writeStartElement(
                        elementName.getPrefix(),
                        element.getName(),
                        elementName.getUri());
                for (XmlNamespace ns : scope.getAddedNamespaces())
                {
                    printNamespace(writer, textWriter, ns);
                }
                if (element.hasAttributes())
                {
                    for (Variant attribute : element.getAttributes())
                    {
                        printAttribute(writer, textWriter, attribute);
                    }
                }
                writer.writeCharacters("");
                if (null != contentNode)
                {
                    // The mode is pushed again while children are printed, because the earlier
                    // push was popped once the walker was built.
                    textWriter.push();
                    try
                    {
                        textWriter.setTextMode(textOwner);
                        // Mixed or element content gets the indent string before and the line-end
                        // string after the children, each only if configured; all-text content is
                        // written without padding, leaving its character data unchanged.
                        if (!contentNode.isAllText())
                        {
                            if (null != textWriter.getIndent())
                            {
                                String text = textWriter.getIndent();
                                printText(
                                        writer, textWriter,
                                        new TextNode(text));
                            }
                            printContent(writer, textWriter, scope, contentNode);
                            if (null != textWriter.getLineEnd())
                            {
                                String text = textWriter.getLineEnd();
                                printText(
                                        writer, textWriter,
                                        new TextNode(text));
                            }
                        }
                        else
                        {
                            printContent(writer, textWriter, scope, contentNode);
                        }
                    }
                    finally
                    {
                        textWriter.pop();
                    }
                }
                writer.writeEndElement();
            }
        }
        finally
        {
            // Popping first means the loop below iterates only the enclosing scope's namespaces
            // when looking up outer bindings.
            scope.pop();
            // restore the bindings the enclosing scope has for the prefixes declared here
            for (String errId : errors)
            {
                for (XmlNamespace ns : scope)
                {
                    if (ns.getPrefix().equals(errId))
                    {
                        if ("".equals(ns.getPrefix()))
                        {
                            writer.setDefaultNamespace(ns.getUri());
                        }
                        else
                        {
                            writer.setPrefix(
                                    ns.getPrefix(),
                                    ns.getUri());
                        }
                        // The first binding found for the prefix while iterating the scope wins; a
                        // prefix with no binding in the enclosing scope keeps whatever this
                        // element set.
                        break;
                    }
                }
            }
        }
    }

    public void printContent(
            XMLStreamWriter writer,
            TextWriter textWriter,
            NamespaceScope scope,
            ContentWalker nodes)
            throws XMLStreamException
    {
        while (nodes.hasNext())
        {
            ContentNode node = nodes.next();
            // A null node means the walker is holding text; isCDATA decides whether it is wrapped
            // and printed as CDATA or as plain text.
            if (node == null)
            {
                if (nodes.isCDATA())
                {
                    printCData(writer, textWriter,
                            new CDataNode(nodes.getText()));
                }
                else
                {
                    printText(writer, textWriter,
                            new TextNode(nodes.getText()));
                }
            }
            else
            {
                switch (node.getKind())
                {
                case Comment:
                    printComment(writer,
                            textWriter, (CommentNode) node);
                    break;
                case DocType:
                    printDocType(writer,
                            textWriter, (DocTypeNode) node);
                    break;
                case Element:
                    printElement(writer,
                            textWriter, scope, (ElementNode) node);
                    break;
                case ProcessingInstruction:
                    printProcessingInstruction(writer,
                            textWriter, (ProcessingInstructionNode) node);
                    break;
                // Text and EntityRef share one case and are split again by kind inside it.
                case Text:
                case EntityRef:
                    if (node.getKind() == Kind.Text)
                    {
                        printText(writer,
                                textWriter, (TextNode) node);
                    }
                    else
                    {
                        printEntityRef(writer,
                                textWriter, (EntityRefNode) node);
                    }
                    break;
                case CDATA:
                    printCData(writer,
                            textWriter, (CDataNode) node);
                    break;
                // Any kind not listed, such as one added later, stops serialization with an
                // IllegalStateException whose message ends with that kind.
                default:
                    throw new IllegalStateException(
                            MarkupLiterals.unmask("")
                            + node.getKind());
                }
            }
        }
    }

    public void printNamespace(
            XMLStreamWriter writer,
            TextWriter textWriter,
            XmlNamespace item)
            throws XMLStreamException
    {
        writer.writeNamespace(
                item.getPrefix(),
                item.getUri());
    }

    public void printAttribute(
            XMLStreamWriter writer,
            TextWriter textWriter,
            Variant item)
            throws XMLStreamException
    {
        // An attribute not marked as specified is skipped only when the writer is set to output
        // specified attributes only; otherwise every attribute is written.
        if (item.isSpecified() || !textWriter.isSpecifiedAttributesOnly())
        {
            XmlNamespace ns = item.getNamespace();
            // An identity check against the NO_NAMESPACE constant picks the unqualified overload;
            // any other namespace object writes its prefix and URI with the name.
            if (ns == XmlNamespace.NO_NAMESPACE)
            {
                writer.writeAttribute(
                        item.getName(),
                        item.getValue());
            }
            else
            {
                writer.writeAttribute(
                        ns.getPrefix(),
                        ns.getUri(),
                        item.getName(),
                        item.getValue());
            }
        }
    }
}
