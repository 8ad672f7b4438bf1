package com.google.appinventor.components.runtime;

/**
 * Highlights views of the screen one target after another.
 */
public class Spotlight extends AndroidNonvisibleComponent {
  public Spotlight(ComponentContainer container) {
    super(container.$form());
  }
}
