/*
 * Callback from presenter creation for a fullscreen ad: on success the presenter is set on the
 * activity and then its d() is called; on failure the message and throwable, together with the ad,
 * logger and activity, go to the static handler o.a.
 */
package unnamed;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.activity.b.a$a;
import com.applovin.sdk.AppLovinAd;

/**
 * Hands a created presenter to the fullscreen activity, or reports a failure
 * to create one.
 */
public class AdPresenterCallback implements a$a {
    public final AppLovinFullscreenActivity activity;
    public final AppLovinAd ad;
    public final AdErrorLogger logger;

    /**
     * The creator argument is not stored; only the activity, ad and logger are kept for the two
     * callbacks.
     */
    public AdPresenterCallback(AdPresenterFactory creator, AppLovinFullscreenActivity activity, AppLovinAd ad, AdErrorLogger logger) {
        this.activity = activity;
        this.ad = ad;
        this.logger = logger;
    }

    @Override // com.applovin.impl.adview.activity.b.a.a
    public void a(com.applovin.impl.adview.activity.b.a interstitialPresenter) {
        // The presenter is set on the activity before d() is called, so the activity already holds
        // it while d() runs.
        activity.setPresenter(interstitialPresenter);
        interstitialPresenter.d();
    }

    @Override // com.applovin.impl.adview.activity.b.a.a
    public void a(String format, Throwable t) {
        // The ad is cast to com.applovin.impl.sdk.ad.e, so an ad of any other type throws
        // ClassCastException here.
        com.applovin.impl.adview.o.a((com.applovin.impl.sdk.ad.e) ad, logger, format, t, activity);
    }
}
