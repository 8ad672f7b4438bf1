// Stand-in for ACRA's error reporter: the app's context that crash reports are made in.
package org.acra;

import android.content.Context;

public class ErrorReporter {
  /** The application. */
  public final Context a_8;

  public ErrorReporter(Context context) {
    this.a_8 = context;
  }
}
