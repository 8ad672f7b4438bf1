package com.google.appinventor.components.runtime;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import unnamed.DownloadHost;
import unnamed.PendingDownloadTask;

/**
 * Downloads files; DownloadPending tells that a download is waiting to start.
 */
public class Downloader extends AndroidNonvisibleComponent {
  private static final String LOG_TAG = "Downloader";

  public Downloader(ComponentContainer container) {
    super(container.$form());
  }

  /** Hands the download of url (http or https) to the platform's DownloadManager. */
  public void Download(String url) {
    try {
      ((DownloadManager) form.getSystemService(Context.DOWNLOAD_SERVICE))
          .enqueue(new DownloadManager.Request(Uri.parse(url)));
      // The task is posted to the main thread only after enqueue returns, so it runs after
      // Download has returned and never for a rejected url.
      new Handler(Looper.getMainLooper()).post(new PendingDownloadTask(new DownloadHost(this)));
    } catch (IllegalArgumentException e) {
      Log.e(LOG_TAG, e.getMessage());
    }
  }

  public void DownloadPending() {
    EventDispatcher.dispatchEvent(this, "DownloadPending");
  }
}
