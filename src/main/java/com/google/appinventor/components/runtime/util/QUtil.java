package com.google.appinventor.components.runtime.util;

import android.content.Context;

import java.io.File;

/**
 * Paths of the app's own storage.
 */
public final class QUtil {
  private QUtil() {
  }

  /** The folder that holds the assets pushed to a screen while it is being built and tried out. */
  public static String getReplAssetPath(Context context) {
    // The trailing "/" lets file names be appended directly.
    return new File(context.getExternalFilesDir(null), "assets").getPath() + "/";
  }
}
