package com.wf.message;

import java.util.List;

/**
 * Read view shared by the message and its builder.
 */
public interface RecordOrBuilder {

    List getFirstIntsList();

    List getFirstIntsListRaw();

    List getSecondIntsList();

    boolean hasLabel();

    Object getLabelRaw();

    UnknownFieldSet getUnknownFields();
}
