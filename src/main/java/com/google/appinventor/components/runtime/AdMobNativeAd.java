/*
 * A non-visible component that loads AdMob native ads in three styles (template, advanced and
 * default) and turns the results into App Inventor events through EventDispatcher. Each Load
 * method builds a new AdLoader from the stored context and the static adUnitId, and passes a
 * callback object that receives this component. The Register methods and AddMediaView attach user
 * views to the static nativeAdView, which all instances share. onDestroy releases the last
 * nativeAd.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.appinventor.components.runtime.util.YailList;

import unnamed.AdvancedNativeAdCallback;
import unnamed.AdMobNativeAdListener;
import unnamed.DefaultNativeAdListener;
import unnamed.DefaultNativeAdCallback;
import unnamed.TemplateNativeAdCallback;

public class AdMobNativeAd extends AndroidNonvisibleComponent implements Component, OnDestroyListener {

  /**
   * Static, so every instance of the component shares one NativeAdView. The Register methods,
   * AddMediaView and RegisterMediaView all dereference it, so it has to be non-null before any of
   * them runs.
   */
  public static NativeAdView nativeAdView;
  /**
   * Bound to nativeAdView at the end of AddMediaView, and destroyed in onDestroy when non-null.
   */
  public com.google.android.gms.ads.nativead.NativeAd nativeAd;
  public AdLoader adLoader;
  /**
   * Static, so the value is shared across instances. Each Load method reads it when it builds its
   * AdLoader. It is set by AdUnitId, and TestMode(true) overwrites it.
   */
  public static String adUnitId;
  public boolean testMode = false;
  public final Context context;

  public AdMobNativeAd(ComponentContainer container) {
    super(container.$form());
    context = container.$context();
  }

  /**
   * Forwards its arguments to the event in the same order. componentMedia is passed through as an
   * Object, so blocks can later hand it to AddMediaView or RegisterMediaView, which cast it to
   * MediaContent.
   */
  public void AdLoaded(
      String headline,
      String body,
      String advertiser,
      String icon_image_uri,
      YailList images,
      String store,
      double starRating,
      String cta,
      Object componentMedia) {
    EventDispatcher.dispatchEvent(this, "AdLoaded", headline, body, advertiser, icon_image_uri, images, store, starRating, cta, componentMedia);
  }

  public void LoadTemplateAd(
      AndroidViewComponent mediaContainer,
      String headline,
      String body,
      String adAdvertiser,
      String store,
      String price,
      String callToAction,
      String backgroundColorHex
  ) {
    // The template loader registers only the native-ad callback, with no AdListener and no
    // NativeAdOptions, unlike the other two Load methods. Every Load call replaces adLoader, so
    // IsLoading reports only on the most recent request.
    adLoader = new AdLoader.Builder(context, adUnitId)
        .forNativeAd(
            new TemplateNativeAdCallback(
                this,
                headline,
                body,
                adAdvertiser,
                store,
                price,
                callToAction,
                backgroundColorHex,
                mediaContainer
            ))
        .build();
    // loadAd returns immediately; the loaded ad arrives later through the callback given to
    // forNativeAd.
    adLoader.loadAd(new AdRequest.Builder().build());
  }

  public void TemplateAdLoaded() {
    EventDispatcher.dispatchEvent(this, "TemplateAdLoaded");
  }

  public void AdUnitId(String id) {
    adUnitId = id;
  }

  public void AdFailedToLoad(String errorMessage) {
    EventDispatcher.dispatchEvent(this, "AdFailedToLoad", errorMessage);
  }

  public void AdDisplayed() {
    EventDispatcher.dispatchEvent(this, "AdDisplayed");
  }

  public void LoadAdvancedNativeAd(AndroidViewComponent mediaViewContainer) {

    // The advanced loader gets mediaViewContainer, and an AdMobNativeAdListener receives this
    // component.
    adLoader = new AdLoader.Builder(context, adUnitId)
        .forNativeAd(new AdvancedNativeAdCallback(this, mediaViewContainer))
        .withAdListener(new AdMobNativeAdListener(this))
        .withNativeAdOptions(new NativeAdOptions.Builder().build())
        .build();
    adLoader.loadAd(new AdRequest.Builder().build());

  }

  /**
   * Steps: detach mediaTarget through removeParentButChild, whose result must be a ViewGroup. Then
   * build a MediaView from mediaContent (a ClassCastException if it is not a MediaContent) and put
   * it into mediaParent's view, which must itself be a ViewGroup. Finally, put the detached group
   * inside nativeAdView.
   */
  public void AddMediaView(
      AndroidViewComponent mediaTarget,
      Object mediaContent,
      AndroidViewComponent mediaParent) {

    // Remove the parent
    ViewGroup mediaTargetParent = (ViewGroup) (mediaTarget.removeParentButChild());
    MediaView mediaView = new MediaView(context);
    // set content
    mediaView.setMediaContent((MediaContent) mediaContent);
    // added view
    ((ViewGroup) mediaParent.getView()).addView(mediaView);

    nativeAdView.setMediaView(mediaView);
    nativeAdView.addView(mediaTargetParent);
    // setNativeAd runs last, after the media view and the content have been attached, because the
    // Google Mobile Ads API expects asset views to be registered before the ad is set.
    nativeAdView.setNativeAd(nativeAd);
  }

  public void LoadDefaultNativeAd(
      AndroidViewComponent placeHolder,
      int headlineTextColor,
      int bodyTextColor,
      int ctaColor,
      int ctaTextColor) {
    // The colour arguments reach DefaultNativeAdCallback in a different order from this method's
    // parameters: ctaColor and ctaTextColor come before the headline and body colours.
    adLoader = new AdLoader.Builder(context, adUnitId)
        .forNativeAd(
            new DefaultNativeAdCallback(
                this,
                placeHolder,
                ctaColor,
                ctaTextColor,
                headlineTextColor,
                bodyTextColor
            ))
        .withAdListener(new DefaultNativeAdListener(this))
        .withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
    adLoader.loadAd(new AdRequest.Builder().build());
  }

  /**
   * Each text Register method casts the component's view to TextView, so a component whose view is
   * something else throws a ClassCastException.
   */
  public void RegisterHeadlineView(AndroidViewComponent headline) {
    nativeAdView.setHeadlineView((TextView) headline.getView());
  }

  public void RegisterBodyView(AndroidViewComponent body) {
    nativeAdView.setBodyView((TextView) body.getView());
  }


  public void RegisterAdvertiserView(AndroidViewComponent advertiser) {
    nativeAdView.setAdvertiserView((TextView) advertiser.getView());
  }

  public void RegisterIconView(AndroidViewComponent icon) {
    nativeAdView.setIconView((ImageView) icon.getView());
  }

  /**
   * Takes a RatingBar component rather than any AndroidViewComponent, and casts its view to the
   * Android widget type.
   */
  public void RegisterStarRatingView(RatingBar starRatingView) {
    nativeAdView.setStarRatingView((android.widget.RatingBar) starRatingView.getView());
  }

  public void RegisterPriceView(AndroidViewComponent priceView) {
    nativeAdView.setPriceView((TextView) priceView.getView());
  }

  public void RegisterCallToActionView(AndroidViewComponent cta) {
    // The call-to-action view can be any View, so no cast is needed here.
    nativeAdView.setCallToActionView(cta.getView());
  }

  public void RegisterStoreView(AndroidViewComponent store) {
    nativeAdView.setStoreView((TextView) store.getView());
  }

  /**
   * The MediaView is only registered with nativeAdView. Unlike AddMediaView, it is not added to
   * any parent ViewGroup here.
   */
  public void RegisterMediaView(Object mediaContent) {
    MediaView mediaView = new MediaView(context);
    mediaView.setMediaContent((MediaContent) mediaContent);
    nativeAdView.setMediaView(mediaView);
  }

  public boolean IsLoading() {
    // False until a Load method has assigned adLoader.
    return adLoader != null && adLoader.isLoading();
  }

  /**
   * Passing true writes the fixed test unit into the shared static adUnitId. Passing false leaves
   * adUnitId with whatever value it last had.
   */
  public void TestMode(boolean value) {
    if (value) {
      adUnitId = "ca-app-pub-3940256099942544/2247696110";
    }
    testMode = value;
  }

  public boolean TestMode() {
    return testMode;
  }

  /**
   * null becomes "N/a".
   */
  public String nullToNotAvailable(String v) {
    // For example, null returns "N/a", and "Shop" is returned unchanged.
    if (v != null) {
      return v;
    }
    return "N/a";
  }

  /**
   * Plain string constants that blocks can use to name a template layout.
   */
  public String MediumTemplate() {
    return "medium_template";
  }

  public String SmallTemplate() {
    return "small_template";
  }

  @Override
  public void onDestroy() {
    if (this.nativeAd != null) {
      this.nativeAd.destroy();
    }
  }
}
