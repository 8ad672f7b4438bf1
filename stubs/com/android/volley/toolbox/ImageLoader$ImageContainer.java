// Stand-in for Volley's image container: the bitmap of an image request, once loaded.
package com.android.volley.toolbox;

import android.graphics.Bitmap;

public class ImageLoader$ImageContainer {
  private final Bitmap bitmap;

  public ImageLoader$ImageContainer(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }
}
