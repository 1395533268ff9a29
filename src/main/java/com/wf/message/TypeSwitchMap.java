/*
 * Builds a table that maps each SwitchedType ordinal to a case number from 1 to 3, so a switch on
 * the enum can branch on these fixed numbers.
 */
package com.wf.message;

public final class TypeSwitchMap {

    /**
     * Sized by values().length, so every ordinal has a slot, and slots that are not assigned below
     * stay 0.
     */
    public static final int[] $SwitchMap$com$wf$message$SwitchedType = new int[SwitchedType.values().length];

    static {
        // constants missing at runtime are left unmapped
        try {
            $SwitchMap$com$wf$message$SwitchedType[SwitchedType.FIRST_CASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wf$message$SwitchedType[SwitchedType.SECOND_CASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$wf$message$SwitchedType[SwitchedType.THIRD_CASE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
