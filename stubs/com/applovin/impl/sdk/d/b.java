// Stand-in for the AppLovin SDK's setting keys, each with its default.
package com.applovin.impl.sdk.d;

public class b<T> {
  /** Network task timeout, ms. */
  public static final b<Integer> bA = new b<>(30000);
  /** Image close button size, dp. */
  public static final b<Integer> cC = new b<>(30);
  /** Image close button margin, dp. */
  public static final b<Integer> cD = new b<>(8);
  /** Image close button gravity: top right. */
  public static final b<Integer> cE = new b<>(android.view.Gravity.TOP | android.view.Gravity.RIGHT);
  /** Progress bar bottom margin, px. */
  public static final b<Integer> cH = new b<>(0);
  /** Advertiser icon margin, dp. */
  public static final b<Integer> ey = new b<>(8);

  public final T defaultValue;

  public b(T defaultValue) {
    this.defaultValue = defaultValue;
  }
}
