package unnamed;

/**
 * Mutable holder pairing start and end ints with an enabled flag.
 */
public class RangeFlag {
  public int start;
  public int end;
  public boolean enabled;

  public RangeFlag(int start, int end, boolean enabled) {
    this.start = start;
    this.end = end;
    this.enabled = enabled;
  }
}
