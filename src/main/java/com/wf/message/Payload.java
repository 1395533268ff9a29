package com.wf.message;

/**
 * A doctype, as the factories make it.
 */
public final class Payload extends DocTypeNode {
}
