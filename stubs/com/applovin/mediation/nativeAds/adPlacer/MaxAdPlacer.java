// Stand-in for the AppLovin MAX ad placer: it keeps the range of positions that may get ads.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
  public int firstFillable = -1;
  public int lastFillable = -1;

  public void updateFillablePositions(int first, int last) {
    firstFillable = first;
    lastFillable = last;
  }
}
