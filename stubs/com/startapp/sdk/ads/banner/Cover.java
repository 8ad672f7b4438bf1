// Stand-in for Start.io's cover ad.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Cover extends BannerBase {
  public Cover(Context context, BannerListener listener) {
    super(context, listener, -1, 180);
  }
}
