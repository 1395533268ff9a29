package com.wf.message;

/**
 * A null label or owner acts as a wildcard in apply, but equals treats null as a value of its
 * own.
 */
public final class AttributeFilter extends AbstractTransformer {
  private final String label;
  private final XmlNamespace owner;
  private static final long   serialVersionUID = 200L;

  /**
   * Returns the entry when its label and owner match the non-null parts of
   * this key, otherwise null.
   */
  @Override
  public PageEntry apply( Object key) {

    // Anything that is not a PageEntry, null included, yields null.
    PageEntry m = null;
    if ( key instanceof PageEntry) {
      m = ( PageEntry) key;
      if ( label == null) {
        if ( owner != null && !owner.equals( m.getOwner())) {
          m = null;
        }
      }
      else {
        if ( !label.equals( m.getLabel()))
          m = null;
        else if ( owner != null && !owner.equals( m.getOwner()))
          m = null;
      }
    }
    return m;
  }

  @Override
  public int hashCode() {

    // Example: a null label and an owner hashing to 5 give 0 * 29 + 5 = 5.
    int h = ((label != null) ? label.hashCode() : 0);
    h = h * 29 + ((owner != null) ? owner.hashCode() : 0);
    return h;
  }

  public AttributeFilter( XmlNamespace owner) {
    this( null, owner);
  }

  public AttributeFilter( String label) {
    this( label, null);
  }

  /**
   * Either part may be null; a null part matches any entry in apply.
   */
  public AttributeFilter( String label, XmlNamespace owner) {
    this.label = label;
    this.owner = owner;
  }
  public AttributeFilter() {
    this( null, null);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
      if (!(obj instanceof AttributeFilter)) {
        return false;
      }
      AttributeFilter other = (AttributeFilter) obj;

    // Two keys are equal only when both parts match, with null equal only to null.
    return
       (( label == null) ? other.label == null : label.equals( other.label)) &&
       ((   owner == null) ? other.owner == null :   owner.equals( other.owner));
    }
}
