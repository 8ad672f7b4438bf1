package com.google.appinventor.components.common;

/**
 * What a colour sensor measures: reflected light, ambient light or colour.
 */
public enum ColorSensorMode {
  /**
   * The order fixes each constant's ordinal, from 0 to 2.
   */
  Reflected,
  Ambient,
  Color
}
