/*
 * Routes three video button actions to the presenter. Click-through passes the button's last click
 * location to the presenter's a, close calls h, and skip calls c. Each action first logs a message
 * through c_5 when w.a() returns true.
 */
package unnamed;

import com.applovin.impl.adview.u$a;

public class VideoButtonListener implements u$a {
    public final com.applovin.impl.adview.activity.b.f presenter;

    /**
     * The proxyListener argument is accepted but not stored.
     */
    public VideoButtonListener(com.applovin.impl.adview.activity.b.f presenter, ProxyListener proxyListener) {
        this.presenter = presenter;
    }

    @Override // com.applovin.impl.adview.u.a
    public void a(com.applovin.impl.adview.t videoButtonView) {
        if (com.applovin.impl.sdk.w.a()) {
            this.presenter.c_5.b("AppLovinFullscreenActivity", "Clicking through from video button...");
        }
        // The click location is read and cleared in one call, so this click-through consumes it.
        this.presenter.a(videoButtonView.getAndClearLastClickLocation());
    }

    @Override // com.applovin.impl.adview.u.a
    public void b(com.applovin.impl.adview.t videoButtonView) {
        if (com.applovin.impl.sdk.w.a()) {
            this.presenter.c_5.b("AppLovinFullscreenActivity", "Closing ad from video button...");
        }
        this.presenter.h();
    }

    @Override // com.applovin.impl.adview.u.a
    public void c(com.applovin.impl.adview.t videoButtonView) {
        if (com.applovin.impl.sdk.w.a()) {
            this.presenter.c_5.b("AppLovinFullscreenActivity", "Skipping video from video button...");
        }
        this.presenter.c();
    }
}
