// Stand-in for the AppLovin MAX ad listener of its ad classes.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public interface a$a extends MaxAdListener {
  // An ad class's load hears only the load's outcome.
  default void onAdDisplayed(MaxAd ad) {
  }

  default void onAdHidden(MaxAd ad) {
  }

  default void onAdClicked(MaxAd ad) {
  }

  default void onAdDisplayFailed(MaxAd ad, MaxError error) {
  }
}
