package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.a;
import com.applovin.impl.adview.m;
import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinSdkUtils;

import unnamed.BaseAdLayout;

public class d extends BaseAdLayout {
  public d(e appLovinAd, Activity activity, n sdk) {
    super(appLovinAd, activity, sdk);
  }
  
  public void a(ImageView closeButtonImage, m closeButton, m skipButton,
                                 a countdownOverlay, AppLovinAdView adView, ViewGroup parentView) {
    // Added first, so every button and overlay added afterwards draws above it.
    container.addView(adView);
    
    if (closeButton != null) {
      int closeGravity = Gravity.TOP | (ad.ac() ? Gravity.LEFT : Gravity.RIGHT);
      placeButton(ad.X(), closeGravity, closeButton);
    }
    
    if (skipButton != null) {
      // Skip takes its side from ab() while close uses ac(); both sit at the top, so matching
      // flags put them in the same corner.
      int skipGravity = Gravity.TOP | (ad.ab() ? Gravity.LEFT : Gravity.RIGHT);
      placeButton(ad.X(), skipGravity, skipButton);
    }
    
    if (closeButtonImage != null) {
      // Size, gravity and margin come from the SDK settings
      int buttonSize = AppLovinSdkUtils.dpToPx(activity, (Integer) sdk.a(com.applovin.impl.sdk.d.b.cC));
      FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, (Integer) sdk.a(com.applovin.impl.sdk.d.b.cE));
      int margin = AppLovinSdkUtils.dpToPx(activity, (Integer) sdk.a(com.applovin.impl.sdk.d.b.cD));
      imageParams.setMargins(margin, margin, margin, margin);
      
      container.addView(closeButtonImage, imageParams);
    }
    
    if (countdownOverlay != null) {
      // Added after the buttons, so the full-size overlay stacks above them.
      container.addView(countdownOverlay, fullParams);
    }
    
    // Attach to the parent view, or use as the activity's content
    if (parentView != null) {
      parentView.addView(container);
    } else {
      // Without a parent, the container replaces the activity's whole content view.
      activity.setContentView(container);
    }
  }
  
  public void a(View adImageView) {
    container.removeView(adImageView);
  }
}
