package com.google.appinventor.components.runtime.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Opens the media files that components name: assets, files and web addresses.
 */
public final class MediaUtil {
  private static final String ASSET_PREFIX = "file:///android_asset/";

  /** Where a media path points; storage (SDCARD, FILE_URL) needs the read permission. */
  public enum MediaSource { ASSET, REPL_ASSET, SDCARD, FILE_URL, URL, CONTENT_URI }

  private MediaUtil() {
  }

  /** Tells where path points: a storage path or file: address, a web or content address, else an asset. */
  public static MediaSource determineMediaSource(Form form, String path) {
    // Absolute paths are checked first, so "/..." is always SDCARD. REPL_ASSET is never returned
    // here.
    if (path.startsWith("/")) {
      return MediaSource.SDCARD;
    }
    if (path.startsWith("file:") && !path.startsWith(ASSET_PREFIX)) {
      return MediaSource.FILE_URL;
    }
    if (path.startsWith("http://") || path.startsWith("https://")) {
      return MediaSource.URL;
    }
    return path.startsWith("content:") ? MediaSource.CONTENT_URI : MediaSource.ASSET;
  }

  /**
   * Opens path: a web or file address, an absolute path, else one of the app's assets or files.
   */
  public static InputStream openMedia(Form form, String path) throws IOException {
    // This must come before the "file:" test below, or asset addresses would be opened as file
    // URLs instead of from the assets.
    if (path.startsWith(ASSET_PREFIX)) {
      return form.getAssets().open(path.substring(ASSET_PREFIX.length()));
    }
    if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file:")) {
      return new URL(path).openStream();
    }
    if (path.startsWith("/")) {
      return new FileInputStream(path);
    }
    // Relative names are tried as assets first, then as files in the app's private storage. If
    // neither exists, openFileInput's exception reaches the caller.
    try {
      return form.getAssets().open(path);
    } catch (IOException notAnAsset) {
      return form.openFileInput(path);
    }
  }

  /** Loads the image at path (see openMedia) as a drawable of the screen. */
  public static BitmapDrawable getBitmapDrawable(Form form, String path) throws IOException {
    Bitmap bitmap;
    try (InputStream in = openMedia(form, path)) {
      // The stream is closed before the bitmap is used.
      bitmap = BitmapFactory.decodeStream(in);
    }
    // decodeStream gives null for data it cannot decode. Turning that into an IOException gives
    // callers one failure path.
    if (bitmap == null) {
      throw new IOException("Cannot decode image " + path);
    }
    return new BitmapDrawable(form.getResources(), bitmap);
  }

  /**
   * Asks for permission to read path when it lies in shared storage and that isn't granted yet;
   * retry runs once the user grants it. True when it asked.
   */
  public static boolean manageExternalFilePermission(AndroidViewComponent component, String path,
      Runnable retry) {
    // The component's view must have the Form as its context, or this cast throws.
    Form form = (Form) component.getView().getContext();
    String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
    // Paths outside shared storage, or an already granted permission, need no request.
    if (!path.startsWith(Environment.getExternalStorageDirectory().getPath())
        || ContextCompat.checkSelfPermission(form, permission) == PackageManager.PERMISSION_GRANTED) {
      return false;
    }
    // Retry runs only when the user grants the permission; a denial does nothing. When this
    // returns true, callers should stop and let retry redo the work.
    form.askPermission(permission, (name, granted) -> {
      if (granted) {
        retry.run();
      }
    });
    return true;
  }
}
