package unnamed;

import com.applovin.sdk.AppLovinAd;

/**
 * Deferred callback that hands the ad to the view's a_8 listener via adReceived.
 */
public class AdReceivedNotifier implements Runnable {
    public final com.applovin.impl.adview.o adView;
    public final AppLovinAd ad;

    @Override
    public void run() {
        // The listener is read when the task runs, not when it is built, so a cleared listener
        // silently drops the ad.
        if (this.adView.a_8 != null) {
            this.adView.a_8.adReceived(this.ad);
        }
    }

    public AdReceivedNotifier(com.applovin.impl.adview.o adView, AppLovinAd ad) {
        this.adView = adView;
        this.ad = ad;
    }
}
