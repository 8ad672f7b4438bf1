// Stand-in for Kawa's compilation: a coercion is the type applied to the value.
package gnu.expr;

import gnu.bytecode.Type;

public class Compilation {
  public static Expression makeCoercion(Expression value, Type type) {
    return new ApplyExp(QuoteExp.getInstance(type), new Expression[] {value});
  }
}
