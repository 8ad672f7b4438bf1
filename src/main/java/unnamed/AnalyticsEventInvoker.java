/*
 * Captures an event time, a format and an evaluation; when invoked with a listener, it casts it
 * and reports them through three calls in a fixed order.
 */
package unnamed;

import com.applovin.exoplayer2.a.b$a;
import com.applovin.exoplayer2.l.p$a;

public final class AnalyticsEventInvoker implements p$a {
  public final b$a eventTime;
  public final com.applovin.exoplayer2.v format;
  public final com.applovin.exoplayer2.c.h evaluation;

  public AnalyticsEventInvoker(b$a eventTime, com.applovin.exoplayer2.v format,
      com.applovin.exoplayer2.c.h evaluation) {
    this.eventTime = eventTime;
    this.format = format;
    this.evaluation = evaluation;
  }

  @Override
  public final void invoke(Object listener) {
    b$a eventTime = this.eventTime;
    com.applovin.exoplayer2.v format = this.format;
    com.applovin.exoplayer2.c.h evaluation = this.evaluation;
    // The cast throws ClassCastException if the object passed in is not of the expected listener
    // type.
    com.applovin.exoplayer2.a.b analyticsListener = (com.applovin.exoplayer2.a.b) listener;
    analyticsListener.b(eventTime, format);
    analyticsListener.b(eventTime, format, evaluation);
    // All three calls reuse the same captured eventTime and format, so the listener sees one
    // consistent event.
    analyticsListener.a(eventTime, 2, format);
  }
}
