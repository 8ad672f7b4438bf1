/*
 * Receives an old and a new ad position as a pair of ints.
 */
package com.applovin.impl.mediation.nativeAds.placer;

public interface ViewPositionCallback
{
    void onAdPositionChanged(int oldAdPosition, int newAdPosition);
}
