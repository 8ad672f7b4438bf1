package com.google.appinventor.components.common;

/**
 * The designer palette's drawer that a component belongs to.
 */
public enum ComponentCategory {
  USERINTERFACE,
  MONETISATION,
  EXTENSION,
  /**
   * Used by DesignerComponent.category until a drawer is chosen.
   */
  UNINITIALIZED
}
