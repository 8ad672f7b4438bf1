package com.google.appinventor.components.runtime.util;

/**
 * A map feature drawn with an outline.
 */
public interface MapFactory$HasStroke {
  /**
   * The outline's colour and width are read-only through this interface.
   */
  int StrokeColor();

  float StrokeWidth();
}
