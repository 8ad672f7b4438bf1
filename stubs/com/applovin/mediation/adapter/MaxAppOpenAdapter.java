// Stand-in for the AppLovin MAX app-open adapter.
package com.applovin.mediation.adapter;

import android.app.Activity;

import com.applovin.mediation.adapter.listeners.MaxAppOpenAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public interface MaxAppOpenAdapter {
  void loadAppOpenAd(MaxAdapterResponseParameters parameters, Activity activity,
      MaxAppOpenAdapterListener listener);

  void showAppOpenAd(MaxAdapterResponseParameters parameters, Activity activity,
      MaxAppOpenAdapterListener listener);
}
