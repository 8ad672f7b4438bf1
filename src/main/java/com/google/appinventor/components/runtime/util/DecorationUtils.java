/*
 * Cleans margin and padding strings and applies them to views. A single trailing comma is removed
 * with replaceLast before the text goes to Decoration or is split by hand. Every method catches
 * its own exceptions, so a bad string, including an empty one that fails the substring call,
 * leaves the view unchanged.
 */
package com.google.appinventor.components.runtime.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Decoration;
import com.google.appinventor.components.runtime.Form;

public class DecorationUtils {

    /**
     * Example: "4,8,4,8," becomes "4,8,4,8" before Decoration.SetMargin parses it.
     */
    public static void Margin(String margins, ComponentContainer component, AndroidViewComponent target) {
        try {
            String s = margins.substring(margins.length() - 1);
            if(s.equals(",")) {
                margins = replaceLast(margins, ",", "");
            }
            new Decoration(component).SetMargin(target, margins);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Padding(String margins, ComponentContainer component, View target) {
        try {
            String s = margins.substring(margins.length() - 1);
            if(s.equals(",")) {
                margins = replaceLast(margins, ",", "");
            }
            new Decoration(component).SetPadding(target, margins);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void Padding(String margins, ComponentContainer component, AndroidViewComponent target) {
        try {
            String s = margins.substring(margins.length() - 1);
            if(s.equals(",")) {
                margins = replaceLast(margins, ",", "");
            }
            new Decoration(component).SetPadding(target, margins);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects four comma-separated integers in left, top, right, bottom order, applied as raw
     * pixel values. Fewer parts, non-numeric text or non-margin layout params throw, and the empty
     * catch ignores them.
     */
    public static void SetMargin(View view, String mar, Form form) {
        try {
            String s = mar.substring(mar.length() - 1);
            if(s.equals(",")) {
                mar = replaceLast(mar, ",", "");
            }
            String[] s1 = mar.split(",");
            form.deviceDensity();
            ViewGroup.MarginLayoutParams lp
                    = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(Integer.parseInt(s1[0]) , Integer.parseInt(s1[1]) , Integer.parseInt(s1[2])
                    , Integer.parseInt(s1[3]) );

            view.setLayoutParams(lp);
        } catch (Exception e) {}
    }

    /**
     * The lookahead matches only an occurrence with no later one, so just the last is replaced.
     * toReplace is used as a regex, so special characters in it need escaping.
     */
    public static String replaceLast(String string, String toReplace, String replacement) {
        return string.replaceFirst("(?s)" + toReplace + "(?!.*?" + toReplace + ")", replacement);
    }
}
