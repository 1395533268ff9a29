/*
 * Read-only accessors for one repeated item field, reachable by index, as a list or by count, and
 * for five single values, each paired with a has check, with byte-string forms of the label and
 * summary text.
 */
package com.wf.message;

import java.util.List;

/**
 * Read view shared by Document and its builder.
 */
public interface DocumentOrBuilder extends
        ReadableMessage {

    int getItemsCount();

    boolean hasTimestamp();

    long getTimestamp();

    Item getItems(int index);

    List getItemsList();

    List getItemsOrBuilderList();

    ItemOrBuilder getItemsOrBuilder(int index);

    boolean hasLabel();

    String getLabel();

    ByteString getLabelBytes();

    boolean hasRevision();

    long getRevision();

    boolean hasWeight();

    double getWeight();

    boolean hasNote();

    ByteString getNote();

    boolean hasSummary();

    String getSummary();

    ByteString getSummaryBytes();
}
