package unnamed;

/**
 * Mutable holder for start and end ints plus a string label; nothing relates start to end.
 */
public class LabeledRange {
  public int start;
  public int end;
  public String label;

  public LabeledRange(int start, int end, String label) {
    this.start = start;
    this.end = end;
    this.label = label;
  }
}
