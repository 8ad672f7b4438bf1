// Stand-in for Kawa's declaration of a name.
package gnu.expr;

public class Declaration {
}
