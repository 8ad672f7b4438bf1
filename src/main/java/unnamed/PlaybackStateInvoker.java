package unnamed;

import com.applovin.exoplayer2.an$b;
import com.applovin.exoplayer2.l.p$a;

/**
 * Passes the target's eventValue to each listener that is invoked.
 */
public final class PlaybackStateInvoker implements p$a {

    public final PlayerEventState target;

    public PlaybackStateInvoker(PlayerEventState playbackStateChecks) {
        this.target = playbackStateChecks;
    }

    @Override
    public final void invoke(Object obj) {
        ((an$b) obj).a(this.target.eventValue);
    }
}
