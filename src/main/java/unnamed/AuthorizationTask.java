package unnamed;

import com.google.appinventor.components.runtime.Twitter;

/**
 * An authorization of a Twitter component, whose outcome its component reports.
 */
public class AuthorizationTask {
  /**
   * Holds only the component. This class computes no outcome.
   */
  public final Twitter component;

  public AuthorizationTask(Twitter component) {
    this.component = component;
  }
}
