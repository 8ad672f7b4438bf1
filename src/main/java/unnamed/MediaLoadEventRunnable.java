package unnamed;

import com.applovin.exoplayer2.h.q$a;

/**
 * Runnable that delivers one media load event to the listener, along with the dispatcher's a_3
 * and b.
 */
public final class MediaLoadEventRunnable implements Runnable {
  public final q$a dispatcher;
  public final com.applovin.exoplayer2.h.q listener;
  public final com.applovin.exoplayer2.h.j loadEvent;
  public final com.applovin.exoplayer2.h.m loadData;

  public void run() {
    listener.a(dispatcher.a_3, dispatcher.b, loadEvent, this.loadData);
  }

  public MediaLoadEventRunnable(q$a dispatcher, com.applovin.exoplayer2.h.q listener,
      com.applovin.exoplayer2.h.j loadEvent, com.applovin.exoplayer2.h.m loadData) {
    this.dispatcher = dispatcher;
    this.listener = listener;
    this.loadEvent = loadEvent;
    this.loadData = loadData;
  }
}
