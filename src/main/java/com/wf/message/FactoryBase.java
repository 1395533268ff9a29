package com.wf.message;

import java.util.Map;

/**
 * Base of the node factories. Each NodeFactory call that makes a content node goes through one of the
 * createInterned* hooks, which InterningFactory overrides, to the matching new* maker, which
 * DefaultFactory overrides; the document calls go to newGroup and add* directly. The
 * makers here hand over to a DefaultFactory, so every factory builds the same plain nodes. Line
 * and column are ignored throughout; NodeFactory's calls without them pass -1.
 */
public abstract class FactoryBase implements NodeFactory {
    private static final DefaultFactory NODES = new DefaultFactory();

    // --- makers ---

    public Text newText(int line, int column, String text) {
        return NODES.newText(line, column, text);
    }

    public Symbol newSymbol(int line, int column, String text) {
        return NODES.newSymbol(line, column, text);
    }

    public Literal newLiteral(int line, int column, String text) {
        return NODES.newLiteral(line, column, text);
    }

    public Reference newReference(int line, int column, String target) {
        return NODES.newReference(line, column, target);
    }

    public Reference newReference(int line, int column, String target, String data) {
        return NODES.newReference(line, column, target, data);
    }

    public Reference newReference(int line, int column, String target, Map data) {
        return NODES.newReference(line, column, target, data);
    }

    public Attribute newAttribute(int line, int column, String name) {
        return NODES.newAttribute(line, column, name);
    }

    public Attribute newAttribute(int line, int column, String name, String systemId) {
        return NODES.newAttribute(line, column, name, systemId);
    }

    public Attribute newAttribute(int line, int column, String name, String publicId, String systemId) {
        return NODES.newAttribute(line, column, name, publicId, systemId);
    }

    public Payload newItem(int line, int column, String name) {
        return NODES.newItem(line, column, name);
    }

    public Payload newItem(int line, int column, String name, String systemId) {
        return NODES.newItem(line, column, name, systemId);
    }

    public Payload newItem(int line, int column, String name, String publicId, String systemId) {
        return NODES.newItem(line, column, name, publicId, systemId);
    }

    public Owner newOwner(int line, int column, String name) {
        return NODES.newOwner(line, column, name);
    }

    public Owner newOwner(int line, int column, String name, Item2 namespace) {
        return NODES.newOwner(line, column, name, namespace);
    }

    public Owner newOwner(int line, int column, String name, String uri) {
        return NODES.newOwner(line, column, name, uri);
    }

    public Owner newOwner(int line, int column, String name, String prefix, String uri) {
        return NODES.newOwner(line, column, name, prefix, uri);
    }

    public Variant newVariant(String name, String value) {
        return NODES.newVariant(name, value);
    }

    public Variant newVariant(String name, String value, NodeKind kind) {
        return NODES.newVariant(name, value, kind);
    }

    @Deprecated
    public Variant newVariant(String name, String value, int kind) {
        return NODES.newVariant(name, value, kind);
    }

    public Variant newVariant(String name, String value, Item2 namespace) {
        return NODES.newVariant(name, value, namespace);
    }

    public Variant newVariant(String name, String value, NodeKind kind, Item2 namespace) {
        return NODES.newVariant(name, value, kind, namespace);
    }

    @Deprecated
    public Variant newVariant(String name, String value, int kind, Item2 namespace) {
        return NODES.newVariant(name, value, kind, namespace);
    }

    public Group newGroup(Owner root) {
        return NODES.newGroup(root);
    }

    public Group newGroup(Owner root, Payload doctype) {
        return NODES.newGroup(root, doctype);
    }

    public Group newGroup(Owner root, Payload doctype, String systemId) {
        return NODES.newGroup(root, doctype, systemId);
    }

    public void addTarget(Element parent, FilterTarget child) {
        NODES.addTarget(parent, child);
    }

    public void addVariant(Owner owner, Variant variant) {
        NODES.addVariant(owner, variant);
    }

    public void addOption(Owner owner, Item2 namespace) {
        NODES.addOption(owner, namespace);
    }

    public void addChild(Group document, Owner root) {
        NODES.addChild(document, root);
    }

    protected Payload itemOf(String name, String publicId, String systemId) {
        return createInternedEntry(-1, -1, name, publicId, systemId);
    }

    protected Owner ownerOf(String name, Item2 namespace) {
        return createInternedCounted(-1, -1, name, namespace);
    }

    // --- hooks ---

    public Node createInternedOptional(int line, int column, String text) {
        return newText(line, column, text);
    }

