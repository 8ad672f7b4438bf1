package com.applovin.impl.mediation.nativeAds.placer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdPlacerTest {
  private final List<String> calls = new ArrayList<>();
  private final NativeAdPreloaderListener listener = new NativeAdPreloaderListener() {
    public void onAdRevenuePaid(MaxAd ad) {}

    public void onNativeAdClicked(MaxAd ad) {}

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
      calls.add("failed");
    }

    public void onNativeAdLoaded() {
      calls.add("loaded");
    }
  };

  @Test
  public void preloaderFillsItsQueueAndLoadsAgainAfterAFailure() {
    NativeAdPreloader preloader =
        new NativeAdPreloader("unit", 2, RuntimeEnvironment.getApplication(), listener);
    preloader.preloadAd();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("loaded", "loaded"), calls);
    assertNotNull(preloader.dequeueAd());
    assertTrue(preloader.hasAds());
    NativeAdPreloader failing =
        new NativeAdPreloader("", 2, RuntimeEnvironment.getApplication(), listener);
    failing.preloadAd();
    shadowOf(Looper.getMainLooper()).idle();
    failing.preloadAd();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("loaded", "loaded", "loaded", "failed", "failed"), calls);
  }

  @Test
  public void placerStateKeepsSlotsAsTheListChanges() {
    MaxAdPlacerSettings settings = new MaxAdPlacerSettings("unit");
    settings.addFixedPosition(1);
    settings.setRepeatingInterval(3);
    settings.setMaxAdCount(3);
    AdPlacerState state = new AdPlacerState(settings);
    state.setRange(0, 5);
    assertEquals(1, state.nextAvailablePosition());
    state.placeAd(new MaxAd("AppLovin"), 1);
    assertEquals(4, state.nextAvailablePosition());
    assertEquals(3, state.getItemPositionForAd(5));
    assertEquals(-1, state.getItemPositionForAd(4));
    state.insertSlot(2);
    assertTrue(state.isAdPosition(5) && state.hasAd(1));
    state.removeSlot(1);
    assertFalse(state.hasAd(1) || state.isAdPosition(1));
    assertTrue(state.isAdPosition(4) && state.isAdPosition(7));
  }
}
