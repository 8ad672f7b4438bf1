/*
 * Listener callback that casts each listener it is handed to b and calls its g with the stored
 * b$a.
 */
package unnamed;

import com.applovin.exoplayer2.a.b$a;
import com.applovin.exoplayer2.l.p$a;

public final class EventInvoker implements p$a {

    public final b$a eventTime;

    public EventInvoker(b$a eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        ((com.applovin.exoplayer2.a.b) listener).g(this.eventTime);
    }
}
