/*
 * Rewrites a two-argument call into an invoke of the method named set on this expression's first
 * argument, with the index coerced to int and the result coerced to void. Calls with any other
 * argument count come back unchanged.
 */
package unnamed;

import gnu.bytecode.Type;
import gnu.expr.ApplyExp;
import gnu.expr.Compilation;
import gnu.expr.Declaration;
import gnu.expr.Expression;
import gnu.expr.InlineCalls;
import gnu.expr.QuoteExp;
import gnu.kawa.reflect.Invoke;

public class FieldSetApply extends ApplyExp {
  public FieldSetApply(Expression expression, Expression[] expressions) {
    super(expression, expressions);
  }

  public Expression validateApply(ApplyExp applyExp, InlineCalls inlineCalls, Type type, Declaration declaration) {
    Expression result = applyExp;
    // Arguments are visited first so the coercions below wrap already-processed expressions.
    applyExp.visitArgs(inlineCalls);
    Expression[] args = applyExp.getArgs();
    if (args.length == 2) {
      // For a call with arguments (i, v), the new list is (this first argument, "set", i coerced
      // to int, v).
      args = new Expression[]{
          getArgs()[0], QuoteExp.getInstance("set"),
          Compilation.makeCoercion(args[0], Type.intType),
          args[1]};
      result = Compilation.makeCoercion(
          inlineCalls.visitApplyOnly(new ApplyExp(Invoke.invoke, args), type),
          Type.voidType);
    }
    return result;
  }
}
