package com.wf.message;

import java.io.IOException;

/**
 * The submessage in ProfileRecord's field 1. No caller names its fields, so everything it reads
 * is kept as unknown fields and written back unchanged.
 */
public final class NestedMessage extends AbstractMessage {

    @Override
    public NestedMessage mergeFrom(CodedInputStream input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
