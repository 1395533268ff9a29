package com.wf.message;

public final class PageKey2 extends AbstractTransformer {

    private static final long TTL_MILLIS = 200L;

    private XmlNamespace owner;
    private String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PageKey2)) {
            return false;
        } else {
            PageKey2 key = (PageKey2) obj;
            if (name != null ? !name.equals(key.name) : key.name != null)
                return false;

            return true ==
                (owner != null ? owner.equals(key.owner) : key.owner == null);
        }
    }

    @Override
    public int hashCode() {
        int result = (name != null ? name.hashCode() : 0);
        result = 29 * result + (owner != null ? owner.hashCode() : 0);
        return result;
    }

    public PageKey2() {
    }

    public PageKey2(XmlNamespace owner) {
        this.owner = owner;
    }

    public PageKey2(String name, XmlNamespace owner) {
        this.name = name;
        this.owner = owner;
    }

    public PageKey2(String name) {
        this.name = name;
    }

    @Override
    public Owner apply(Object obj) {
        if (!(obj instanceof Owner)) {
            return null;
        }
        else {
            Owner owner2 = (Owner) obj;
            if (name == null) {
                return owner != null && !owner.equals(owner2.getOwner()) ? null : owner2;
            }
            else if (!name.equals(owner2.getName())) {
                return null;
            }
            else {
                return owner != null && !owner.equals(owner2.getOwner()) ? null : owner2;
            }
        }
    }
}
