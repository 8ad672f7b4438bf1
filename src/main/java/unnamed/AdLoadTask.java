/*
 * Loads one mediated ad from an ordered list as a background SDK task and records when it was
 * created so load latency can be measured. The constructor picks the ad at index from the list.
 * run logs progress, resolves an Activity and hands the ad to the mediation loader with a listener
 * built from this task. recordNetworkResponse appends a per-network result to the request's
 * response list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.applovin.impl.mediation.MaxMediatedNetworkInfoImpl;
import com.applovin.impl.mediation.MaxNetworkResponseInfoImpl;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;

import java.util.List;

public class AdLoadTask extends com.applovin.impl.sdk.f.a {
    public final com.applovin.impl.mediation.b.e request;
    public final com.applovin.impl.mediation.a.a mediatedAd;
    public final List ads;
    public final int index;
    /**
     * Taken from elapsedRealtime, which is monotonic, so latency measured from it is unaffected by
     * wall-clock changes.
     */
    public final long startTime;

    public AdLoadTask(com.applovin.impl.mediation.b.e request, int index, List ads) {
        super(request.taskName, request.core);
        this.startTime = SystemClock.elapsedRealtime();
        this.request = request;
        this.index = index;
        // index must be in 0..ads.size()-1, otherwise get throws before the task is ever
        // scheduled.
        this.mediatedAd = (com.applovin.impl.mediation.a.a) ads.get(index);
        this.ads = ads;
    }

    @Override
    public void run() {
        if (com.applovin.impl.sdk.w.a()) {
            // Logged one-based, so index 0 of a 3-ad list prints "Loading ad 1 of 3".
            logger.b(this.taskName, "Loading ad " + (this.index + 1) + " of " + this.ads.size() + ": " + this.mediatedAd.Q());
        }
        // A null context also takes the fallback below, since null instanceof Activity is false.
        Context context = (Context) this.request.a_11.get();
        // Fall back to the SDK's current activity when the request was not made from an activity
        Activity activity = context instanceof Activity ? (Activity) context : core.aq();
        this.core.G().loadThirdPartyMediatedAd(this.request.a_6, this.mediatedAd, activity, new MediatedAdLoadListener(this, this.request.a_10));
    }

    public static void recordNetworkResponse(AdLoadTask task, com.applovin.impl.mediation.a.a ad, MaxNetworkResponseInfo.AdLoadState adLoadState, long latencyMillis, MaxError maxError) {
        // Entries accumulate on the shared request in the order tasks record them.
        task.request.b.add(new MaxNetworkResponseInfoImpl(adLoadState, ad.h(), new MaxMediatedNetworkInfoImpl(com.applovin.impl.mediation.c.c.a(ad.P(), task.core)), latencyMillis, maxError));
    }
}
