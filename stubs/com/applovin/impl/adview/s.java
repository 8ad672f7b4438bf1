// Stand-in for the AppLovin SDK's skip button settings.
package com.applovin.impl.adview;

public class s {
  /** Width, percent of the screen. */
  public int a() {
    return 10;
  }

  /** Height, percent of the screen. */
  public int b() {
    return 6;
  }

  /** Margin, dp. */
  public int c() {
    return 8;
  }

  public int d() {
    return android.view.Gravity.TOP | android.view.Gravity.RIGHT;
  }

  /** Fade-in, ms. */
  public long g() {
    return 300;
  }

  /** Fade-out, ms. */
  public long h() {
    return 300;
  }

  /** Delay before showing, s. */
  public float i() {
    return 0;
  }

  /** Delay before hiding, s. */
  public float j() {
    return 0;
  }
}
