// Stand-in for the AppLovin MAX app-open ad: shown full screen as a placeholder until dismissed.
package com.applovin.mediation.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.impl.mediation.ads.a$a;
import com.applovin.impl.sdk.n;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd {
  private final String adUnitId;
  private final Context context;
  private MaxAdListener listener;
  private MaxAdRevenueListener revenueListener;
  private MaxAd ad;

  public MaxAppOpenAd(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
    this.context = context;
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener listener) {
    this.revenueListener = listener;
  }

  public void loadAd() {
    AppLovinSdk.getInstance(context).core.G().loadAd(adUnitId, MaxAdFormat.APP_OPEN, context,
        new a$a() {
          @Override
          public void onAdLoaded(MaxAd loaded) {
            ad = loaded;
            listener.onAdLoaded(ad);
          }

          @Override
          public void onAdLoadFailed(String adUnitId, MaxError error) {
            listener.onAdLoadFailed(adUnitId, error);
          }
        });
  }

  public boolean isReady() {
    return ad != null;
  }

  public void showAd() {
    final MaxAd shown = ad;
    if (shown == null) {
      return;
    }
    ad = null;
    Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    View view = n.placeholder(context, 0xff6a1b9a);
    view.setOnClickListener(v -> listener.onAdClicked(shown));
    dialog.setContentView(view);
    dialog.setOnDismissListener(d -> listener.onAdHidden(shown));
    dialog.show();
    listener.onAdDisplayed(shown);
    if (revenueListener != null) {
      revenueListener.onAdRevenuePaid(shown);
    }
  }
}
