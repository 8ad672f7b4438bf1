// Stand-in for Kawa's expression: a node of a compiled program.
package gnu.expr;

public abstract class Expression {
}
