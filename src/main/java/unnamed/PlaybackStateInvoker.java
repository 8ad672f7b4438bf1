package unnamed;

import com.applovin.exoplayer2.an$b;
import com.applovin.exoplayer2.l.p$a;

/**
 * Passes the state's eventValue to each listener that is invoked.
 */
public final class PlaybackStateInvoker implements p$a {

    public final PlayerEventState state;

    public PlaybackStateInvoker(PlayerEventState state) {
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        ((an$b) obj).a(this.state.eventValue);
    }
}
