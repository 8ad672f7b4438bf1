// Stand-in for Unity Ads' banners: one placeholder banner at a time.
package com.unity3d.services.banners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import adstandin.AdPlaceholder;

import com.unity3d.ads.UnityAds;

public final class UnityBanners {
  private static IUnityBannerListener listener;
  private static View banner;
  private static String placement;

  private UnityBanners() {
  }

  public static void setBannerListener(IUnityBannerListener bannerListener) {
    listener = bannerListener;
  }

  public static void loadBanner(Activity activity, String placementId) {
    AdPlaceholder.post(() -> {
      if (!UnityAds.isInitialized() || TextUtils.isEmpty(placementId)) {
        listener.onUnityBannerError("Banner " + placementId + " could not load");
        return;
      }
      placement = placementId;
      banner = AdPlaceholder.view(activity, 320, 50, () -> listener.onUnityBannerClick(placementId));
      listener.onUnityBannerLoaded(placementId, banner);
    });
  }

  /** Takes the banner off the screen and unloads it. */
  public static void destroy() {
    if (banner != null && banner.getParent() instanceof ViewGroup) {
      ((ViewGroup) banner.getParent()).removeView(banner);
      listener.onUnityBannerHide(placement);
      listener.onUnityBannerUnloaded(placement);
    }
    banner = null;
  }
}
