/*
 * Mutable per-reader state: the j chunk reader and ag timestamp given at construction, flags and
 * counters that start at false and zero, and a scratch buffer wrapping a new 64-byte array in x.
 */
package unnamed;

public final class SampleReaderState {
    public final com.applovin.exoplayer2.e.i.j chunkReader;
    public boolean hasPendingSeek;
    public boolean isEnd;
    public boolean isFirst;
    public int sampleIndex;
    public final com.applovin.exoplayer2.l.ag timestamp;
    public long timeUs;
    public final com.applovin.exoplayer2.l.x scratchBuffer;

    public SampleReaderState(com.applovin.exoplayer2.e.i.j chunkReader, com.applovin.exoplayer2.l.ag timestamp) {
        this.chunkReader = chunkReader;
        this.timestamp = timestamp;
        this.scratchBuffer = new com.applovin.exoplayer2.l.x(new byte[64]);
    }

}
