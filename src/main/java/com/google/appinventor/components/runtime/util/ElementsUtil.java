package com.google.appinventor.components.runtime.util;

/**
 * Turns the element strings that list properties take into lists.
 */
public final class ElementsUtil {
  private ElementsUtil() {
  }

  /** The comma-separated items of itemString, trimmed; an empty string gives an empty list. */
  public static YailList elementsFromString(String itemString) {
    // " a , b,c " gives [a, b, c]; "a,,b" keeps an empty middle item; a blank string gives [], not
    // [""].
    return YailList.makeList(itemString.trim().isEmpty() ? new String[0]
        : itemString.trim().split("\\s*,\\s*"));
  }
}
