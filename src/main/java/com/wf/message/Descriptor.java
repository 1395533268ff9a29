package com.wf.message;

/**
 * Describes a type. Each message type has one (see FieldAccessorTable); the filters that
 * TypeFactory hands out are descriptors too.
 */
public interface Descriptor {
}
