/*
 * Read accessors that IntListRecord implements: counts, elements and lists of two int fields, plus
 * presence checks and String, ByteString or raw stored forms of two text fields.
 */
package com.wf.message;

import java.util.List;

public interface RecordOrBuilder {

    List getFirstIntsList();

    List getFirstIntsListRaw();

    int getFirstIntsCount();

    int getFirstInts(int index);

    List getSecondIntsList();

    int getSecondIntsCount();

    int getSecondInts(int index);

    boolean hasLabel();

    Object getLabelRaw();

    String getLabel();

    ByteString getLabelBytes();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    UnknownFieldSet getUnknownFields();
}
