package unnamed;

/**
 * A track of a container being read: its output and its index.
 */
public final class TrackHolder {
  public final com.applovin.exoplayer2.e.x output;
  /**
   * Both fixed at construction.
   */
  public final int index;

  public TrackHolder(com.applovin.exoplayer2.e.x output, int index) {
    this.output = output;
    this.index = index;
  }
}
