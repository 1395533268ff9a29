package com.wf.message;

import java.util.Map;

public interface NodeFactory {

  Reference createElement(int begin, int end, String key);

  ElementNode createText(int begin, int end, String value);

  Payload createDocType(String uri, String root);

  DocumentNode createDocument(
      ElementNode root,
      Payload context,
      String configRoot);

  Reference createComment(String value);

  Reference createCData(int begin, int end, String key, String value);

  ElementNode createEntity(String key, String token);

  DeclarationNode createFragment(int begin, int end, String value);

  void visitNode(ParentNode node, FilterTarget filter);

  WhitespaceNode createNamespace(String value);

  ElementNode createAttribute(int begin, int end, String key, Item2 token);

  DeclarationNode createProcessingInstruction(int begin, int end, String key, String value);

  ElementNode createCharacters(String value);

  WhitespaceNode createWhitespace(int begin, int end, String value);

  DocumentNode createDocumentFrom(ElementNode root, Payload context);

  Payload createPayload(String value);

  LiteralNode createLiteral(String name);

  DeclarationNode createNamedNode(int begin, int end, String token, String name, String value);

  RawNode createRaw(int begin, int end, String value);

  Reference createSystemRef(String name, String value);

  RawNode createRawText(String value);

  ElementNode createCdataSection(int begin, int end, String value, String data);

  ElementNode createProcessing(int begin, int end, String name, String path, String data);

  Variant createVariant(String endIdx, String beginIdx, NodeKind cacheSize, Item2 node2);

  ElementNode createSubtree(String mode, Item2 next);

  Payload createTag(int begin, int end, String node1, String node2);

  Variant createSimple(String child, String path, Item2 node1);

  Payload createQualified(int begin, int end, String name, String item, String itemName);

  DeclarationNode createEntityDecl(String name, String first, String last);

  Reference createEntityNode(int begin, int end, String prefix, Map children);

  void visitDocument(DocumentNode doc, ElementNode handler);

  @Deprecated
  Variant createDeprecatedVariant(String filter, String part, int start);

  DocumentNode createFrom(ElementNode target);

  Variant createVariantTo(String node, String next, NodeKind node1);

  ElementNode createRef(String name, String parts, String map);

  void attachTo(ElementNode key, Item2 value);

  void attachVariant(ElementNode key, Variant value);

  LiteralNode createLiteralNode(int begin, int end, String value);

  Payload createPayloadFor(String child, String next, String node1);

  @Deprecated
  Variant createDeprecatedVariantFor(String node, String endIdx, int kind, Item2 node2);

  Payload createPayloadAt(int begin, int end, String index);

  DeclarationNode createProcInstr(String value);

  Reference createMapped(String node, Map node1);

  DeclarationNode createPair(String key, String value);

  Variant createVar(String name, String value);
}
