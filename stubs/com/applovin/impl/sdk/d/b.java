// Stand-in for the AppLovin SDK's setting keys, each with its default.
package com.applovin.impl.sdk.d;

public class b<T> {
  /** Network task timeout, ms. */
  public static final b<Integer> bA = new b<>(30000);
  /** Close button size, dp. */
  public static final b<Integer> cC = new b<>(30);
  /** Close button top margin, dp. */
  public static final b<Integer> cD = new b<>(8);
  /** Close button side margin, dp. */
  public static final b<Integer> cE = new b<>(8);
  /** Progress bar bottom margin, dp. */
  public static final b<Integer> cH = new b<>(0);
  /** Skip button size, dp. */
  public static final b<Integer> ey = new b<>(30);

  public final T defaultValue;

  public b(T defaultValue) {
    this.defaultValue = defaultValue;
  }
}
