package unnamed;

import android.media.AudioTrack;

/**
 * The stream event callback of an audio sink's track.
 */
public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {
  /**
   * No stream event is overridden, so StreamEventCallback's empty defaults run.
   */
  public final AudioStreamEventHelper helper;
  public final com.applovin.exoplayer2.b.n owner;

  public AudioStreamCallback(AudioStreamEventHelper helper, com.applovin.exoplayer2.b.n owner) {
    this.helper = helper;
    this.owner = owner;
  }
}
