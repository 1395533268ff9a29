package com.wf.message;

import java.util.List;

public interface DocumentOrBuilder extends
        MessageOrBuilder {

    boolean isEnabled();

    boolean isArchived();

    int getItemsCount();

    boolean hasOwner();

    boolean hasTimestamp();

    boolean hasRemoved();

    String getName();

    boolean hasModified();

    boolean hasCreated();

    ByteString getNameBytes();

    boolean hasName();

    Item getItems(int index);

    boolean hasSystemId();

    LockInfo getOwner();

    boolean hasBaseUri();

    boolean hasEnabled();

    boolean hasArchived();

    ByteString getSystemIdBytes();

    boolean isLocked();

    List getItemsList();

    List getItemsOrBuilderList();

    boolean isHidden();

    boolean isReadOnly();

    boolean isShared();

    boolean isTemplate();

    boolean isPublished();

    ItemOrBuilder2 getItemsOrBuilder(int index);

    ByteString getBaseUriBytes();

    String getSystemId();

    String getBaseUri();
}
