package com.google.appinventor.components.runtime;

/**
 * Raises the events of its notifications' buttons: a pressed button's broadcast reaches
 * NotificationReceiver, whose action names the event.
 */
public class NotificationStyle extends AndroidNonvisibleComponent {
  /** The instance that NotificationReceiver hands the buttons' broadcasts to. */
  public static NotificationStyle INSTANCE;

  public NotificationStyle(ComponentContainer container) {
    super(container.$form());
    // Each new instance replaces the previous one, so broadcasts go only to the last one created.
    INSTANCE = this;
  }

  public void callEvent(String eventName) {
    EventDispatcher.dispatchEvent(this, eventName);
  }
}
