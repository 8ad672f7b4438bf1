// Stand-in for Kawa's bytecode type: a named type that expressions are coerced to.
package gnu.bytecode;

public class Type {
  public static final Type intType = new Type("int");
  public static final Type voidType = new Type("void");

  private final String name;

  public Type(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
