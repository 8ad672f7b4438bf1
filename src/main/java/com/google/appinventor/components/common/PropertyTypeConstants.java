package com.google.appinventor.components.common;

/**
 * Names of the designer's property editors.
 */
public final class PropertyTypeConstants {
  /**
   * Strings of this kind are meant for DesignerProperty.editorType.
   */
  public static final String PROPERTY_TYPE_BOOLEAN = "boolean";
  public static final String PROPERTY_TYPE_TEXTAREA = "textArea";

  /**
   * Holds constants only; no instance is made.
   */
  private PropertyTypeConstants() {
  }
}
