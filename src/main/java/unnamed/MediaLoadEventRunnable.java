package unnamed;

import com.applovin.exoplayer2.h.q$a;

/**
 * Runnable that delivers one media load event to the source, along with the listener's a_3 and b.
 */
public final class MediaLoadEventRunnable implements Runnable {
  public final q$a listener;
  public final com.applovin.exoplayer2.h.q source;
  public final com.applovin.exoplayer2.h.j dataSpec;
  public final com.applovin.exoplayer2.h.m loadData;

  public void run() {
    source.a(listener.a_3, listener.b, dataSpec, this.loadData);
  }

  public MediaLoadEventRunnable(q$a listener, com.applovin.exoplayer2.h.q source,
      com.applovin.exoplayer2.h.j dataSpec, com.applovin.exoplayer2.h.m loadData) {
    this.listener = listener;
    this.source = source;
    this.dataSpec = dataSpec;
    this.loadData = loadData;
  }
}
