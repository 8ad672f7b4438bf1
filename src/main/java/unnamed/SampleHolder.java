/*
 * Groups the reader, track and output passed at construction, which stay fixed, with a mutable
 * index that starts at 0.
 */
package unnamed;

public final class SampleHolder {
    public int index;
    public final com.applovin.exoplayer2.e.g.k reader;
    public final TrackHolder track;
    public final com.applovin.exoplayer2.e.x outputHolder;

    public SampleHolder(com.applovin.exoplayer2.e.g.k reader, TrackHolder track, com.applovin.exoplayer2.e.x outputHolder) {
        this.reader = reader;
        this.track = track;
        this.outputHolder = outputHolder;
    }
}
