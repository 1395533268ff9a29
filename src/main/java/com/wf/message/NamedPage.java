/*
 * Holds a message with three optional fields (a name, a page number and a nested SubMessage),
 * reads them from a tagged binary stream and writes them back, computing size and validity on
 * demand. One int mask records which fields are present, and the has-methods, getSerializedSize
 * and writeTo all consult it, so a field counts only when its bit is on. Parsing runs through the
 * private stream constructor, reached from PARSER and the static parseFrom overloads. Builders and
 * the static accessors at the end write the fields from outside. Tags it does not recognize are
 * kept and written out after the known fields.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class NamedPage extends GeneratedMessageBase
    implements NamedPageOrBuilder {
  
  /**
   * Used when building from a builder; it keeps the builder's unknown fields so that writeTo emits
   * them again.
   */
  private NamedPage(AbstractBuilder builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * The flag is ignored. This form leaves every field unset and the unknown-field set empty, which
   * is why DEFAULT_INSTANCE needs initFields in the static block.
   */
  private NamedPage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * Public route to the private builder constructor; the tag only selects this overload and is
   * never read.
   */
  public NamedPage(AbstractBuilder builder, AccessMarker tag) {
    this(builder);
  }

  /**
   * Public route to the private parsing constructor; the tag only selects this overload.
   */
  public NamedPage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      AccessMarker tag)
      throws InvalidMessageException {
    this(input, extensionRegistry);
  }

  /**
   * Shared parser; the static parseFrom methods cast its result to NamedPage.
   */
  public static AbstractParser PARSER = new NamedPageParser();

  private static final NamedPage DEFAULT_INSTANCE = new NamedPage(true);

  static {
    // Runs after DEFAULT_INSTANCE exists and gives it the empty name, page 0 and the default
    // SubMessage; its mask stays 0, so every has-method reports false.
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Presence mask: 0x1 is name, 0x2 is page number, 0x4 is sub-message.
   */
  private int bitField0;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; the getters swap the form held and cache the
   * converted value.
   */
  private Object name;

  @Override
  public boolean hasName() {
    // For example, with bitField0 = 0x5 this is true, hasPageNumber is false and hasSubMessage is
    // true.
    return ((bitField0 & 0x00000001) == 0x00000001);
  }

  @Override
  public String getName() {
    // Returns the name whether or not hasName is true; when unset it is the empty string from
    // initFields.
    Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // If the bytes are not valid UTF-8 they stay stored, so each call decodes again and
      // getNameBytes still returns the bytes as read.
      String s = bs.toStringUtf8();
      // Cache the decoded string only when the bytes are valid UTF-8.
      if (bs.isValidUtf8()) {
        name = s;
      }
      return s;
    }
  }

  @Override
  public ByteString getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      // Encodes once and replaces the String with the bytes, so serialization reuses them; getName
      // will decode again later.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PAGE_NUMBER_FIELD_NUMBER = 2;
  private int pageNumber;

  @Override
  public boolean hasPageNumber() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }

  @Override
  public int getPageNumber() {
    // Returns 0 when the field is unset.
    return pageNumber;
  }

  public static final int SUB_MESSAGE_FIELD_NUMBER = 3;
  private SubMessage subMessage;

  @Override
  public boolean hasSubMessage() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }

  @Override
  public SubMessage getSubMessage() {
    // Returns the default SubMessage from initFields when the field is unset.
    return subMessage;
  }

  @Override
  public SubMessageOrBuilder getSubMessageOrBuilder() {
    // Same object as getSubMessage, typed as the read-only interface.
    return subMessage;
  }
  
  /**
   * Sets defaults without touching bitField0; the stream constructor calls it first, so fields
   * missing from the input keep these values.
   */
  private void initFields() {
    name = "";
    pageNumber = 0;
    subMessage = SubMessage.getDefaultInstance();
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only a present sub-message is checked, so a message with bitField0 = 0 counts as
    // initialized.
    if (hasSubMessage() && !getSubMessage().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Reads fields until the end of input; unknown tags are kept in the
   * unknown-field set.
   */
  private NamedPage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidMessageException {
    initFields();
    UnknownFieldSetBuilder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 marks the end of input and ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // The unknown field is copied into the unknown-field set; a false return stops
            // reading.
            if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 (1 << 3) with wire type 2, length-delimited; the raw bytes are
          // stored and only decoded when getName is called.
          case 10: {
            ByteString bs = input.readBytes();
            bitField0 |= 0x00000001;
            name = bs;
            break;
          }
          // Tag 16 is field 2 (2 << 3) with wire type 0, a varint.
          case 16: {
            bitField0 |= 0x00000002;
            pageNumber = input.readInt32();
            break;
          }
          // Tag 26 is field 3 (3 << 3) with wire type 2.
          case 26: {
            SubMessageBuilder subBuilder = null;
            // If field 3 has already appeared, the new occurrence is merged into the earlier one
            // rather than replacing it.
            if (((bitField0 & 0x00000004) == 0x00000004)) {
              subBuilder = subMessage.toBuilder();
            }
            subMessage = input.readMessage(SubMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(subMessage);
              subMessage = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000004;
            break;
          }
        }
      }
    } catch (InvalidMessageException e) {
      // The partly read message travels with the exception; the finally block still runs before it
      // propagates, so that message has its unknown fields set.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rewrapped with their message and carry the partial message too.
      throw new InvalidMessageException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so the final unknownFields field is assigned on every path
      // out of the constructor.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptor getDescriptor() {
    return SymbolRegistry.getDescriptor(NamedPage.class);
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    return SymbolRegistry.getFieldAccessorTable()
        .ensureFieldAccessorsInitialized(
            NamedPage.class, NamedPageBuilder.class);
  }

  @Override
  public AbstractParser getParserForType() {
    return PARSER;
  }

  /**
   * -1 means not computed; once it is set, it is returned without being recomputed.
   */
  private int memoizedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Only fields whose bit is set are counted; with only the name "ab" set, that adds 1 tag byte,
    // 1 length byte and 2 data bytes, so 4, plus the unknown fields.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, pageNumber);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeMessageSize(3, subMessage);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSize before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order, matching the sizing in getSerializedSize.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, pageNumber);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, subMessage);
    }
    // Unknown fields are written last, after all known fields.
    getUnknownFields().writeTo(output);
  }

    private static final long serialVersionUID = 0L;
  @Override
  public Object writeReplace()
      throws ObjectStreamException {
    // Delegates to the base class for Java serialization.
    return super.writeReplace();
  }

  public static NamedPage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public NamedPage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Assigned in every constructor and never replaced afterwards.
   */
  private final UnknownFieldSet unknownFields;

  /**
   * The parse overloads differ only in the input form; each delegates to PARSER and casts the
   * result.
   */
  public static NamedPage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (NamedPage) PARSER.parseFrom(input, extensionRegistry);
  }


  public static NamedPage parseFrom(
      byte[] data)
      throws InvalidMessageException {
    return (NamedPage) PARSER.parseFrom(data);
  }

  public static NamedPage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidMessageException {
    return (NamedPage) PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Reads a length prefix first, so several messages can be read one after another from a single
   * stream.
   */
  public static NamedPage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (NamedPage) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static NamedPage parseFrom(
      CodedInputStream input)
      throws IOException {
    return (NamedPage) PARSER.parseFrom(input);
  }

  public static NamedPage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (NamedPage) PARSER.parseFrom(input, extensionRegistry);
  }

  
  public static NamedPage parseFrom(
      ByteString data)
      throws InvalidMessageException {
    return (NamedPage) PARSER.parseFrom(data);
  }

  public static NamedPage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidMessageException {
    return (NamedPage) PARSER.parseFrom(data, extensionRegistry);
  }

  
  public static NamedPage parseFrom(InputStream input)
      throws IOException {
    return (NamedPage) PARSER.parseFrom(input);
  }

  public static NamedPage parseDelimitedFrom(InputStream input)
      throws IOException {
    return (NamedPage) PARSER.parseDelimitedFrom(input);
  }

 @Override
 public NamedPageBuilder newBuilderForType() { return newBuilder(); }
 @Override
  public NamedPageBuilder newBuilderForType(
      BuilderParent parent) {
    // The builder is attached to the given parent; the null tag only selects the constructor.
    return new NamedPageBuilder(parent, null);
  }

  
  @Override
  public NamedPageBuilder toBuilder() { return newBuilder(this); }
  
   public static NamedPageBuilder newBuilder(NamedPage prototype) {
    // Starts from an empty builder and merges the prototype into it.
    return newBuilder().mergeFrom(prototype);
  }

  public static NamedPageBuilder newBuilder() {
    return NamedPageBuilder.create();
  }

  // Static field access for code outside this class.
  public static SubMessage setSubMessage(NamedPage message, SubMessage value) {
    // Writes the field directly without setting bit 0x4, so presence must be set through
    // setBitField0. Use these setters before getSerializedSize or isInitialized runs, because
    // those results are cached.
    message.subMessage = value;
    return value;
  }

  public static int setPageNumber(NamedPage message, int value) {
    message.pageNumber = value;
    return value;
  }

  /**
   * Replaces the whole mask; for example, 0x3 marks the name and page number present and clears
   * the sub-message bit.
   */
  public static int setBitField0(NamedPage message, int value) {
    message.bitField0 = value;
    return value;
  }

  /**
   * May return either a String or a ByteString.
   */
  public static Object getNameRef(NamedPage message) {
    // Returns the stored form without decoding or caching, unlike getName and getNameBytes.
    return message.name;
  }

  public static Object setNameRef(NamedPage message, Object value) {
    // Accepts any object, but getName and getNameBytes cast it to String or ByteString.
    message.name = value;
    return value;
  }
}