    public Leaf createInternedSized(int line, int column, String text) {
        return newSymbol(line, column, text);
    }

    public Field createInternedStrings(int line, int column, String text) {
        return newLiteral(line, column, text);
    }

    public Reference createInternedLabel(int line, int column, String target) {
        return newReference(line, column, target);
    }

    public Reference createInternedTextPair(int line, int column, String target, String data) {
        return newReference(line, column, target, data);
    }

    public Reference createInternedMap(int line, int column, String target, Map data) {
        return newReference(line, column, target, data);
    }

    public Member createInternedRefs(int line, int column, String name) {
        return newAttribute(line, column, name);
    }

    public Member createInternedMixed(int line, int column, String name, String systemId) {
        return newAttribute(line, column, name, systemId);
    }

    public Member createInternedTriple(int line, int column, String name, String publicId, String systemId) {
        return newAttribute(line, column, name, publicId, systemId);
    }

    public Payload createInternedFlags(int line, int column, String name) {
        return newItem(line, column, name);
    }

    public Payload createInternedPair(int line, int column, String name, String systemId) {
        return newItem(line, column, name, systemId);
    }

    public Payload createInternedEntry(int line, int column, String name, String publicId, String systemId) {
        return newItem(line, column, name, publicId, systemId);
    }

    public Owner createInternedShort(int line, int column, String name) {
        return newOwner(line, column, name);
    }

    public Owner createInternedCounted(int line, int column, String name, Item2 namespace) {
        return newOwner(line, column, name, namespace);
    }

    public Owner createInternedTagged(int line, int column, String name, String uri) {
        return newOwner(line, column, name, uri);
    }

    public Owner createInternedRecord(int line, int column, String name, String prefix, String uri) {
        return newOwner(line, column, name, prefix, uri);
    }

    public Variant createInternedPlain(String name, String value) {
        return newVariant(name, value);
    }

    public Variant createInternedOptions(String name, String value, NodeKind kind) {
        return newVariant(name, value, kind);
    }

    @Deprecated
    public Variant createInternedIndexed(String name, String value, int kind) {
        return newVariant(name, value, kind);
    }

    public Variant createInternedTyped(String name, String value, Item2 namespace) {
        return newVariant(name, value, namespace);
    }

    public Variant createInternedNamed(String name, String value, NodeKind kind, Item2 namespace) {
        return newVariant(name, value, kind, namespace);
    }

    @Deprecated
    public Variant createInternedPairCounted(String name, String value, int kind, Item2 namespace) {
        return newVariant(name, value, kind, namespace);
    }

    // --- NodeFactory: text, CDATA, comment ---

    @Override
    public WhitespaceNode createNamespace(String text) {
        return (WhitespaceNode) createInternedOptional(-1, -1, text);
    }

    @Override
    public WhitespaceNode createWhitespace(int line, int column, String text) {
        return (WhitespaceNode) createInternedOptional(line, column, text);
    }

    @Override
    public RawNode createRawText(String text) {
        return createInternedSized(-1, -1, text);
    }

    @Override
    public RawNode createRaw(int line, int column, String text) {
        return createInternedSized(line, column, text);
    }

    @Override
    public LiteralNode createLiteral(String text) {
        return createInternedStrings(-1, -1, text);
    }

    @Override
    public LiteralNode createLiteralNode(int line, int column, String text) {
        return createInternedStrings(line, column, text);
    }

    // --- NodeFactory: processing instruction ---

    @Override
    public Reference createComment(String target) {
        return createInternedLabel(-1, -1, target);
    }

    @Override
    public Reference createElement(int line, int column, String target) {
        return createInternedLabel(line, column, target);
    }

    @Override
    public Reference createSystemRef(String target, String data) {
        return createInternedTextPair(-1, -1, target, data);
    }

    @Override
    public Reference createCData(int line, int column, String target, String data) {
        return createInternedTextPair(line, column, target, data);
    }

    @Override
    public Reference createMapped(String target, Map data) {
        return createInternedMap(-1, -1, target, data);
    }

    @Override
    public Reference createEntityNode(int line, int column, String target, Map data) {
        return createInternedMap(line, column, target, data);
    }

    // --- NodeFactory: entity reference ---

    @Override
    public DeclarationNode createProcInstr(String name) {
        return createInternedRefs(-1, -1, name);
    }

    @Override
    public DeclarationNode createFragment(int line, int column, String name) {
        return createInternedRefs(line, column, name);
    }

