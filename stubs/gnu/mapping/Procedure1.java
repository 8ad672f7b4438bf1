// Stand-in for Kawa's procedure of one argument.
package gnu.mapping;

public abstract class Procedure1 extends Procedure {
  public abstract Object apply1(Object arg);
}
