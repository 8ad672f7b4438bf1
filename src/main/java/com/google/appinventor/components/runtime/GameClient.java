package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import unnamed.GameClientTask;

/**
 * Joins game instances run by a web service.
 */
public class GameClient extends AndroidNonvisibleComponent {
  public GameClient(ComponentContainer container) {
    super(container.$form());
    // Initialized comes from a task posted to the main thread, so it fires after the constructor
    // returns, not inside it.
    new Handler(Looper.getMainLooper()).post(new GameClientTask(this));
  }

  /** The step that GameClientTask runs on the main thread: raises Initialized. */
  public void g() {
    Initialized();
  }

  /** Raised when the client is ready to join games. */
  public void Initialized() {
    EventDispatcher.dispatchEvent(this, "Initialized");
  }
}
