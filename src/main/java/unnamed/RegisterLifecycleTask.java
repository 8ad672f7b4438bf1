package unnamed;

/**
 * Tells the relaunch callbacks the token of the activity being relaunched.
 */
public class RegisterLifecycleTask implements Runnable {
  public final RecreateLifecycleCallbacks callbacks;
  public final Object token;

  public RegisterLifecycleTask(RecreateLifecycleCallbacks callbacks, Object token) {
    this.callbacks = callbacks;
    this.token = token;
  }

  @Override
  public void run() {
    // Stores the token only when run, overwriting any token stored before.
    callbacks.currentToken = token;
  }
}
