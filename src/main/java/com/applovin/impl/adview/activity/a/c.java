package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.a;
import com.applovin.impl.adview.m;
import com.applovin.impl.adview.s;
import com.applovin.impl.adview.t;
import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.Utils;
import com.applovin.impl.sdk.utils.h;
import com.applovin.sdk.AppLovinSdkUtils;

import unnamed.BaseAdLayout;
import unnamed.BackgroundTouchListener;
import unnamed.ShowSkipButtonRunnable;
import unnamed.HideSkipButtonRunnable;

public class c extends BaseAdLayout {
  public c(e appLovinAd, Activity activity, n sdk) {
    super(appLovinAd, activity, sdk);
  }
  
  public void a(ImageView closeButtonImage, m closeButton, t skipButton, a countdownOverlay,
                            ProgressBar progressBar, View adVideoPlayerContainer, AppLovinAdView adView,
                            ImageView advertiserImageView, ViewGroup parentView) {
    // Layout of the video container depends on the ad's configured edge
    FrameLayout.LayoutParams adVideoLayoutParams;
    // Any value other than the four edges falls back to the full-size params, so the video fills
    // the container.
    if (ad.aL() == e.d.TOP) {
      adVideoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }
    else if (ad.aL() == e.d.BOTTOM) {
      adVideoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
    else if (ad.aL() == e.d.LEFT) {
      adVideoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT);
    }
    else if (ad.aL() == e.d.RIGHT) {
      adVideoLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
    }
    else {
      adVideoLayoutParams = fullParams;
    }
    
    // FrameLayout draws later children on top, so the add order sets the stacking: here the ad
    // view is at the bottom, then the dim layer, then the video above both.
    if (ad.aI()) {
      adView.setLayoutParams(fullParams);
      container.addView(adView);
      
      // Near-opaque black background between the ad view and the video
      View dimmedBackgroundView = new View(activity);
      dimmedBackgroundView.setLayoutParams(fullParams);
      // Alpha 254 of 255 makes the layer almost fully opaque, so the ad view beneath barely shows
      // through.
      dimmedBackgroundView.setBackgroundColor(Color.argb(254, 0, 0, 0));
      dimmedBackgroundView.setOnTouchListener(new BackgroundTouchListener(this));
      container.addView(dimmedBackgroundView);
      
      adVideoPlayerContainer.setLayoutParams(adVideoLayoutParams);
      container.addView(adVideoPlayerContainer);
    }
    else {
      // Here the video sits lowest; the ad view is stacked over it but starts invisible, so the
      // video is what shows.
      adVideoPlayerContainer.setLayoutParams(adVideoLayoutParams);
      container.addView(adVideoPlayerContainer);
      
      adView.setLayoutParams(fullParams);
      container.addView(adView);
      
      // Keep the ad view hidden for now
      adView.setVisibility(View.INVISIBLE);
    }
    
    // If we have a skip button, add it now
    if (skipButton != null) {
      s skipButtonSettings = ad.D();
      
      // Settings give percentages; for example, an a() of 10 on a container 1080 px wide gives 108
      // px.
      double widthPercentOfScreen = skipButtonSettings.a() / 100.0;
      double heightPercentOfScreen = skipButtonSettings.b() / 100.0;
      
      // Size this button's container correctly
      int containerWidth;
      int containerHeight;
      // The button is sized against whichever area the container will fill.
      if (parentView != null) {
        // When the ad is shown inline, use our containing parent's dimensions
        containerWidth = parentView.getWidth();
        containerHeight = parentView.getHeight();
      } else {
        // When the ad is shown in the main activity, use the screen's dimensions
        Point screenSize = h.a(activity);
        containerWidth = screenSize.x;
        containerHeight = screenSize.y;
      }
      
      // The cast truncates toward zero, so 1080 * 0.333 = 359.64 becomes 359.
      int buttonWidth = (int) (containerWidth * widthPercentOfScreen);
      int buttonHeight = (int) (containerHeight * heightPercentOfScreen);
      
      FrameLayout.LayoutParams skipButtonLayoutParams = new FrameLayout.LayoutParams(buttonWidth, buttonHeight, skipButtonSettings.d());
      
      // Set all the desired margins
      int margin = AppLovinSdkUtils.dpToPx(activity, skipButtonSettings.c());
      skipButtonLayoutParams.setMargins(margin, margin, margin, margin);
      container.addView(skipButton, skipButtonLayoutParams);
      
      // Set the skip button to be initially hidden
      if (skipButtonSettings.i() > 0.0f) {
        skipButton.setVisibility(View.INVISIBLE);
        
        // Seconds to milliseconds; for example, 2.5 becomes 2500.
        long finalDelayMillis = Utils.secondsToMillisLong(skipButtonSettings.i());
        long delayDurationMillis = skipButtonSettings.g();
        
        // Show the button after a certain number of seconds
        AppLovinSdkUtils.runOnUiThreadDelayed(new ShowSkipButtonRunnable(this, skipButton, delayDurationMillis), finalDelayMillis);
      }
      
      // If we need to hide the skip button after a certain number of seconds, set this up now via the main UI thread
      if (skipButtonSettings.j() > 0.0f) {
        // This is scheduled independently of the show task and both are timed from now, so j()
        // counts from layout rather than from when the button appears.
        long finalDelayMillis = Utils.secondsToMillisLong(skipButtonSettings.j());
        long delayDurationMillis = skipButtonSettings.h();
        
        AppLovinSdkUtils.runOnUiThreadDelayed(new HideSkipButtonRunnable(this, skipButton, delayDurationMillis), finalDelayMillis);
      }
    }
    
    // Place the close button
    if (closeButton != null) {
      // This uses ac(), while the show method below uses ab() for the same button.
      int closeGravity = Gravity.TOP | (ad.ac() ? Gravity.LEFT : Gravity.RIGHT);
      placeButton(ad.X(), closeGravity, closeButton);
    }
    
    if (closeButtonImage != null) {
      // Size, gravity and margin come from the SDK settings
      int buttonSize = AppLovinSdkUtils.dpToPx(activity, (Integer) sdk.a(com.applovin.impl.sdk.d.b.cC));
      // The gravity comes from setting cE, not from a fixed corner.
      FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, (Integer) sdk.a(com.applovin.impl.sdk.d.b.cE));
      int margin = AppLovinSdkUtils.dpToPx(activity, (Integer) sdk.a(com.applovin.impl.sdk.d.b.cD));
      imageParams.setMargins(margin, margin, margin, margin);
      
      container.addView(closeButtonImage, imageParams);
    }
    
