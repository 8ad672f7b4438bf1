package com.google.appinventor.components.runtime.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

/**
 * Sets the text, font, colours and alignment of the text views that components show.
 */
public final class TextViewUtil {
  private static final String LOG_TAG = "TextViewUtil";

  private TextViewUtil() {
  }

  /**
   * Aligns the text to the start (ALIGNMENT_NORMAL), the centre (ALIGNMENT_CENTER) or the end
   * (ALIGNMENT_OPPOSITE); vertically centred when centerVertically, else at the top.
   */
  public static void setAlignment(TextView textView, int alignment, boolean centerVertically) {
    // Any value other than CENTER or OPPOSITE is treated as start.
    int horizontal = alignment == Component.ALIGNMENT_CENTER ? Gravity.CENTER_HORIZONTAL
        : alignment == Component.ALIGNMENT_OPPOSITE ? Gravity.END : Gravity.START;
    // The horizontal and vertical gravity are combined by OR into one value.
    textView.setGravity(horizontal | (centerVertically ? Gravity.CENTER_VERTICAL : Gravity.TOP));
    // Only the drawing changes here, so a redraw is enough without a new layout.
    textView.invalidate();
  }

  public static void setBackgroundColor(TextView textView, int argb) {
    textView.setBackgroundColor(argb);
    textView.invalidate();
  }

  public static boolean isEnabled(TextView textView) {
    return textView.isEnabled();
  }

  public static void setEnabled(TextView textView, boolean enabled) {
    textView.setEnabled(enabled);
    textView.invalidate();
  }

  /** The text size in sp. */
  public static float getFontSize(TextView textView, Context context) {
    // getTextSize is in pixels. Example: 28 px at scaledDensity 2 is 14 sp.
    return textView.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
  }

  /** Sets the text size in sp. */
  public static void setFontSize(TextView textView, float size) {
    // The one-argument setTextSize takes sp, matching getFontSize.
    textView.setTextSize(size);
    // A new size can change the view's measured size, so layout is requested, not just a redraw.
    textView.requestLayout();
  }

  /**
   * Sets the typeface by its number: "0" the default, "1" sans serif, "2" serif, "3" monospace,
   * in bold and/or italic.
   */
  public static void setFontTypeface(TextView textView, String typeface, boolean bold,
      boolean italic) {
    // Any unknown number, null included, gives the default typeface.
    Typeface base = "1".equals(typeface) ? Typeface.SANS_SERIF : "2".equals(typeface)
        ? Typeface.SERIF : "3".equals(typeface) ? Typeface.MONOSPACE : Typeface.DEFAULT;
    // Both flags together give BOLD | ITALIC, which is Typeface.BOLD_ITALIC.
    textView.setTypeface(base, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
    textView.requestLayout();
  }

  /** Sets the font loaded from fontPath: a file path or address, else one of the app's assets. */
  public static void setCustomFontTypeface(TextView textView, String fontPath, Form form) {
    Typeface typeface = loadTypeface(fontPath, form);
    // When the font can't be loaded, the view keeps its current typeface.
    if (typeface != null) {
      textView.setTypeface(typeface);
      textView.requestLayout();
    }
  }

  /** As setCustomFontTypeface, in bold. */
  public static void setCustomFontTypefaceBold(TextView textView, String fontPath, Form form) {
    Typeface typeface = loadTypeface(fontPath, form);
    if (typeface != null) {
      textView.setTypeface(typeface, Typeface.BOLD);
      textView.requestLayout();
    }
  }

  private static Typeface loadTypeface(String fontPath, Form form) {
    // No path means no font, so the current typeface stays.
    if (fontPath == null || fontPath.isEmpty()) {
      return null;
    }
    try {
      if (fontPath.startsWith("file://")) {
        return Typeface.createFromFile(fontPath.substring(7));
      }
      return fontPath.startsWith("/") ? Typeface.createFromFile(fontPath)
          : Typeface.createFromAsset(form.getAssets(), fontPath);
    } catch (RuntimeException e) {
      Log.e(LOG_TAG, "Cannot load font " + fontPath, e);
      return null;
    }
  }

  public static String getText(TextView textView) {
    return textView.getText().toString();
  }

  public static void setText(TextView textView, String text) {
    textView.setText(text);
    textView.requestLayout();
  }

  /** Shows html as styled text. */
  public static void setTextHTML(TextView textView, String html) {
    // The SPANNABLE buffer keeps the styling spans that the HTML produced.
    textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
    textView.requestLayout();
  }

  public static void setTextColor(TextView textView, int argb) {
    textView.setTextColor(argb);
    textView.invalidate();
  }
}
