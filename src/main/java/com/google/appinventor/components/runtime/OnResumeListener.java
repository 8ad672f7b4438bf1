package com.google.appinventor.components.runtime;

/**
 * Told by the screen when its activity reaches onResume.
 */
public interface OnResumeListener {
  void onResume();
}
