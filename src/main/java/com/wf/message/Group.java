package com.wf.message;

/**
 * A document; the class DefaultFactory makes.
 */
public final class Group extends DocumentNode {
}
