package unnamed;

/**
 * Hash helpers of the immutable collections.
 */
public final class SharedUtil {
  /** Spreads a hash code's bits so that the low bits, which pick the table slot, all count. */
  public static int smearHash(int hashCode) {
    return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
  }
}
