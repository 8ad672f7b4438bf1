// Stand-in for the AppLovin MAX mediation service: an ad unit's waterfall holds an ad of the live
// network, whose adapter loads it and shows it.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.content.Context;

import com.applovin.impl.mediation.ads.a$a;
import com.applovin.impl.sdk.f.o$a;
import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.AdLoadState;
import unnamed.MediatedAdLoadListener;
import unnamed.MediationShowTask;

public class MediationServiceImpl {
  /** How long an adapter may take to load, ms. */
  private static final long LOAD_TIMEOUT_MILLIS = 10000;

  private final n sdk;
  /** The full-screen ad units' loads. */
  private final Map<String, AdLoadState> loads = new HashMap<>();

  public MediationServiceImpl(n sdk) {
    this.sdk = sdk;
  }

  /**
   * Loads an ad for the ad unit. A full-screen ad unit loads one ad at a time: a load while one is
   * going hands that one's outcome to this listener.
   */
  public void loadAd(String adUnitId, MaxAdFormat format, Context context, a$a listener) {
    boolean fullscreen = format == MaxAdFormat.APP_OPEN;
    com.applovin.impl.mediation.a.a ad = fullscreen
        ? new com.applovin.impl.mediation.a.c(sdk.liveNetwork, LOAD_TIMEOUT_MILLIS)
        : new com.applovin.impl.mediation.a.a(sdk.liveNetwork, LOAD_TIMEOUT_MILLIS);
    if (fullscreen) {
      AdLoadState state = loads.computeIfAbsent(adUnitId, id -> new AdLoadState(id, null));
      state.listener = listener;
      if (state.loading.getAndSet(true)) {
        return;
      }
      listener = new a$a() {
        @Override
        public void onAdLoaded(MaxAd loaded) {
          state.loading.set(false);
          state.listener.onAdLoaded(loaded);
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
          state.loading.set(false);
          state.listener.onAdLoadFailed(adUnitId, error);
        }
      };
    }
    sdk.U().a(new com.applovin.impl.mediation.b.e(adUnitId, Collections.singletonList(ad), context,
        sdk, listener), o$a.MAIN, 0);
  }

  public void loadThirdPartyMediatedAd(String adUnitId, com.applovin.impl.mediation.a.a ad,
      Activity activity, MediatedAdLoadListener listener) {
    ad.adapter = new g(ad.P(), new g.Adapter(), ad, sdk, listener);
    ad.adapter.load(() -> adUnitId, activity);
  }

  /** Has the adapter that loaded the full-screen ad show it, on the main looper. */
  public void showFullscreenAd(MaxAd ad, Activity activity, a$a listener) {
    com.applovin.impl.mediation.a.c shown = (com.applovin.impl.mediation.a.c) ad;
    AppLovinSdkUtils.runOnUiThread(
        new MediationShowTask(this, shown, shown.adapter, null, null, activity, listener));
  }

  /** The ad is about to show. */
  public static void c(MediationServiceImpl service, com.applovin.impl.mediation.a.c ad) {
  }

  /** The ad shows: the listener hears it, and the adapter's later reports. */
  public static void d(MediationServiceImpl service, com.applovin.impl.mediation.a.c ad,
      a$a listener) {
    ad.adapter.showListener = listener;
    listener.onAdDisplayed(ad);
  }
}
