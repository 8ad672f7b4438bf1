// Stand-in for Kawa's input port: a reader that counts lines from 0.
package gnu.mapping;

import java.io.LineNumberReader;
import java.io.Reader;

public class InPort extends LineNumberReader {
  public InPort(Reader in) {
    super(in);
  }
}
