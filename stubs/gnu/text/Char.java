// Stand-in for Kawa's character.
package gnu.text;

public class Char {
  private final int value;

  public Char(int value) {
    this.value = value;
  }

  public int intValue() {
    return value;
  }
}
