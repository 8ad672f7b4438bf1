package unnamed;

import com.applovin.exoplayer2.m.n$a;

/**
 * Holds one first-frame report so it can be posted and delivered later.
 */
public final class RenderedFirstFrameNotifier implements Runnable {

    public final n$a dispatcher;
    public final Object output;
    public final long renderTimeMs;

    /**
     * Output and renderTimeMs are fixed here and delivered to dispatcher.a_3, cast to n, when run.
     */
    public RenderedFirstFrameNotifier(n$a dispatcher, Object output, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((com.applovin.exoplayer2.m.n) com.applovin.exoplayer2.l.ai_2.a(this.dispatcher.a_3)).a(this.output, this.renderTimeMs);
    }
}
