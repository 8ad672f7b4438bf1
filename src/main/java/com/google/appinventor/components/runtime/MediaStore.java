package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts media files to a web service; MediaStored gives the URL a file was stored under.
 */
public class MediaStore extends AndroidNonvisibleComponent {
  /** Runs the results of the service's calls on the main thread. */
  public final Handler a = new Handler(Looper.getMainLooper());

  public MediaStore(ComponentContainer container) {
    super(container.$form());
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
