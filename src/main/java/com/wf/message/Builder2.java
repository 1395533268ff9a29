package com.wf.message;

import java.io.IOException;

public final class Builder2 extends AbstractBuilder
		implements ItemBuilder {
	private int bitField0;
	private Object text = "";

	private boolean booleanValue;
	@Override
	public ItemOrBuilder buildPartial() {
		ItemOrBuilder result = new ItemOrBuilder(this, null);
		int from_bitField0_ = bitField0;
		int to_bitField0_ = 0;
		if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
			to_bitField0_ |= 0x00000001;
		}
		ItemOrBuilder.setText(result, text);
		if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
			to_bitField0_ |= 0x00000002;
		}
		ItemOrBuilder.setBooleanValue(result, booleanValue);
		ItemOrBuilder.setBitField0(result, to_bitField0_);
		clearUnusedFields();
		return result;
	}

	private Builder2(Parent parent) {
		super(parent);
		maybeForceBuilderInitialization();
	}
	public Builder2(Parent parent, Dispatcher dispatcher) {
		this(parent);
	}
	public Builder2 mergeFrom(ItemOrBuilder item) {
		if (item == ItemOrBuilder.getDefaultInstance()) return this;
		if (item.hasText()) {
			bitField0 |= 0x00000001;
			text = ItemOrBuilder
					.getTextObject(item);
			onChanged();
		}
		if (item.hasBooleanValue()) {
			setBooleanValue(item.getBooleanValue());
		}
		mergeUnknownFields(item.getUnknownFields());
		return this;
	}

	@Override
	public FieldAccessorTable getFieldAccessorTable() {
		return SymbolRegistry.getBuilderAccessorTable()
				.ensureFieldAccessorsInitialized(
						ItemOrBuilder.class, Builder2.class);
	}

	public static Builder2 create2() {
		return create();
	}
	@Override
	public boolean hasText() {
		return ((bitField0 & 0x00000001) == 0x00000001);
	}
	@Override
	public Builder2 mergeFrom(CodedInputStream input,
								  ExtensionRegistryLite extensionRegistry)
			throws IOException {
		ItemOrBuilder parsedMessage = null;
		try {
			parsedMessage = (ItemOrBuilder) ItemOrBuilder.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidMessageException e) {
			parsedMessage = (ItemOrBuilder) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}
	@Override
	public ItemOrBuilder build() {
		ItemOrBuilder result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	private void maybeForceBuilderInitialization() {
		if (AbstractMessage2.alwaysUseFieldBuilders) {
		}
	}
	public Builder2 setText(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		text = value;
		onChanged();
		return this;
	}
	@Override
	public Descriptor getDescriptor() {
		return SymbolRegistry.getBuilderDescriptor();
	}
	private static Builder2 create() {
		return new Builder2();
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

	public static final Descriptor newBuilder() {
		return SymbolRegistry.getBuilderDescriptor();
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
	private Builder2() {
		maybeForceBuilderInitialization();
	}
	@Override
	public Builder2 mergeFrom(Message item) {
		if (item instanceof ItemOrBuilder) {
			return mergeFrom((ItemOrBuilder)item);
		} else {
			super.mergeFrom(item);
			return this;
		}
	}

	public Builder2 setText(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		bitField0 |= 0x00000001;
		text = value;
		onChanged();
		return this;
	}
	@Override
	public Builder2 clear() {
		super.clear();
		text = "";
		bitField0 = (bitField0 & ~0x00000001);
		booleanValue = false;
		bitField0 = (bitField0 & ~0x00000002);
		return this;
	}
	public Builder2 setBooleanValue(boolean value) {
		bitField0 |= 0x00000002;
		booleanValue = value;
		onChanged();
		return this;
	}
	public Builder2 clearText() {
		bitField0 = (bitField0 & ~0x00000001);
		text = ItemOrBuilder.getDefaultInstance().getText();
		onChanged();
		return this;
	}
	@Override
	public boolean getBooleanValue() {
		return booleanValue;
	}

	@Override
	public ItemOrBuilder getDefaultInstanceForType() {
		return ItemOrBuilder.getDefaultInstance();
	}
	public Builder2 clearBooleanValue() {
		bitField0 = (bitField0 & ~0x00000002);
		booleanValue = false;
		onChanged();
		return this;
	}

	@Override
	public Builder2 clone() {
		return create().mergeFrom(buildPartial());
	}
	@Override
	public MessageBuilder clone2() {
		return clone();
	}
	@Override
	public boolean hasBooleanValue() {
		return ((bitField0 & 0x00000002) == 0x00000002);
	}
}
