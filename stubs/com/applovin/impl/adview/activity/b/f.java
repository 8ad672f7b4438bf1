// Stand-in for the AppLovin SDK's video ad presenter.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.graphics.PointF;

import com.applovin.impl.sdk.w;

public class f extends a {
  /** Video time left when paused, ms; -1 when none. */
  public long b_8 = -1L;
  /** When the countdown was last started (elapsed realtime, ms). */
  public long c_7;
  public final w c_5 = new w();

  public f(Activity activity) {
    super(null, null, null, activity);
  }

  /** A click-through at the point. */
  public void a(PointF point) {
  }

  /** Skips the video: the ad closes. */
  public void c() {
    h();
  }
}
