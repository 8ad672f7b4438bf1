// Stand-in for Kawa's method-invoking procedure.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class Invoke extends Procedure {
  public static final Invoke invoke = new Invoke();
}
