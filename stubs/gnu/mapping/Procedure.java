// Stand-in for Kawa's procedure.
package gnu.mapping;

public abstract class Procedure {
}
