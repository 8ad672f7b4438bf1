// Stand-in for Kawa's call inliner: it inlines nothing and hands each expression back.
package gnu.expr;

import gnu.bytecode.Type;

public class InlineCalls {
  public Expression visit(Expression exp, Type required) {
    return exp;
  }

  public Expression visitApplyOnly(ApplyExp exp, Type required) {
    return exp;
  }
}
