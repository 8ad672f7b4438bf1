// Stand-in for Kawa's call expression: a function applied to arguments.
package gnu.expr;

import gnu.mapping.Procedure;

public class ApplyExp extends Expression {
  private final Expression function;
  private final Expression[] args;

  public ApplyExp(Expression function, Expression[] args) {
    this.function = function;
    this.args = args;
  }

  public ApplyExp(Procedure procedure, Expression[] args) {
    this(new QuoteExp(procedure), args);
  }

  public Expression getFunction() {
    return function;
  }

  public Expression[] getArgs() {
    return args;
  }

  /** Replaces each argument by what the visitor makes of it. */
  public void visitArgs(InlineCalls visitor) {
    for (int i = 0; i < args.length; i++) {
      args[i] = visitor.visit(args[i], null);
    }
  }
}
