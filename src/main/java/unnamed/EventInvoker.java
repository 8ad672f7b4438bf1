package unnamed;

import com.applovin.exoplayer2.a.b$a;
import com.applovin.exoplayer2.l.p$a;

/**
 * Calls g on each listener with the stored event parameters.
 */
public final class EventInvoker implements p$a {

    public final b$a target;

    public EventInvoker(b$a listenerEventParameters) {
        this.target = listenerEventParameters;
    }

    @Override
    public final void invoke(Object obj) {
        ((com.applovin.exoplayer2.a.b) obj).g(this.target);
    }
}
