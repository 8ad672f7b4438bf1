package unnamed;

import com.applovin.exoplayer2.m.n$a;

public final class MediaPeriodTask implements Runnable {

    public final n$a callback;
    public final Object payload;
    public final long positionUs;

    /**
     * Payload and positionUs are fixed here and delivered to callback.a_3, cast to n, when run.
     */
    public MediaPeriodTask(n$a callback, Object payload, long positionUs) {
        this.callback = callback;
        this.payload = payload;
        this.positionUs = positionUs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((com.applovin.exoplayer2.m.n) com.applovin.exoplayer2.l.ai_2.a(this.callback.a_3)).a(this.payload, this.positionUs);
    }
}
