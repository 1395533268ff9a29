package com.wf.message;

public final class TypeFactory {
    private static final Descriptor filterTargetDescriptor = new ClassDescriptor(FilterTarget.class);
    private static final Descriptor pageKeyDescriptor = new PageKey();
    private static final Descriptor fieldDescriptor = new ClassDescriptor(Field.class);
    private static final Descriptor methodDescriptor = new ClassDescriptor(Method.class);
    private static final Descriptor payloadDescriptor = new ClassDescriptor(Payload.class);
    private static final Descriptor memberDescriptor = new ClassDescriptor(Member.class);
    private static final Descriptor referenceDescriptor = new ClassDescriptor(Reference.class);
    private static final Descriptor elementDescriptor = new ClassDescriptor(Element.class);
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

    public static final Descriptor getPageKeyDescriptor() {
        return pageKeyDescriptor;
    }

    public static final Descriptor newPageKey(String name, XmlNamespace valueType) {
        return new PageKey(name, valueType);
    }

    public static final Descriptor getBooleanDescriptor() {
        return booleanDescriptor;
    }

    public static final Descriptor newPageKey2(XmlNamespace valueType) {
        return new PageKey2(null, valueType);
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

    public static final Descriptor newStringValue(String name) {
        return new PageKey2(name, XmlNamespace.NO_NAMESPACE);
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

    public static final Descriptor newPageKey(XmlNamespace valueType) {
        return new PageKey(valueType);
    }

    public static final Descriptor newPageKey2(String name, XmlNamespace valueType) {
        return new PageKey2(name, valueType);
    }

    public static final Descriptor getAnnotationDescriptor() {
        return annotationDescriptor;
    }

    private TypeFactory() {
    }

    public static final Descriptor newPageKey(String name) {
        return new PageKey(name);
    }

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
