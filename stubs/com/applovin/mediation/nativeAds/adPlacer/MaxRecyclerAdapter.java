// Stand-in for the AppLovin MAX recycler adapter that places native ads among a list's items.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxRecyclerAdapter {
  public final MaxAdPlacer a_10;
  /** How many items past the visible ones may get ads ahead of time. */
  public int a_8;
  private final int itemCount;

  public MaxRecyclerAdapter(MaxAdPlacer placer, int itemCount) {
    this.a_10 = placer;
    this.itemCount = itemCount;
  }

  public int getItemCount() {
    return itemCount;
  }
}
