package com.google.appinventor.components.runtime;

/**
 * Takes part in a poll run by a web service; GotBallot tells that a ballot has arrived.
 */
public class Voting extends AndroidNonvisibleComponent {
  public Voting(ComponentContainer container) {
    super(container.$form());
  }

  /** Raised when the ballot has been received from the service. */
  public void GotBallot() {
    EventDispatcher.dispatchEvent(this, "GotBallot");
  }
}
