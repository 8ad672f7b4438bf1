/*
 * Listener event that passes the stored timeline and index to the a method of the an$b listener it
 * is invoked with.
 */
package unnamed;

import com.applovin.exoplayer2.an$b;
import com.applovin.exoplayer2.l.p$a;

public final class TimelineEventInvoker implements p$a {

    public final com.applovin.exoplayer2.ab timeline;
    public final int index;

    public TimelineEventInvoker(com.applovin.exoplayer2.ab timeline, int index) {
        this.timeline = timeline;
        this.index = index;
    }

    /**
     * The listener argument is cast to an$b, so an object of any other type throws
     * ClassCastException.
     */
    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        ((an$b) obj).a(this.timeline, this.index);
    }
}
