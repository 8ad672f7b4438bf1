// Stand-in for the AppLovin SDK's consent flow manager.
package com.applovin.impl.sdk;

import android.app.Activity;

public class m {
  /** Shows the consent flow on the activity; the stand-in has none and goes on at once. */
  public void a(Activity activity, Runnable then) {
    if (then != null) {
      then.run();
    }
  }
}
