package com.wf.message;

import java.util.Map;

public final class InterningFactory extends FactoryBase {
   private final boolean internArgs;

   private StringPool pool = new StringPool();

   @Override
   public Payload createInternedEntry(final int ucargs, final int cntlen, final String key, final String value, String tag) {
      return super.createInternedEntry(ucargs, cntlen, pool.intern(key), value, tag);
   }

   @Override
   public Owner createInternedRecord(final int ucargs, final int flags, final String name, final String tag, String type) {
      return super.createInternedRecord(ucargs, flags, pool.intern(name), tag, type);
   }

   @Override
   public Variant createInternedNamed(final String symbol, final String value, final NodeKind kind, Item2 attachment) {
      return super.createInternedNamed(pool.intern(symbol), internArgs ? pool.intern(value) : value, kind, attachment);
   }

   @Override
   public Member createInternedTriple(final int size, final int count, final String label, final String symbol, String value) {
      return super.createInternedTriple(size, count, pool.intern(label), symbol, value);
   }

   @Override
   public Payload createInternedFlags(final int count, final int value, final String name) {
      return super.createInternedFlags(count, value, pool.intern(name));
   }

   @Override
   public Member createInternedMixed(final int size, final int count, final String name, final String value) {
      return super.createInternedMixed(size, count, pool.intern(name), value);
   }

   @Override
   public Variant createInternedOptions(final String name, final String value, final NodeKind kind) {
      return super.createInternedOptions(pool.intern(name), internArgs ? pool.intern(value) : value, kind);
   }

   @Override
   public Member createInternedRefs(final int count, final int value, final String label) {
      return super.createInternedRefs(count, value, pool.intern(label));
   }

   @Override
   @Deprecated
   public Variant createInternedPairCounted(final String symbol, final String value, final int count, final Item2 item) {
      return super.createInternedPairCounted(pool.intern(symbol), internArgs ? pool.intern(value) : value, count, item);
   }

   @Override
   public Reference createInternedMap(final int count, final int value, final String name, Map values) {
      return super.createInternedMap(count, value, pool.intern(name), values);
   }

   @Override
   public Variant createInternedPlain(final String symbol, final String value) {
      return super.createInternedPlain(pool.intern(symbol), internArgs ? pool.intern(value) : value);
   }

   @Override
   public Owner createInternedTagged(final int size, final int count, final String tag, String value) {
      return super.createInternedTagged(size, count, pool.intern(tag), value);
   }

   @Override
   public Reference createInternedLabel(final int peer, final int entry, final String label) {
      return super.createInternedLabel(peer, entry, pool.intern(label));
   }

   @Override
   @Deprecated
   public Variant createInternedIndexed(final String symbol, final String tag, final int peer) {
      @SuppressWarnings("deprecation")
      final Variant result = super.createInternedIndexed(pool.intern(symbol), internArgs ? pool.intern(tag) : tag, peer);
      return result;
   }

   @Override
   public Leaf createInternedSized(final int size, final int count, final String value) {
      return super.createInternedSized(size, count, internArgs ? pool.intern(value) : value);
   }

   @Override
   public Variant createInternedTyped(final String symbol, final String value, final Item2 item) {
      return super.createInternedTyped(pool.intern(symbol), internArgs ? pool.intern(value) : value, item);
   }

   @Override
   public Payload createInternedPair(final int size, final int count, final String symbol, final String tag) {
      return super.createInternedPair(size, count, pool.intern(symbol), tag);
   }

   @Override
   public Field createInternedStrings(final int size, final int count, final String value) {
      return super.createInternedStrings(size, count, internArgs ? pool.intern(value) : value);
   }

   @Override
   public Reference createInternedTextPair(final int size, final int count, final String symbol, final String tag) {
      return super.createInternedTextPair(size, count, pool.intern(symbol), tag);
   }

   @Override
   public Owner createInternedCounted(final int count, final int value, final String name, final Item2 item) {
      return super.createInternedCounted(count, value, pool.intern(name), item);
   }

   @Override
   public Owner createInternedShort(final int count, final int value, final String name) {
      return super.createInternedShort(count, value, pool.intern(name));
   }

   @Override
   public Node createInternedOptional(final int size, final int count, final String value) {
      return super.createInternedOptional(size, count, internArgs ? pool.intern(value) : value);
   }

   public void resetPool() {
      this.pool = new StringPool();
   }

   public InterningFactory(final boolean intern0) {
      internArgs = intern0;
   }

   public InterningFactory() {
      this(true);
   }
}
