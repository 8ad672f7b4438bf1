package unnamed;

/**
 * Raises MediaStored with the URL that the service stored a file under.
 */
public class SuccessNotifier implements Runnable {
  public final MediaStoreCallback callback;
  public final String url;

  public SuccessNotifier(MediaStoreCallback callback, String url) {
    this.callback = callback;
    this.url = url;
  }

  @Override
  public void run() {
    // MediaStored fires on whatever thread this is posted to.
    callback.store.MediaStored(url);
  }
}
