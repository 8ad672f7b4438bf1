// Stand-in for Kawa's constant expression.
package gnu.expr;

public class QuoteExp extends Expression {
  private final Object value;

  public QuoteExp(Object value) {
    this.value = value;
  }

  public static QuoteExp getInstance(Object value) {
    return new QuoteExp(value);
  }

  public Object getValue() {
    return value;
  }
}
