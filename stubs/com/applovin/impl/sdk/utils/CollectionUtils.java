// Stand-in for the AppLovin SDK's collection helpers.
package com.applovin.impl.sdk.utils;

import java.util.HashMap;
import java.util.Map;

public class CollectionUtils {
  public static <K, V> Map<K, V> map() {
    return new HashMap<>();
  }

  public static <K, V> Map<K, V> map(int capacity) {
    return new HashMap<>(capacity);
  }
}
