package com.google.appinventor.components.runtime;

/**
 * Downloads files; DownloadPending tells that a download is waiting to start.
 */
public class Downloader extends AndroidNonvisibleComponent {
  public Downloader(ComponentContainer container) {
    super(container.$form());
  }

  public void DownloadPending() {
    EventDispatcher.dispatchEvent(this, "DownloadPending");
  }
}
