package com.google.appinventor.components.runtime;

/**
 * Told by the screen when its activity reaches onPause.
 */
public interface OnPauseListener {
  void onPause();
}
