/*
 * Runnable that tells a MaxAdRequestListener an ad request for the given ad unit has started,
 * packaged so the notification can be scheduled on another thread.
 */
package unnamed;

import com.applovin.mediation.MaxAdRequestListener;

public class AdRequestStartNotifier implements Runnable {
    public final MaxAdRequestListener listener;
    public final String adUnitId;

    public AdRequestStartNotifier(MaxAdRequestListener listener, String adUnitId) {
        this.listener = listener;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        // Any Throwable from listener code is logged, not rethrown, so it cannot escape into the
        // thread running this.
        try {
            listener.onAdRequestStarted(adUnitId);
        } catch (Throwable throwable) {
            com.applovin.impl.sdk.w.c("ListenerCallbackInvoker", "Unable to notify request listener about ad request starting", throwable);
        }
    }
}
