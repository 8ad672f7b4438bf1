package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * A list of values that blocks pass around.
 */
public class YailList extends ArrayList<Object> {
  private YailList(Collection<?> items) {
    // The items are copied, so later changes to the source don't show in the list.
    super(items);
  }

  public static YailList makeList(Object[] items) {
    return new YailList(Arrays.asList(items));
  }

  public static YailList makeList(Collection<?> items) {
    return new YailList(items);
  }

  public String[] toStringArray() {
    String[] strings = new String[size()];
    for (int i = 0; i < size(); i++) {
      // Null elements become the string "null".
      strings[i] = String.valueOf(get(i));
    }
    return strings;
  }
}
