// Stand-in for the AppLovin MAX network response info.
package com.applovin.mediation;

public interface MaxNetworkResponseInfo {
  enum AdLoadState {
    AD_LOAD_NOT_ATTEMPTED, AD_LOADED, FAILED_TO_LOAD
  }
}
