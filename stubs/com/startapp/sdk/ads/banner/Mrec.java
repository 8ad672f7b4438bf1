// Stand-in for Start.io's medium rectangle ad.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Mrec extends BannerBase {
  public Mrec(Context context, BannerListener listener) {
    super(context, listener, 300, 250);
  }
}
