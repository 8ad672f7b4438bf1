package com.google.appinventor.components.runtime;

/**
 * A component that follows the screen's high-contrast and large-text settings.
 */
public interface AccessibleComponent {
  /**
   * High contrast and large font are set and read as two independent flags.
   */
  void setHighContrast(boolean isHighContrast);

  boolean getHighContrast();

  void setLargeFont(boolean isLargeFont);

  boolean getLargeFont();
}
