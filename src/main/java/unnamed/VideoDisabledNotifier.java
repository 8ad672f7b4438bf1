package unnamed;

import com.applovin.exoplayer2.m.n$a;

import java.util.Objects;

/**
 * Carries a dispatcher and its counters so they can be handed over later, on whichever thread runs
 * it.
 */
public final class VideoDisabledNotifier implements Runnable {
    public final n$a dispatcher;
    public final com.applovin.exoplayer2.c.e counters;

    @Override
    public final void run() {
        n$a dispatcher = this.dispatcher;
        com.applovin.exoplayer2.c.e counters = this.counters;
        // Fails with NullPointerException on a null dispatcher before counters.a() runs, so nothing
        // is dispatched.
        Objects.requireNonNull(dispatcher);
        // counters.a() runs before the counters are passed on, so the receiver sees whatever it
        // changed.
        counters.a();
        ((com.applovin.exoplayer2.m.n) com.applovin.exoplayer2.l.ai_2.a(dispatcher.a_3)).b(counters);
    }

    public VideoDisabledNotifier(n$a dispatcher, com.applovin.exoplayer2.c.e counters) {
        this.dispatcher = dispatcher;
        this.counters = counters;
    }
}
