// Stand-in for the AppLovin ad view: with an SDK key a banner load shows a placeholder, as does
// a full-screen ad it renders.
package com.applovin.adview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.impl.adview.o;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.sdk.e.d;
import com.applovin.impl.sdk.e.e;
import com.applovin.impl.sdk.n;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import unnamed.AdReceivedNotifier;

public class AppLovinAdView extends FrameLayout {
  /** The error code of a load without an SDK key: no ad. */
  private static final int NO_FILL = 204;

  private final o controller = new o();
  private AppLovinAdDisplayListener displayListener;
  private AppLovinAdClickListener clickListener;
  private AppLovinAd ad;

  public AppLovinAdView(AppLovinAdSize size, Context context) {
    super(context);
    setOnClickListener(v -> {
      if (ad != null && clickListener != null) {
        clickListener.adClicked(ad);
      }
    });
  }

  public void setAdLoadListener(AppLovinAdLoadListener listener) {
    controller.a_8 = listener;
  }

  public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    displayListener = listener;
  }

  public void setAdClickListener(AppLovinAdClickListener listener) {
    clickListener = listener;
  }

  public void loadNextAd() {
    AppLovinSdkUtils.runOnUiThreadDelayed(() -> {
      if (TextUtils.isEmpty(AppLovinSdk.getInstance(getContext()).core.sdkKey)) {
        if (controller.a_8 != null) {
          controller.a_8.failedToReceiveAd(NO_FILL);
        }
        return;
      }
      AppLovinAdImpl served = new AppLovinAdImpl();
      n core = AppLovinSdk.getInstance(getContext()).core;
      // The SDK caches the ad's resources and records the cache stats: a placeholder has none.
      core.adCache().a(served).a();
      d.a(new e(), served, core);
      renderAd(served);
      AppLovinSdkUtils.runOnUiThread(new AdReceivedNotifier(controller, ad));
      if (displayListener != null) {
        displayListener.adDisplayed(ad);
      }
    }, 0);
  }

  /** Shows the ad in the view: a placeholder. */
  public void renderAd(AppLovinAd ad) {
    this.ad = ad;
    removeAllViews();
    addView(n.placeholder(getContext(), 0xff1565c0));
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (ad != null && displayListener != null) {
      displayListener.adHidden(ad);
    }
  }
}
