package unnamed;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.appinventor.components.runtime.MAXAppOpenAd;

/**
 * Once the SDK is ready, reports it and starts the manager that loads and shows the app-open ad.
 */
public class AppOpenSdkInitListener implements AppLovinSdk.SdkInitializationListener {
  public final MAXAppOpenAd owner;

  public AppOpenSdkInitListener(MAXAppOpenAd owner) {
    this.owner = owner;
  }

  @Override
  public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    owner.Initialized();
    // Initialized is raised before the manager exists. The manager is built only after the SDK
    // reports ready.
    new MAXAppOpenAd.AppOpenManager(owner, owner.context);
  }
}
