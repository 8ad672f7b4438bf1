package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.m;
import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.n;

import unnamed.BaseAdLayout;

public class b extends BaseAdLayout {
  public b(e appLovinAd, Activity activity, n sdk) {
    super(appLovinAd, activity, sdk);
  }
  
  public void a(m closeButton, AppLovinAdView appLovinAdView, ViewGroup parentView) {
    // Added first, so the close button placed next draws above the ad view.
    container.addView(appLovinAdView);
    
    // Place the close button
    if (closeButton != null) {
      // Top corner: left when ab() is true, otherwise right.
      int closeGravity = Gravity.TOP | (ad.ab() ? Gravity.LEFT : Gravity.RIGHT);
      placeButton(ad.X(), closeGravity, closeButton);
    }
    
    // Attach to the parent view, or use as the activity's content
    if (parentView != null) {
      parentView.addView(container);
    } else {
      // Without a parent, the container replaces the activity's whole content view.
      activity.setContentView(container);
    }
  }
  
  public void a(View adView) {
    container.removeView(adView);
  }
}
