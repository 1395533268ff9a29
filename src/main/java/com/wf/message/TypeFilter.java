/*
 * Keeps or drops an object by its node kind according to an int bit mask, returning the object
 * itself when its kind's bit is set and null otherwise. Constructors and the preset methods assign
 * the whole mask, while the per-kind setters flip single bits. equals and hashCode depend only on
 * the mask.
 */
package com.wf.message;

public final class TypeFilter extends AbstractTransformer {
   
   public static final int ELEMENT = 1;
   public static final int CDATA = 2;
   public static final int TEXT = 4;
   public static final int COMMENT = 8;
   public static final int PI = 16;
   public static final int ENTITY_REF = 32;
   public static final int BIT_64 = 64;
   public static final int DOCTYPE = 128;

   private static final long serialVersionUID = 200L;

   private int value;

   // Passes the argument through only when its kind is enabled in the flags.
   @Override
   public FilterTarget apply(final Object param) {
      // The instanceof chain is checked in order, so an object implementing several of these types
      // is judged by its first match. The types match the factory's return types, e.g. Owner for
      // elements and Payload for doctypes. Null, non-FilterTarget objects and unlisted kinds all
      // yield null.
      FilterTarget target0 = null;
      if ((param != null) && (FilterTarget.class.isInstance(param))) {
         target0 = FilterTarget.class.cast(param);
         if (target0 instanceof Owner) {
            if ((value & ELEMENT) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Leaf) {
            if ((value & CDATA) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Text) {
            if ((value & TEXT) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Field) {
            if ((value & COMMENT) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Reference) {
            if ((value & PI) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Member) {
            if ((value & ENTITY_REF) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Payload) {
            if ((value & DOCTYPE) == 0) {
               target0 = null;
            }
         } else {
            target0 = null;
         }
      }
      return target0;
   }

   public int getFlags() {
      return this.value;
   }

   /**
    * Each per-kind setter ORs its bit in to enable the kind, or ANDs with the bit's complement to
    * disable it, leaving the other bits as they are.
    */
   public void setElementEnabled(final boolean state) {
      if (state) {
         this.value |= ELEMENT;
      } else {
         this.value &= ~ELEMENT;
      }
   }

   public void setCdataEnabled(final boolean state) {
      if (state) {
         this.value |= CDATA;
      } else {
         this.value &= ~CDATA;
      }
   }

   public void setTextEnabled(final boolean state) {
      if (state) {
         this.value |= TEXT;
      } else {
         this.value &= ~TEXT;
      }
   }

   public void setCommentEnabled(final boolean state) {
      if (state) {
         this.value |= COMMENT;
      } else {
         this.value &= ~COMMENT;

      }
   }

   public void setPiEnabled(final boolean state) {
      if (state) {
         this.value |= PI;
      } else {
         this.value &= ~PI;
      }
   }

   public void setEntityRefEnabled(final boolean state) {
      if (state) {
         this.value |= ENTITY_REF;
      } else {
         this.value &= ~ENTITY_REF;
      }
   }

   public void setDoctypeEnabled(final boolean state) {
      if (state) {
         this.value |= DOCTYPE;
      } else {
         this.value &= ~DOCTYPE;
      }
   }

   /**
    * Starts from all eight bits (255) and ANDs with mask, so bits above 255 in mask are discarded;
    * e.g. mask 0x105 gives 5, enabling elements and text.
    */
   public void restrictFlags(final int mask) {
      setAllFlags();
      this.value &= mask;
   }

   public void setElementContent() {
      // 63 = 1+2+4+8+16+32: elements, CDATA, text, comments, processing instructions and entity
      // references, without BIT_64 or DOCTYPE.
      this.value = 63;
   }

   public void setAllFlags() {
      this.value = 255;
   }

   public void setDocumentContent() {
      // 153 = 128+16+8+1: doctype, processing instructions, comments and elements.
      this.value = 153;
   }

   public TypeFilter(final boolean enable) {
      if (enable) {
         setAllFlags();
      } else {
         // value & ~value is always 0, which leaves every kind disabled.
         this.value &= ~this.value;
      }
   }

   public TypeFilter(final int mask) {
      restrictFlags(mask);
   }

   public TypeFilter() {
      setAllFlags();
   }

   @Override
   public boolean equals(final Object object0) {
      boolean equal0 = false;
      if (this != object0) {
         if (!(object0 instanceof TypeFilter)) {
            equal0 = false;
         } else {
            final TypeFilter type0 = (TypeFilter) object0;
            if (this.value != type0.value) {
               equal0 = false;
            } else {
               equal0 = true;
            }
         }
      } else {
         equal0 = true;
      }
      return equal0;
   }

   @Override
   public int hashCode() {
      return this.value;
   }
}
