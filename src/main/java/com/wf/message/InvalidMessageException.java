package com.wf.message;

import java.io.IOException;

/**
 * Thrown when bytes do not form a valid message. Carries the part of the message read before the
 * fault, when there is one.
 */
public class InvalidMessageException extends IOException {
    private static final long serialVersionUID = 0L;

    private transient Message unfinishedMessage;

    public InvalidMessageException(String description) {
        super(description);
    }

    public InvalidMessageException setUnfinishedMessage(Message unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }

    public Message getUnfinishedMessage() {
        return unfinishedMessage;
    }
}
