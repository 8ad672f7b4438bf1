package unnamed;

import java.util.Comparator;

/**
 * Orders for subtitle cues.
 */
public final class SortingComparators {
  /** Cues with their times, by start time. */
  public static final Comparator byStartTime = (first, second) -> Long.compare(
      ((com.applovin.exoplayer2.i.i.e) first).b, ((com.applovin.exoplayer2.i.i.e) second).b);
}
