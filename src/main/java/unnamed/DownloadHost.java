package unnamed;

import com.google.appinventor.components.runtime.Downloader;

/**
 * A download of a Downloader.
 */
public class DownloadHost {
  /**
   * The Downloader this download belongs to. It is final, so it is never replaced after
   * construction.
   */
  public final Downloader storage;

  public DownloadHost(Downloader storage) {
    this.storage = storage;
  }
}
