// Stand-in for Start.io's banner ad.
package com.startapp.sdk.ads.banner;

import android.content.Context;

public class Banner extends BannerBase {
  public Banner(Context context, BannerListener listener) {
    super(context, listener, 320, 50);
  }
}
