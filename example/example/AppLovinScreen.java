package example;

import com.google.appinventor.components.runtime.AppLovinBannerAd;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.MAXAppOpenAd;
import com.google.appinventor.components.runtime.MAXMrecAd;
import com.google.appinventor.components.runtime.MAXNativeAd;

/**
 * A screen with the AppLovin and MAX ads: a banner, an MREC, a native ad and an app-open ad.
 */
public class AppLovinScreen extends Form {
  /**
   * The fields are assigned only in $define.
   */
  AppLovinBannerAd banner;
  MAXMrecAd mrec;
  MAXNativeAd nativeAd;
  MAXAppOpenAd appOpen;

  @Override
  protected void $define() {
    banner = new AppLovinBannerAd(this);
    // The banner is given its SDK key before it loads.
    banner.SDKKey("sdk-key");
    banner.LoadAd();
    mrec = new MAXMrecAd(this);
    mrec.ZoneID("mrec-unit");
    mrec.LoadAd();
    nativeAd = new MAXNativeAd(this);
    // The native ad's SDK is initialised before its zone is set and it loads.
    nativeAd.InitializeSDK();
    nativeAd.ZoneID("native-unit");
    nativeAd.LoadAd();
    appOpen = new MAXAppOpenAd(this);
    appOpen.ZoneID("app-open-unit");
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args) {
    // Returns true for every event, without looking at which one it is.
    return true;
  }
}
