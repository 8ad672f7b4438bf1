package com.google.appinventor.components.runtime;

/**
 * A component of a screen, with the constants that its properties use.
 */
public interface Component {
  /**
   * Colours are ARGB ints; alpha 0xFF is opaque, and COLOR_DEFAULT, with alpha 0, is fully
   * transparent.
   */
  int COLOR_DEFAULT = 0x00000000;
  int COLOR_BLACK = 0xFF000000;
  int COLOR_DKGRAY = 0xFF444444;
  int COLOR_GRAY = 0xFF888888;
  int COLOR_WHITE = 0xFFFFFFFF;
  int COLOR_YELLOW = 0xFFFFFF00;

  int ALIGNMENT_NORMAL = 0;
  int ALIGNMENT_CENTER = 1;
  int ALIGNMENT_OPPOSITE = 2;

  float FONT_DEFAULT_SIZE = 14.0f;

  /**
   * Negative lengths are markers, not sizes.
   */
  int LENGTH_PREFERRED = -1;
  int LENGTH_FILL_PARENT = -2;
}
