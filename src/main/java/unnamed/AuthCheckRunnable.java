/*
 * Runnable that, when run, calls IsAuthorized on the task's component and does nothing else.
 */
package unnamed;

public class AuthCheckRunnable implements Runnable {
  public final AuthorizationTask task;

  public AuthCheckRunnable(AuthorizationTask task) {
    this.task = task;
  }

  public void run() {
    this.task.component.IsAuthorized();
  }
}
