package com.google.appinventor.components.runtime;

import android.util.Log;

import java.util.Arrays;

/**
 * Hands a component's events to the screen that holds it.
 */
public final class EventDispatcher {
  private static final String LOG_TAG = "EventDispatcher";

  private EventDispatcher() {
  }

  /** Raises eventName of component on its screen; true when the screen handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    // Nonvisible components hold their screen, and visible ones reach it through their container.
    // Any other component has no screen, so its event is logged and dropped.
    Form form = component instanceof AndroidNonvisibleComponent ? ((AndroidNonvisibleComponent) component).form
        : component instanceof AndroidViewComponent ? ((AndroidViewComponent) component).container.$form()
        : null;
    if (form == null) {
      Log.w(LOG_TAG, "No screen for event " + eventName);
      return false;
    }
    String componentName = form.nameOf(component);
    // deepToString also prints the contents of nested arrays. With no args it logs "[]".
    Log.i(LOG_TAG, componentName + "." + eventName + Arrays.deepToString(args));
    return form.dispatchEvent(component, componentName, eventName, args);
  }
}
