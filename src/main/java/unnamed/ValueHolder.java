package unnamed;

/**
 * A value read from a device, and whether one could be read at all.
 */
public class ValueHolder {
  public final boolean present;
  /**
   * Holds no reading when present is false.
   */
  public final Object value;

  public ValueHolder(boolean present, Object value) {
    this.present = present;
    this.value = value;
  }
}
