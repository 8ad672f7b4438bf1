// Stand-in for the AppLovin MAX adapter wrapper: one network adapter, its load state and its show.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.ads.a$a;
import com.applovin.impl.sdk.ad.e;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.w;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAppOpenAdapter;
import com.applovin.mediation.adapter.listeners.MaxAppOpenAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdLoadStarter;
import unnamed.AdPresenterFactory;
import unnamed.AppOpenAdLoader;
import unnamed.MediatedAdLoadListener;

public class g {
  /**
   * The network's adapter: it answers on the main looper; an empty ad unit id fails. It shows an
   * app-open ad on the SDK's full-screen screen.
   */
  public static class Adapter implements MaxAppOpenAdapter {
    @Override
    public void loadAppOpenAd(MaxAdapterResponseParameters parameters, Activity activity,
        MaxAppOpenAdapterListener listener) {
      loadAd(parameters, listener);
    }

    /** Loads an ad of the other formats. */
    public void loadAd(MaxAdapterResponseParameters parameters,
        MaxAppOpenAdapterListener listener) {
      AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
        if (TextUtils.isEmpty(parameters.getAdUnitId())) {
          listener.onAppOpenAdLoadFailed(new MaxErrorImpl(-1, "No ad unit id"));
        } else {
          listener.onAppOpenAdLoaded();
        }
      }, 0);
    }

    @Override
    public void showAppOpenAd(MaxAdapterResponseParameters parameters, Activity activity,
        MaxAppOpenAdapterListener listener) {
      AppLovinFullscreenActivity.show(activity, new AdPresenterFactory(new e(),
          new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
              // The mediation service reports the show.
            }

            @Override
            public void adHidden(AppLovinAd ad) {
              listener.onAppOpenAdHidden();
            }
          }, ad -> listener.onAppOpenAdClicked()));
    }
  }

  /**
   * Hears the adapter: the load's outcome goes to the waterfall, unless the load is over; the shown
   * ad's reports go to the show's listener.
   */
  public class Listener implements MaxAppOpenAdapterListener {
    @Override
    public void onAppOpenAdLoaded() {
      if (!b.getAndSet(true)) {
        loadListener.onAdLoaded(a_15);
      }
    }

    @Override
    public void onAppOpenAdLoadFailed(MaxError error) {
      if (!b.get()) {
        b("load_ad", error);
        d("load_ad");
      }
    }

    @Override
    public void onAppOpenAdClicked() {
      showListener.onAdClicked(a_15);
    }

    @Override
    public void onAppOpenAdHidden() {
      showListener.onAdHidden(a_15);
    }

    public void b(String operation, MaxError error) {
      w.i("MediationAdapterWrapper", operation + " failed: " + error);
      loadListener.onAdLoadFailed(a_15, error);
    }
  }

  public final Listener a_9 = new Listener();
  public final String a_11;
  public final Object a_12;
  public final n a_13;
  public final w a_14;
  public final com.applovin.impl.mediation.a.a a_15;
  public final Object a_3;
  /** Whether the load is over. */
  public final AtomicBoolean b = new AtomicBoolean();
  private final MediatedAdLoadListener loadListener;
  private MaxAdapterResponseParameters parameters;
  /** Hears the shown ad. */
  public a$a showListener;

  public g(String name, Object adapter, com.applovin.impl.mediation.a.a ad, n sdk,
      MediatedAdLoadListener loadListener) {
    this.a_11 = name;
    this.a_12 = adapter;
    this.a_15 = ad;
    this.a_13 = sdk;
    this.a_14 = sdk.C();
    this.a_3 = ad;
    this.loadListener = loadListener;
  }

  /** Starts the adapter's load of the ad, an app-open one for a full-screen ad. */
  public void load(MaxAdapterResponseParameters parameters, Activity activity) {
    this.parameters = parameters;
    Runnable loader = a_15 instanceof com.applovin.impl.mediation.a.c
        ? new AppOpenAdLoader(this, parameters, activity)
        : () -> ((Adapter) a_12).loadAd(parameters, a_9);
    new AdLoadStarter(this, loader, a_15).run();
  }

  /** The operation is over. */
  public void d(String operation) {
    b.set(true);
  }

  /** Has the adapter show the ad: full screen, with no container or lifecycle of the app's. */
  public void a(com.applovin.impl.mediation.a.c ad, ViewGroup container, Lifecycle lifecycle,
      Activity activity) {
    ((MaxAppOpenAdapter) a_12).showAppOpenAd(parameters, activity, a_9);
  }
}
