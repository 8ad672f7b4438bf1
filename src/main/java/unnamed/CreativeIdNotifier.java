/*
 * Runnable that delivers a generated creative id and its extra data to a callback, so delivery can
 * be scheduled on a chosen thread.
 */
package unnamed;

import com.applovin.impl.sdk.e$a;
import com.applovin.impl.sdk.e_2;

public class CreativeIdNotifier implements Runnable {
    public final String creativeId;
    public final String extraData;
    public final e$a callback;

    public CreativeIdNotifier(e_2 owner, e$a callback, String creativeId, String extraData) {
        this.callback = callback;
        this.creativeId = creativeId;
        this.extraData = extraData;
    }

    @Override
    public void run() {
        // Nothing is caught here, so an exception from the callback reaches whatever runs this
        // Runnable.
        this.callback.onCreativeIdGenerated(this.creativeId, this.extraData);
    }
}
