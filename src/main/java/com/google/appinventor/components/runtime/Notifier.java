package com.google.appinventor.components.runtime;

import android.widget.Toast;

import unnamed.ShowToastTask;

/**
 * Shows short messages to the user as toasts in the notifier's colours.
 */
public class Notifier extends AndroidNonvisibleComponent {
  /** The screen, the toast's duration and its background and text colours. */
  public final ComponentContainer a_6;
  public final android.content.Context a_5;
  public int a_4 = Toast.LENGTH_LONG;
  public int b = COLOR_DKGRAY;
  public int c = COLOR_WHITE;

  public Notifier(ComponentContainer container) {
    super(container.$form());
    a_6 = container;
    // The context is taken once, from the container, at construction.
    a_5 = container.$context();
  }

  public void BackgroundColor(int argb) {
    b = argb;
  }

  public void TextColor(int argb) {
    c = argb;
  }

  /** Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
  public void NotifierLength(int length) {
    a_4 = length;
  }

  /** Shows notice as a toast. */
  public void ShowAlert(String notice) {
    // A toast must be shown on the UI thread, so the task is handed to it. ShowAlert can be called
    // from any thread.
    form.runOnUiThread(new ShowToastTask(this, notice));
  }
}
