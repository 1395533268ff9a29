/*
 * Collects the three optional fields of a Record, tracking presence with the same bit layout, and
 * produces Record instances. Setters store a value, set its bit and call onChanged. mergeFrom
 * overlays only the fields set on another Record, merging detail rather than replacing it; the
 * stream overload parses a Record first and merges it, even a partial one. buildPartial copies
 * every value into a new Record through its static assign methods, and build adds the
 * initialization check. The detail value can move into a nested FieldBuilder, after which that
 * builder owns it and the plain field is null.
 */
package com.wf.message;

import java.io.IOException;

public final class RecordMessageBuilder
    extends
    AbstractBuilder
    implements
    RecordAccessor
{

  // Presence flags: 0x1 text, 0x2 count, 0x4 detail.
  private int bits;

  /**
   * Holds a String or a ByteString, whichever was last stored; the getters convert between the two
   * and cache the result.
   */
  private Object text = "";

  private int count;

  private Detail detail =
      Detail.getDefaultInstance();

  /**
   * Null until getDetailFieldBuilder runs; from then on it owns the detail value and getDetail
   * reads through it.
   */
  private FieldBuilder detailBuilder;

  public static final Descriptor getDescriptor()
  {
    return SymbolRegistry.getDescriptor(Record.class);
  }

  private RecordMessageBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private RecordMessageBuilder(BuilderParent parent)
  {
    super(parent);
    maybeForceBuilderInitialization();
  }

  /**
   * The token is not read; Record.newBuilderForType passes null.
   */
  public RecordMessageBuilder(BuilderParent parent, AccessMarker token)
  {
    this(parent);
  }

  private void maybeForceBuilderInitialization()
  {
    // With the global flag on, the nested detail builder is created at once instead of on the
    // first getDetailBuilder call.
    if (GeneratedMessageBase.alwaysUseFieldBuilders)
    {
      getDetailFieldBuilder();
    }
  }

  public static RecordMessageBuilder newBuilder()
  {
    return create();
  }

  private static RecordMessageBuilder create()
  {
    return new RecordMessageBuilder();
  }

  @Override
  public RecordMessageBuilder clone()
  {
    // Uses buildPartial, so an uninitialized builder can still be cloned.
    return create().mergeFrom(buildPartial());
  }

  @Override
  public RecordMessageBuilder clear()
  {
    super.clear();
    text = "";
    // Each value is reset and then its bit cleared; a nested detail builder, if any, is cleared in
    // place rather than dropped.
    bits = (bits & ~0x00000001);
    count = 0;
    bits = (bits & ~0x00000002);
    if (detailBuilder == null)
    {
      detail = Detail.getDefaultInstance();
    }
    else
    {
      detailBuilder.clear();
    }
    bits = (bits & ~0x00000004);
    return this;
  }

  @Override
  public FieldAccessorTable internalGetFieldAccessorTable()
  {
    return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(Record.class, RecordMessageBuilder.class);
  }

  @Override
  public Descriptor getDescriptorForType()
  {
    return SymbolRegistry.getDescriptor(Record.class);
  }

  @Override
  public Record getDefaultInstanceForType()
  {
    return Record.getDefaultInstance();
  }

  @Override
  public Record build()
  {
    Record result = buildPartial();
    // Fails only when detail is set but is not itself initialized.
    if (!result.isInitialized())
    {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Record buildPartial()
  {
    Record result = new Record(this, null);
    int from_bitField0_ = bits;
    int to_bitField0_ = 0;
    // Values are copied whether or not their bit is set, and only the result's bits decide
    // presence; for example bits 0b101 copy all three values but give the result hasCount false.
    if (((from_bitField0_ & 0x00000001) == 0x00000001))
    {
      to_bitField0_ |= 0x00000001;
    }
    Record.assignText(result, text);
    if (((from_bitField0_ & 0x00000002) == 0x00000002))
    {
      to_bitField0_ |= 0x00000002;
    }
    Record.assignCount(result, count);
    if (((from_bitField0_ & 0x00000004) == 0x00000004))
    {
      to_bitField0_ |= 0x00000004;
    }
    if (detailBuilder == null)
    {
      Record.assignDetail(result, detail);
    }
    else
    {
      // With a nested builder, the detail is built from it at this point.
      Record.assignDetail(result, (Detail) detailBuilder.build());
    }
    Record.assignBits(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public RecordMessageBuilder mergeFrom(Message other)
  {
    if (other instanceof Record)
    {
      return mergeFrom((Record) other);
    }
    else
    {
      super.mergeFrom(other);
      return this;
    }
  }

  public RecordMessageBuilder mergeFrom(Record other)
  {
    // Identity check: merging the shared empty message changes nothing and skips onChanged.
    if (other == Record.getDefaultInstance())
    {
      return this;
    }
    if (other.hasText())
    {
      bits |= 0x00000001;
      // Copies the raw String or ByteString, so text is neither decoded nor re-encoded.
      text = Record.rawText(other);
      onChanged();
    }
    if (other.hasCount())
    {
      setCount(other.getCount());
    }
    if (other.hasDetail())
    {
      // Detail is merged field by field into any detail already here, not replaced.
      mergeDetail(other.getDetail());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized()
  {
    if (!hasDetail())
    {

      return true;
    }
    if (!getDetail().isInitialized())
    {

      return false;
    }
    return true;
  }

  @Override
  public RecordMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    Record parsedMessage = null;
    try
    {
      parsedMessage = Record.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidMessageException e)
    {
      // The partial message is taken from the exception and merged in the finally block, while the
      // exception still propagates.
      parsedMessage = (Record) e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null)
      {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public boolean hasText()
  {
    return ((bits & 0x00000001) == 0x00000001);
  }

  @Override
  public ByteString getTextBytes()
  {
    Object ref = text;
    if (!(ref instanceof String))
    {
      ByteString b = (ByteString) ref;
      return b;
    }
    else
    {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      // Stores the encoded bytes so the next call returns the same ByteString.
      text = b;
      return b;
    }
  }

  @Override
  public String getText()
  {
    Object ref = text;
    if (!(ref instanceof String))
    {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String only for valid UTF-8, keeping invalid bytes intact.
      if (bs.isValidUtf8())
      {
        text = s;
      }
      return s;
    }
    else
    {
      return (String) ref;
    }
  }

  public RecordMessageBuilder setText(String value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bits |= 0x00000001;
    text = value;
    onChanged();
    return this;
  }

  public RecordMessageBuilder clearText()
  {
    bits = (bits & ~0x00000001);
    // Resets to the default instance's text, which is empty.
    text = Record.getDefaultInstance().getText();
    onChanged();
    return this;
  }

  public RecordMessageBuilder setTextBytes(ByteString value)
  {
    if (value == null)
    {
      throw new NullPointerException();
    }
    bits |= 0x00000001;
    text = value;
    onChanged();
    return this;
  }

  @Override
  public boolean hasCount()
  {
    return ((bits & 0x00000002) == 0x00000002);
  }

  @Override
  public int getCount()
  {
    return count;
  }

  public RecordMessageBuilder setCount(int value)
  {
    bits |= 0x00000002;
    count = value;
    onChanged();
    return this;
  }

  public RecordMessageBuilder clearCount()
  {
    bits = (bits & ~0x00000002);
    count = 0;
    onChanged();
    return this;
  }

  @Override
  public boolean hasDetail()
  {
    return ((bits & 0x00000004) == 0x00000004);
  }

  @Override
  public Detail getDetail()
  {
    if (detailBuilder == null)
    {
      return detail;
    }
    else
    {
      return (Detail) detailBuilder.getMessage();
    }
  }

  @Override
  public DetailView getDetailOrBuilder()
  {
    return detailBuilder != null ? (DetailView) detailBuilder.getMessageOrBuilder() : detail;
  }

  public RecordMessageBuilder mergeDetail(Detail value)
  {
    if (detailBuilder == null)
    {
      // Merges only into a detail that is set and is not the shared default; otherwise the value
      // is stored as it is, so a fresh builder given detail d simply holds d with no copy.
      if (((bits & 0x00000004) == 0x00000004) && detail != Detail
          .getDefaultInstance())
      {
        detail = Detail.newBuilder(detail)
            .mergeFrom(value).buildPartial();
      }
      else
      {
        detail = value;
      }
      onChanged();
    }
    else
    {
      detailBuilder.mergeFrom(value);
    }
    bits |= 0x00000004;
    return this;
  }

  public RecordMessageBuilder setDetail(Detail value)
  {
    if (detailBuilder == null)
    {
      // Null is rejected only on this path; with a nested builder the value goes straight to
      // setMessage.
      if (value == null)
      {
        throw new NullPointerException();
      }
      detail = value;
      onChanged();
    }
    else
    {
      detailBuilder.setMessage(value);
    }
    bits |= 0x00000004;
    return this;
  }

  public RecordMessageBuilder setDetailFromBuilder(DetailBuilder bldForValue)
  {
    if (detailBuilder == null)
    {
      // Built now, so later changes to bldForValue do not reach this builder.
      detail = bldForValue.build();
      onChanged();
    }
    else
    {
      detailBuilder.setMessage(bldForValue.build());
    }
    bits |= 0x00000004;
    return this;
  }

  public RecordMessageBuilder clearDetail()
  {
    if (detailBuilder == null)
    {
      detail = Detail.getDefaultInstance();
      onChanged();
    }
    else
    {
      detailBuilder.clear();
    }
    bits = (bits & ~0x00000004);
    return this;
  }

  public DetailBuilder getDetailBuilder()
  {
    // The bit is set before the nested builder is handed out, because edits made through it do not
    // touch bits.
    bits |= 0x00000004;
    onChanged();
    return (DetailBuilder) getDetailFieldBuilder().getBuilder();
  }

  // Switches the detail field over to a nested builder on first use.
  private FieldBuilder getDetailFieldBuilder()
  {
    if (detailBuilder == null)
    {
      // Seeds the nested builder with the current detail, then nulls the plain field so every
      // reader must go through detailBuilder.
      detailBuilder = new FieldBuilder(getDetail(), getParentForChildren(),
          isClean());
      detail = null;
    }
    return detailBuilder;
  }
}
