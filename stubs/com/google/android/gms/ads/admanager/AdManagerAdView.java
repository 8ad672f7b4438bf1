// Stand-in for Google Ad Manager's AdManagerAdView (behaviour in BaseAdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
  public AdManagerAdView(Context context) {
    super(context);
  }
}
