// Stand-in for jPCT-AE's Texture (an image the 3D renderer puts on objects).
package com.threed.jpct;

import android.graphics.Bitmap;

public class Texture {
  private final Bitmap bitmap;

  public Texture(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
