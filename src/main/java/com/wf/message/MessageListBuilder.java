/*
 * Builds a MessageList holding an enabled flag and a repeated Document field. The repeated field
 * lives in one of two modes: a plain list in messages while fieldBuilder is null, or a LayeredList
 * once getFieldBuilder runs, after which messages is null and every accessor delegates to
 * fieldBuilder. In list mode the list may be shared with a merged or built message, so each
 * list-mode mutator calls ensureMutableList before writing and onChanged after. buildPartial hands
 * the list to the result and clears the private-copy bit, so the next edit copies again.
 */
package com.wf.message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageListBuilder
  extends AbstractMessageBuilder
  implements MessageListOrBuilder
{
  // Bit 0x1: enabled has been set; bit 0x2: messages is a private mutable copy.
  private int bitField;
  private List<Document> messages = Collections.emptyList();
  private boolean enabled;
  private LayeredList<Document, DocumentBuilder, DocumentOrBuilder> fieldBuilder;
  
  /**
   * The AccessMarker argument is ignored; construction is the same as with the parent alone.
   */
  public MessageListBuilder(BuilderParent callback, AccessMarker msg)
  {
    this(callback);
  }
  
  public static MessageListBuilder newBuilder()
  {
    return newInstance();
  }
  
  public MessageListBuilder mergeFrom(MessageList other)
  {
    // The shared default instance is detected by reference and skipped.
    if (other == MessageList.getDefaultInstance())
    {
      return this;
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (this.fieldBuilder == null)
    {
      if (!MessageList.messagesOf(other).isEmpty()) {
        if (this.messages.isEmpty())
        {
          // With nothing of its own yet, the builder adopts the other message's list without
          // copying and clears bit 0x2 so the first later mutation copies it.
          this.messages = MessageList.messagesOf(other);
          this.bitField &= 0xFFFFFFFD;
        }
        else
        {
          // Appending needs a private copy, or the other message's list would be changed.
          ensureMutableList();
          this.messages.addAll(MessageList.messagesOf(other));
        }
        onChanged();
      }
    }
    else if (!MessageList.messagesOf(other).isEmpty()) {
      if (this.fieldBuilder.isEmpty())
      {
        // An empty layered list is dropped and the other list adopted directly; a new LayeredList
        // is created only when alwaysUseFieldBuilders is set.
        this.fieldBuilder.clearOwner();
        this.fieldBuilder = null;
        this.messages = MessageList.messagesOf(other);
        this.bitField &= 0xFFFFFFFD;
        this.fieldBuilder = (GeneratedMessageBase.alwaysUseFieldBuilders ? getFieldBuilder() : null);
      }
      else
      {
        this.fieldBuilder.addAll(MessageList.messagesOf(other));
      }
    }
    // Extension and unknown fields are merged after the known fields.
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Returns false as soon as any message is not initialized, before extensions are checked.
    for (int i = 0; i < getMessageCount(); i++) {
      if (!getMessage(i).isInitialized()) {
        return false;
      }
    }
    if (!extensionsAreInitialized()) {
      return false;
    }
    return true;
  }
  
  @Override
  public MessageListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    MessageList parsedMessage = null;
    try
    {
      parsedMessage = MessageList.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidMessageException e)
    {
      // On a parse failure the partly read message is taken from the exception and still merged by
      // the finally block before the exception propagates, so fields read before the failure are
      // kept.
      parsedMessage = (MessageList)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  
  // Copies the shared list before the first mutation.
  private void ensureMutableList()
  {
    // Copies at most once per shared list: bit 0x2 marks the list as this builder's own ArrayList.
    if ((this.bitField & 0x2) != 2)
    {
      this.messages = new ArrayList(this.messages);
      this.bitField |= 0x2;
    }
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When the global flag is set, the builder switches to layered mode at construction.
    if (GeneratedMessageBase.alwaysUseFieldBuilders) {
      getFieldBuilder();
    }
  }
  
  @Override
  public boolean hasEnabled()
  {
    // Presence is tracked apart from the value, so setEnabled(false) still reports hasEnabled as
    // true.
    return (this.bitField & 0x1) == 1;
  }
  
  @Override
  public boolean getEnabled()
  {
    return this.enabled;
  }
  
  public MessageListBuilder setEnabled(boolean value)
  {
    this.bitField |= 0x1;
    this.enabled = value;
    onChanged();
    return this;
  }
  
  public MessageListBuilder clearEnabled()
  {
    this.bitField &= 0xFFFFFFFE;
    this.enabled = false;
    onChanged();
    return this;
  }
  
  @Override
  public List<Document> getMessageList()
  {
    if (this.fieldBuilder == null) {
      // List mode hands out a read-only view so callers can't bypass ensureMutableList.
      return Collections.unmodifiableList(this.messages);
    }
    return this.fieldBuilder.getView();
  }
  
  @Override
  public int getMessageCount()
  {
    if (this.fieldBuilder == null) {
      return this.messages.size();
    }
    return this.fieldBuilder.getCount();
  }
  
  @Override
  public Document getMessage(int index)
  {
    if (this.fieldBuilder == null) {
      return (Document)this.messages.get(index);
    }
    return (Document)this.fieldBuilder.getItem(index);
  }
  
  public MessageListBuilder setMessage(int index, Document value)
  {
    if (this.fieldBuilder == null)
    {
      // Nulls are rejected here only in list mode; in layered mode the value goes straight to the
      // LayeredList.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableList();
      this.messages.set(index, value);
      onChanged();
    }
    else
    {
      this.fieldBuilder.setItem(index, value);
    }
    return this;
  }
  
  public MessageListBuilder addMessage(Document value)
  {
    if (this.fieldBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableList();
      this.messages.add(value);
      onChanged();
    }
    else
    {
      this.fieldBuilder.addItem(value);
    }
    return this;
  }
  
  public MessageListBuilder addMessage(int index, Document value)
  {
    if (this.fieldBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableList();
      this.messages.add(index, value);
      onChanged();
    }
    else
    {
      this.fieldBuilder.insertItem(index, value);
    }
    return this;
  }
  
  public MessageListBuilder addAllMessages(Iterable<? extends Document> values)
  {
    if (this.fieldBuilder == null)
    {
      ensureMutableList();
      // Unlike the single-item adders, no null check is made here before the copy is taken.
      AbstractMessageLite.addAll(values, this.messages);
      onChanged();
    }
    else
    {
      this.fieldBuilder.addAll(values);
    }
    return this;
  }
  
  public MessageListBuilder removeMessage(int index)
  {
    if (this.fieldBuilder == null)
    {
      ensureMutableList();
      this.messages.remove(index);
      onChanged();
    }
    else
    {
      this.fieldBuilder.removeAt(index);
    }
    return this;
  }
  
  public MessageListBuilder clearMessages()
  {
    if (this.fieldBuilder == null)
    {
      // Going back to the shared empty list and clearing bit 0x2 means the next add allocates a
      // fresh ArrayList.
      this.messages = Collections.emptyList();
      this.bitField &= 0xFFFFFFFD;
      onChanged();
    }
    else
    {
      this.fieldBuilder.clear();
    }
    return this;
  }
  
  public DocumentBuilder getMessageBuilder(int index)
  {
    // Asking for a nested builder switches the field to layered mode for the rest of this
    // builder's life.
    return (DocumentBuilder)getFieldBuilder().getBuilder(index);
  }
  
  @Override
  public DocumentOrBuilder getMessageOrBuilder(int index)
  {
    if (this.fieldBuilder == null) {
      return (DocumentOrBuilder)this.messages.get(index);
    }
    return (DocumentOrBuilder)this.fieldBuilder.getItemOrBuilder(index);
  }
  
  @Override
  public List<? extends DocumentOrBuilder> getMessageOrBuilderList()
  {
    if (this.fieldBuilder != null) {
      return this.fieldBuilder.getMessageOrBuilders();
    }
    return Collections.unmodifiableList(this.messages);
  }
  
  public DocumentBuilder addBuilder()
  {
    // Appends a default Document and returns its builder for editing in place.
    return (DocumentBuilder)getFieldBuilder().appendItem(Document.getDefaultInstance());
  }
  
  public DocumentBuilder addBuilder(int index)
  {
    return (DocumentBuilder)getFieldBuilder().appendItemAt(index, Document.getDefaultInstance());
  }
  
  public List<DocumentBuilder> getMessageBuilders()
  {
    return getFieldBuilder().getBuilderList();
  }
  
  private LayeredList<Document, DocumentBuilder, DocumentOrBuilder> getFieldBuilder()
  {
    if (this.fieldBuilder == null)
    {
      // The LayeredList takes over the current list, told through bit 0x2 whether it is already a
      // private copy; nulling messages leaves fieldBuilder as the only source.
      this.fieldBuilder = new LayeredList(this.messages, (this.bitField & 0x2) == 2, getParentForChildren(), isClean());
      
      this.messages = null;
    }
    return this.fieldBuilder;
  }
  
  public MessageListBuilder setMessageBuilder(int index, DocumentBuilder builderForValue)
  {
    if (this.fieldBuilder == null)
    {
      ensureMutableList();
      // The builder is built first; a null builderForValue throws NullPointerException from this
      // call.
      this.messages.set(index, builderForValue.build());
      onChanged();
    }
    else
    {
      this.fieldBuilder.setItem(index, builderForValue.build());
    }
    return this;
  }
  
  public MessageListBuilder addMessage(DocumentBuilder builderForValue)
  {
    if (this.fieldBuilder == null)
    {
      ensureMutableList();
      this.messages.add(builderForValue.build());
      onChanged();
    }
    else
    {
      this.fieldBuilder.addItem(builderForValue.build());
    }
    return this;
  }
  
  public MessageListBuilder addMessage(int index, DocumentBuilder builderForValue)
  {
    if (this.fieldBuilder == null)
    {
      ensureMutableList();
      this.messages.add(index, builderForValue.build());
      onChanged();
    }
    else
    {
      this.fieldBuilder.insertItem(index, builderForValue.build());
    }
    return this;
  }
  
  @Override
  public Descriptor getDescriptorForType()
  {
    return SymbolRegistry.getDescriptor(MessageList.class);
  }
  
  @Override
  public MessageList getDefaultInstanceForType()
  {
    return MessageList.getDefaultInstance();
  }
  
  @Override
  public MessageList build()
  {
    MessageList result = buildPartial();
    if (!result.isInitialized()) {
      // build differs from buildPartial only in rejecting a result that isInitialized reports as
      // incomplete.
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  @Override
  public MessageList buildPartial()
  {
    MessageList result = new MessageList(this, null);
    int localBiField = this.bitField;
    int responseBiField = 0;
    // Only the presence bit 0x1 is carried into the result; enabled is copied whether or not it
    // was set.
    if ((localBiField & 0x1) == 1) {
      responseBiField |= 0x1;
    }
    MessageList.setEnabled(result, this.enabled);
    if (this.fieldBuilder == null)
    {
      if ((this.bitField & 0x2) == 2)
      {
        // Wrapping the private copy read-only and clearing bit 0x2 lets the result share it
        // safely: the builder's next mutation copies it through ensureMutableList and leaves the
        // result unchanged.
        this.messages = Collections.unmodifiableList(this.messages);
        this.bitField &= 0xFFFFFFFD;
      }
      MessageList.setMessages(result, this.messages);
    }
    else
    {
      MessageList.setMessages(result, this.fieldBuilder.getMessages());
    }
    MessageList.setBitField(result, responseBiField);
    onBuilt();
    return result;
  }
  
  private static MessageListBuilder newInstance()
  {
    return new MessageListBuilder();
  }
  
  private MessageListBuilder()
  {
    maybeForceBuilderInitialization();
  }
  
  private MessageListBuilder(BuilderParent callback)
  {
    super(callback);
    maybeForceBuilderInitialization();
  }
  
  @Override
  public MessageListBuilder clear()
  {
    super.clear();
    this.enabled = false;
    // Clears the enabled presence bit; the list is reset by the branch below in whichever mode is
    // active.
    this.bitField &= 0xFFFFFFFE;
    if (this.fieldBuilder == null)
    {
      this.messages = Collections.emptyList();
      this.bitField &= 0xFFFFFFFD;
    }
    else
    {
      this.fieldBuilder.clear();
    }
    return this;
  }
  
  @Override
  public MessageListBuilder clone()
  {
    // Clones by snapshotting with buildPartial and merging into a fresh builder, which adopts the
    // snapshot's list without copying.
    return newInstance().mergeFrom(buildPartial());
  }
  
  public static final Descriptor getDescriptor()
  {
    return SymbolRegistry.getDescriptor(MessageList.class);
  }
  
  @Override
  public FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Field accessors for the message and builder classes are set up before the table is returned.
    return SymbolRegistry.getFieldAccessorTable().ensureFieldAccessorsInitialized(MessageList.class, MessageListBuilder.class);
  }
  
  @Override
  public MessageListBuilder mergeFrom(Message other)
  {
    // A MessageList takes the typed merge above; any other Message goes through the superclass
    // merge.
    if ((other instanceof MessageList)) {
      return mergeFrom((MessageList)other);
    }
    super.mergeFrom(other);
    return this;
  }
}
