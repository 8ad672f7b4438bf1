package com.google.appinventor.components.runtime.util;

import android.text.InputType;
import android.widget.TextView;

/**
 * Keyboard settings of text boxes.
 */
public final class EclairUtil {
  private EclairUtil() {
  }

  /** Asks the keyboard to offer no word suggestions for this box. */
  public static void disableSuggestions(TextView textView) {
    // ORed in so the box's input class and its other flags stay.
    textView.setInputType(textView.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
  }
}
