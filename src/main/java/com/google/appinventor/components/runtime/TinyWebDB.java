package com.google.appinventor.components.runtime;

/**
 * Stores and gets tagged values on a web database; WebServiceError reports a failed call.
 */
public class TinyWebDB extends AndroidNonvisibleComponent {
  public TinyWebDB(ComponentContainer container) {
    super(container.$form());
  }

  /** Raised when the web service answers a call with an error, or not at all. */
  public void WebServiceError(String message) {
    EventDispatcher.dispatchEvent(this, "WebServiceError", message);
  }
}
