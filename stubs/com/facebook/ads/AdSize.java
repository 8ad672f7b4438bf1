// Stand-in for Audience Network's banner sizes (dp).
package com.facebook.ads;

public class AdSize {
  public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(300, 250);
  final int width;
  final int height;

  AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
