/*
 * Central source of Descriptor objects. Shared instances for fixed classes and matchers are built
 * once at class load, held in static fields and returned by the getters, so each getter always
 * returns the same object. Factory methods build new attribute and element filters from a name, a
 * namespace or both. Resolver.resolveDefault uses getNullDescriptor as its descriptor when none is
 * given.
 */
package com.wf.message;

public final class TypeFactory {
    /**
     * Each ClassDescriptor here wraps one class, and its getter hands out this same instance every
     * time.
     */
    private static final Descriptor filterTargetDescriptor = new ClassDescriptor(FilterTarget.class);
    /**
     * The attribute, type-matcher and null entries use their own classes rather than
     * ClassDescriptor.
     */
    private static final Descriptor attributeDescriptor = new AttributeFilter();
    private static final Descriptor fieldDescriptor = new ClassDescriptor(Field.class);
    private static final Descriptor methodDescriptor = new ClassDescriptor(Method.class);
    private static final Descriptor payloadDescriptor = new ClassDescriptor(Payload.class);
    private static final Descriptor memberDescriptor = new ClassDescriptor(Member.class);
    private static final Descriptor referenceDescriptor = new ClassDescriptor(Reference.class);
    private static final Descriptor elementDescriptor = new ClassDescriptor(Element.class);
    /**
     * TypeMatcher treats all instances as equal, so this shared one is interchangeable with a new
     * one.
     */
    private static final Descriptor typeMatcherDescriptor = new TypeMatcher();
    private static final Descriptor ownerDescriptor = new ClassDescriptor(Owner.class);
    private static final Descriptor annotationDescriptor = new ClassDescriptor(Annotation.class);
    private static final Descriptor doubleDescriptor = new ClassDescriptor(Double.class);
    private static final Descriptor booleanDescriptor = new ClassDescriptor(Boolean.class);
    private static final Descriptor stringDescriptor = new ClassDescriptor(String.class);
    private static final Descriptor nullDescriptor = new NullDescriptor();

    public static final Descriptor getMethodDescriptor() {
        return methodDescriptor;
    }

    public static final Descriptor getPayloadDescriptor() {
        return payloadDescriptor;
    }

    public static final Descriptor getAttributeDescriptor() {
        return attributeDescriptor;
    }

    /**
     * Unlike the getters, each new... method returns a freshly built filter.
     */
    public static final Descriptor newAttributeFilter(String name, XmlNamespace namespace) {
        return new AttributeFilter(name, namespace);
    }

    public static final Descriptor getBooleanDescriptor() {
        return booleanDescriptor;
    }

    public static final Descriptor newElementFilter(XmlNamespace namespace) {
        // Passes a null name, so only the namespace is supplied.
        return new ElementFilter(null, namespace);
    }

    public static final Descriptor getElementDescriptor() {
        return elementDescriptor;
    }

    public static final Descriptor getTypeMatcherDescriptor() {
        return typeMatcherDescriptor;
    }

    public static final Descriptor getStringDescriptor() {
        return stringDescriptor;
    }

    public static final Descriptor getFieldDescriptor() {
        return fieldDescriptor;
    }

    public static final Descriptor getOwnerDescriptor() {
        return ownerDescriptor;
    }

    public static final Descriptor newNoNamespaceElementFilter(String name) {
        // Same as newElementFilter(name, namespace) with XmlNamespace.NO_NAMESPACE fixed as the
        // namespace.
        return new ElementFilter(name, XmlNamespace.NO_NAMESPACE);
    }

    public static final Descriptor getReferenceDescriptor() {
        return referenceDescriptor;
    }

    public static final Descriptor getMemberDescriptor() {
        return memberDescriptor;
    }

    public static final Descriptor getFilterTargetDescriptor() {
        return filterTargetDescriptor;
    }

    /**
     * The newAttributeFilter overloads take a name, a namespace or both, and each builds a new
     * AttributeFilter.
     */
    public static final Descriptor newAttributeFilter(XmlNamespace namespace) {
        return new AttributeFilter(namespace);
    }

    public static final Descriptor newElementFilter(String name, XmlNamespace namespace) {
        return new ElementFilter(name, namespace);
    }

    public static final Descriptor getAnnotationDescriptor() {
        return annotationDescriptor;
    }

    /**
     * Private constructor: the class is used only through its static members.
     */
    private TypeFactory() {
    }

    public static final Descriptor newAttributeFilter(String name) {
        return new AttributeFilter(name);
    }

    /**
     * Builds a new ClassDescriptor for any class that has no shared field here.
     */
    public static final Descriptor newClassDescriptor(Class type) {
        return new ClassDescriptor(type);
    }

    public static final Descriptor getDoubleDescriptor() {
        return doubleDescriptor;
    }

    public static final Descriptor getNullDescriptor() {
        return nullDescriptor;
    }
}
