package com.wf.message;

/**
 * Maps FieldKind ordinals to switch case labels.
 */
public final class EnumSwitchMap {
  /**
   * Indexed by FieldKind ordinal; entries left at zero mean the kind has no case label.
   */
  public static final int[] $SwitchMap$com$wf$message$FieldKind = new int[FieldKind.values().length];

  static {
    // A missing constant is skipped so the table still loads when FieldKind lacks MESSAGE.
    try {
      $SwitchMap$com$wf$message$FieldKind[FieldKind.MESSAGE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
  }
}
