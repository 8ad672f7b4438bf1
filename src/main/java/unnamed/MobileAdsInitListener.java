package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.appinventor.components.runtime.AdMobMobileAds;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    public final AdMobMobileAds owner;

    public MobileAdsInitListener(AdMobMobileAds owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Success is raised whatever the status holds. Per-adapter states are not inspected.
        owner.Success();
    }
}
