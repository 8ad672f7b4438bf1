package com.google.appinventor.components.common;

/**
 * An enum of a property's choices, each standing for an underlying value.
 */
public interface OptionList<T> {
  /**
   * The value this choice stands for, of the type T that the enum fixes.
   */
  T toUnderlyingValue();
}
