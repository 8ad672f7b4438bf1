package unnamed;

import com.applovin.exoplayer2.b.g$a;

/**
 * Delivers a format change to the listener: first a, then b with the decoder buffer.
 */
public final class RendererEventRunnable implements Runnable {

    public final g$a listener;
    public final com.applovin.exoplayer2.c.h decoderInputBuffer;
    public final com.applovin.exoplayer2.v format;

    public RendererEventRunnable(g$a listener, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h decoderInputBuffer) {
        this.listener = listener;
        this.format = format;
        this.decoderInputBuffer = decoderInputBuffer;
    }

    @Override
    public final void run() {
        g$a listener = this.listener;
        com.applovin.exoplayer2.v format = this.format;
        com.applovin.exoplayer2.c.h decoderInputBuffer = this.decoderInputBuffer;
        ((com.applovin.exoplayer2.b.g) com.applovin.exoplayer2.l.ai_2.a(listener.a_3)).a(format);
        ((com.applovin.exoplayer2.b.g) com.applovin.exoplayer2.l.ai_2.a(listener.a_3)).b(format, decoderInputBuffer);
    }
}
