// Stand-in for Kawa's report format: a directive that formats from an argument list.
package gnu.text;

import java.io.Writer;
import java.text.FieldPosition;

public abstract class ReportFormat {
  /** Formats args from start on; returns result(code, index of the next argument). */
  public abstract int format(Object[] args, int start, Writer dst, FieldPosition fpos);

  /** The result code in the top byte, the next argument's index below it. */
  public static int result(int resultCode, int nextArg) {
    return (resultCode << 24) | nextArg;
  }
}
