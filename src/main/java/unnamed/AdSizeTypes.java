package unnamed;

/**
 * Amazon slot types: 1 is an ad-view (banner) size, 2 an interstitial.
 */
public final class AdSizeTypes {
  /** The slot type of the n-th ad kind, counted from 1. */
  public static int ordinal(int kind) {
    // Shifts from 1-based to 0-based: kind 1 gives 0, kind 2 gives 1.
    return kind - 1;
  }
}
