/*
 * Builds a line prefix such as "[5] " from an InPort, or returns only the suffix for any other
 * argument.
 */
package unnamed;

import gnu.mapping.InPort;
import gnu.mapping.Procedure1;

public class LineNumberPrefixer extends Procedure1 {
    public String prefix = "[";
    public String suffix = "] ";

    @Override
    public Object apply1(Object arg){
        if (arg instanceof InPort){
            int line = ((InPort) arg).getLineNumber();
            // The port's number plus one is shown, so 4 yields "[5] ".
            ++line;
            if(line >= 0){
                return this.prefix + line + this.suffix;
            }
        }
        return this.suffix;
    }
}
