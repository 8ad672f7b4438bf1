package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.appinventor.components.runtime.AdMobMobileAds;

/** The owner has no event for the inspector closing, so only a failure is logged. */
public final class AdInspectorListener implements OnAdInspectorClosedListener {
    public final AdMobMobileAds owner;

    public AdInspectorListener(AdMobMobileAds owner) {
        this.owner = owner;
    }

    @Override
    public void onAdInspectorClosed(AdInspectorError error) {
        // A null error means the inspector closed normally, and nothing is logged.
        if (error != null) {
            Log.w("AdMobMobileAds", "Ad inspector failed: " + error);
        }
    }
}
