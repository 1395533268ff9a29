package com.wf.message;

public final class TypeFilter extends AbstractTransformer {
   
   public static final int BIT_1 = 1;
   public static final int BIT_2 = 2;
   public static final int BIT_4 = 4;
   public static final int BIT_8 = 8;
   public static final int BIT_16 = 16;
   public static final int BIT_32 = 32;
   public static final int BIT_64 = 64;
   public static final int BIT_128 = 128;

   private static final long LIMIT = 200L;

   private int value;

   // Passes the argument through only when its kind is enabled in the flags.
   @Override
   public FilterTarget apply(final Object param) {
      FilterTarget target0 = null;
      if ((param != null) && (FilterTarget.class.isInstance(param))) {
         target0 = FilterTarget.class.cast(param);
         if (target0 instanceof Owner) {
            if ((value & BIT_1) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Leaf) {
            if ((value & BIT_2) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Text) {
            if ((value & BIT_4) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Field) {
            if ((value & BIT_8) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Reference) {
            if ((value & BIT_16) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Member) {
            if ((value & BIT_32) == 0) {
               target0 = null;
            }
         } else if (target0 instanceof Payload) {
            if ((value & BIT_128) == 0) {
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

   public void setBit1(final boolean state) {
      if (state) {
         this.value |= BIT_1;
      } else {
         this.value &= ~BIT_1;
      }
   }

   public void setBit2(final boolean state) {
      if (state) {
         this.value |= BIT_2;
      } else {
         this.value &= ~BIT_2;
      }
   }

   public void setBit4(final boolean state) {
      if (state) {
         this.value |= BIT_4;
      } else {
         this.value &= ~BIT_4;
      }
   }

   public void setBit8(final boolean state) {
      if (state) {
         this.value |= BIT_8;
      } else {
         this.value &= ~BIT_8;

      }
   }

   public void setBit16(final boolean state) {
      if (state) {
         this.value |= BIT_16;
      } else {
         this.value &= ~BIT_16;
      }
   }

   public void setBit32(final boolean state) {
      if (state) {
         this.value |= BIT_32;
      } else {
         this.value &= ~BIT_32;
      }
   }

   public void setBit128(final boolean state) {
      if (state) {
         this.value |= BIT_128;
      } else {
         this.value &= ~BIT_128;
      }
   }

   public void restrictFlags(final int mask) {
      setAllFlags();
      this.value &= mask;
   }

   public void setDefaultFlags() {
      this.value = 63;
   }

   public void setAllFlags() {
      this.value = 255;
   }

   public void resetFlags() {
      this.value = 153;
   }

   public TypeFilter(final boolean enable) {
      if (enable) {
         setAllFlags();
      } else {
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
      final int hash0 = this.value;
      return hash0;
   }
}
