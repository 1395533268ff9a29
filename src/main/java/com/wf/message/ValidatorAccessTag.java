package com.wf.message;

/**
 * Marker type: a parameter of this type only selects a public constructor overload.
 */
public final class ValidatorAccessTag {
    private ValidatorAccessTag() {
    }
}
