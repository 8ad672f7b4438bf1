// Stand-in for Unity Ads: a non-empty game id initialises, non-empty placements load, shown ads are placeholders.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import adstandin.AdPlaceholder;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
  private static boolean initialized;
  private static final Set<String> loaded = new HashSet<>();

  public enum UnityAdsInitializationError { INVALID_ARGUMENT }

  public enum UnityAdsLoadError { INITIALIZE_FAILED, INVALID_ARGUMENT }

  public enum UnityAdsShowError { NOT_READY }

  public enum UnityAdsShowCompletionState { COMPLETED }

  private UnityAds() {
  }

  /**
   * testMode is ignored here; Unity Ads serves test ads when it is true.
   */
  public static void initialize(Context context, String gameId, boolean testMode,
      IUnityAdsInitializationListener listener) {
    AdPlaceholder.post(() -> {
      initialized = !TextUtils.isEmpty(gameId);
      if (initialized) {
        listener.onInitializationComplete();
      } else {
        listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT,
            "Game id is empty");
      }
    });
  }

  public static boolean isInitialized() {
    return initialized;
  }

  public static void load(String placementId, IUnityAdsLoadListener listener) {
    AdPlaceholder.post(() -> {
      if (!initialized) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED,
            "Unity Ads is not initialized");
      } else if (TextUtils.isEmpty(placementId)) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INVALID_ARGUMENT,
            "Placement id is empty");
      } else {
        loaded.add(placementId);
        listener.onUnityAdsAdLoaded(placementId);
      }
    });
  }

  /** True while placementId holds a loaded ad not shown yet. */
  public static boolean isReady(String placementId) {
    return loaded.contains(placementId);
  }

  public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    if (!loaded.remove(placementId)) {
      listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY,
          "Placement " + placementId + " is not ready");
      return;
    }
    AdPlaceholder.showFullScreen(activity, () -> listener.onUnityAdsShowClick(placementId),
        () -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    listener.onUnityAdsShowStart(placementId);
  }
}
