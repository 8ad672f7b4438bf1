// Stand-in for jPCT-AE's RGBColor (the 3D renderer's colour).
package com.threed.jpct;

public class RGBColor {
  private final int argb;

  public RGBColor(int r, int g, int b) {
    this(r, g, b, 255);
  }

  public RGBColor(int r, int g, int b, int a) {
    argb = (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
  }

  public int getARGB() {
    return argb;
  }
}
