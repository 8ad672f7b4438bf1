/*
 * Pairs a broadcast receiver with its intent filter; the pairing is final, while the two boolean
 * flags stay mutable and start false.
 */
package unnamed;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

public class ReceiverRegistration {
    public final IntentFilter intentFilter;
    public final AppLovinBroadcastManager.Receiver receiver;
    public boolean registered;
    public boolean pendingRemoval;

    public ReceiverRegistration(IntentFilter intentFilter, AppLovinBroadcastManager.Receiver receiver) {
        this.intentFilter = intentFilter;
        this.receiver = receiver;
    }
}
