// Stand-in for the AppLovin MAX adapter wrapper: one network adapter and its load state.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.w;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.MaxAppOpenAdapter;
import com.applovin.mediation.adapter.listeners.MaxAppOpenAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdLoadStarter;
import unnamed.AppOpenAdLoader;
import unnamed.MediatedAdLoadListener;

public class g {
  /** The network's adapter: it answers on the main looper; an empty ad unit id fails. */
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
  }

  /** Hears the adapter: the load's outcome goes to the waterfall, unless the load is over. */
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
    Runnable loader = a_15 instanceof com.applovin.impl.mediation.a.c
        ? new AppOpenAdLoader(this, parameters, activity)
        : () -> ((Adapter) a_12).loadAd(parameters, a_9);
    new AdLoadStarter(this, loader, a_15).run();
  }

  /** The operation is over. */
  public void d(String operation) {
    b.set(true);
  }

  /** Shows the ad in the container. */
  public void a(com.applovin.impl.mediation.a.c ad, ViewGroup container, Lifecycle lifecycle,
      Activity activity) {
    ad.a(true);
  }
}
