/*
 * Shows a Material floating action button anchored to the bottom-right of the form's a_13 layout
 * and raises Click and LongClick events from it. Exactly one of two views is live: a plain
 * FloatingActionButton, created in the constructor, or an ExtendedFloatingActionButton that can
 * show text. Most setters store their value in a field and apply it to whichever view exists.
 * Extended swaps the views and replays the stored fields onto the new one. The two views share one
 * RelativeLayout.LayoutParams object, so margins set on it carry over across the swap.
 */
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.QUtil;

import java.io.File;
import java.io.IOException;

import unnamed.FontPermissionCallback;

public class FloatingActionButton extends AndroidNonvisibleComponent implements Component {
    public final ComponentContainer container;
    /**
     * Each component owns its own views; only one of the two exists at a time.
     */
    public com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton = null;
    public ExtendedFloatingActionButton extendedFloatingActionButton = null;
    public int backgroundColor;
    /**
     * The top byte is the alpha; zero here makes the default ripple fully transparent.
     */
    public int rippleColor = 0x00FFFFFF;
    /**
     * icon changes only after an image loads, while iconPath records every requested path and is
     * what Extended replays.
     */
    public String icon = "", iconPath;
    public String size = "Normal";
    /**
     * Stored unscaled; the constructor scales its own initial 24 by device density, but the
     * setters pass the value straight to the layout.
     */
    public int marginRight = 24, marginBottom  = 24;
    /**
     * One object shared by both views and changed in place, so any view attached with it picks up
     * later margin changes.
     */
    public final RelativeLayout.LayoutParams layoutParams;
    public String text = "Text";
    public int textColor = Color.BLACK;
    public String customFont;
    public FloatingActionButton(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.floatingActionButton = new com.google.android.material.floatingactionbutton.FloatingActionButton(container.$form());
        this.layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        this.layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // setMargins takes left, top, right and bottom in pixels; at density 2.0 this gives 48 px
        // right and bottom, while the fields still hold 24.
        this.layoutParams.setMargins(0, 0, (int) (24 * container.$form().deviceDensity()), (int) (24 * container.$form().deviceDensity()));
        container.$form().a_13.addView(floatingActionButton, layoutParams);
        // Set after the view exists so that the tint below and any later Extended replay use the
        // same value.
        backgroundColor = 0xffff4081;
        if(floatingActionButton != null) {
            floatingActionButton.setImageResource(android.R.drawable.ic_input_add);
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
        if(floatingActionButton != null){
            // Tints the built-in add icon white, separately from the background tint.
            androidx.core.widget.ImageViewCompat.setImageTintList(floatingActionButton, ColorStateList.valueOf(Color.WHITE));
        }
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Click();
            }
        });
        floatingActionButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LongClick();
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        if(floatingActionButton != null) {
            floatingActionButton.show();
        }
    }
    /**
     * Applies the font to the extended button only; the caller must make sure it is non-null.
     */
    public void setCustomFontTypeface(String fontAssetName, final Form form) {
        // The font's source decides how it is loaded: packaged assets and companion assets are
        // read at once, while storage paths wait for a permission.
        switch (MediaUtil.determineMediaSource(form, fontAssetName)) {
            case ASSET:
                // font packaged with the app
                extendedFloatingActionButton.setTypeface(Typeface.createFromAsset(form.getAssets(), fontAssetName));
                break;
            case REPL_ASSET:
                // font in the companion's asset folder
                File fontFile = new File(QUtil.getReplAssetPath(form), fontAssetName);
                extendedFloatingActionButton.setTypeface(Typeface.createFromFile(fontFile));
                break;
            case SDCARD:
            case FILE_URL:
                // font in storage: read permission is needed first
                form.askPermission("android.permission.READ_EXTERNAL_STORAGE",
                        new FontPermissionCallback(this, fontAssetName));
                break;
            default:
                break;
        }
    }
    public int BackgroundColor() { return backgroundColor; }
    /**
     * Applies the tint to whichever view is live, then records the color so Extended can replay
     * it.
     */
    public void BackgroundColor(int color) {
        if(floatingActionButton != null){
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(color));
        }else{
            extendedFloatingActionButton.setBackgroundTintList(ColorStateList.valueOf(color));
        }
        backgroundColor = color;
    }
    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
    public String CustomFont(){
        return customFont;
    }
    /**
     * The name is always stored, but it is applied only while the extended view exists; a plain
     * view keeps it until it is extended.
     */
    public void CustomFont(String font){
        customFont = font;
        if (extendedFloatingActionButton != null) {
            setCustomFontTypeface(font, container.$form());
        }
    }
    /**
     * The extended view is not queried, so this returns 0 while it is live, and the setter below
     * then has no effect.
     */
    public float Elevation() { return floatingActionButton != null? floatingActionButton.getCompatElevation() : 0; }
    public void Elevation(float elevation) {
        if(floatingActionButton != null) {
            floatingActionButton.setCompatElevation(elevation);
        }
    }
    /**
     * extend and shrink exist only on the extended view; while the plain view is live, both do
     * nothing.
     */
    public void Extend(){
        if(extendedFloatingActionButton != null){
            extendedFloatingActionButton.extend();
        }
    }
    /**
     * Switches between plain and extended by removing the current view and creating the other,
     * then reattaches with the shared layout params. Asking for the kind already shown does nothing.
     */
    public void Extended(boolean extended) {
        // Returns early when the requested kind is already live: for example, extended is true and
        // floatingActionButton is null, so both sides are true.
        if (extended == (floatingActionButton == null)) {
            return;
        }
        if(extended){
            if(floatingActionButton!=null) {
                ((ViewGroup)floatingActionButton.getParent()).removeView(floatingActionButton);
                floatingActionButton = null;
                extendedFloatingActionButton = new ExtendedFloatingActionButton(container.$context());
            }
        } else if (!extended){
            if(extendedFloatingActionButton!=null){
                ((ViewGroup)extendedFloatingActionButton.getParent()).removeView(extendedFloatingActionButton);
                extendedFloatingActionButton = null;
                floatingActionButton = new com.google.android.material.floatingactionbutton.FloatingActionButton(container.$context());
            }
        }
        // Listeners are attached only to the new view, because the old one has been dropped.
        if(floatingActionButton != null){
            floatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Click();
                }
            });
        }else{
            extendedFloatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Click();
                }
            });
        }
        if(floatingActionButton != null){
            floatingActionButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LongClick();
                    return true;
                }
            });
        }else{
            extendedFloatingActionButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LongClick();
                    return true;
                }
            });
        }
        // Attaching with the shared layoutParams puts the new view at the same bottom-right
        // position and margins.
        container.$form().a_13.addView(floatingActionButton != null? floatingActionButton : extendedFloatingActionButton, layoutParams);
        // Replays the stored properties onto the new view; each setter picks the live view by the
        // same null test.
        BackgroundColor(backgroundColor);
        RippleColor(rippleColor);
        Text(text);
        TextColor(textColor);
        // iconPath is null while no icon was ever set; the new view then keeps its own.
        if (iconPath != null) Icon(iconPath);
        MarginBottom(marginBottom);
        MarginRight(marginRight);
        if (customFont != null) CustomFont(customFont);
    }

    public void Hide(){
        if(floatingActionButton != null){
            floatingActionButton.hide();
        }else{
            if(extendedFloatingActionButton != null){
                extendedFloatingActionButton.hide();
            }
        }
    }
    public String Icon() { return icon; }
    /**
     * iconPath is set before loading, so a path whose load fails is still retried by Extended;
     * icon keeps the last path that loaded.
     */
    public void Icon(String path) {
        iconPath = path;
        try {
            BitmapDrawable drawable = MediaUtil.getBitmapDrawable(container.$form(), path);
            icon = path;
            if(floatingActionButton != null) {
                floatingActionButton.setImageDrawable(drawable);
            }else{
                extendedFloatingActionButton.setIcon(drawable);
            }
        } catch (IOException e) {
            // A failed load only prints the stack trace; the view keeps its previous image.
            e.printStackTrace();
        }
    }
    public void LongClick() {
        EventDispatcher.dispatchEvent(this, "LongClick");
    }
    public int MarginBottom() {
        return marginBottom;
    }
    public void MarginBottom(int margin) {
        marginBottom = margin;
        // The right margin comes from the stored field, so setting either margin keeps the other
        // one; requestLayout then makes the attached view re-measure.
        layoutParams.setMargins(0, 0, marginRight, margin);
        if(floatingActionButton != null){
            floatingActionButton.requestLayout();
        }else{
            extendedFloatingActionButton.requestLayout();
        }
    }
    public int MarginRight() {
        return marginRight;
    }
    public void MarginRight(int margin) {
        marginRight = margin;
        layoutParams.setMargins(0, 0, margin, marginBottom);
        if(floatingActionButton != null){
            floatingActionButton.requestLayout();
        }else{
            extendedFloatingActionButton.requestLayout();
        }
    }
    public int RippleColor() { return rippleColor; }
    public void RippleColor(int color) {
        if(floatingActionButton != null) {
            // The plain view takes the int color directly, while the extended view needs it
            // wrapped in a ColorStateList.
            floatingActionButton.setRippleColor(color);
        }else {
            extendedFloatingActionButton.setRippleColor(ColorStateList.valueOf(color));
        }
        rippleColor = color;
    }
    public void Show(){
        if(floatingActionButton != null){
            floatingActionButton.show();
        }else{
            if(extendedFloatingActionButton != null){
                extendedFloatingActionButton.show();
            }
        }
    }
    public void Shrink(){
        if(extendedFloatingActionButton != null){
            extendedFloatingActionButton.shrink();
        }
    }
    public String Size() { return size; }
    public void Size(String sizeMode) {
        if(floatingActionButton != null) {
            // "Mini" in any letter case selects SIZE_MINI and any other string SIZE_NORMAL; the
            // string is stored as given, and only the plain view is resized.
            floatingActionButton.setSize(sizeMode.equalsIgnoreCase("Mini") ? com.google.android.material.floatingactionbutton.FloatingActionButton.SIZE_MINI : com.google.android.material.floatingactionbutton.FloatingActionButton.SIZE_NORMAL);
        }
        size = sizeMode;
    }
    public String Text() {
        // The text is read back from the view rather than the field, so this returns an empty
        // string while the plain view is live.
        return extendedFloatingActionButton != null ? extendedFloatingActionButton.getText().toString() : "";
    }
    public void Text(String text) {
        this.text = text;
        if(extendedFloatingActionButton != null) {
            extendedFloatingActionButton.setText(text);
        }
    }
    public int TextColor() {
        // Reads the view's default text color, which gives 0 while the plain view is live, even
        // though the field keeps the last color set.
        return extendedFloatingActionButton != null ? extendedFloatingActionButton.getTextColors().getDefaultColor() : 0;
    }
    public void TextColor(int color) {
        textColor = color;
        if(extendedFloatingActionButton != null) {
            extendedFloatingActionButton.setTextColor(color);
        }
    }
}
