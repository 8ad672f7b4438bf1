// Stand-in for Kawa's integer.
package gnu.math;

public class IntNum extends Numeric {
  private final long value;

  public IntNum(int value) {
    this.value = value;
  }

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(long value) {
    return new IntNum(value);
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof IntNum && ((IntNum) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }
}
