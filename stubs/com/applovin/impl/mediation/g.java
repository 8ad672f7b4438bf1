// Stand-in for the AppLovin MAX adapter wrapper: one network adapter and its load state.
package com.applovin.impl.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.w;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.adapter.listeners.MaxAppOpenAdapterListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class g {
  /** Hears the adapter: a failed operation is kept. */
  public static class Listener implements MaxAppOpenAdapterListener {
    public MaxError error;

    public void b(String operation, MaxError error) {
      this.error = error;
      w.i("MediationAdapterWrapper", operation + " failed: " + error);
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

  public g(String name, Object adapter, com.applovin.impl.mediation.a.a ad, n sdk) {
    this.a_11 = name;
    this.a_12 = adapter;
    this.a_15 = ad;
    this.a_13 = sdk;
    this.a_14 = sdk.C();
    this.a_3 = ad;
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
