package com.google.appinventor.components.runtime.util;

import android.os.Environment;

import com.google.appinventor.components.common.FileScope;
import com.google.appinventor.components.runtime.Form;

import java.io.File;

/**
 * Resolves the file names that components are given.
 */
public final class FileUtil {
  private FileUtil() {
  }

  /**
   * The file: address of name in scope; an absolute path stays where it is. Asset names resolve
   * into the app's assets, Shared names into shared storage.
   */
  public static String resolveFileName(Form form, String name, FileScope scope) {
    // A file: address is returned unchanged.
    if (name.startsWith("file:")) {
      return name;
    }
    if (name.startsWith("/")) {
      // "/sdcard/x.txt" becomes "file:/sdcard/x.txt".
      return new File(name).toURI().toString();
    }
    if (scope == FileScope.Asset) {
      return "file:///android_asset/" + name;
    }
    // Every scope other than Asset resolves under external storage.
    return new File(Environment.getExternalStorageDirectory(), name).toURI().toString();
  }
}
