package com.wf.message;

/**
 * The cases TypeSwitchMap maps to switch labels.
 */
public enum SwitchedType {
    FIRST_CASE,
    SECOND_CASE,
    THIRD_CASE
}
