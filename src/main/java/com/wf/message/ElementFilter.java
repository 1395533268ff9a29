/*
 * Matches elements on an optional local name and an optional namespace. apply returns the Owner
 * when every criterion that is set agrees, and null otherwise, so a filter with neither set passes
 * every Owner. equals and hashCode compare the same two fields, so two filters built with the same
 * criteria are equal and hash alike.
 */
package com.wf.message;

public final class ElementFilter extends AbstractTransformer {

    private static final long serialVersionUID = 200L;

    private XmlNamespace owner;
    private String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ElementFilter)) {
            return false;
        } else {
            ElementFilter key = (ElementFilter) obj;
            // Two null names count as equal; a null and a non-null name do not.
            if (name != null ? !name.equals(key.name) : key.name != null)
                return false;

            return true ==
                (owner != null ? owner.equals(key.owner) : key.owner == null);
        }
    }

    @Override
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0);
        // The hash is 29 times the name hash plus the owner hash, with a null field counting as 0,
        // which matches how equals treats null.
        result = 29 * result + (owner != null ? owner.hashCode() : 0);
        return result;
    }

    public ElementFilter() {
    }

    public ElementFilter(XmlNamespace owner) {
        this.owner = owner;
    }

    public ElementFilter(String name, XmlNamespace owner) {
        this.name = name;
        this.owner = owner;
    }

    public ElementFilter(String name) {
        this.name = name;
    }

    @Override
    public Owner apply(Object obj) {
        // Anything that is not an Owner gives null, and so does a null argument, because
        // instanceof is false for null.
        if (!(obj instanceof Owner)) {
            return null;
        }
        else {
            Owner element = (Owner) obj;
            // With no name set, only the namespace decides. For example, new ElementFilter(ns)
            // returns an Owner named "x" whose getOwner() equals ns, and null for an Owner in any
            // other namespace.
            if (name == null) {
                return owner != null && !owner.equals(element.getOwner()) ? null : element;
            }
            else if (!name.equals(element.getName())) {
                return null;
            }
            else {
                return owner != null && !owner.equals(element.getOwner()) ? null : element;
            }
        }
    }
}
