/*
 * Builds and shows a Material Snackbar attached to the activity's content view, styled from values
 * held in this component's fields. The property setters only store values. They take effect at the
 * next ShowMessage or ShowWithButton, because createSnackbar reads them then and builds a new
 * Snackbar on each call. The latest Snackbar is kept in the snackbar field, which is null until
 * the first show, so IsShown and Dismiss check for null. The action listener and the callback
 * receive this component, and ButtonClick, Dismissed and Shown dispatch the matching events.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.appinventor.components.runtime.util.TextViewUtil;
import com.google.appinventor.components.runtime.util.XmlUtil;

import unnamed.SnackbarActionListener;
import unnamed.SnackbarCallback;

public class SnackBar extends AndroidNonvisibleComponent implements Component {
    public String customFontForActionButton, customFont;
    public float radius;
    public int textColor, buttonTextColor, backgroundColor;
    public Context context;
    public final View rootView;
    public Snackbar snackbar;

    public SnackBar(ComponentContainer container) {
        super(container.$form());
        backgroundColor = Color.DKGRAY;
        textColor = Component.COLOR_WHITE;
        buttonTextColor = Component.COLOR_WHITE;
        snackbar = null;
        // The content view is looked up once, here, and every Snackbar is made on it.
        rootView = container.$context().findViewById(android.R.id.content);
        context = container.$context();
        // Runs the setter so the default radius goes through the same dp-to-pixel conversion as
        // later values, which means the radius field holds the converted value and not dp.
        Radius(4f);
    }

    public int IndefiniteDuration() {
        return Snackbar.LENGTH_INDEFINITE;
    }

    public int ShortDuration() {
        return Snackbar.LENGTH_SHORT;
    }

    public int LongDuration() {
        return Snackbar.LENGTH_LONG;
    }

    /**
     * snack bar button text color
     */
    public int ButtonTextColor() {
        return buttonTextColor;
    }

    /**
     * snack bar button text color
     */
    public void ButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
    }

    /**
     * snack bar text color
     */
    public int TextColor() {
        return textColor;
    }

    /**
     * snack bar text color
     */
    public void TextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * snack bar background color
     */
    public int BackgroundColor() {
        return backgroundColor;
    }

    /**
     * snack bar background color
     */
    public void BackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * margin of the snack bar, currently has no effect
     */
    public void Margin(String margin) {
    }

    /**
     * snack bar custom font
     */
    public void CustomFont(String customFont) {
        this.customFont = customFont;
    }

    /**
     * snack bar custom font
     */
    public String CustomFont() {
        return customFont;
    }

    /**
     * snack bar button custom font
     */
    public void CustomFontForActionButton(String customFontForActionButton) {
        this.customFontForActionButton = customFontForActionButton;
    }

    /**
     * snack bar button custom font
     */
    public String CustomFontForActionButton() {
        return customFontForActionButton;
    }

    /**
     * Radius value
     */
    public void Radius(float radius) {
        this.radius = Label.dpToPx(form.$context(), radius);  // Radius is in DP
    }

    public void ShowMessage(String message, int duration) {
        // createSnackbar must run first because it replaces the snackbar field with a new instance
        // using the current style fields.
        createSnackbar(message, duration);
        snackbar.show();
    }

    public void ShowWithButton(String message, String buttonText, int duration) {
        createSnackbar(message, duration);
        // The action must be set after createSnackbar and before show, because each call makes a
        // new Snackbar with no action.
        snackbar.setAction(buttonText, new SnackbarActionListener(this));
        snackbar.show();
    }

    /**
     * Is shown?
     */
    public boolean IsShown() {
        // Stays false before the first show, when snackbar is still null.
        return snackbar == null ? false : snackbar.isShown();
    }

    /**
     * Dismiss the snack bar
     */
    public void Dismiss() {
        if (snackbar == null)
            return;
        snackbar.dismiss();
    }

    /**
     * Be notified when the snack bar is dismissed
     */
    public void Dismissed(int event) {
        EventDispatcher.dispatchEvent(this, "Dismissed", event);
    }

    /**
     * When the button is clicked
     */
    public void ButtonClick() {
        EventDispatcher.dispatchEvent(this, "ButtonClick");
    }

    /**
     * When the snack bar is displayed
     */
    public void Shown() {
        EventDispatcher.dispatchEvent(this, "Shown");
    }

    public final void createSnackbar(String message, int duration) {
        // The text color is applied through an HTML font tag. The mask drops the alpha byte, so
        // 0xFFFF0000 becomes "#FF0000". The message is placed inside the tag unchanged, so any
        // markup it contains is interpreted as HTML.
        snackbar = Snackbar.make(rootView,
                Html.fromHtml("<font color=\"" + String.format("#%06X", textColor & 0xFFFFFF) + "\">"
                        + message + "</font>", Html.FROM_HTML_MODE_LEGACY),
                duration)
                .addCallback(new SnackbarCallback(this));
        View sbView = snackbar.getView();
        // The action and message TextViews are found by resource name through XmlUtil.FindViewId.
        // If a lookup returns null, or no custom font is set, the default typeface is left in
        // place.
        TextView actionBtn = snackbar.getView().
                findViewById(XmlUtil.FindViewId("snackbar_action", context));
        if (customFontForActionButton != null && actionBtn != null)
            TextViewUtil.setCustomFontTypefaceBold(actionBtn, customFontForActionButton, form);

        TextView textView = snackbar.getView().
                findViewById(XmlUtil.FindViewId("snackbar_text", form.$context()));
        if (customFont != null && textView != null)
            TextViewUtil.setCustomFontTypeface(textView, customFont, form);

        // Takes eight values, an x and a y radius for each of the four corners, so every corner
        // uses the same pixel radius. The null inset arrays give a solid filled rounded rectangle.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(
                new float[]{radius, radius, radius, radius, radius, radius, radius, radius},
                null, null)
        );
        // The background color is set as a tint on the shape, and the shape then replaces the
        // Snackbar view's background.
        shapeDrawable.setTintList(ColorStateList.valueOf(backgroundColor));
        sbView.setBackground(shapeDrawable);
        snackbar.setActionTextColor(buttonTextColor);
    }
}
