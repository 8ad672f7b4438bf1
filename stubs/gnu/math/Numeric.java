// Stand-in for Kawa's number.
package gnu.math;

public abstract class Numeric {
  public abstract double doubleValue();

  public boolean isZero() {
    return doubleValue() == 0;
  }

  public boolean geq(Numeric other) {
    return doubleValue() >= other.doubleValue();
  }
}
