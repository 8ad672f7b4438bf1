package com.google.appinventor.components.runtime.util;

/**
 * A map feature with a filled area.
 */
public interface MapFactory$HasFill {
  /**
   * Only a setter is declared here; features don't report their fill opacity through this
   * interface.
   */
  void FillOpacity(float opacity);
}
