/*
 * Wraps a Material auto-complete text field inside a TextInputLayout inflated from a named layout,
 * and exposes box styling, font, input behavior, keyboard and suggestion drop-down controls as
 * getter/setter pairs. Most setters store the value in a public field and push it to either the
 * inner text view or the outer layout. Most getters return that field, while others read live from
 * the view or layout. The constructor attaches listeners and then calls setDesignerProperties,
 * which applies a fixed set of defaults that later setter calls override. Focus changes and editor
 * actions become named events sent through EventDispatcher.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.appinventor.components.runtime.util.EclairUtil;
import com.google.appinventor.components.runtime.util.ElementsUtil;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.TextViewUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;
import com.google.appinventor.components.runtime.util.XmlUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.IOException;

import unnamed.AutoCompleteTextWatcher;
import unnamed.CustomEndIconClickListener;
import unnamed.DropDownDismissListener;
import unnamed.EndIconClickListener;
import unnamed.SuggestionItemClickListener;

/**
 * The component acts as its own focus-change and editor-action listener, and the constructor
 * registers it as both on the inner view.
 */
public final class MaterialAutoCompleteTextBox extends AndroidViewComponent implements View.OnFocusChangeListener, AccessibleComponent, TextView.OnEditorActionListener {

    /**
     * The inner edit text taken from inputLayout. It is assigned once in the constructor, and
     * text, font, input type and suggestion calls act on it.
     */
    public final MaterialAutoCompleteTextView view;
    /**
     * getView returns this layout rather than the text view, so the container sizes and places the
     * whole box.
     */
    public TextInputLayout inputLayout;
    public String hint;

    public int textColor = Component.COLOR_DKGRAY;
    public int hintTextColor = Component.COLOR_DKGRAY;
    /**
     * Captured before any hint color is changed, so the constructor and setHighContrast can
     * restore it outside high-contrast mode.
     */
    public int originalHintColor;

    public int counterMaxLength;
    /**
     * -1 means no length filter is installed; any other value is the limit passed to the
     * LengthFilter.
     */
    public int maxLength;
    /**
     * Saved before any styling so setHighContrast can restore it after a black high-contrast
     * background.
     */
    public Drawable defaultBackground;

    /**
     * Each font setter passes this together with fontBold and fontItalic, so changing one of the
     * three keeps the other two.
     */
    public String fontTypeface;
    public boolean fontBold;
    public boolean fontItalic;

    public String customFont;

    public String inputType = "Normal";
    /**
     * setColorList uses this as the stroke color for the enabled state, and focusedOutStrokeColor
     * for the disabled state.
     */
    public int focusedStrokeColor = 0xFF03A9F4;
    public int focusedOutStrokeColor = Component.COLOR_GRAY;

    public boolean errorEnabled = false;
    public boolean helperTextEnabled = false;
    public boolean counterEnabled;
    public boolean readOnly;
    public boolean multiLine;

    public String endIcon;
    public String startIcon;
    public int endIconTint;
    public int startIconTint;
    public int boxColor;
    /**
     * The four radii are stored separately because setBoxCornerRadii needs all four at once;
     * changing one corner resends the others.
     */
    public float boxCornerRadiusTopRight = 0;
    public float boxCornerRadiusTopLeft = 0;
    public float boxCornerRadiusBottomRight = 0;
    public float boxCornerRadiusBottomLeft = 0;


    public String endIconMode;
    public boolean cursorVisible;

    public String keyboardSoftEnterIcon;

    public int highlightColor;
    public int textAlignment;

    public MaterialAutoCompleteTextBox(ComponentContainer container) {
        super(container);
        // Creates a TextInputLayout and loads it with a design from material_auto_complete_textbox layout
        inputLayout = (TextInputLayout) XmlUtil.inflateLayout("material_auto_complete_textbox", container.$context());
        // Get the EditText widget from the box
        view = (MaterialAutoCompleteTextView) inputLayout.getEditText();
        // Remember the default hint color of the EditText widget
        originalHintColor = view.getCurrentHintTextColor();

        // Suggestions are turned off only on API level 24 and above. Older devices keep the
        // platform default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            EclairUtil.disableSuggestions(view);
        }
        view.setOnFocusChangeListener(this);

