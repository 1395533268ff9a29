package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Message3 extends GeneratedMessageBase
		implements Message3OrBuilder {
	private static final long serialVersionUID = 0L;

	@Override
	public MessageParser2 getParserForType() {
		return PARSER;
	}
	@Override
	public ByteString getTextBytes() {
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
	public Message3 getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}


	public static final Descriptor getDescriptor() {
		return SymbolRegistry.getDescriptor(Message3.class);
	}

	private Message3(CodedInputStream input,
							ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		initFields();
		UnknownFieldSetBuilder unknownFields =
				UnknownFieldSet.newBuilder();
		boolean done = false;
		try {
			while (!done) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 10: {
						ByteString bs = input.readBytes();
						bitField0 |= 0x00000001;
						text = bs;
						break;
					}
				}
			}
		} catch (InvalidMessageException e) {
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidMessageException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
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
	public static MessageParser2 PARSER = new MessageParserImpl();
	public static Message3 parseDelimitedFrom(InputStream input) throws IOException {
		return (Message3) PARSER.parseDelimitedFrom(input);
	}
	private Object text;
	private static final Message3 DEFAULT_INSTANCE = new Message3(true);

	static {
		DEFAULT_INSTANCE.initFields();
	}

	private byte memoizedIsInitialized = -1;
	public Message3(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker dispatcher) throws InvalidMessageException {
		this(input, extensionRegistry);
	}

	public Message3(AbstractBuilder builder, AccessMarker dispatcher) {
		this(builder);
	}

	private Message3(AbstractBuilder builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}
	private Message3(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}
	private void initFields() {
		text = "";
	}
	public static Message3 parseFrom(InputStream input) throws IOException {
		return (Message3) PARSER.parseFrom(input);
	}

	public static Message3 parseFrom(byte[] data,
									 ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return (Message3) PARSER.parseFrom(data, extensionRegistry);
	}
	public static Message3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return (Message3) PARSER.parseDelimitedFrom(input, extensionRegistry);
	}
	@Override
	public boolean hasText() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}
	public static Message3 parseFrom(CodedInputStream input,
									 ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return (Message3) PARSER.parseFrom(input, extensionRegistry);
	}
	public static Message3 parseFrom(byte[] data)
			throws InvalidMessageException {
		return (Message3) PARSER.parseFrom(data);
	}
	@Override
	public final boolean isInitialized() {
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
						Message3.class, Message3Builder.class);
	}
	public static Message3 getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	@Override
	public Message3Builder newBuilderForType() {
		return newBuilder2();
	}
	public static Message3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		return (Message3) PARSER.parseFrom(input, extensionRegistry);
	}
	@Override
	public Object writeReplace() throws ObjectStreamException {
		return super.writeReplace();
	}
	public static Message3 parseFrom(CodedInputStream input) throws IOException {
		return (Message3) PARSER.parseFrom(input);
	}
	public static Message3 parseFrom(ByteString data) throws InvalidMessageException {
		return (Message3) PARSER.parseFrom(data);
	}
	public static Message3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
		return (Message3) PARSER.parseFrom(data, extensionRegistry);
	}
	@Override
	public Message3Builder newBuilderForType(
			BuilderParent parent) {
		return new Message3Builder(parent, null);
	}
	public static Message3Builder newBuilder2() {
		return Message3Builder.create();
	}
	@Override
	public Message3Builder toBuilder() {
		return toBuilder(this);
	}
	@Override
	public int getSerializedSize() {
		int size = memoizedSize;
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
		getSerializedSize();
		if (((bitField0 & 0x00000001) == 0x00000001)) {
			output.writeBytes(1, getTextBytes());
		}
		getUnknownFields().writeTo(output);
	}
	public static int setBitField0(Message3 message, int value) {
		return message.bitField0 = value;
	}
	public static Object getTextObject(Message3 message) {
		return message.text;
	}
	public static Object setTextObject(Message3 message, Object value) {
		return message.text = value;
	}
	public static Message3Builder toBuilder(Message3 item) {
		return newBuilder2().mergeFrom(item);
	}
}
