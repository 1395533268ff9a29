/*
 * Wraps the inherited node factory so that names of elements, attributes, doctypes and entity
 * references, and processing-instruction targets, pass through a StringPool before the superclass
 * builds the node. When internValues is true, attribute values and the text of text, CDATA and
 * comment nodes are pooled as well. Ids, prefixes, URIs, namespaces and processing-instruction
 * data are always passed through unchanged. Every override only swaps in the pooled string and
 * returns whatever the superclass creates.
 */
package com.wf.message;

import java.util.Map;

public final class InterningFactory extends FactoryBase {
   /**
    * Fixed at construction; when false, only names and targets are pooled and content strings are
    * passed on as given.
    */
   private final boolean internValues;

   /**
    * Not final, because resetPool swaps in a fresh StringPool rather than emptying this one.
    */
   private StringPool pool = new StringPool();

   @Override
   public Payload createInternedDocType(final int line, final int column, final String name, final String publicId, String systemId) {
      return super.createInternedDocType(line, column, pool.intern(name), publicId, systemId);
   }

   @Override
   public Owner createInternedElement(final int line, final int column, final String name, final String prefix, String uri) {
      return super.createInternedElement(line, column, pool.intern(name), prefix, uri);
   }

   @Override
   public Variant createInternedAttribute(final String name, final String value, final NodeKind kind, XmlNamespace namespace) {
      // The name is always pooled and the value only when internValues is set; every
      // createInternedAttribute overload repeats this rule.
      return super.createInternedAttribute(pool.intern(name), internValues ? pool.intern(value) : value, kind, namespace);
   }

   @Override
   public Member createInternedEntityRef(final int line, final int column, final String name, final String publicId, String systemId) {
      return super.createInternedEntityRef(line, column, pool.intern(name), publicId, systemId);
   }

   @Override
   public Payload createInternedDocType(final int line, final int column, final String name) {
      return super.createInternedDocType(line, column, pool.intern(name));
   }

   @Override
   public Member createInternedEntityRef(final int line, final int column, final String name, final String systemId) {
      return super.createInternedEntityRef(line, column, pool.intern(name), systemId);
   }

   @Override
   public Variant createInternedAttribute(final String name, final String value, final NodeKind kind) {
      return super.createInternedAttribute(pool.intern(name), internValues ? pool.intern(value) : value, kind);
   }

   @Override
   public Member createInternedEntityRef(final int line, final int column, final String name) {
      return super.createInternedEntityRef(line, column, pool.intern(name));
   }

   @Override
   @Deprecated
   public Variant createInternedAttribute(final String name, final String value, final int kind, final XmlNamespace namespace) {
      return super.createInternedAttribute(pool.intern(name), internValues ? pool.intern(value) : value, kind, namespace);
   }

   @Override
   public Reference createInternedProcessingInstruction(final int line, final int column, final String target, Map data) {
      // The target is pooled, but the data map is passed through as is.
      return super.createInternedProcessingInstruction(line, column, pool.intern(target), data);
   }

   @Override
   public Variant createInternedAttribute(final String name, final String value) {
      return super.createInternedAttribute(pool.intern(name), internValues ? pool.intern(value) : value);
   }

   @Override
   public Owner createInternedElement(final int line, final int column, final String name, String uri) {
      return super.createInternedElement(line, column, pool.intern(name), uri);
   }

   @Override
   public Reference createInternedProcessingInstruction(final int line, final int column, final String target) {
      return super.createInternedProcessingInstruction(line, column, pool.intern(target));
   }

   @Override
   @Deprecated
   public Variant createInternedAttribute(final String name, final String value, final int kind) {
      // The deprecated superclass overload is called here, so the warning is suppressed on this
      // local variable rather than on the whole method.
      @SuppressWarnings("deprecation")
      final Variant result = super.createInternedAttribute(pool.intern(name), internValues ? pool.intern(value) : value, kind);
      return result;
   }

   @Override
   public Leaf createInternedCData(final int line, final int column, final String text) {
      // CDATA, comment and text content is treated like attribute values and is pooled only when
      // internValues is set.
      return super.createInternedCData(line, column, internValues ? pool.intern(text) : text);
   }

   @Override
   public Variant createInternedAttribute(final String name, final String value, final XmlNamespace namespace) {
      return super.createInternedAttribute(pool.intern(name), internValues ? pool.intern(value) : value, namespace);
   }

   @Override
   public Payload createInternedDocType(final int line, final int column, final String name, final String systemId) {
      return super.createInternedDocType(line, column, pool.intern(name), systemId);
   }

   @Override
   public Field createInternedComment(final int line, final int column, final String text) {
      return super.createInternedComment(line, column, internValues ? pool.intern(text) : text);
   }

   @Override
   public Reference createInternedProcessingInstruction(final int line, final int column, final String target, final String data) {
      // String data is not pooled even when internValues is true.
      return super.createInternedProcessingInstruction(line, column, pool.intern(target), data);
   }

   @Override
   public Owner createInternedElement(final int line, final int column, final String name, final XmlNamespace namespace) {
      return super.createInternedElement(line, column, pool.intern(name), namespace);
   }

   @Override
   public Owner createInternedElement(final int line, final int column, final String name) {
      return super.createInternedElement(line, column, pool.intern(name));
   }

   @Override
   public Node createInternedText(final int line, final int column, final String text) {
      return super.createInternedText(line, column, internValues ? pool.intern(text) : text);
   }

   /**
    * Drops the current pool by assigning a new one; later names are pooled into the new pool, so
    * nodes built before and after the call no longer draw on the same pool.
    */
   public void resetPool() {
      this.pool = new StringPool();
   }

   public InterningFactory(final boolean internValues) {
      this.internValues = internValues;
   }

   /**
    * Defaults to pooling content as well as names.
    */
   public InterningFactory() {
      this(true);
   }
}
