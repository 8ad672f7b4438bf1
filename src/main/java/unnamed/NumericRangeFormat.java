/*
 * Formatter directive that tests up to three numeric parameters and reports success or failure
 * through ReportFormat.result, together with the updated argument offset. The value -1073741824
 * marks a parameter as absent, and toNumeric turns each present code into a Numeric. With no first
 * parameter, the test succeeds only when all arguments are used up. With one parameter, it
 * succeeds when that number is zero; with two, when they are equal; with three, when they are in
 * non-decreasing order.
 */
package unnamed;

import gnu.math.DFloNum;
import gnu.math.IntNum;
import gnu.math.Numeric;
import gnu.text.Char;
import gnu.text.ReportFormat;

import java.io.Writer;
import java.text.FieldPosition;

public class NumericRangeFormat extends ReportFormat {
    public int primaryCode;
    public int secondaryCode;
    public int tertiaryCode;

    public NumericRangeFormat(int primaryCode, int secondaryCode) {
        super();
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        // In the two-parameter form the third code is set to the absent marker, so format tests
        // for equality instead of a range.
        this.tertiaryCode = -1073741824;
    }

    public NumericRangeFormat(int primaryCode, int secondaryCode, int tertiaryCode) {
        super();
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.tertiaryCode = tertiaryCode;
    }

    // Resolves a parameter code to a number: the count of remaining arguments,
    // the argument at the offset, or the code itself as a literal.
    public static Numeric toNumeric(int code, Object[] args, int offset) {
        if (code == -1342177280) {
            return IntNum.make(args.length - offset);
        }

        if (code == -1610612736) {
            Object obj = args[offset];
            if (obj instanceof Numeric) {
                return (Numeric) obj;
            }

            if (obj instanceof Number) {
                // Example: a Float 2.5 becomes a DFloNum, while an Integer 7 becomes the IntNum 7.
                return obj instanceof Float || obj instanceof Double ? new DFloNum(((Number) obj).doubleValue()) : IntNum.make(((Number) obj).longValue());
            }

            if (obj instanceof Char) {
                return new IntNum(((Char) obj).intValue());
            }

            if (obj instanceof Character) {
                return new IntNum(((Character) obj).charValue());
            }

            // An argument of any other type yields NaN instead of an exception.
            return new DFloNum(Double.NaN);
        }

        return IntNum.make(code);
    }

    @Override
    public int format(Object[] values, int offset, Writer writer, FieldPosition fpos) {
        int primaryCode = this.primaryCode;
        boolean success = true;
        if (primaryCode == -1073741824) {
            // With the first parameter absent, success means the offset has reached the end of
            // values, for example offset 3 with 3 values.
            if (offset != values.length) {
                success = false;
            }
        } else if (this.secondaryCode != -1073741824 || primaryCode != 0) {
            Numeric first = NumericRangeFormat.toNumeric(primaryCode, values, offset);
            // Only parameters taken from the arguments advance the offset; literal and count codes
            // consume nothing.
            if (this.primaryCode == -1610612736) {
                ++offset;
            }

            if (this.secondaryCode == -1073741824) {
                success = first.isZero();
            } else {
                Numeric second = NumericRangeFormat.toNumeric(this.secondaryCode, values, offset);
                if (this.secondaryCode == -1610612736) {
                    ++offset;
                }

                if (this.tertiaryCode == -1073741824) {
                    success = first.equals(second);
                } else {
                    Numeric third = NumericRangeFormat.toNumeric(this.tertiaryCode, values, offset);
                    if (this.tertiaryCode == -1610612736) {
                        ++offset;
                    }

                    // Example: the values 1, 5, 9 pass because 1 <= 5 <= 9, while 1, 9, 5 fail
                    // because 5 is below 9.
                    if (!second.geq(first) || !third.geq(second)) {
                        success = false;
                    }
                }
            }
        }

        // The result is 241 on success and 0 on failure, combined with the offset by
        // ReportFormat.result.
        int code = success ? 241 : 0;
        return ReportFormat.result(code, offset);
    }
}
