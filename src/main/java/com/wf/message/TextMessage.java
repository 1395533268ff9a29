/*
 * Holds a message with one optional string field, text, with field number 1, and reads and writes
 * it in the protocol buffer wire format. The parsing constructor fills text and the unknown-field
 * set from a CodedInputStream, while the static parse methods go through PARSER and builders come
 * from TextMessageBuilder. text holds either a String or a ByteString, and each getter converts to
 * and caches the other form. Bit 0 of bitField0 records whether text was present, which decides
 * whether it is sized and written.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TextMessage extends GeneratedMessageBase
		implements TextMessageOrBuilder {
	private static final long serialVersionUID = 0L;

	@Override
	public AbstractParser getParserForType() {
		return PARSER;
	}
	@Override
	public ByteString getTextBytes() {
		// Encodes the String to UTF-8 once and stores the bytes back in text, so later size and
		// write calls reuse the same ByteString.
		Object ref = text;
		if (ref instanceof String) {
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			text = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}
	@Override
	public TextMessage getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}


	public static final Descriptor getDescriptor() {
		return SymbolRegistry.getDescriptor(TextMessage.class);
	}

	private TextMessage(CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		// Starts text at the empty default, so a stream without field 1 still leaves a usable
		// value while hasText stays false.
		initFields();
		UnknownFieldSetBuilder unknownFields =
				UnknownFieldSet.newBuilder();
		boolean done = false;
		try {
			while (!done) {
				// Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; a tag of 0
				// ends the loop.
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Fields this class does not know are kept in unknownFields so writeTo
						// emits them again; a false return stops reading.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						ByteString bs = input.readBytes();
						// Setting bit 0 makes hasText, getSerializedSize and writeTo treat the
						// field as present; the raw bytes stay in text until getText decodes them.
						bitField0 |= 0x00000001;
						text = bs;
						break;
					}
				}
			}
		} catch (InvalidMessageException e) {
			// Both failure paths attach this partly read message to the exception that is thrown.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidMessageException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure, so the final unknownFields field is assigned even
			// when parsing throws.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}
	@Override
	public String getText() {
		Object ref = text;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			// Bytes that are not valid UTF-8 are decoded on every call but never cached, so the
			// original bytes stay in text and are written out unchanged.
			if (bs.isValidUtf8()) {
				text = s;
			}
			return s;
		}
	}

	private final UnknownFieldSet unknownFields;
	public static final int TEXT_FIELD_NUMBER = 1;
	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
	public static AbstractParser PARSER = new TextMessageParser();
	public static TextMessage parseDelimitedFrom(InputStream input) throws IOException {
		return (TextMessage) PARSER.parseDelimitedFrom(input);
	}
	private Object text;
	/**
	 * Built through the constructor that takes neither a builder nor a stream; the static block
	 * below then gives it the empty text default.
	 */
	private static final TextMessage DEFAULT_INSTANCE = new TextMessage(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

	private byte memoizedIsInitialized = -1;
	/**
	 * The AccessMarker argument is ignored and the call goes to the private parsing constructor.
	 */
	public TextMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker dispatcher) throws InvalidMessageException {
		this(input, extensionRegistry);
	}

	public TextMessage(AbstractBuilder builder, AccessMarker dispatcher) {
		this(builder);
	}

	private TextMessage(AbstractBuilder builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private TextMessage(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	private void initFields() {
		text = "";
	}
	public static TextMessage parseFrom(InputStream input) throws IOException {
		return (TextMessage) PARSER.parseFrom(input);
	}

	public static TextMessage parseFrom(byte[] data,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return (TextMessage) PARSER.parseFrom(data, extensionRegistry);
	}
	public static TextMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return (TextMessage) PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	@Override
	public boolean hasText() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}
	public static TextMessage parseFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (TextMessage) PARSER.parseFrom(input, extensionRegistry);
	}
	public static TextMessage parseFrom(byte[] data)
			throws InvalidMessageException {
		return (TextMessage) PARSER.parseFrom(data);
	}
	@Override
	public final boolean isInitialized() {
		// Cached in a byte where -1 means not yet checked, 1 true and 0 false; no field is
		// required, so the first call stores 1.
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		memoizedIsInitialized = 1;
		return true;
	}
	@Override
	public FieldAccessorTable internalGetFieldAccessorTable() {
		return SymbolRegistry.getFieldAccessorTable()
				.ensureFieldAccessorsInitialized(
						TextMessage.class, TextMessageBuilder.class);
	}
	public static TextMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	@Override
	public TextMessageBuilder newBuilderForType() {
		return newBuilder();
	}
	public static TextMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return (TextMessage) PARSER.parseFrom(input, extensionRegistry);
	}
	@Override
	public Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}
	public static TextMessage parseFrom(CodedInputStream input) throws IOException {
		return (TextMessage) PARSER.parseFrom(input);
	}
	public static TextMessage parseFrom(ByteString data) throws InvalidMessageException {
		return (TextMessage) PARSER.parseFrom(data);
	}
	public static TextMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
		return (TextMessage) PARSER.parseFrom(data, extensionRegistry);
	}
	@Override
	public TextMessageBuilder newBuilderForType(
			BuilderParent parent) {
		return new TextMessageBuilder(parent, null);
	}
	public static TextMessageBuilder newBuilder() {
		return TextMessageBuilder.create();
	}
	@Override
	public TextMessageBuilder toBuilder() {
		return toBuilder(this);
	}
	@Override
	public int getSerializedSize() {
		int size = memoizedSize;
		// A value of -1 means not yet computed. For example, with text "hi" set, the field costs
		// one tag byte, one length byte and two data bytes, 4 in all, plus the unknown fields.
		if (size != -1) return size;

		size = 0;
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream
					.computeBytesSize(1, getTextBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSize = size;
		return size;
	}
	private int memoizedSize = -1;
	private int bitField0;

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Called so the sizes are computed and cached before any bytes are written; the returned
		// value is not used.
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getTextBytes());
		}
		getUnknownFields().writeTo(output);
	}
	/**
	 * These static accessors let code outside the class set the presence bits and the raw text; a
	 * value passed to setTextObject must be a String or ByteString, because getText and
	 * getTextBytes cast to those two types.
	 */
	public static int setBitField0(TextMessage message, int value) {
		return message.bitField0 = value;
	}
	public static Object getTextObject(TextMessage message) {
		return message.text;
	}
	public static Object setTextObject(TextMessage message, Object value) {
		return message.text = value;
	}
	public static TextMessageBuilder toBuilder(TextMessage item) {
		// Returns a fresh builder with item merged into it.
		return newBuilder().mergeFrom(item);
	}
}
