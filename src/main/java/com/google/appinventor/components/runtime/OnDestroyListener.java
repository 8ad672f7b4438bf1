package com.google.appinventor.components.runtime;

/**
 * Told by the screen when its activity reaches onDestroy.
 */
public interface OnDestroyListener {
  void onDestroy();
}
