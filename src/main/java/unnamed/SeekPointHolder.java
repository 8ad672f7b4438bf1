/*
 * Mutable holder pairing an x$a seek point with an index and time.
 */
package unnamed;

import com.applovin.exoplayer2.e.x$a;

public final class SeekPointHolder {

    public x$a seekPoint;
    public int index;
    public long timeUs;

}
