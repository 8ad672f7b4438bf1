package unnamed;

import com.applovin.impl.sdk.f.ab;
import com.applovin.impl.sdk.f.y;

/**
 * Hands a network task's response, or its error code as a response, to the task.
 */
public class TaskCallback implements y.Callback {
  public final ab task;

  public TaskCallback(ab task) {
    this.task = task;
  }

  @Override
  public void a(com.applovin.impl.sdk.c.c response) {
    task.a(response);
  }

  @Override
  public void a(int errorCode) {
    // The error code is wrapped as a response, so the task takes both through one method.
    task.a(new com.applovin.impl.sdk.c.c(errorCode));
  }
}
