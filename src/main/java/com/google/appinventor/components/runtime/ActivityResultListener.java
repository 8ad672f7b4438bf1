package com.google.appinventor.components.runtime;

import android.content.Intent;

/**
 * Receives the result of an activity started under the request code the screen gave it.
 */
public interface ActivityResultListener {
  /**
   * requestCode tells which start this result answers; data may be null.
   */
  void resultReturned(int requestCode, int resultCode, Intent data);
}
