/*
 * Declares factory methods for each kind of node in a document tree: elements, attributes, text,
 * CDATA, comments, processing instructions, entity references, doctypes and documents. Most kinds
 * come in overloads that add a line and column, a namespace, a prefix and URI, or public and
 * system identifiers. Four void methods, addContent, setRoot, setAttribute and
 * addNamespaceDeclaration, join nodes that are passed in. Those nodes must therefore be created
 * before they can be linked.
 */
package com.wf.message;

import java.util.Map;

public interface NodeFactory {

  /**
   * Overloads that take line and column carry a source position; the overloads without them carry
   * none.
   */
  Reference createProcessingInstruction(int line, int column, String target);

  ElementNode createElement(int line, int column, String name);

  Payload createDocType(String name, String systemId);

  DocumentNode createDocument(
      ElementNode root,
      Payload doctype,
      String systemId);

  Reference createProcessingInstruction(String target);

  Reference createProcessingInstruction(int line, int column, String target, String data);

  ElementNode createElement(String name, String uri);

  DeclarationNode createEntityRef(int line, int column, String name);

  /**
   * Returns nothing, so any effect falls on the parent and child passed in.
   */
  void addContent(ParentNode parent, FilterTarget child);

  WhitespaceNode createText(String text);

  ElementNode createElement(int line, int column, String name, XmlNamespace namespace);

  DeclarationNode createEntityRef(int line, int column, String name, String systemId);

  ElementNode createElement(String name);

  WhitespaceNode createText(int line, int column, String text);

  DocumentNode createDocument(ElementNode root, Payload doctype);

  Payload createDocType(String name);

  LiteralNode createComment(String text);

  /**
   * An entity reference takes a name alone, a name with a system identifier, or a name with public
   * and system identifiers.
   */
  DeclarationNode createEntityRef(int line, int column, String name, String publicId, String systemId);

  RawNode createCData(int line, int column, String text);

  Reference createProcessingInstruction(String target, String data);

  RawNode createCData(String text);

  ElementNode createElement(int line, int column, String name, String uri);

  ElementNode createElement(int line, int column, String name, String prefix, String uri);

  /**
   * Attribute kinds are given as a NodeKind here, or as a raw int in the deprecated overloads,
   * each with or without an XmlNamespace.
   */
  Variant createAttribute(String name, String value, NodeKind kind, XmlNamespace namespace);

  ElementNode createElement(String name, XmlNamespace namespace);

  Payload createDocType(int line, int column, String name, String systemId);

  Variant createAttribute(String name, String value, XmlNamespace namespace);

  Payload createDocType(int line, int column, String name, String publicId, String systemId);

  DeclarationNode createEntityRef(String name, String publicId, String systemId);

  /**
   * Processing-instruction data can be a plain String or a Map.
   */
  Reference createProcessingInstruction(int line, int column, String target, Map data);

  /**
   * Sets the root of an existing document, whereas createDocument takes its root up front.
   */
  void setRoot(DocumentNode document, ElementNode root);

  @Deprecated
  Variant createAttribute(String name, String value, int kind);

  DocumentNode createDocument(ElementNode root);

  Variant createAttribute(String name, String value, NodeKind kind);

  ElementNode createElement(String name, String prefix, String uri);

  /**
   * Declares a namespace on the element apart from the namespace given when it was created.
   */
  void addNamespaceDeclaration(ElementNode element, XmlNamespace namespace);

  void setAttribute(ElementNode element, Variant attribute);

  LiteralNode createComment(int line, int column, String text);

  Payload createDocType(String name, String publicId, String systemId);

  @Deprecated
  Variant createAttribute(String name, String value, int kind, XmlNamespace namespace);

  Payload createDocType(int line, int column, String name);

  DeclarationNode createEntityRef(String name);

  Reference createProcessingInstruction(String target, Map data);

  DeclarationNode createEntityRef(String name, String systemId);

  Variant createAttribute(String name, String value);
}
