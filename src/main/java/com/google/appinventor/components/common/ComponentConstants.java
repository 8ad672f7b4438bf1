package com.google.appinventor.components.common;

/**
 * Constants shared by components and their containers.
 */
public final class ComponentConstants {
  /**
   * The two orientations are 0 and 1.
   */
  public static final int LAYOUT_ORIENTATION_HORIZONTAL = 0;
  public static final int LAYOUT_ORIENTATION_VERTICAL = 1;
  public static final int NONSCROLLABLE_ARRANGEMENT = 0;
  // A length of LENGTH_PERCENT_TAG - p stands for p percent of the screen.
  public static final int LENGTH_PERCENT_TAG = -1000;

  /**
   * Holds constants only; the private constructor keeps it from being instantiated.
   */
  private ComponentConstants() {
  }
}
