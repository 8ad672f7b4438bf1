package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.WebServiceUtil;

import java.io.IOException;

import unnamed.MediaStoreCallback;

/**
 * Posts media files to a web service; MediaStored gives the URL a file was stored under.
 */
public class MediaStore extends AndroidNonvisibleComponent {
  /** Runs the results of the service's calls on the main thread. */
  public final Handler a = new Handler(Looper.getMainLooper());

  private String serviceUrl = "";

  public MediaStore(ComponentContainer container) {
    super(container.$form());
  }

  /** The address of the media store service. */
  public String ServiceURL() {
    return serviceUrl;
  }

  public void ServiceURL(String url) {
    serviceUrl = url;
  }

  /**
   * Uploads the file at mediafile (see MediaUtil.openMedia) off the main thread; the service answers
   * with the URL it stored the file under, which MediaStored gives, else WebServiceError follows.
   */
  public void PostMedia(String mediafile) {
    MediaStoreCallback callback = new MediaStoreCallback(this);
    // Each call starts its own thread, because Android forbids network access on the main thread.
    // serviceUrl is read when the thread runs, not when PostMedia is called.
    new Thread(() -> {
      try {
        // The answer is trimmed so whitespace around it, such as a trailing newline, stays out of
        // the URL.
        callback.onSuccess(WebServiceUtil.post(serviceUrl, "application/octet-stream",
            MediaUtil.openMedia(form, mediafile)).trim());
      } catch (IOException e) {
        // Only an IOException reaches onFailure, and its message can be null.
        callback.onFailure(e.getMessage());
      }
    }).start();
  }

  /** Raised with the URL of a file that the service stored. */
  public void MediaStored(String url) {
    EventDispatcher.dispatchEvent(this, "MediaStored", url);
  }

  /** Raised when the service failed to store a file. */
  public void WebServiceError(String message) {
    EventDispatcher.dispatchEvent(this, "WebServiceError", message);
  }
}
