// Stand-in for the AppLovin MAX request listener.
package com.applovin.mediation;

public interface MaxAdRequestListener {
  void onAdRequestStarted(String adUnitId);
}
