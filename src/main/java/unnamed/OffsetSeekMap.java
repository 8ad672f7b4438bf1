/*
 * Wraps another seek map and shifts field c of both returned seek points by source.a, leaving
 * field b and the other two calls unchanged.
 */
package unnamed;

import com.applovin.exoplayer2.e.v$a;

public class OffsetSeekMap implements com.applovin.exoplayer2.e.v {
  public final com.applovin.exoplayer2.e.d.d source;
  public final com.applovin.exoplayer2.e.v delegate;

  public OffsetSeekMap(com.applovin.exoplayer2.e.d.d source, com.applovin.exoplayer2.e.v delegate) {
    this.source = source;
    this.delegate = delegate;
  }

  public boolean a() {
    return delegate.a();
  }

  public v$a a(long timeUs) {
    v$a seekPoints = delegate.a(timeUs);
    // For example, if source.a is 100 and a point's c is 4000, the returned point has c 4100,
    // while b is copied as is.
    return new v$a(new com.applovin.exoplayer2.e.w(seekPoints.a_7.b, seekPoints.a_7.c + source.a),
        new com.applovin.exoplayer2.e.w(seekPoints.b.b, seekPoints.b.c + source.a));
  }

  public long b() {
    return delegate.b();
  }
}
