/*
 * Three independent text helpers: evaluating a math expression with mXparser, testing a whole-text
 * regex match, and extracting the text between two markers.
 */
package com.google.appinventor.components.runtime;

import org.mariuszgromada.math.mxparser.Expression;

public class ParsingTools extends AndroidNonvisibleComponent implements Component {
    public ParsingTools(ComponentContainer container) {
        super(container.$form());

    }

    public double Calculate(String expression) {

        try {
            Expression expressionMX = new Expression(expression);
            return expressionMX.calculate();
        }catch (Exception e) {
            e.printStackTrace();
            // Any exception while parsing or evaluating gives 0.
            return 0;
        }
    }

    public boolean MatchesRegex(String regex, String text) {
        // String.matches needs the whole text to match: "a+" matches "aaa" but not "baaa".
        return text.matches(regex);
    }

    public String ParseText(String text, String startText, String endText) {
        try {
            // An absent startText gives ""; a missing endText makes substring throw, which gives
            // "" too.
            int StartTextIndex = text.indexOf(startText);
            if (StartTextIndex == -1) {
                return "";
            }

            // The search for the end marker starts just after the start marker. For "<b>hi</b>"
            // with "<b>" and "</b>": start 0, SubS "hi</b>", end index 2, so the result is "hi".
            String SubS = text.substring(StartTextIndex + startText.length());

            int endTextIndex = SubS.indexOf(endText);

            return SubS.substring(0, endTextIndex);
        }catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
