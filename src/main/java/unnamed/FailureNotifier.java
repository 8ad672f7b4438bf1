package unnamed;

/**
 * Raises WebServiceError with the service's message.
 */
public class FailureNotifier implements Runnable {
  public final MediaStoreCallback callback;
  public final String message;

  public FailureNotifier(MediaStoreCallback callback, String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public void run() {
    // The message is raised exactly as received, with no prefix or null check.
    callback.store.WebServiceError(message);
  }
}
