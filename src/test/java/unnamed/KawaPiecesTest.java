package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import gnu.bytecode.Type;
import gnu.expr.ApplyExp;
import gnu.expr.Expression;
import gnu.expr.InlineCalls;
import gnu.expr.QuoteExp;
import gnu.kawa.reflect.Invoke;
import gnu.mapping.InPort;
import java.io.StringReader;
import kawa.ReplDocument;
import org.junit.Test;

public class KawaPiecesTest {
  private static final int NONE = -1073741824;
  private static final int NEXT_ARG = -1610612736;

  @Test
  public void promptShowsTheNextLineNumber() throws Exception {
    InPort port = new InPort(new StringReader("a\nb\nc\nd\ne"));
    for (int i = 0; i < 4; i++) {
      port.readLine();
    }
    assertEquals("[5] ", new LineNumberPrefixer().apply1(port));
    // Anything but a port gives the prompt without a number.
    assertEquals("] ", new LineNumberPrefixer().apply1("no port"));
  }

  /** The escape's outcome: 241 when it terminates, 0 when not; and the next argument's index. */
  private static String test(NumericRangeFormat format, Object[] args, int start) {
    int result = format.format(args, start, null, null);
    // The unsigned shift keeps 241 positive; a signed shift of the same int would give -15.
    return (result >>> 24) + "@" + (result & 0xffffff);
  }

  @Test
  public void escapeTestsItsParameters() {
    Object[] args = {0, 3, 1.0};
    // With no parameters the escape fires only when no arguments remain: start 3 is past all
    // three.
    assertEquals("241@3", test(new NumericRangeFormat(NONE, NONE), args, 3));
    assertEquals("0@1", test(new NumericRangeFormat(NONE, NONE), args, 1));
    // NEXT_ARG takes the parameter from args[start] and moves on one. args[0] is 0 and fires;
    // args[1] is 3 and does not.
    assertEquals("241@1", test(new NumericRangeFormat(NEXT_ARG, NONE), args, 0));
    assertEquals("0@2", test(new NumericRangeFormat(NEXT_ARG, NONE), args, 1));
    // Two parameters fire when equal: args[1] is 3.
    assertEquals("241@2", test(new NumericRangeFormat(NEXT_ARG, 3), args, 1));
    // Three parameters fire when in order: 1, 2, 2 does and 1, 3, 2 does not.
    assertEquals("241@0", test(new NumericRangeFormat(1, 2, 2), args, 0));
    assertEquals("0@0", test(new NumericRangeFormat(1, 3, 2), args, 0));
  }

  @Test
  public void twoArgumentCallBecomesAVoidSetInvoke() {
    Expression target = QuoteExp.getInstance("vector");
    FieldSetApply setter = new FieldSetApply(QuoteExp.getInstance("f"), new Expression[] {target});
    Expression index = QuoteExp.getInstance(2);
    Expression value = QuoteExp.getInstance("x");
    ApplyExp call = new ApplyExp(setter, new Expression[] {index, value});
    // Two arguments become a void coercion of Invoke.invoke(target, "set", int index, value). One
    // argument is left as it is.
    ApplyExp coercion = (ApplyExp) setter.validateApply(call, new InlineCalls(), null, null);
    assertSame(Type.voidType, ((QuoteExp) coercion.getFunction()).getValue());
    ApplyExp invoke = (ApplyExp) coercion.getArgs()[0];
    assertSame(Invoke.invoke, ((QuoteExp) invoke.getFunction()).getValue());
    Expression[] args = invoke.getArgs();
    assertSame(target, args[0]);
    assertEquals("set", ((QuoteExp) args[1]).getValue());
    assertSame(Type.intType, ((QuoteExp) ((ApplyExp) args[2]).getFunction()).getValue());
    assertSame(index, ((ApplyExp) args[2]).getArgs()[0]);
    assertSame(value, args[3]);
    ApplyExp single = new ApplyExp(setter, new Expression[] {index});
    assertSame(single, setter.validateApply(single, new InlineCalls(), null, null));
  }

  @Test
  public void replOutputGoesInAtTheMarkAndMovesIt() throws Exception {
    ReplDocument document = new ReplDocument();
    document.insertString(0, "> ", null);
    new ReplInsertTask(document, "1\n", null).run();
    new ReplInsertTask(document, "2\n", null).run();
    assertEquals("1\n2\n> ", document.getText(0, document.getLength()));
    // 4 is the length of "1\n2\n": output goes in before the "> " prompt, and the mark moves past
    // it.
    assertEquals(4, document.outputMark);
  }
}
