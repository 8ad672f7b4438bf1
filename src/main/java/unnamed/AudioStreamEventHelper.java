/*
 * Holds an owner, a Handler and a stream event callback built from this helper and its owner, all
 * created once.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioStreamEventHelper {
  public final com.applovin.exoplayer2.b.n owner;
  public final Handler handler;
  public final AudioTrack.StreamEventCallback streamCallback;

  public AudioStreamEventHelper(com.applovin.exoplayer2.b.n owner) {
    this.owner = owner;
    // The no-argument Handler binds to the calling thread's Looper, so construction needs a thread
    // that has one.
    this.handler = new Handler();
    this.streamCallback = new AudioStreamCallback(this, owner);
  }
}
