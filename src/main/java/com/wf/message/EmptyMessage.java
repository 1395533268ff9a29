package com.wf.message;

/**
 * Has no fields of its own, so every instance carries only the state kept by the base class.
 */
public final class EmptyMessage extends BaseMessage {
  private EmptyMessage() {}

  /**
   * Lets code outside this class create an instance.
   */
  public EmptyMessage(Defaults tag) {
    this();
  }
}
