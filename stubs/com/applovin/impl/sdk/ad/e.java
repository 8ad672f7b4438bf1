// Stand-in for the AppLovin SDK's full-screen ad: where it puts its buttons and video.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.adview.s;

public class e extends AppLovinAdImpl {
  /** Where the video sits on the screen. */
  public enum d {
    TOP, BOTTOM, LEFT, RIGHT, FULL
  }

  /** Whether the close button goes on the left. */
  public boolean ab() {
    return false;
  }

  /** Whether the video ad's close button goes on the left. */
  public boolean ac() {
    return false;
  }

  /** Close button size, dp. */
  public int X() {
    return 30;
  }

  public d aL() {
    return d.FULL;
  }

  /** Whether the HTML ad shows under the video. */
  public boolean aI() {
    return false;
  }

  public s D() {
    return new s();
  }
}
