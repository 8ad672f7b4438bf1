/*
 * Holds one ad unit's load state: its id, an atomic loading flag, a volatile listener slot and a
 * retry count.
 */
package unnamed;

import com.applovin.impl.mediation.ads.a$a;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadState {
    public final String adUnitId;
    public final AtomicBoolean loading = new AtomicBoolean();
    public volatile a$a listener;
    public int retryCount;

    public AdLoadState(String adUnitId, AdLoadStateOwner owner) {
        this.adUnitId = adUnitId;
    }
}
