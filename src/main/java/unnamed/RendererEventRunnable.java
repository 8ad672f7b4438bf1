/*
 * Runnable that replays a format change on the listener reached through a g$a dispatcher, using
 * the format and decoder reuse evaluation captured when it was built.
 */
package unnamed;

import com.applovin.exoplayer2.b.g$a;

/**
 * Delivers a format change to the listener: first a, then b with the decoder reuse evaluation.
 */
public final class RendererEventRunnable implements Runnable {

    public final g$a dispatcher;
    public final com.applovin.exoplayer2.c.h evaluation;
    public final com.applovin.exoplayer2.v format;

    public RendererEventRunnable(g$a dispatcher, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h evaluation) {
        this.dispatcher = dispatcher;
        this.format = format;
        this.evaluation = evaluation;
    }

    @Override
    public final void run() {
        // Each of the two calls looks up dispatcher.a_3 through ai_2.a again and casts the result
        // to g.
        g$a dispatcher = this.dispatcher;
        com.applovin.exoplayer2.v format = this.format;
        com.applovin.exoplayer2.c.h evaluation = this.evaluation;
        ((com.applovin.exoplayer2.b.g) com.applovin.exoplayer2.l.ai_2.a(dispatcher.a_3)).a(format);
        ((com.applovin.exoplayer2.b.g) com.applovin.exoplayer2.l.ai_2.a(dispatcher.a_3)).b(format, evaluation);
    }
}
