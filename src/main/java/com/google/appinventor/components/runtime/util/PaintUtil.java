package com.google.appinventor.components.runtime.util;

/**
 * Reads colours written as blocks write them.
 */
public final class PaintUtil {
  private PaintUtil() {
  }

  /** Parses "&HAARRGGBB" (or "#..."); with six digits or fewer the colour is opaque. */
  public static int hexStringToInt(String hex) {
    String digits = hex.replaceFirst("^(&H|#|0x)", "");
    // Parsed as a long, since eight digits such as "FF000000" overflow an int.
    long value = Long.parseLong(digits, 16);
    // Example: "#FF0000" becomes 0xFFFF0000.
    return (int) (digits.length() <= 6 ? value | 0xFF000000L : value);
  }
}
