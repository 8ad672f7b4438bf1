// Stand-in for the AppLovin MAX ad placer's settings: fixed ad positions and a repeating interval.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Set;
import java.util.TreeSet;

public class MaxAdPlacerSettings {
  private final String adUnitId;
  private final Set<Integer> fixedPositions = new TreeSet<>();
  private int repeatingInterval;
  /**
   * Fixed in this stub; MAX's settings let setMaxAdCount change it.
   */
  private final int maxAdCount = 256;

  public MaxAdPlacerSettings(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void addFixedPosition(int position) {
    fixedPositions.add(position);
  }

  public Set<Integer> getFixedPositions() {
    return fixedPositions;
  }

  public void setRepeatingInterval(int interval) {
    repeatingInterval = interval;
  }

  public int getRepeatingInterval() {
    return repeatingInterval;
  }

  public boolean isRepeatingEnabled() {
    return repeatingInterval >= 2;
  }

  public int getMaxAdCount() {
    return maxAdCount;
  }

  public boolean hasValidPositioning() {
    return !fixedPositions.isEmpty() || isRepeatingEnabled();
  }
}