    if (countdownOverlay != null) {
      // Added after the buttons, so the full-size overlay draws above them.
      container.addView(countdownOverlay, fullParams);
    }
    
    // Progress bar along the bottom edge
    if (progressBar != null) {
      // The height of 20 and the cH bottom margin are raw pixels, not converted from dp.
      FrameLayout.LayoutParams progressBarParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20, Gravity.BOTTOM);
      progressBarParams.setMargins(0, 0, 0, (Integer) sdk.a(com.applovin.impl.sdk.d.b.cH));
      
      container.addView(progressBar, progressBarParams);
    }
    
    // Advertiser icon
    if (advertiserImageView != null) {
      // A non-null advertiserImageView requires the ad to be a com.applovin.impl.a.a; any other ad
      // type throws ClassCastException here.
      final com.applovin.impl.a.a richAd = (com.applovin.impl.a.a) ad;
      
      // Only show the image if the ad has an advertiser icon
      if (richAd.aQ()) {
        // Grab dimension and margin values
        int iconWidth = AppLovinSdkUtils.dpToPx(activity, richAd.aP().c());
        int iconHeight = AppLovinSdkUtils.dpToPx(activity, richAd.aP().d());
        int margin = AppLovinSdkUtils.dpToPx(activity, (Integer) sdk.a(com.applovin.impl.sdk.d.b.ey));
        
        // Create our params, set them, and add the advertiser ImageView
        FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.BOTTOM | Gravity.LEFT);
        imageViewParams.setMargins(margin, margin, margin, margin);
        container.addView(advertiserImageView, imageViewParams);
      }
    }
    
    // Attach to the parent view, or use as the activity's content
    if (parentView != null) {
      // Attached last, after every child is in place; without a parent, the container replaces the
      // activity's content.
      parentView.addView(container);
    } else {
      activity.setContentView(container);
    }
  }
  
  public void a(View adView) {
    // removeView does nothing if the view is not a child of the container.
    container.removeView(adView);
  }
  
  /**
   * Used to show a hidden view.
   */
  public void a(m closeButton, View view) {
    // Show
    if (view != null) {
      // A null view is skipped here but is still passed on below.
      view.setVisibility(View.VISIBLE);
    }
    
    com.applovin.impl.sdk.utils.c.a(container, view);
    
    // Place close button
    if (closeButton != null) {
      int closeGravity = Gravity.TOP | (ad.ab() ? Gravity.LEFT : Gravity.RIGHT);
      placeButton(ad.X(), closeGravity, closeButton);
    }
  }
}
