/*
 * Message whose only declared field, number 1, is a repeated list of Item entries; the private
 * stream constructor parses items and unrecognized fields, and writeTo encodes them back.
 * Initialization and size checks are memoized in fields starting at -1, every static parse method
 * delegates to PARSER, and a shared DEFAULT_INSTANCE holds an empty item list.
 */
package com.wf.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a repeated list of items (field 1).
 */
public final class MessageData extends
		GeneratedMessageBase
		implements MessageDataOrBuilder {
	/**
	 * Builder path: takes the builder's unknown fields and does not touch items, which assignItems
	 * can set.
	 */
	private MessageData(AbstractBuilder builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for DEFAULT_INSTANCE; the flag is ignored and fields are not initialized, so the
	 * static block calls initFields right after.
	 */
	private MessageData(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	// Entry points that let the parser and the builder reach the private constructors
	public MessageData(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker tag) throws InvalidMessageException {
		// The marker argument is never read; it only makes these public overloads distinct from
		// the private constructors.
		this(input, extensionRegistry);
	}

	public MessageData(AbstractBuilder builder, AccessMarker tag) {
		this(builder);
	}

	private static final MessageData DEFAULT_INSTANCE;

	static {
		DEFAULT_INSTANCE = new MessageData(true);
		DEFAULT_INSTANCE.initFields();
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private MessageData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
		initFields();
		// Bit 0 records whether this parse has allocated a fresh mutable items list, so it is
		// allocated once and later made unmodifiable only if it was.
		int mutable_bitField0_ = 0;
		UnknownFieldSetBuilder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.readTag();
				// Tag 0 ends the loop; any tag other than 10 goes to parseUnknownField, and a
				// false result from it also ends the loop.
				switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// 10 is (1 << 3) | 2, field 1 in length-delimited form; each occurrence
					// appends one Item read with Item.PARSER, keeping input order.
					case 10: {
						if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
							items = new ArrayList<>();
							mutable_bitField0_ |= 0x00000001;
						}
						items.add(input.readMessage(Item.PARSER, extensionRegistry));
						break;
					}
				}
			}
		} catch (InvalidMessageException e) {
			// The partly filled message travels with the exception, and I/O failures below are
			// rewrapped the same way.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			throw new InvalidMessageException(
					e.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure: items becomes unmodifiable only if allocated, otherwise
			// stays the empty list from initFields, and the unknown fields read so far are built.
			if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
				items = Collections.unmodifiableList(items);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor
	getDescriptor() {
		return SymbolRegistry.getDescriptor(MessageData.class);
	}

	@Override
	public FieldAccessorTable
	internalGetFieldAccessorTable() {
		return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(MessageData.class,
				MessageBuilder.class);
	}

	public static AbstractParser<MessageData> PARSER =
			new MessageDataParser();

	@Override
	public AbstractParser<MessageData> getParserForType() {
		return PARSER;
	}

	public static final int ITEMS_FIELD_NUMBER = 1;
	private List items;

	// Repeated field 1: items.
	@Override
	public List getItemsList() {
		return items;
	}

	@Override
	public List
	getItemsOrBuilderList() {
		return items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public Item getItems(int index) {
		return (Item) items.get(index);
	}

	@Override
	public ItemOrBuilder getItemsOrBuilder(int index) {
		return (ItemOrBuilder) items.get(index);
	}

	/**
	 * Gives field 1 an empty list rather than null before parsing and for the default instance.
	 */
	private void initFields() {
		items = Collections.emptyList();
	}

	/**
	 * Static access to the private items field: stores the given list as-is and returns it, and
	 * itemsOf reads it back directly.
	 */
	public static List assignItems(MessageData message, List items) {
		message.items = items;
		return items;
	}

	public static List itemsOf(MessageData message) {
		return message.items;
	}

	/**
	 * Cache for isInitialized: -1 unchecked, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1) return true;
		if (isInitialized == 0) return false;

		// The first item not initialized stores 0 and stops the scan; an empty list yields 1.
		for (int i = 0; i < getItemsCount(); i++) {
			if (!getItems(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException {
		// Called to fill the size cache; its result is discarded.
		getSerializedSize();
		for (int i = 0; i < items.size(); i++) {
			output.writeMessage(1, (Message) items.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		// Sums each item's size as field 1 plus the unknown fields, for example items of 7 and 12
		// bytes with none unknown give 19, cached for later calls.
		size = 0;
		for (int i = 0; i < items.size(); i++) {
			size += CodedOutputStream.computeMessageSize(1, (Message) items.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	public Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Every parseFrom and parseDelimitedFrom overload delegates straight to PARSER with the
	 * matching input and optional extension registry.
	 */
	public static MessageData parseFrom(ByteString data)
			throws InvalidMessageException {
		return PARSER.parseFrom(data);
	}

	public static MessageData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static MessageData parseFrom(CodedInputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}

	public static MessageData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static MessageData parseFrom(InputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}

	public static MessageData parseDelimitedFrom(InputStream input)
			throws IOException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static MessageData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static MessageData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static MessageData parseFrom(byte[] data)
			throws InvalidMessageException {
		return PARSER.parseFrom(data);
	}

	public static MessageData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidMessageException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	@Override
	public MessageBuilder toBuilder() {
		return newBuilderFrom(this);
	}

	@Override
	public MessageBuilder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public MessageBuilder newBuilderForType(
			BuilderParent parent) {
		return new MessageBuilder(parent, null);
	}

	@Override
	public MessageData getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	public static MessageBuilder newBuilder() {
		return MessageBuilder.create();
	}

	public static MessageBuilder newBuilderFrom(MessageData prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public static MessageData getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

}
