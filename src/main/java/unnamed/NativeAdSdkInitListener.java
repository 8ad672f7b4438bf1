package unnamed;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.appinventor.components.runtime.MAXNativeAd;

/**
 * Tells the MAXNativeAd that the SDK finished initializing.
 */
public class NativeAdSdkInitListener implements AppLovinSdk.SdkInitializationListener {
  public final MAXNativeAd owner;

  public NativeAdSdkInitListener(MAXNativeAd owner) {
    this.owner = owner;
  }

  /**
   * The configuration is ignored; SDKInitialized only signals that initialization finished.
   */
  @Override
  public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    owner.SDKInitialized();
  }
}
