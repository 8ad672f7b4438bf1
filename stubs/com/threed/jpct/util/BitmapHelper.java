// Stand-in for jPCT-AE's BitmapHelper (loads the 3D renderer's texture images).
package com.threed.jpct.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapHelper {
  public static Bitmap loadImage(InputStream in) {
    Bitmap bitmap = BitmapFactory.decodeStream(in);
    if (bitmap == null) {
      throw new RuntimeException("Not an image");
    }
    return bitmap;
  }
}
