package unnamed;

/**
 * Message builders for the mediation logs.
 */
public final class StringBuilderUtil {
  public static StringBuilder newBuilder(String start) {
    return new StringBuilder(start);
  }

  /**
   * For example ("took ", 42, "ms") builds "took 42ms".
   */
  public static StringBuilder newBuilderWithLong(String start, long value, String end) {
    return new StringBuilder(start).append(value).append(end);
  }
}
