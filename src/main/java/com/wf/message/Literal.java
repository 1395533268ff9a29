package com.wf.message;

/**
 * A comment; the class DefaultFactory makes.
 */
public final class Literal extends Comment {
}
