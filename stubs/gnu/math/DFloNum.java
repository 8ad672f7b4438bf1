// Stand-in for Kawa's double-precision real.
package gnu.math;

public class DFloNum extends Numeric {
  private final double value;

  public DFloNum(double value) {
    this.value = value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof DFloNum && Double.compare(((DFloNum) other).value, value) == 0;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(value);
  }
}
