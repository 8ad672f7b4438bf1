// Stand-in for the AppLovin MAX waterfall load task.
package com.applovin.impl.mediation.b;

import android.content.Context;

import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxAdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdLoadTask;

public class e extends com.applovin.impl.sdk.f.a {
  public final WeakReference<Context> a_11;
  public final String a_6;
  public final MaxAdListener a_10;
  /** What each network answered. */
  public final List b = new ArrayList();
  private final List ads;

  public e(String adUnitId, List ads, Context context, n sdk, MaxAdListener listener) {
    super("TaskLoadWaterfall", sdk);
    this.a_6 = adUnitId;
    this.ads = ads;
    this.a_11 = new WeakReference<>(context);
    this.a_10 = listener;
  }

  @Override
  public void run() {
    new AdLoadTask(this, 0, ads).run();
  }
}
