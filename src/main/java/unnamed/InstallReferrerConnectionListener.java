package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.appinventor.components.runtime.PlayInstallReferrer;

/**
 * Answers the install referrer connection: reads the details and ends the connection when it is
 * set up, else reports why not.
 */
public final class InstallReferrerConnectionListener implements InstallReferrerStateListener {
    public final PlayInstallReferrer referrer;
    public final InstallReferrerClient client;

    public InstallReferrerConnectionListener(PlayInstallReferrer referrer, InstallReferrerClient client) {
        this.referrer = referrer;
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // FEATURE_NOT_SUPPORTED gets its own event, and every other non-OK code is reported by its
        // number as text.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
            referrer.FeatureNotSupported();
        } else if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            referrer.ErrorOccurred(String.valueOf(responseCode));
        } else {
            // Any exception while reading or handing on the details is reported as ErrorOccurred
            // with its toString text.
            try {
                ReferrerDetails details = client.getInstallReferrer();
                referrer.Connected(details.getInstallReferrer(), details.getReferrerClickTimestampSeconds(),
                        details.getInstallBeginTimestampSeconds(), details.getGooglePlayInstantParam());
                client.endConnection();
            } catch (Exception e) {
                referrer.ErrorOccurred(e.toString());
            }
        }
    }

    /**
     * Raised when the service drops after setup. No reconnect is attempted here.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
        referrer.Disconnected();
    }
}
