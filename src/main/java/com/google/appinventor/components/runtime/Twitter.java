package com.google.appinventor.components.runtime;

/**
 * Talks to Twitter on the user's behalf; IsAuthorized tells that the user has signed in.
 */
public class Twitter extends AndroidNonvisibleComponent {
  public Twitter(ComponentContainer container) {
    super(container.$form());
  }

  /** Raised once the authorization check has found the user signed in. */
  public void IsAuthorized() {
    EventDispatcher.dispatchEvent(this, "IsAuthorized");
  }
}
