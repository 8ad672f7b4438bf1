// Stand-in for the AppLovin MAX app-open adapter listener.
package com.applovin.mediation.adapter.listeners;

import com.applovin.mediation.MaxError;

public interface MaxAppOpenAdapterListener {
  void onAppOpenAdLoaded();

  void onAppOpenAdLoadFailed(MaxError error);

  void onAppOpenAdClicked();

  void onAppOpenAdHidden();
}
