package com.wf.message;

/**
 * A page, the element of MessageOrBuilder's repeated page field. Its fields are not declared in
 * this package, so on its own it is a message with no fields.
 */
public final class Page extends BaseMessage implements PageOrBuilder {
    Page() {
    }
}