        // Read before any color or background is applied, so this holds the theme's own
        // background.
        defaultBackground = view.getBackground();

        // The component registers with its container, then asks for an initial width of 160.
        container.$add(this);
        container.setChildWidth(this, 160);

        // These early calls give the view a usable state. setDesignerProperties later overwrites
        // most of them.
        TextAlignment(Component.ALIGNMENT_NORMAL);
        Enabled(true);

        fontTypeface = "0";
        TextViewUtil.setFontTypeface(view, "0", fontBold, fontItalic);
        FontSize(Component.FONT_DEFAULT_SIZE);
        Hint("");
        // Only the inner view's hint color is set here. The layout's hint colors are set later
        // through HintTextColor and DefaultHintTextColor.
        if (container.$form().HighContrast()) {
            view.setHintTextColor(Component.COLOR_YELLOW);
        } else {
            view.setHintTextColor(originalHintColor);
        }

        // Each listener is constructed with a reference to this component.
        view.addTextChangedListener(new AutoCompleteTextWatcher(this));

        view.setOnDismissListener(new DropDownDismissListener(this));

        view.setOnItemClickListener(new SuggestionItemClickListener(this));

        inputLayout.setEndIconOnClickListener(new EndIconClickListener(this));

        // Runs after the listeners are attached, so any text changes it causes reach them.
        setDesignerProperties();
        view.setOnEditorActionListener(this);
    }

    @Override
    public View getView() {
        return inputLayout;
    }

    /**
     * Applies two blocks in order: first the current field values plus some fixed behavior
     * settings, then a block of defaults. Where both blocks call the same setter, the second call
     * wins. For example, boxColor starts at 0 and is applied, and then
     * BoxBackgroundColor(0x00FFFFFF) replaces it. Settings made only in the first block, such as
     * MaxLength(-1) and KeyboardSoftEnterIcon("Done"), stay in effect.
     */
    private void setDesignerProperties() {

        //Appearance
        Width(Component.LENGTH_PREFERRED);
        BoxBackgroundColor(boxColor);
        // setColorList also reapplies hintTextColor, which is still COLOR_DKGRAY at this point.
        // The hint stays dark gray until HintTextColor(COLOR_GRAY) runs in the defaults block.
        FocusedStrokeColor(focusedStrokeColor);
        FocusedOutStrokeColor(focusedOutStrokeColor);

        CounterEnabled(counterEnabled);
        CounterMaxLength(counterMaxLength);
        Hint(hint);

        ErrorEnabled(errorEnabled);
        HelperTextEnabled(helperTextEnabled);

        // Font
        FontBold(fontBold);
        FontItalic(fontItalic);
        FontSize(0);
        FontTypeface(fontTypeface);
        TextAlignment(textAlignment);

        // Behavior
        Text("");
        TextColor(Component.COLOR_DKGRAY);
        MultiLine(false);
        ReadOnly(false);
        KeyboardSoftEnterIcon("Done");
        // -1 installs an empty filter array, so there is no length limit at start.
        MaxLength(-1);
        CursorVisible(true);

        // Default property values
        BoxBackgroundColor(0x00FFFFFF);
        CounterEnabled(false);
        CounterMaxLength(0);
        TextColor(Component.COLOR_BLACK);
        Hint("Hint Text");
        HintTextColor(Component.COLOR_GRAY);
        // This color is passed straight to the layout and never stored, so no getter exists for
        // it.
        DefaultHintTextColor(Component.COLOR_GRAY);
        ErrorEnabled(false);
        HelperTextEnabled(false);
        FontBold(false);
        FontItalic(false);
        FontSize(Component.FONT_DEFAULT_SIZE);
        FontTypeface("0");
        TextAlignment(Component.ALIGNMENT_NORMAL);

    }

    //region "View Designer Property"
    //region "Appearance"

    public void BoxBackgroundColor(int boxColor) {
        // The stored value is what setHighContrast compares against COLOR_DEFAULT.
        this.boxColor = boxColor;
        inputLayout.setBoxBackgroundColor(boxColor);
    }

    public int BoxColor() {
        return boxColor;
    }

    /**
     * Both stroke setters rebuild the whole state list, because one list holds both colors.
     */
    public void FocusedStrokeColor(int focusedStrokeColor) {
        this.focusedStrokeColor = focusedStrokeColor;
        setColorList();
    }

    public void FocusedOutStrokeColor(int focusedOutStrokeColor) {
        this.focusedOutStrokeColor = focusedOutStrokeColor;
        setColorList();
    }

    public int FocusedOutStrokeColor() {
        return focusedOutStrokeColor;
    }

    public int FocusedStrokeColor() {
        return focusedStrokeColor;
    }

    /**
     * Builds a two-entry list. The negative attribute in the first entry matches when the state is
     * absent, so a disabled layout gets focusedOutStrokeColor and an enabled one gets
     * focusedStrokeColor. ReadOnly(true) disables the layout and so selects the first color.
     */
    public void setColorList() {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // Disabled
                        new int[]{android.R.attr.state_enabled}   // Enabled
                },
                new int[]{
                        focusedOutStrokeColor,  // Color for disabled state
                        focusedStrokeColor  // Color for enabled state
                }
        );

        inputLayout.setBoxStrokeColorStateList(colorStateList);
        // Reapplies the stored hint color together with the stroke list.
        HintTextColor(hintTextColor);
        inputLayout.invalidate();
    }

    public void CounterEnabled(boolean counterEnabled) {
        this.counterEnabled = counterEnabled;
        inputLayout.setCounterEnabled(counterEnabled);
    }

    public boolean CounterEnabled() {
        return counterEnabled;
    }

    public void CounterMaxLength(int counterMaxLength) {
        this.counterMaxLength = counterMaxLength;
        inputLayout.setCounterMaxLength(counterMaxLength);
    }

    public int CounterMaxLength() {
        return counterMaxLength;
    }

    public void Hint(String hint) {
        this.hint = hint;
        inputLayout.setHint(hint);
        inputLayout.invalidate();
    }

    public String Hint() {
        return hint;
    }

    public void HintTextColor(int hintTextColor) {
        this.hintTextColor = hintTextColor;
        // valueOf makes one color for every state, so the hint does not change color with focus.
        inputLayout.setHintTextColor(ColorStateList.valueOf(hintTextColor));
    }

    public int HintTextColor() {
        return hintTextColor;
    }

    public void DefaultHintTextColor(int defaultHintColor) {
        inputLayout.setDefaultHintTextColor(ColorStateList.valueOf(defaultHintColor));
    }

    public void ErrorEnabled(boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
        inputLayout.setErrorEnabled(errorEnabled);
    }

    public boolean ErrorEnabled() {
        return errorEnabled;
    }

    public void ErrorText(String errorText) {
        inputLayout.setError(errorText);
    }

    public String ErrorText() {
        // A null error is reported as an empty string rather than null.
        return inputLayout.getError() == null ? "" : inputLayout.getError().toString();
    }

    public void BoxCornerRadiusTopRight(float boxCornerRadiusTopRight) {
        this.boxCornerRadiusTopRight = boxCornerRadiusTopRight;
        updateBoxCornerRadii();
    }

    public float BoxCornerRadiusTopRight() {
        return boxCornerRadiusTopRight;
    }

    public void BoxCornerRadiusTopLeft(float boxCornerRadiusTopLeft) {
        this.boxCornerRadiusTopLeft = boxCornerRadiusTopLeft;
        updateBoxCornerRadii();
    }

    public float BoxCornerRadiusTopLeft() {
        return boxCornerRadiusTopLeft;
    }

    public void BoxCornerRadiusBottomRight(float boxCornerRadiusBottomRight) {
        this.boxCornerRadiusBottomRight = boxCornerRadiusBottomRight;
        updateBoxCornerRadii();
    }

    public float BoxCornerRadiusBottomRight() {
        return boxCornerRadiusBottomRight;
    }

    public void BoxCornerRadiusBottomLeft(float boxCornerRadiusBottomLeft) {
        this.boxCornerRadiusBottomLeft = boxCornerRadiusBottomLeft;
        updateBoxCornerRadii();
    }

    public float BoxCornerRadiusBottomLeft() {
        return boxCornerRadiusBottomLeft;
    }

    public final void updateBoxCornerRadii() {
        // Argument order is top-left, top-right, bottom-left, bottom-right, which differs from the
        // order of the setters above.
        inputLayout.setBoxCornerRadii(boxCornerRadiusTopLeft, boxCornerRadiusTopRight, boxCornerRadiusBottomLeft, boxCornerRadiusBottomRight);
    }

    /**
     * The name is stored before loading. If an IOException occurs it is printed and the previous
     * drawable stays.
     */
    public void StartIcon(final String iconName) {
        startIcon = iconName;
        try {
            inputLayout.setStartIconDrawable(MediaUtil.getBitmapDrawable(container.$form(), iconName));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void EndIcon(final String iconName) {
        endIcon = iconName;
        // If loading throws IOException in the else branch, the name is still stored and the mode
        // is already custom, but this call sets no drawable or listener.
        inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        // "qrcode" uses a bundled resource; any other name is loaded as a media asset. The custom
        // mode drops the earlier end-icon listener, so both get a CustomEndIconClickListener.
        if (iconName.equals("qrcode")) {
            inputLayout.setEndIconDrawable(XmlUtil.getDrawableResourceID("ic_action_qrcode", container.$form()));
            inputLayout.setEndIconOnClickListener(new CustomEndIconClickListener(this));
        } else {
            try {
                inputLayout.setEndIconDrawable(MediaUtil.getBitmapDrawable(container.$form(), iconName));
                inputLayout.setEndIconOnClickListener(new CustomEndIconClickListener(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String EndIcon() {
        return endIcon;
    }

    public String StartIcon() {
        return startIcon;
    }

    public void EndIconMode(String endIconMode) {
        this.endIconMode = endIconMode;
        // "Password Toggle" and "Clear Text" select their modes, and any other string selects
        // END_ICON_NONE, which also removes an icon set through EndIcon. A null argument throws
        // NullPointerException.
        inputLayout.setEndIconMode(endIconMode.equals("Password Toggle") ? TextInputLayout.END_ICON_PASSWORD_TOGGLE : endIconMode.equals("Clear Text") ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
    }

    public String EndIconMode() {
        return endIconMode;
    }

    public void EndIconTint(int endIconTint) {
        this.endIconTint = endIconTint;
        inputLayout.setEndIconTintList(ColorStateList.valueOf(endIconTint));
    }

    public int EndIconTint() {
        return endIconTint;
    }

    public void StartIconTint(int startIconTint) {
        this.startIconTint = startIconTint;
        inputLayout.setStartIconTintList(ColorStateList.valueOf(startIconTint));
    }

    public int StartIconTint() {
        return startIconTint;
    }

    public void HelperTextEnabled(boolean helperTextEnabled) {
        this.helperTextEnabled = helperTextEnabled;
        inputLayout.setHelperTextEnabled(helperTextEnabled);
    }

    public boolean HelperTextEnabled() {
        return helperTextEnabled;
    }

    public void HelperText(String helperText) {
        inputLayout.setHelperText(helperText);
    }

    public String HelperText() {
        // A null helper text is reported as an empty string.
        return inputLayout.getHelperText() == null ? "" : inputLayout.getHelperText().toString();
    }
    //endregion

    //region "Font"
    public void FontBold(boolean bold) {
        fontBold = bold;
        TextViewUtil.setFontTypeface(view, fontTypeface, fontBold, fontItalic);
    }

    public boolean FontBold() {
        return fontBold;
    }

    public void FontItalic(boolean italic) {
        fontItalic = italic;
        TextViewUtil.setFontTypeface(view, fontTypeface, fontBold, fontItalic);
    }

    public boolean FontItalic() {
        return fontItalic;
    }

    public void FontSize(float size) {
        // When BigDefaultText is on, a request for the default size becomes 24. Any other size is
        // applied as given.
        if (size == Component.FONT_DEFAULT_SIZE && container.$form().BigDefaultText()) {
            TextViewUtil.setFontSize(view, 24.0F);
        } else {
            TextViewUtil.setFontSize(view, size);
        }
    }

    public float FontSize() {
        // Reads the size from the view, so after the default-size swap above this returns 24, not
        // the size passed in.
        return TextViewUtil.getFontSize(view, container.$context());
    }

    public void FontTypeface(String typeface) {
        fontTypeface = typeface;
        TextViewUtil.setFontTypeface(view, fontTypeface, fontBold, fontItalic);
    }

    public String FontTypeface() {
        return fontTypeface;
    }

    public String CustomFont() {
        return customFont;
    }

    public void CustomFont(String typeface) {
        // Applied without the fontBold and fontItalic fields.
        customFont = typeface;
        TextViewUtil.setCustomFontTypeface(view, typeface, container.$form());
    }

    public void TextAlignment(int alignment) {
        textAlignment = alignment;
        TextViewUtil.setAlignment(view, alignment, false);
    }

    public int TextAlignment() {
        return textAlignment;
    }
    //endregion

    //region "Behavior"
    public String Text() {
        // Read live from the view, so it includes typing and suggestion picks.
        return TextViewUtil.getText(view);
    }

    public void Text(final String text) {
        TextViewUtil.setText(view, text);
    }

    /**
     * The field keeps COLOR_DEFAULT itself rather than the color shown, so setHighContrast can
     * still recognize it.
     */
    public void TextColor(int argb) {
        this.textColor = argb;
        if (argb != Component.COLOR_DEFAULT) {
            TextViewUtil.setTextColor(view, argb);
        } else {
            // For COLOR_DEFAULT, high contrast or a dark theme gives white, and otherwise black.
            TextViewUtil.setTextColor(view, container.$form().HighContrast() ? Component.COLOR_WHITE : (
                    container.$form().isDarkTheme() ? Component.COLOR_WHITE : Component.COLOR_BLACK));
        }
    }

    /**
     * Returns the color of the text.
     *
     * @return Text color
     */
    public int TextColor() {
        return textColor;
    }

    public void Enabled(boolean enabled) {
        // Acts on the inner view only, while ReadOnly toggles the whole layout.
        TextViewUtil.setEnabled(view, enabled);
    }

    public boolean Enabled() {
        return TextViewUtil.isEnabled(view);
    }

    public void MultiLine(boolean multiLine) {
        this.multiLine = multiLine;
        // Inverted because the view API takes a single-line flag.
        view.setSingleLine(!multiLine);
    }

    public boolean MultiLine() {
        return multiLine;
    }

    public void ReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        // Disabling the layout also switches the box stroke to focusedOutStrokeColor through the
        // list built in setColorList.
        inputLayout.setEnabled(!readOnly);
    }

    public boolean ReadOnly() {
        return readOnly;
    }

    public boolean CursorVisible() {
        return cursorVisible;
    }

    public void CursorVisible(boolean cursorVisible) {
        this.cursorVisible = cursorVisible;
        view.setCursorVisible(cursorVisible);
    }

    public String KeyboardSoftEnterIcon() {
        return keyboardSoftEnterIcon;
    }

    /**
     * Maps an icon name to an IME action. For example, "Search" gives IME_ACTION_SEARCH. An
     * unknown name returns early, leaving both the view and the stored name unchanged.
     */
    public void KeyboardSoftEnterIcon(String softEnterIcon) {
        int imeOptions = 0;
        switch (softEnterIcon) {
            case ("Search"):
                imeOptions = EditorInfo.IME_ACTION_SEARCH;
                break;
            case ("Done"):
                imeOptions = EditorInfo.IME_ACTION_DONE;
                break;
            case ("Next"):
                imeOptions = EditorInfo.IME_ACTION_NEXT;
                break;
            case ("Go"):
                imeOptions = EditorInfo.IME_ACTION_GO;
                break;
            case ("Send"):
                imeOptions = EditorInfo.IME_ACTION_SEND;
                break;
            case ("Previous"):
                imeOptions = EditorInfo.IME_ACTION_PREVIOUS;
                break;
            default:
                return;
        }
        view.setImeOptions(imeOptions);
        // Stored only after a recognized name was applied.
        keyboardSoftEnterIcon = softEnterIcon;
    }

    public void HighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
        view.setHighlightColor(highlightColor);
    }

    public int HighlightColor() {
        return highlightColor;
    }

    public String InputType() {
        return inputType;
    }

    /**
     * Maps a name to InputType class and variation bits. For example, "Decimal Number" gives
     * TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL. An unrecognized name is still stored, but
     * the view's input type is left as it was.
     */
    public void InputType(String input) {
        this.inputType = input;
        if (input.equals("Normal")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (input.equals("Password")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (input.equals("Number Password")) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else if (input.equals("Number")) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (input.equals("Email")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (input.equals("Time")) {
            view.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
        } else if (input.equals("Date")) {
            view.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        } else if (input.equals("Decimal Number")) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (input.equals("Name")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        } else if (input.equals("Postal Address")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        } else if (input.equals("URL")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        }
    }

    public void MaxLength(int length) {
        // -1 removes any length limit
        if (length == -1) {
            // Replacing the filter array drops any filter set earlier, not just a previous length
            // limit.
            view.setFilters(new InputFilter[0]);
        } else {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(length);
            view.setFilters(filters);
        }
        maxLength = length;
    }

    public int Length() {
        // The current number of characters, not the limit.
        return view.length();
    }

    public int MaxLength() {
        return maxLength;
    }

    public boolean NumbersOnly() {
        // Always false, and there is no matching setter.
        return false;
    }
    //endregion
    //endregion

    //region "Broadcasts"
    public void DropDownDismissed() {
        // Each event method below raises an event named after itself through EventDispatcher and
        // passes its arguments through unchanged.
        EventDispatcher.dispatchEvent(this, "DropDownDismissed");
    }

    public void OnItemSelected(int position, long id, Object item) {
        EventDispatcher.dispatchEvent(this, "OnItemSelected", position, id, item);
    }

    public void TextChanged(String charSequence, int start, int lengthBefore, int lengthAfter) {
        EventDispatcher.dispatchEvent(this, "TextChanged", charSequence, start, lengthBefore, lengthAfter);
    }

    public void BeforeTextChanged(String charSequence, int start, int count, int after) {
        EventDispatcher.dispatchEvent(this, "BeforeTextChanged", charSequence, start, count, after);
    }

    public void AfterTextChanged() {
        EventDispatcher.dispatchEvent(this, "AfterTextChanged");
    }

    public void EnterClick() {
        EventDispatcher.dispatchEvent(this, "EnterClick");
    }

    public void EndIconClick() {
        EventDispatcher.dispatchEvent(this, "EndIconClick");
    }

    public void GotFocus() {
        EventDispatcher.dispatchEvent(this, "GotFocus");
    }

    public void LostFocus() {
        EventDispatcher.dispatchEvent(this, "LostFocus");
    }
    //endregion

    //region OldBlocks
    public void ShowKeyboard() {
        // Uses the form's input method service and forces the keyboard with a toggle, without
        // reference to this field's window.
        InputMethodManager keyboard = (InputMethodManager) container.$form().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void HideKeyboard() {
        InputMethodManager imm = (InputMethodManager) container.$context().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the field must be attached to a window for this to take
        // effect.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void RequestFocus() {
        view.requestFocus();
    }

    public void SetCursor(int location) {
        // Positions 1 through length are accepted, and 0 or negatives are ignored. For the text
        // "abc", SetCursor(3) moves to the end and SetCursor(0) does nothing; SetCursorAtEnd
        // covers the end case.
        if (location <= view.length() && location > 0) {
            view.setSelection(location);
        }
    }

    public void SetCursorAtEnd() {
        view.setSelection(view.length());
    }

    public int CurrentPosition() {
        // Returns the selection end, which is the cursor position when no range is selected.
        return view.getSelectionEnd();
    }

    public void ShowErrorMessage(String message) {
        // Same effect as the ErrorText setter.
        inputLayout.setError(message);
    }

    public void ShowPassword() {
        // Removing the transformation shows plain characters, and HidePassword restores masking.
        // Neither changes the stored InputType.
        view.setTransformationMethod(null);
    }

    public void HidePassword() {
        view.setTransformationMethod(new PasswordTransformationMethod());
    }
    //endregion

    //region "Auto Complete"

    public int Threshold() {
        // The number of typed characters needed before suggestions appear.
        return view.getThreshold();
    }

    public void Threshold(int threshold) {
        view.setThreshold(threshold);
    }

    public void DismissDropDown() {
        view.dismissDropDown();
    }

    public void ClearListSelection() {
        view.clearListSelection();
    }

    public boolean IsPerformingCompletion() {
        return view.isPerformingCompletion();
    }


    public String CompletionHint() {
        // The hint is cast to String when read back.
        return (String) view.getCompletionHint();
    }

    public void CompletionHint(String hint) {
        view.setCompletionHint(hint);
    }

    public boolean IsPopupShowing() {
        return view.isPopupShowing();
    }

    public void ShowDropDown() {
        view.showDropDown();
    }

    public void RefreshAutoCompleteResults() {
        view.refreshAutoCompleteResults();
    }

    public void PerformCompletion() {
        view.performCompletion();
    }

    public void ElementsFromString(String elementsString) {
        // Parses the string into a list and then replaces the whole suggestion adapter.
        SetSuggestionList(ElementsUtil.elementsFromString(elementsString));
    }

    public void DropDownWidth(int width) {
        view.setDropDownWidth(width);
    }

    public int DropDownWidth() {
        return view.getDropDownWidth();
    }

    public void DropDownHeight(int height) {
        view.setDropDownHeight(height);
    }

    public int DropDownHeight() {
        return view.getDropDownHeight();
    }

    public void SetSuggestionList(YailList suggestions) {
        // A new adapter replaces the previous list on each call, and each item uses the platform's
        // one-line drop-down row.
        ArrayAdapter suggestionAdapter = new ArrayAdapter(container.$context(), android.R.layout.simple_dropdown_item_1line, suggestions.toStringArray());
        view.setAdapter(suggestionAdapter);
    }

    public void DropDownBackgroundImage(String drawablePath) {
        try {
            // Any load failure is ignored and the drop-down background stays unchanged.
            view.setDropDownBackgroundDrawable(MediaUtil.getBitmapDrawable(container.$form(), drawablePath));
        } catch (Exception e) {
        }
    }

    //endregion

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus gained raises GotFocus, and focus lost raises LostFocus.
        if (hasFocus) {
            GotFocus();
        } else {
            LostFocus();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every action id raises EnterClick. Returning true marks the action handled, so the
        // TextView skips its own handling of it.
        EnterClick();
        return true;
    }

    @Override
    public boolean getHighContrast() {
        // Always reports false, whatever setHighContrast last applied.
        return false;
    }

    @Override
    public void setHighContrast(boolean highContrast) {
        // Only colors left at COLOR_DEFAULT are changed, so explicit colors survive a contrast
        // switch. The background is set on the inner view, not on the layout's box.
        if (boxColor == Component.COLOR_DEFAULT) {
            if (highContrast) {
                TextViewUtil.setBackgroundColor(view, Component.COLOR_BLACK);
            } else {
                ViewUtil.setBackgroundDrawable(view, defaultBackground);
            }
        }
        if (textColor == Component.COLOR_DEFAULT) {
            if (highContrast) {
                TextViewUtil.setTextColor(view, Component.COLOR_WHITE);
                view.setHintTextColor(Component.COLOR_YELLOW);
            } else {
                TextViewUtil.setTextColor(view, container.$form().isDarkTheme() ? Component.COLOR_WHITE : Component.COLOR_BLACK);
                view.setHintTextColor(originalHintColor);
            }
        }
    }

    @Override
    public boolean getLargeFont() {
        return false;
    }

    @Override
    public void setLargeFont(boolean enabled) {
        // The size changes only when the current size is exactly 24 or the default, so any other
        // size the app set is left alone.
        if (TextViewUtil.getFontSize(view, container.$context()) == 24.0 || TextViewUtil.getFontSize(view, container.$context()) == Component.FONT_DEFAULT_SIZE) {
            if (enabled) {
                TextViewUtil.setFontSize(view, 24.0F);
            } else {
                TextViewUtil.setFontSize(view, Component.FONT_DEFAULT_SIZE);
            }
        }
    }
}
