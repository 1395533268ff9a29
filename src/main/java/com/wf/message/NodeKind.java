package com.wf.message;

/**
 * The type of an attribute, as a DTD declares it.
 */
public enum NodeKind {
    UNDECLARED,
    CDATA,
    ID,
    IDREF,
    IDREFS,
    ENTITY,
    ENTITIES,
    NMTOKEN,
    NMTOKENS,
    NOTATION,
    ENUMERATION;

    /**
     * @return the type at this index of the declaration order
     */
    public static NodeKind fromCode(int code) {
        return values()[code];
    }

    /**
     * @return the type with this DTD name, UNDECLARED for null or an unknown name
     */
    public static NodeKind fromDtdType(String type) {
        for (NodeKind kind : values()) {
            if (kind.name().equals(type)) {
                return kind;
            }
        }
        return UNDECLARED;
    }
}
