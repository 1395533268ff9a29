package com.wf.message;

/**
 * Kinds of message fields, as EnumSwitchMap maps them to switch labels.
 */
public enum FieldKind {
    MESSAGE
}
