// Stand-in for the AppLovin SDK's utilities.
package com.applovin.impl.sdk.utils;

public class Utils {
  public static long secondsToMillisLong(float seconds) {
    return Math.round(seconds * 1000.0);
  }
}
