/*
 * Declares four callbacks for XML processing progress; each receives an event source, and every
 * callback except onEvent also receives a target.
 */
package com.wf.message;

/**
 * Receives the progress of XML processing.
 */
public interface XmlListener {
    void onStart(boolean flag, EventSource source, EventTarget target);

    void onEvent(EventKind kind, EventSource source);

    void onFinish(boolean flag, EventSource source, EventTarget target);

    void onUpdate(boolean flag, EventSource source, EventTarget target);
}