    @Override
    public DeclarationNode createPair(String name, String systemId) {
        return createInternedMixed(-1, -1, name, systemId);
    }

    @Override
    public DeclarationNode createProcessingInstruction(int line, int column, String name, String systemId) {
        return createInternedMixed(line, column, name, systemId);
    }

    @Override
    public DeclarationNode createEntityDecl(String name, String publicId, String systemId) {
        return createInternedTriple(-1, -1, name, publicId, systemId);
    }

    @Override
    public DeclarationNode createNamedNode(int line, int column, String name, String publicId, String systemId) {
        return createInternedTriple(line, column, name, publicId, systemId);
    }

    // --- NodeFactory: doctype ---

    @Override
    public Payload createPayload(String name) {
        return createInternedFlags(-1, -1, name);
    }

    @Override
    public Payload createPayloadAt(int line, int column, String name) {
        return createInternedFlags(line, column, name);
    }

    @Override
    public Payload createDocType(String name, String systemId) {
        return createInternedPair(-1, -1, name, systemId);
    }

    @Override
    public Payload createTag(int line, int column, String name, String systemId) {
        return createInternedPair(line, column, name, systemId);
    }

    @Override
    public Payload createPayloadFor(String name, String publicId, String systemId) {
        return createInternedEntry(-1, -1, name, publicId, systemId);
    }

    @Override
    public Payload createQualified(int line, int column, String name, String publicId, String systemId) {
        return createInternedEntry(line, column, name, publicId, systemId);
    }

    // --- NodeFactory: element ---

    @Override
    public ElementNode createCharacters(String name) {
        return createInternedShort(-1, -1, name);
    }

    @Override
    public ElementNode createText(int line, int column, String name) {
        return createInternedShort(line, column, name);
    }

    @Override
    public ElementNode createSubtree(String name, Item2 namespace) {
        return createInternedCounted(-1, -1, name, namespace);
    }

    @Override
    public ElementNode createAttribute(int line, int column, String name, Item2 namespace) {
        return createInternedCounted(line, column, name, namespace);
    }

    @Override
    public ElementNode createEntity(String name, String uri) {
        return createInternedTagged(-1, -1, name, uri);
    }

    @Override
    public ElementNode createCdataSection(int line, int column, String name, String uri) {
        return createInternedTagged(line, column, name, uri);
    }

    @Override
    public ElementNode createRef(String name, String prefix, String uri) {
        return createInternedRecord(-1, -1, name, prefix, uri);
    }

    @Override
    public ElementNode createProcessing(int line, int column, String name, String prefix, String uri) {
        return createInternedRecord(line, column, name, prefix, uri);
    }

    // --- NodeFactory: attribute ---

    @Override
    public Variant createVar(String name, String value) {
        return createInternedPlain(name, value);
    }

    @Override
    public Variant createVariantTo(String name, String value, NodeKind kind) {
        return createInternedOptions(name, value, kind);
    }

    @Override
    @Deprecated
    public Variant createDeprecatedVariant(String name, String value, int kind) {
        return createInternedIndexed(name, value, kind);
    }

    @Override
    public Variant createSimple(String name, String value, Item2 namespace) {
        return createInternedTyped(name, value, namespace);
    }

    @Override
    public Variant createVariant(String name, String value, NodeKind kind, Item2 namespace) {
        return createInternedNamed(name, value, kind, namespace);
    }

    @Override
    @Deprecated
    public Variant createDeprecatedVariantFor(String name, String value, int kind, Item2 namespace) {
        return createInternedPairCounted(name, value, kind, namespace);
    }

    // --- NodeFactory: document and changes ---

    @Override
    public DocumentNode createFrom(ElementNode root) {
        return newGroup((Owner) root);
    }

    @Override
    public DocumentNode createDocumentFrom(ElementNode root, Payload doctype) {
        return newGroup((Owner) root, doctype);
    }

    @Override
    public DocumentNode createDocument(ElementNode root, Payload doctype, String systemId) {
        return newGroup((Owner) root, doctype, systemId);
    }

    @Override
    public void visitNode(ParentNode parent, FilterTarget child) {
        addTarget(parent, child);
    }

    @Override
    public void attachVariant(ElementNode element, Variant variant) {
        addVariant((Owner) element, variant);
    }

    @Override
    public void attachTo(ElementNode element, Item2 namespace) {
        addOption((Owner) element, namespace);
    }

    @Override
    public void visitDocument(DocumentNode document, ElementNode root) {
        addChild((Group) document, (Owner) root);
    }
}
