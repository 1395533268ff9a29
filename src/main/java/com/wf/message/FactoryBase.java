/*
 * Each NodeFactory call follows a fixed path. The public create* method calls this instance's
 * createInterned* hook of the same kind. The hook calls a new* maker, and the maker calls the
 * matching method on one shared DefaultFactory. Since both levels are invoked on this instance, a
 * subclass that overrides a hook or a maker changes every overload that leads to it. On the way
 * back, results are returned as the NodeFactory interface types. On the way in, the document calls
 * cast their interface arguments to Owner and Group.
 */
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
    /**
     * A single static instance, created when FactoryBase is initialised and shared by every
     * instance of every subclass, so all makers end in the same object.
     */
    private static final DefaultFactory NODES = new DefaultFactory();

    // --- makers ---

    public Text newText(int line, int column, String text) {
        // Line and column go on to NODES exactly as received, including the -1 that the overloads
        // without a position pass.
        return NODES.newText(line, column, text);
    }

    /**
     * Builds the CDATA node; createInternedCData is the only caller shown.
     */
    public Symbol newSymbol(int line, int column, String text) {
        return NODES.newSymbol(line, column, text);
    }

    /**
     * Builds the comment node that createInternedComment returns.
     */
    public Literal newLiteral(int line, int column, String text) {
        return NODES.newLiteral(line, column, text);
    }

    /**
     * The three processing-instruction makers differ only in their data: none, a string, or a raw
     * Map that is forwarded unchanged.
     */
    public Reference newReference(int line, int column, String target) {
        return NODES.newReference(line, column, target);
    }

    public Reference newReference(int line, int column, String target, String data) {
        return NODES.newReference(line, column, target, data);
    }

    public Reference newReference(int line, int column, String target, Map data) {
        return NODES.newReference(line, column, target, data);
    }

    /**
     * Builds entity references. createInternedEntityRef returns this Attribute as a Member, which
     * compiles only because Attribute is a subtype of Member.
     */
    public Attribute newAttribute(int line, int column, String name) {
        return NODES.newAttribute(line, column, name);
    }

    public Attribute newAttribute(int line, int column, String name, String systemId) {
        return NODES.newAttribute(line, column, name, systemId);
    }

    public Attribute newAttribute(int line, int column, String name, String publicId, String systemId) {
        return NODES.newAttribute(line, column, name, publicId, systemId);
    }

    /**
     * Builds doctypes as Payload; the overloads add a system id, or a public id followed by a
     * system id.
     */
    public Payload newItem(int line, int column, String name) {
        return NODES.newItem(line, column, name);
    }

    public Payload newItem(int line, int column, String name, String systemId) {
        return NODES.newItem(line, column, name, systemId);
    }

    public Payload newItem(int line, int column, String name, String publicId, String systemId) {
        return NODES.newItem(line, column, name, publicId, systemId);
    }

    /**
     * The element makers differ in how the namespace is given: none, an XmlNamespace object, a URI
     * alone, or a prefix with a URI.
     */
    public Owner newOwner(int line, int column, String name) {
        return NODES.newOwner(line, column, name);
    }

    public Owner newOwner(int line, int column, String name, XmlNamespace namespace) {
        return NODES.newOwner(line, column, name, namespace);
    }

    public Owner newOwner(int line, int column, String name, String uri) {
        return NODES.newOwner(line, column, name, uri);
    }

    public Owner newOwner(int line, int column, String name, String prefix, String uri) {
        return NODES.newOwner(line, column, name, prefix, uri);
    }

    /**
     * Attribute makers take no line or column at all, so no position is ever passed for
     * attributes.
     */
    public Variant newVariant(String name, String value) {
        return NODES.newVariant(name, value);
    }

    public Variant newVariant(String name, String value, NodeKind kind) {
        return NODES.newVariant(name, value, kind);
    }

    /**
     * The int kind is forwarded to NODES as it is; this class does not map it onto NodeKind.
     */
    @Deprecated
    public Variant newVariant(String name, String value, int kind) {
        return NODES.newVariant(name, value, kind);
    }

    public Variant newVariant(String name, String value, XmlNamespace namespace) {
        return NODES.newVariant(name, value, namespace);
    }

    public Variant newVariant(String name, String value, NodeKind kind, XmlNamespace namespace) {
        return NODES.newVariant(name, value, kind, namespace);
    }

    @Deprecated
    public Variant newVariant(String name, String value, int kind, XmlNamespace namespace) {
        return NODES.newVariant(name, value, kind, namespace);
    }

    /**
     * Builds the document itself. Unlike the content nodes, this path has no createInterned* hook
     * in front of it.
     */
    public Group newGroup(Owner root) {
        return NODES.newGroup(root);
    }

    public Group newGroup(Owner root, Payload doctype) {
        return NODES.newGroup(root, doctype);
    }

    public Group newGroup(Owner root, Payload doctype, String systemId) {
        return NODES.newGroup(root, doctype, systemId);
    }

    /**
     * The add* methods change existing nodes and are reached from addContent, setAttribute,
     * addNamespaceDeclaration and setRoot below.
     */
    public void addTarget(Element parent, FilterTarget child) {
        NODES.addTarget(parent, child);
    }

    public void addVariant(Owner owner, Variant variant) {
        NODES.addVariant(owner, variant);
    }

    public void addOption(Owner owner, XmlNamespace namespace) {
        NODES.addOption(owner, namespace);
    }

    public void addChild(Group document, Owner root) {
        NODES.addChild(document, root);
    }

    /**
     * Goes through the hook rather than the maker, so an override of createInternedDocType also
     * applies here. For example, itemOf("html", null, "x.dtd") becomes createInternedDocType(-1,
     * -1, "html", null, "x.dtd") and then newItem with the same arguments.
     */
    protected Payload itemOf(String name, String publicId, String systemId) {
        return createInternedDocType(-1, -1, name, publicId, systemId);
    }

    /**
     * Like itemOf, this goes through createInternedElement with -1, -1, so an override of that
     * hook also decides the result here.
     */
    protected Owner ownerOf(String name, XmlNamespace namespace) {
        return createInternedElement(-1, -1, name, namespace);
    }

    // --- hooks ---

    public Node createInternedText(int line, int column, String text) {
        // The hook's return type is the wide Node, and createText narrows it. An override
        // therefore has to return a WhitespaceNode, or createText throws ClassCastException.
        return newText(line, column, text);
    }

    /**
     * The Leaf is returned by createCData as a RawNode without a cast, which compiles only because
     * Leaf is a subtype of RawNode.
     */
    public Leaf createInternedCData(int line, int column, String text) {
        return newSymbol(line, column, text);
    }

    /**
     * Field extends LiteralNode, so createComment can return this result without a cast.
     */
    public Field createInternedComment(int line, int column, String text) {
        return newLiteral(line, column, text);
    }

    /**
     * Processing instructions keep the Reference type all the way from maker to NodeFactory, with
     * no cast on any level.
     */
    public Reference createInternedProcessingInstruction(int line, int column, String target) {
        return newReference(line, column, target);
    }

    public Reference createInternedProcessingInstruction(int line, int column, String target, String data) {
        return newReference(line, column, target, data);
    }

    public Reference createInternedProcessingInstruction(int line, int column, String target, Map data) {
        return newReference(line, column, target, data);
    }

    /**
     * The Member returned here leaves createEntityRef as a DeclarationNode, which requires Member
     * to be a subtype of DeclarationNode.
     */
    public Member createInternedEntityRef(int line, int column, String name) {
        return newAttribute(line, column, name);
    }

    public Member createInternedEntityRef(int line, int column, String name, String systemId) {
        return newAttribute(line, column, name, systemId);
    }

    public Member createInternedEntityRef(int line, int column, String name, String publicId, String systemId) {
        return newAttribute(line, column, name, publicId, systemId);
    }

    /**
     * The doctype hooks are also the path that itemOf takes.
     */
    public Payload createInternedDocType(int line, int column, String name) {
        return newItem(line, column, name);
    }

    public Payload createInternedDocType(int line, int column, String name, String systemId) {
        return newItem(line, column, name, systemId);
    }

    public Payload createInternedDocType(int line, int column, String name, String publicId, String systemId) {
        return newItem(line, column, name, publicId, systemId);
    }

    /**
     * The element hooks are also the path that ownerOf takes, and the Owner they return goes out
     * of createElement as an ElementNode.
     */
    public Owner createInternedElement(int line, int column, String name) {
        return newOwner(line, column, name);
    }

    public Owner createInternedElement(int line, int column, String name, XmlNamespace namespace) {
        return newOwner(line, column, name, namespace);
    }

    public Owner createInternedElement(int line, int column, String name, String uri) {
        return newOwner(line, column, name, uri);
    }

    public Owner createInternedElement(int line, int column, String name, String prefix, String uri) {
        return newOwner(line, column, name, prefix, uri);
    }

    /**
     * The attribute hooks mirror the makers overload for overload and, like them, have no position
     * parameters.
     */
    public Variant createInternedAttribute(String name, String value) {
        return newVariant(name, value);
    }

    public Variant createInternedAttribute(String name, String value, NodeKind kind) {
        return newVariant(name, value, kind);
    }

    /**
     * Deprecated together with the int-kind maker; the kind is passed along unconverted.
     */
    @Deprecated
    public Variant createInternedAttribute(String name, String value, int kind) {
        return newVariant(name, value, kind);
    }

    public Variant createInternedAttribute(String name, String value, XmlNamespace namespace) {
        return newVariant(name, value, namespace);
    }

    public Variant createInternedAttribute(String name, String value, NodeKind kind, XmlNamespace namespace) {
        return newVariant(name, value, kind, namespace);
    }

    @Deprecated
    public Variant createInternedAttribute(String name, String value, int kind, XmlNamespace namespace) {
        return newVariant(name, value, kind, namespace);
    }

    // --- NodeFactory: text, CDATA, comment ---

    @Override
    public WhitespaceNode createText(String text) {
        // This is the cast the text hook's Node return type requires; any other node kind coming
        // back from an overridden hook fails here.
        return (WhitespaceNode) createInternedText(-1, -1, text);
    }

    @Override
    public WhitespaceNode createText(int line, int column, String text) {
        // Same narrowing as above, with the caller's own line and column passed through.
        return (WhitespaceNode) createInternedText(line, column, text);
    }

    @Override
    public RawNode createCData(String text) {
        // No cast is needed here, because the Leaf returned by the hook is a RawNode.
        return createInternedCData(-1, -1, text);
    }

    @Override
    public RawNode createCData(int line, int column, String text) {
        return createInternedCData(line, column, text);
    }

    @Override
    public LiteralNode createComment(String text) {
        // The Field returned by the hook is already a LiteralNode.
        return createInternedComment(-1, -1, text);
    }

    @Override
    public LiteralNode createComment(int line, int column, String text) {
        return createInternedComment(line, column, text);
    }

    // --- NodeFactory: processing instruction ---

    @Override
    public Reference createProcessingInstruction(String target) {
        // For example, createProcessingInstruction("xml-stylesheet") leads to
        // createInternedProcessingInstruction(-1, -1, "xml-stylesheet") and then to newReference
        // with the same three arguments.
        return createInternedProcessingInstruction(-1, -1, target);
    }

    @Override
    public Reference createProcessingInstruction(int line, int column, String target) {
        return createInternedProcessingInstruction(line, column, target);
    }

    @Override
    public Reference createProcessingInstruction(String target, String data) {
        return createInternedProcessingInstruction(-1, -1, target, data);
    }

    @Override
    public Reference createProcessingInstruction(int line, int column, String target, String data) {
        return createInternedProcessingInstruction(line, column, target, data);
    }

    @Override
    public Reference createProcessingInstruction(String target, Map data) {
        // The raw Map overload follows the same path, and the map reaches NODES unchanged.
        return createInternedProcessingInstruction(-1, -1, target, data);
    }

    @Override
    public Reference createProcessingInstruction(int line, int column, String target, Map data) {
        return createInternedProcessingInstruction(line, column, target, data);
    }

    // --- NodeFactory: entity reference ---

    @Override
    public DeclarationNode createEntityRef(String name) {
        // Entity references come back from the hook as Member and go out as DeclarationNode.
        return createInternedEntityRef(-1, -1, name);
    }

    @Override
    public DeclarationNode createEntityRef(int line, int column, String name) {
        return createInternedEntityRef(line, column, name);
    }

    @Override
    public DeclarationNode createEntityRef(String name, String systemId) {
        return createInternedEntityRef(-1, -1, name, systemId);
    }

    @Override
    public DeclarationNode createEntityRef(int line, int column, String name, String systemId) {
        return createInternedEntityRef(line, column, name, systemId);
    }

    @Override
    public DeclarationNode createEntityRef(String name, String publicId, String systemId) {
        return createInternedEntityRef(-1, -1, name, publicId, systemId);
    }

    @Override
    public DeclarationNode createEntityRef(int line, int column, String name, String publicId, String systemId) {
        return createInternedEntityRef(line, column, name, publicId, systemId);
    }

    // --- NodeFactory: doctype ---

    @Override
    public Payload createDocType(String name) {
        // Every doctype overload returns the hook's Payload as it is.
        return createInternedDocType(-1, -1, name);
    }

    @Override
    public Payload createDocType(int line, int column, String name) {
        return createInternedDocType(line, column, name);
    }

    @Override
    public Payload createDocType(String name, String systemId) {
        return createInternedDocType(-1, -1, name, systemId);
    }

    @Override
    public Payload createDocType(int line, int column, String name, String systemId) {
        return createInternedDocType(line, column, name, systemId);
    }

    @Override
    public Payload createDocType(String name, String publicId, String systemId) {
        return createInternedDocType(-1, -1, name, publicId, systemId);
    }

    @Override
    public Payload createDocType(int line, int column, String name, String publicId, String systemId) {
        return createInternedDocType(line, column, name, publicId, systemId);
    }

    // --- NodeFactory: element ---

    @Override
    public ElementNode createElement(String name) {
        // For example, createElement("a", "p", "u") leads to createInternedElement(-1, -1, "a",
        // "p", "u"), then to newOwner, and then to NODES.newOwner with the same five arguments.
        return createInternedElement(-1, -1, name);
    }

    @Override
    public ElementNode createElement(int line, int column, String name) {
        return createInternedElement(line, column, name);
    }

    @Override
    public ElementNode createElement(String name, XmlNamespace namespace) {
        return createInternedElement(-1, -1, name, namespace);
    }

    @Override
    public ElementNode createElement(int line, int column, String name, XmlNamespace namespace) {
        return createInternedElement(line, column, name, namespace);
    }

    @Override
    public ElementNode createElement(String name, String uri) {
        return createInternedElement(-1, -1, name, uri);
    }

    @Override
    public ElementNode createElement(int line, int column, String name, String uri) {
        return createInternedElement(line, column, name, uri);
    }

    @Override
    public ElementNode createElement(String name, String prefix, String uri) {
        return createInternedElement(-1, -1, name, prefix, uri);
    }

    @Override
    public ElementNode createElement(int line, int column, String name, String prefix, String uri) {
        return createInternedElement(line, column, name, prefix, uri);
    }

    // --- NodeFactory: attribute ---

    @Override
    public Variant createAttribute(String name, String value) {
        // Attribute calls hand over their arguments unchanged, with no position to fill in.
        return createInternedAttribute(name, value);
    }

    @Override
    public Variant createAttribute(String name, String value, NodeKind kind) {
        return createInternedAttribute(name, value, kind);
    }

    @Override
    @Deprecated
    public Variant createAttribute(String name, String value, int kind) {
        // Still overrides the deprecated NodeFactory method, so callers using int kinds reach the
        // same hook.
        return createInternedAttribute(name, value, kind);
    }

    @Override
    public Variant createAttribute(String name, String value, XmlNamespace namespace) {
        return createInternedAttribute(name, value, namespace);
    }

    @Override
    public Variant createAttribute(String name, String value, NodeKind kind, XmlNamespace namespace) {
        return createInternedAttribute(name, value, kind, namespace);
    }

    @Override
    @Deprecated
    public Variant createAttribute(String name, String value, int kind, XmlNamespace namespace) {
        return createInternedAttribute(name, value, kind, namespace);
    }

    // --- NodeFactory: document and changes ---

    @Override
    public DocumentNode createDocument(ElementNode root) {
        // The root must be an Owner; any other ElementNode makes this cast throw
        // ClassCastException before a document is built.
        return newGroup((Owner) root);
    }

    @Override
    public DocumentNode createDocument(ElementNode root, Payload doctype) {
        // newGroup returns a Group, which is returned here as a DocumentNode. The doctype and
        // system id pass through uncast.
        return newGroup((Owner) root, doctype);
    }

    @Override
    public DocumentNode createDocument(ElementNode root, Payload doctype, String systemId) {
        return newGroup((Owner) root, doctype, systemId);
    }

    @Override
    public void addContent(ParentNode parent, FilterTarget child) {
        // The child is forwarded without a type check, so whether it fits the parent is left to
        // addTarget.
        addTarget(parent, child);
    }

    @Override
    public void setAttribute(ElementNode element, Variant variant) {
        // The element must be an Owner, or the cast throws before the variant is added.
        addVariant((Owner) element, variant);
    }

    @Override
    public void addNamespaceDeclaration(ElementNode element, XmlNamespace namespace) {
        // Needs an Owner in the same way as setAttribute does.
        addOption((Owner) element, namespace);
    }

    @Override
    public void setRoot(DocumentNode document, ElementNode root) {
        // Both arguments are cast: the document must be a Group and the root an Owner, otherwise
        // ClassCastException is thrown and addChild is not called.
        addChild((Group) document, (Owner) root);
    }
}
