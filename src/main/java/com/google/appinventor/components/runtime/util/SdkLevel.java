package com.google.appinventor.components.runtime.util;

import android.os.Build;

/**
 * The Android API level of the device.
 */
public final class SdkLevel {
  private SdkLevel() {
  }

  /**
   * Callers compare this with Build.VERSION_CODES values.
   */
  public static int getLevel() {
    return Build.VERSION.SDK_INT;
  }
}
