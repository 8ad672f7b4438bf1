package com.google.appinventor.components.runtime;

import android.content.Context;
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
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.util.EclairUtil;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.TextViewUtil;
import com.google.appinventor.components.runtime.util.ViewUtil;
import com.google.appinventor.components.runtime.util.YailList;

import unnamed.AutoCompleteTextBoxTextWatcher;
import unnamed.DropDownDismissListener;
import unnamed.DropDownItemClickListener;

/**
 * Single-line text box whose drop-down suggestions come from SetSuggestionList. Focus,
 * text-change, drop-down and editor-action callbacks are turned into component events through
 * EventDispatcher.
 */
public final class AutoCompleteTextBox extends AndroidViewComponent
        implements View.OnFocusChangeListener, AccessibleComponent, TextView.OnEditorActionListener {

    public final AutoCompleteTextView view;

    public int defaultHintColor;
    public boolean cursorVisible;
    public String keyboardSoftEnterIcon;

    public Drawable defaultBackground;
    public int backgroundColor;

    public boolean multiLine;
    public boolean bold;
    public boolean italic;
    public String fontTypeface;
    public String customFont;
    public String inputType;
    public boolean numbersOnly;
    public String hint;
    public int hintColor = COLOR_DKGRAY;
    public int textAlignment;
    public int textColor = COLOR_DKGRAY;
    public boolean readOnly;
    public int maxLength;
    public int highlightColor;

    /**
     * Creates a new AutoCompleteTextBox.
     *
     * @param container the parent container
     */
    public AutoCompleteTextBox(ComponentContainer container) {
        super(container);

        // Set before any setter runs, so InputType() returns "Normal" even though
        // InputType(String) is never called during construction.
        inputType = "Normal";

        // The actual AutoCompleteTextView, which is where the user interacts with.
        view = new AutoCompleteTextView(container.$context());

        // Save the default hint color, so we can restore if needed.
        defaultHintColor = view.getCurrentHintTextColor();

        // Disable suggestions on devices with API level 24 or newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only applies from API 24 (N) upward. On older devices the keyboard's own suggestions
            // stay as the platform default.
            EclairUtil.disableSuggestions(view);
        }

        view.setOnFocusChangeListener(this);

        // Captured before BackgroundColor or setHighContrast can replace it, so COLOR_DEFAULT can
        // later restore the stock drawable.
        defaultBackground = view.getBackground();

        container.$add(this);
        // The initial width is 160 before any designer width is applied.
        container.setChildWidth(this, 160);
        TextAlignment(Component.ALIGNMENT_NORMAL);
        Enabled(true);

        // Initialize AutoCompleteTextView properties
        fontTypeface = "0";

        // bold and italic are still false here, so this applies the plain form of typeface "0".
        TextViewUtil.setFontTypeface(view, "0", bold, italic);
        // Passing exactly 14.0 lets FontSize swap in 24 when the form uses big default text.
        FontSize(Component.FONT_DEFAULT_SIZE);

        Hint("");
        // Hint colour is set directly here. hintColor keeps its field default until HintColor runs
        // below.
        view.setHintTextColor(container.$form().HighContrast() ? COLOR_YELLOW : defaultHintColor);

        view.addTextChangedListener(new AutoCompleteTextBoxTextWatcher(this));

        view.setOnDismissListener(new DropDownDismissListener(this));

        view.setOnItemClickListener(new DropDownItemClickListener(this));

        // Listeners are attached before this call, so setting the initial empty text may already
        // reach AutoCompleteTextBoxTextWatcher.
        Text("");
        TextColor(COLOR_DKGRAY);
        HintColor(COLOR_DKGRAY);
        BackgroundColor(Component.COLOR_DEFAULT);
        // NumbersOnly(false) overwrites the input type with plain text plus the multi-line flag.
        // MultiLine(false) must run after it so setSingleLine restores single-line editing.
        NumbersOnly(false);
        MultiLine(false);
        ReadOnly(false);
        // "Done" is one of the accepted names. An unknown name here would leave
        // keyboardSoftEnterIcon null.
        KeyboardSoftEnterIcon("Done");
        MaxLength(-1);
        CursorVisible(true);
        // Registered last, so none of the setup steps above can raise EnterClick.
        view.setOnEditorActionListener(this);
    }


    public void AfterTextChanged() {
        EventDispatcher.dispatchEvent(this, "AfterTextChanged");
    }

    /**
     * BackgroundColor property getter method.
     *
     * @return int representing the textbox's background color
     */
    public int BackgroundColor() {
        return backgroundColor;
    }

    /**
     * Specifies the background color of the textbox.
     *
     * @param argb background RGB color with alpha
     */
    public void BackgroundColor(int argb) {
        // The raw value is stored even when it is COLOR_DEFAULT. setHighContrast relies on that to
        // know whether it may override the background.
        backgroundColor = argb;

        if (argb != Component.COLOR_DEFAULT) {
            TextViewUtil.setBackgroundColor(view, argb);
        } else {
            // With the default colour, high contrast gives a black background. Otherwise the
            // drawable captured at construction is restored.
            if (container.$form().HighContrast()) {
                TextViewUtil.setBackgroundColor(view, Component.COLOR_BLACK);
            } else {
                ViewUtil.setBackgroundDrawable(view, defaultBackground);
            }
        }
    }

    public void BeforeTextChanged(String s, int start, int count, int after) {
        EventDispatcher.dispatchEvent(this, "BeforeTextChanged", s, start, count, after);
    }

    public void ClearListSelection() {
        view.clearListSelection();
    }

    /**
     * CompletionHint property getter method.
     *
     * @return String representing the text completion hint
     */
    public String CompletionHint() {
        // The cast assumes the completion hint was set as a String, which holds when it comes from
        // CompletionHint(String).
        return (String) view.getCompletionHint();
    }

    public void CompletionHint(String value) {
        view.setCompletionHint(value);
    }

    public int CurrentPosition() {
        // Reports the end of the selection, so with a range selected this is where the range ends,
        // not where it starts.
        return view.getSelectionEnd();
    }

    public void CursorVisible(boolean visible) {
        cursorVisible = visible;
        view.setCursorVisible(cursorVisible);
    }

    public boolean CursorVisible() {
        return cursorVisible;
    }

    public String CustomFont() {
        return customFont;
    }

    /**
     * Specifies the custom font to be used for the textbox's text.
     *
     * @param customFont the font asset to be used
     */
    public void CustomFont(String customFont) {
        this.customFont = customFont;
        TextViewUtil.setCustomFontTypeface(view, customFont, container.$form());
    }

    public void DismissDropDown() {
        view.dismissDropDown();
    }

    /**
     * A path that cannot be loaded is ignored, and the previous drop-down background stays in
     * place.
     */
    public void DropDownBackgroundImage(String imagePath) {
        try {
            view.setDropDownBackgroundDrawable(MediaUtil.getBitmapDrawable(container.$form(), imagePath));
        } catch (Exception e) {
            // The image could not be loaded; keep the current background.
        }

    }

    public void DropDownDismissed() {
        EventDispatcher.dispatchEvent(this, "DropDownDismissed");
    }

    public int DropDownHeight() {
        return view.getDropDownHeight();
    }

    public void DropDownHeight(int height) {
        view.setDropDownHeight(height);
    }

    /**
     * @return DropDownWidth property getter method.
     */
    public int DropDownWidth() {
        return view.getDropDownWidth();
    }

    /**
     * DropDownWidth property setter method.
     *
     * @param width width of the drop-down list
     */
    public void DropDownWidth(int width) {
        view.setDropDownWidth(width);
    }

    /**
     * Enabled property setter method.
     *
     * @param enabled true to enable the AutoCompleteTextBox, false to disable it
     */
    public void Enabled(boolean enabled) {
        TextViewUtil.setEnabled(view, enabled);
    }

    /**
     * Enabled property getter method.
     *
     * @return true if enabled, false otherwise
     */
    public boolean Enabled() {
        return TextViewUtil.isEnabled(view);
    }

    /**
     * Called when an editor action, such as the soft Enter key, is performed.
     */
    public void EnterClick() {
        EventDispatcher.dispatchEvent(this, "EnterClick");
    }

    /**
     * Bold property setter method.
     *
     * @param bold desired bold setting
     */
    public void FontBold(boolean bold) {
        this.bold = bold;
        // bold, italic and fontTypeface are kept together because every font setter reapplies all
        // three. Changing one never drops the others.
        TextViewUtil.setFontTypeface(view, fontTypeface, bold, italic);
    }

    /**
     * @return Bold property getter method.
     */
    public boolean FontBold() {
        return bold;
    }

    /**
     * Italic property setter method.
     *
     * @param italic desired italic parameter setting
     */
    public void FontItalic(boolean italic) {
        this.italic = italic;
        TextViewUtil.setFontTypeface(view, fontTypeface, bold, italic);
    }

    /**
     * Italic property getter method.
     *
     * @return true if the text is italicized, false otherwise
     */
    public boolean FontItalic() {
        return italic;
    }

    /**
     * FontSize property getter method.
     *
     * @return fontsize current font size
     */
    public float FontSize() {
        return TextViewUtil.getFontSize(view, container.$context());
    }

    /**
     * FontSize property setter method.
     *
     * @param size desired font size
     */
    public void FontSize(float size) {
        // Only the exact default of 14 is enlarged to 24 under BigDefaultText. Any other size is
        // applied unchanged, so 15 stays 15.
        if (size == Component.FONT_DEFAULT_SIZE && container.$form().BigDefaultText()) {
            TextViewUtil.setFontSize(view, 24);
        } else {
            TextViewUtil.setFontSize(view, size);
        }
    }

    /**
     * FontTypeface property getter method.
     *
     * @return the name of the typeface
     */
    public String FontTypeface() {
        return fontTypeface;
    }

    /**
     * Specifies the typeface to be used for the textbox's text.
     *
     * @param typeface the name of the new typeface
     */
    public void FontTypeface(String typeface) {
        this.fontTypeface = typeface;
        TextViewUtil.setFontTypeface(view, typeface, bold, italic);
    }

    public void GotFocus() {
        EventDispatcher.dispatchEvent(this, "GotFocus");
    }

    public void HideKeyboard() {
        // Hide virtual keyboard for auto complete popup textbox
        InputMethodManager imm = (InputMethodManager) container.$context().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses this view's window token, so it only hides the keyboard while the view is attached
        // to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void HidePassword() {
        // Only changes how characters are drawn. inputType and the stored text are left unchanged.
        view.setTransformationMethod(new PasswordTransformationMethod());
    }

    public int HighlightColor() {
        return highlightColor;
    }

    public void HighlightColor(int color) {
        highlightColor = color;
        view.setHighlightColor(color);

    }

    public String Hint() {
        return hint;
    }

    public void Hint(String hint) {
        this.hint = hint;
        view.setHint(hint);
        view.invalidate();

    }

    /**
     * HintColor property getter method.
     *
     * @return int representing the textbox's hint txt color
     */
    public int HintColor() {
        return hintColor;
    }

    /**
     * Changes a textbox's hint color.
     *
     * @param color RGB color with alpha
     */
    public void HintColor(int color) {
        hintColor = color;
        // High contrast always shows the hint in yellow. The chosen colour is still stored so
        // HintColor() returns it.
        view.setHintTextColor(container.$form().HighContrast() ? COLOR_YELLOW : hintColor);
    }

    public String InputType() {
        return inputType;
    }

    /**
     * Specifies the kind of input the AutoCompleteTextBox accepts.
     *
     * @param type the name of the input type, such as "Normal" or "Password"
     */
    public void InputType(String type) {
        // The name is stored before matching. An unrecognised name is kept as the property value
        // while the view's input type stays unchanged.
        inputType = type;
        if (inputType.equals("Normal")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (inputType.equals("Password")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (inputType.equals("Number Password")) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else if (inputType.equals("Number")) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType.equals("Email")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (inputType.equals("Time")) {
            view.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
        } else if (inputType.equals("Date")) {
            view.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        } else if (inputType.equals("Decimal Number")) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (inputType.equals("Name")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        } else if (inputType.equals("Postal Address")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        } else if (inputType.equals("URL")) {
            view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        }

    }

    public boolean IsPerformingCompletion() {
        return view.isPerformingCompletion();
    }

    public boolean IsPopupShowing() {
        return view.isPopupShowing();
    }

    public String KeyboardSoftEnterIcon() {
        return keyboardSoftEnterIcon;
    }

    public void KeyboardSoftEnterIcon(String icon) {

        // Only the six listed names are accepted. Any other value returns early, leaving both the
        // IME option and keyboardSoftEnterIcon as they were.
        switch (icon) {
            case "Search":
                view.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "Previous":
                view.setImeOptions(EditorInfo.IME_ACTION_PREVIOUS);
                break;
            case "Go":
                view.setImeOptions(EditorInfo.IME_ACTION_GO);
                break;
            case "Done":
                view.setImeOptions(EditorInfo.IME_ACTION_DONE);
                break;
            case "Next":
                view.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                break;
            case "Send":
                view.setImeOptions(EditorInfo.IME_ACTION_SEND);
                break;
            default:
                return;
        }
        keyboardSoftEnterIcon = icon;

    }

    public int Length() {
        return view.length();
    }

    public void LostFocus() {
        EventDispatcher.dispatchEvent(this, "LostFocus");
    }

    /**
     * MaxLength property getter method.
     *
     * @return the maximum text length, or -1 for no limit
     */
    public int MaxLength() {
        return maxLength;
    }

    /**
     * This property changes the input filters on the text suggestion.  A
     * value of -1 removes the length limit.
     *
     * @param value maximum length for input string for the text suggestion
     */
    public void MaxLength(int value) {
        // -1 clears all input filters. Any other value replaces the whole filter array with a
        // single LengthFilter, so filters added elsewhere are dropped.
        if (value == -1) {
            view.setFilters(new InputFilter[]{});
        } else {
            view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(value)});
        }

        maxLength = value;
    }

    /**
     * Specifies whether the textbox should have multiple lines of text.
     *
     * @param value desired multiline setting
     */
    public void MultiLine(boolean value) {
        multiLine = value;
        // setSingleLine also changes the view's input type. Calling this after NumbersOnly or
        // InputType can alter what they set.
        view.setSingleLine(!value);
    }

    /**
     * MultiLine property getter method.  Returns true if the textbox
     * accepts multiple lines of text.
     *
     * @return boolean, whether multiple lines of text are accepted
     */
    public boolean MultiLine() {
        return multiLine;
    }

    /**
     * Specifies whether AutoCompleteTextBox input should be number only.
     *
     * @param numbersOnly value true means input string should be numbers only.
     */
    public void NumbersOnly(boolean numbersOnly) {
        // This replaces any input type chosen through InputType. The last of NumbersOnly and
        // InputType to run decides the keyboard.
        view.setInputType(numbersOnly ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        this.numbersOnly = numbersOnly;
    }

    /**
     * NumbersOnly property getter method.  Returns true if
     * NumbersOnly is selected.
     *
     * @return boolean, true if input should be numbers only.
     */
    public boolean NumbersOnly() {
        return numbersOnly;
    }

    public void OnItemSelected(int position, long id, Object obj) {
        EventDispatcher.dispatchEvent(this, "OnItemSelected", position, id, obj);
    }

    public void PerformCompletion() {
        view.performCompletion();
    }

    public void ReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        // Implemented by disabling the view, which also removes focus and selection. Enabled()
        // will therefore report false while read-only.
        view.setEnabled(!readOnly);

    }

    /**
     * ReadOnly property getter method.  Returns true if the textbox is
     * read only.
     *
     * @return boolean, whether the textbox is read only
     */
    public boolean ReadOnly() {
        return readOnly;
    }

    public void RefreshAutoCompleteResults() {
        view.refreshAutoCompleteResults();
    }

    public void RequestFocus() {
        view.requestFocus();
    }

    public void SetCursor(int pos) {
        // Position 0 puts the cursor before the first character. Values above length() are
        // ignored, not clamped.
        if (pos <= view.length() && pos >= 0) {
            view.setSelection(pos);
        }
    }

    public void SetCursorAtEnd() {
        view.setSelection(view.length());
    }

    public void SetSuggestionList(YailList data) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>
                (container.$context(), android.R.layout.simple_dropdown_item_1line, data.toStringArray());
        view.setAdapter(adapter);
    }

    public void ShowDropDown() {
        view.showDropDown();
    }

    public void ShowErrorMessage(String message) {
        view.setError(message);
    }

    public void ShowKeyboard() {
        // Show virtual keyboard for auto complete popup textbox
        InputMethodManager imm = (InputMethodManager) container.$form().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggles the keyboard instead of only showing it. A call made while the
        // keyboard is already visible may hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public void ShowPassword() {
        // Clearing the transformation shows characters as typed, which undoes HidePassword.
        view.setTransformationMethod(null);
    }

    /**
     * Text property getter method.
     *
     * @return String representing the textbox's text
     */
    public String Text() {
        return TextViewUtil.getText(view);
    }

    /**
     * Text property setter method.
     *
     * @param text the text to display
     */
    public void Text(String text) {
        TextViewUtil.setText(view, text);
    }

    public int TextAlignment() {
        return textAlignment;
    }

    /**
     * Specifies the alignment of the textbox's text.
     *
     * @param alignment one of ALIGNMENT_NORMAL, ALIGNMENT_CENTER or ALIGNMENT_OPPOSITE
     */
    public void TextAlignment(int alignment) {
        textAlignment = alignment;
        TextViewUtil.setAlignment(view, alignment, false);
    }

    public void TextChanged(String s, int start, int before, int count) {
        EventDispatcher.dispatchEvent(this, "TextChanged", s, start, before, count);
    }

    /**
     * TextColor property getter method.
     *
     * @return int representing the textbox's text color
     */
    public int TextColor() {
        return textColor;
    }

    /**
     * Changes a textbox's color.
     *
     * @param argb RGB color with alpha
     */
    public void TextColor(int argb) {
        textColor = argb;
        if (textColor != Component.COLOR_DEFAULT) {
            TextViewUtil.setTextColor(view, argb);
        } else {
            // With COLOR_DEFAULT, high contrast and dark theme both give white text. Otherwise the
            // text is black.
            TextViewUtil.setTextColor(view, container.$form().HighContrast() ? Component.COLOR_WHITE :
                    container.$form().isDarkTheme() ? Component.COLOR_WHITE : Component.COLOR_BLACK);
        }
    }

    /**
     * @return Threshold property getter method.
     */
    public int Threshold() {
        return view.getThreshold();
    }

    /**
     * Threshold property setter method.
     *
     * @param threshold the minimum number of characters a user
     *                  must type before suggestions appear.
     */
    public void Threshold(int threshold) {
        view.setThreshold(threshold);
    }

    /**
     * Returns the underlying AutoCompleteTextView widget.
     *
     * @return AutoCompleteTextView wrapped by this component
     */
    @Override
    public View getView() {
        return view;
    }

    @Override // OnFocusChangeListener implementation
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            GotFocus();
        } else {
            LostFocus();
        }
    }

    @Override // AccessibleComponent implementation
    public void setLargeFont(boolean useLargeFont) {
        // Only the two stock sizes, 14 and 24, are switched. A font size the user set to another
        // value is left alone.
        if (TextViewUtil.getFontSize(view, container.$context()) == 24.0 || TextViewUtil.getFontSize(view, container.$context()) == Component.FONT_DEFAULT_SIZE) {
            if (useLargeFont) {
                TextViewUtil.setFontSize(view, 24);
            } else {
                TextViewUtil.setFontSize(view, Component.FONT_DEFAULT_SIZE);
            }
        }
    }

    @Override
    public boolean getHighContrast() {
        // Always false, whatever was last passed to setHighContrast.
        return false;
    }

    @Override
    public void setHighContrast(boolean enable) {
        // Only a background left at COLOR_DEFAULT is changed, so an explicit user colour survives
        // high-contrast toggling.
        if (backgroundColor == COLOR_DEFAULT) {
            // Only alter the background color if it's "transparent" to begin with
            if (enable) {
                TextViewUtil.setBackgroundColor(view, Component.COLOR_BLACK);
            } else {
                ViewUtil.setBackgroundDrawable(view, defaultBackground);
            }
        }
        // The hint colour is reset together with the default text colour. An explicit textColor
        // therefore also keeps the hint untouched.
        if (textColor == COLOR_DEFAULT) {
            if (enable) {
                TextViewUtil.setTextColor(view, Component.COLOR_WHITE);
                view.setHintTextColor(Component.COLOR_YELLOW);
            } else {
                TextViewUtil.setTextColor(view, container.$form().isDarkTheme() ? Component.COLOR_WHITE :
                        Component.COLOR_BLACK);
                view.setHintTextColor(defaultHintColor);
            }
        }
    }

    @Override
    public boolean getLargeFont() {
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Raise the EnterClick event
        EnterClick();
        // Returning true consumes every editor action, so the view's default handling, such as
        // moving focus on Next, does not happen.
        return true; // Return true to indicate that the event has been handled
    }
}
