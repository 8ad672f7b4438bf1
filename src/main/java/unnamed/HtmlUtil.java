package unnamed;

/**
 * Text builders for the SDK's reports.
 */
public final class HtmlUtil {
  public static StringBuilder newBuilder(String start) {
    return new StringBuilder(start);
  }
}
