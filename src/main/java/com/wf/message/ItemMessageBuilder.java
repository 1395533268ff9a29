/*
 * Collects an Item's text, boolean and unknown fields with their own presence bits, then hands
 * them to a new Item in buildPartial. Values arrive in three ways: through the setters, through
 * mergeFrom from another Item, or through mergeFrom from a stream, which parses an Item and merges
 * it. build adds the check that both required fields are set. Each change to a field calls
 * onChanged.
 */
package com.wf.message;

import java.io.IOException;

public final class ItemMessageBuilder extends AbstractBuilder
		implements ItemBuilder {
	private int bitField0;
	/**
	 * Holds either a String or a ByteString, like Item's text, and getText and getTextBytes
	 * convert it and cache the result.
	 */
	private Object text = "";

	private boolean booleanValue;
	@Override
	public Item buildPartial() {
		Item result = new Item(this, null);
		// Only the presence bits are copied conditionally, while text and booleanValue go over as
		// they stand, so an unset text passes its current value with its bit off.
		int from_bitField0_ = bitField0;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		Item.setText(result, text);
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		Item.setBooleanValue(result, booleanValue);
		Item.setBitField0(result, to_bitField0_);
		onBuilt();
		return result;
	}

	private ItemMessageBuilder(BuilderParent parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}
	public ItemMessageBuilder(BuilderParent parent, AccessMarker dispatcher) {
		this(parent);
	}
	public ItemMessageBuilder mergeFrom(Item item) {
		// Merging the default instance would change nothing, since it has no field set, so the
		// identity test skips the work.
		if (item == Item.getDefaultInstance()) return this;
		if (item.hasText()) {
			bitField0 |= 0x00000001;
			// Takes the stored object as it is, String or ByteString, without forcing a
			// conversion.
			text = Item
					.getTextObject(item);
			onChanged();
		}
		if (item.hasBooleanValue()) {
			// Goes through the setter, which sets bit 2 and calls onChanged.
			setBooleanValue(item.getBooleanValue());
		}
		mergeUnknownFields(item.getUnknownFields());
		return this;
	}

	@Override
	public FieldAccessorTable internalGetFieldAccessorTable() {
		return SymbolRegistry.getFieldAccessorTable()
				.ensureFieldAccessorsInitialized(
						Item.class, ItemMessageBuilder.class);
	}

	public static ItemMessageBuilder newBuilder() {
		return create();
	}
	@Override
	public boolean hasText() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}
	@Override
	public ItemMessageBuilder mergeFrom(CodedInputStream input,
								  ExtensionRegistryLite extensionRegistry)
			throws IOException {
		Item parsedMessage = null;
		try {
			parsedMessage = Item.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidMessageException e) {
			parsedMessage = (Item) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}
	@Override
	public Item build() {
		Item result = buildPartial();
		if (!result.isInitialized()) {
			// Fails when the text or the boolean is unset, where buildPartial would return the
			// Item anyway.
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	private void maybeForceBuilderInitialization() {
		if (GeneratedMessageBase.alwaysUseFieldBuilders) {
		}
	}
	public ItemMessageBuilder setText(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		text = value;
		onChanged();
		return this;
	}
	@Override
	public Descriptor getDescriptorForType() {
		return SymbolRegistry.getDescriptor(Item.class);
	}
	private static ItemMessageBuilder create() {
		return new ItemMessageBuilder();
	}
	@Override
	public String getText() {
		Object ref = text;
		if (!(ref instanceof String)) {
			ByteString bs = (ByteString) ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				text = s;
			}
			return s;
		} else {
			return (String) ref;
		}
	}

	@Override
	public final boolean isInitialized() {
		if (!hasText()) {
			return false;
		}
		if (!hasBooleanValue()) {
			return false;
		}
		return true;
	}

	public static final Descriptor getDescriptor() {
		return SymbolRegistry.getDescriptor(Item.class);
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
	private ItemMessageBuilder() {
		maybeForceBuilderInitialization();
	}
	@Override
	public ItemMessageBuilder mergeFrom(Message item) {
		if (item instanceof Item) {
			return mergeFrom((Item)item);
		} else {
			super.mergeFrom(item);
			return this;
		}
	}

	public ItemMessageBuilder setText(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		text = value;
		onChanged();
		return this;
	}
	@Override
	public ItemMessageBuilder clear() {
		super.clear();
		text = "";
		// After super.clear, each value is reset and its presence bit is cleared, so hasText and
		// hasBooleanValue both turn false.
		bitField0 = (bitField0 & ~0x00000001);
		booleanValue = false;
		bitField0 = (bitField0 & ~0x00000002);
		return this;
	}
	public ItemMessageBuilder setBooleanValue(boolean value) {
		bitField0 |= 0x00000002;
		booleanValue = value;
		onChanged();
		return this;
	}
	public ItemMessageBuilder clearText() {
		bitField0 = (bitField0 & ~0x00000001);
		// Takes the default instance's text so that an unset text reads the same as in an Item
		// with no fields.
		text = Item.getDefaultInstance().getText();
		onChanged();
		return this;
	}
	@Override
	public boolean getBooleanValue() {
		return booleanValue;
	}

	@Override
	public Item getDefaultInstanceForType() {
		return Item.getDefaultInstance();
	}
	public ItemMessageBuilder clearBooleanValue() {
		bitField0 = (bitField0 & ~0x00000002);
		booleanValue = false;
		onChanged();
		return this;
	}

	@Override
	public ItemMessageBuilder clone() {
		// Copies through a partial build, so fields that are unset here stay unset in the copy.
		return create().mergeFrom(buildPartial());
	}
	@Override
	public boolean hasBooleanValue() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}
}
