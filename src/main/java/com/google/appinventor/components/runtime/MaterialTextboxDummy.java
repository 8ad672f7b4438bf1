package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.appinventor.components.runtime.util.DecorationUtils;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.PaintUtil;
import com.google.appinventor.components.runtime.util.TextViewUtil;
import com.google.appinventor.components.runtime.util.XmlUtil;

import java.io.IOException;

import unnamed.ClearTextClickListener;
import unnamed.EndIconClickListener;
import unnamed.FocusChangeListener;
import unnamed.TextChangeListener;

public class MaterialTextboxDummy extends AndroidViewComponent {
  public static final int DEFAULT_ACCENT_COLOR = PaintUtil.hexStringToInt("&HFF4081");

  public final Context context;
  public LinearLayout layout;
  public TextInputLayout view;

  public boolean bordered = true;
  public int boxColor;
  public float boxCornerRadiusTopRight = 0;
  public float boxCornerRadiusTopLeft = 0;
  public float boxCornerRadiusBottomRight = 0;
  public float boxCornerRadiusBottomLeft = 0;
  public float fontSize;
  public boolean fontBold;
  public boolean fontItalic;
  public String fontTypeface = "0";
  public boolean errorEnabled = false;
  public String hint = "Hint";
  public boolean enabled = true;
  public int hintTextColor;
  public int focusedStrokeColor = -16537100;
  public int focusedOutStrokeColor = Component.COLOR_GRAY;
  public int textAlignment;
  public boolean helperTextEnabled = false;
  public boolean counterEnabled;
  public int counterMaxLength;
  public int startIconTint;
  public int endIconTint;
  public String startIcon;
  public String endIcon;
  public boolean multiline;
  public String inputType;
  public String endIconMode;
  public int textColor = Component.COLOR_BLACK;
  /** The MaterialTextbox this builds the view of: its events are that component's. */
  public MaterialTextbox owner;

  /**
   * Builds the view before any setter runs, because every setter writes straight to the inflated
   * TextInputLayout and would fail on a null view.
   */
  public MaterialTextboxDummy(ComponentContainer container) {
    super(container);
    this.context = container.$context();
    // create() must come first: the setter calls below all dereference view.
    create();
    // 16777215 is 0xFFFFFF with a zero alpha byte, so the box background starts fully transparent.
    BoxBackgroundColor(16777215);
    CounterEnabled(false);
    CounterMaxLength(0);
    TextColor(Component.COLOR_BLACK);
    Hint("Hint Text");
    HintTextColor(Component.COLOR_GRAY);
    DefaultHintTextColor(Component.COLOR_GRAY);
    ErrorEnabled(false);
    HelperTextEnabled(false);
    FontBold(false);
    FontItalic(false);
    FontSize(Component.FONT_DEFAULT_SIZE);
    FontTypeface("0");
    TextAlignment(Component.ALIGNMENT_NORMAL);
    // Registers with the container only after the view is built and styled, so the container
    // receives a ready layout.
    container.$add(this);
  }

  /**
   * Appends a string to the box
   * @param text a String
   */
  public void AppendText(String text) {
    view.getEditText().append(text);
  }

  /**
   * Determines if the box is bordered or not
   */
  public void Bordered(boolean bordered) {
    this.bordered = bordered;
    // The outlined and filled styles come from different layout files, so changing the border
    // rebuilds the whole view from the stored field values.
    create();
  }

  public boolean Bordered() {
    return bordered;
  }

  /**
   * Sets the box background color
   * @param color in integer RGBA value
   */
  public void BoxBackgroundColor(final int color) {
    boxColor = color;
    view.setBoxBackgroundColor(color);
  }

  public int BoxColor() {
    return boxColor;
  }

  /**
   * Sets the radius of the bottom left box corner
   * @param radius corner radius
   */
  public void BoxCornerRadiusBottomLeft(float radius) {
    boxCornerRadiusBottomLeft = radius;
    updateCornerRadii();
  }

  public float BoxCornerRadiusBottomRight() {
    return boxCornerRadiusBottomRight;
  }

  /**
   * Sets the radius of the bottom right box corner
   * @param radius corner radius
   */
  public void BoxCornerRadiusBottomRight(float radius) {
    boxCornerRadiusBottomRight = radius;
    updateCornerRadii();
  }

  public float BoxCornerRadiusTopLeft() {
    return boxCornerRadiusTopLeft;
  }

  /**
   * Sets the radius of the top left box corner
   * @param radius corner radius
   */
  public void BoxCornerRadiusTopLeft(float radius) {
    boxCornerRadiusTopLeft = radius;
    updateCornerRadii();
  }

  public float BoxCornerRadiusTopRight() {
    return boxCornerRadiusTopRight;
  }

  /**
   * Sets the radius of the top right box corner
   * @param radius corner radius
   */
  public void BoxCornerRadiusTopRight(float radius) {
    boxCornerRadiusTopRight = radius;
    updateCornerRadii();
  }

  public float BoxCornerRadiusBottomLeft() {
    return boxCornerRadiusBottomLeft;
  }

  /**
   * Perform Button Click
   */
  public void ButtonClick() {
    view.performClick();
  }

  /**
   * Clear the cursor focus
   */
  public void ClearFocus() {
    view.getEditText().clearFocus();
  }

  /**
   * Applies the stored corner radii to the box
   */
  public final void updateCornerRadii() {
    // Applies all four corners at once from the stored fields, which is why each corner setter
    // stores its value first and then calls this.
    view.setBoxCornerRadii(boxCornerRadiusTopLeft, boxCornerRadiusTopRight, boxCornerRadiusBottomLeft, boxCornerRadiusBottomRight);
  }

  /**
   * Enable counter
   * @param enable true if enable
   */
  public void CounterEnabled(boolean enable) {
    counterEnabled = enable;
    view.setCounterEnabled(enable);
  }

  public boolean CounterEnabled() {
    return counterEnabled;
  }

  public int CounterMaxLength() {
    return counterMaxLength;
  }

  /**
   * Sets the maximum counter length
   * @param length maximum length
   */
  public void CounterMaxLength(int length) {
    counterMaxLength = length;
    view.setCounterMaxLength(length);
  }

  /**
   * Sets cursor to be visible or not
   * @param visible true if visible
   */
  public void CursorVisible(boolean visible) {
    view.getEditText().setCursorVisible(visible);
  }

  public boolean CursorVisible() {
    return view.getEditText().isCursorVisible();
  }

  /**
   * Sets the default hint text color
   * @param color integer RGBA value
   */
  public void DefaultHintTextColor(int color) {
    // A single-colour state list gives the same colour in every state.
    view.setDefaultHintTextColor(ColorStateList.valueOf(color));
  }

  /**
   * Sets if the box is enabled or not
   * @param enabled bool
   */
  public void Enabled(boolean enabled) {
    this.enabled = enabled;
    view.setEnabled(enabled);
  }

  public boolean Enabled() {
    return enabled;
  }

  /**
   * Gets end icon
   */
  public String EndIcon() {
    return endIcon;
  }

  /**
   * Sets icon at the end of the box
   * @param icon path
   */
  public void EndIcon(String icon) {
    this.endIcon = icon;
    // Any end icon switches the mode to custom, replacing a password-toggle or clear-text mode set
    // earlier.
    view.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
    // A null icon throws here. The value "qrcode" uses a bundled drawable. The custom mode drops
    // the listener that create() installed, so both kinds of icon get an EndIconClickListener.
    if (icon.equals("qrcode")) {
      view.setEndIconDrawable(XmlUtil.getDrawableResourceID("ic_action_qrcode", container.$form()));
      view.setEndIconOnClickListener(new EndIconClickListener(this));
    } else {
      try {
        view.setEndIconDrawable(MediaUtil.getBitmapDrawable(container.$form(), icon));
        // Replaces the listener that create() installed.
        view.setEndIconOnClickListener(new EndIconClickListener(this));
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Called when the end icon has been clicked
   */
  public void EndIconClick() {
    if (owner != null) owner.EndIconClick();
    else EventDispatcher.dispatchEvent(this, "EndIconClick");
  }

  /**
   * Gets the end icon mode
   */
  public String EndIconMode() {
    return endIconMode;
  }

  /**
   * Sets the end icon mode
   * @param mode "Password Toggle", "Clear Text" or any other value for none
   */
  public void EndIconMode(String mode) {
    this.endIconMode = mode;
    // Matching is exact and case-sensitive; any other value, such as "clear text", removes the end
    // icon. A null mode throws.
    view.setEndIconMode(mode.equals("Password Toggle") ? TextInputLayout.END_ICON_PASSWORD_TOGGLE : mode.equals("Clear Text") ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
  }

  /**
   * Gets end icon tint
   */
  public int EndIconTint() {
    return endIconTint;
  }

  /**
   * Sets end icon tint
   */
  public void EndIconTint(int color) {
    endIconTint = color;
    view.setEndIconTintList(ColorStateList.valueOf(color));
  }

  /**
   * Sets ErrorEnabled
   */
  public void ErrorEnabled(boolean enable) {
    errorEnabled = enable;
    view.setErrorEnabled(enable);
  }

  public boolean ErrorEnabled() {
    return errorEnabled;
  }

  /**
   * Gets box error text
   */
  public String ErrorText() {
    CharSequence error = view.getError();
    // Returns an empty string rather than null when no error is shown.
    return error == null ? "" : error.toString();
  }

  public void ErrorText(String text) {
    view.setError(text);
  }

  /**
   * Event that is called when the focus is changed
   */
  public void FocusChanged(boolean hasFocus) {
    if (owner != null) owner.FocusChanged(hasFocus);
    else EventDispatcher.dispatchEvent(this, "FocusChanged", hasFocus);
  }

  /**
   * Gets FocusedOutStrokeColor
   */
  public int FocusedOutStrokeColor() {
    return focusedOutStrokeColor;
  }

  /**
   * Sets FocusedOutStrokeColor
   * @param color integer RGBA value
   */
  public void FocusedOutStrokeColor(int color) {
    focusedOutStrokeColor = color;
    // Both stroke colours go into one state list, so either setter rebuilds the whole list.
    setColorList();
  }

  /**
   * Gets FocusedStrokeColor
   */
  public int FocusedStrokeColor() {
    return focusedStrokeColor;
  }

  /**
   * Sets FocusedStrokeColor
   * @param color integer RGBA value
   */
  public void FocusedStrokeColor(int color) {
    focusedStrokeColor = color;
    setColorList();
  }

  /**
   * Sets font to be bolded or not
   * @param bold True if text will be bolded
   */
  public void FontBold(boolean bold) {
    fontBold = bold;
    // The typeface, bold and italic values are applied together, so each of the three setters
    // passes all stored values and one call never clears another's setting.
    TextViewUtil.setFontTypeface(view.getEditText(), fontTypeface, fontBold, fontItalic);
  }

  public boolean FontBold() {
    return fontBold;
  }

  /**
   * Sets font to be italic or not
   * @param italic True if text will be italic
   */
  public void FontItalic(boolean italic) {
    fontItalic = italic;
    TextViewUtil.setFontTypeface(view.getEditText(), fontTypeface, fontBold, fontItalic);
  }

  public boolean FontItalic() {
    return fontItalic;
  }

  /**
   * Returns the font size
   */
  public float FontSize() {
    return fontSize;
  }

  /**
   * Specifies the box's text font size.
   * @param size Font size
   */
  public void FontSize(float size) {
    this.fontSize = size;
    TextViewUtil.setFontSize(view.getEditText(), size);
  }

  /**
   * Returns the font typeface
   */
  public String FontTypeface() {
    return fontTypeface;
  }

  /**
   * Sets the typeface of the font
   * @param typeface the typeface
   */
  public void FontTypeface(String typeface) {
    fontTypeface = typeface;
    TextViewUtil.setFontTypeface(view.getEditText(), fontTypeface, fontBold, fontItalic);
  }

  /**
   * Gets the text of the helper
   */
  public String HelperText() {
    CharSequence helperText = view.getHelperText();
    return helperText == null ? "" : helperText.toString();
  }

  /**
   * Sets the text of the helper
   */
  public void HelperText(String text) {
    view.setHelperText(text);
  }

  /**
   * Enables the usage of the helper
   */
  public void HelperTextEnabled(boolean enabled) {
    helperTextEnabled = enabled;
    view.setHelperTextEnabled(enabled);
  }

  public boolean HelperTextEnabled() {
    return helperTextEnabled;
  }

  /**
   * Hides the password
   */
  public void HidePassword() {
    // Only changes how the text is displayed; the input type is left as it was.
    view.getEditText().setTransformationMethod(new PasswordTransformationMethod());
  }

  /**
   * Gets the hint text
   */
  public String Hint() {
    return hint;
  }

  /**
   * Sets the hint text
   */
  public void Hint(String text) {
    hint = text;
    view.setHint(text);
  }

  /**
   * Sets the hint text's color
   * @param color integer RGBA value
   */
  public void HintTextColor(int color) {
    hintTextColor = color;
    view.setHintTextColor(ColorStateList.valueOf(color));
  }

  /**
   * Returns the input type of the component
   */
  public String InputType() {
    return inputType;
  }

  /**
   * Sets the input type of the component by its name
   * @param inputType name of the input type
   */
  public void InputType(String inputType) {
    this.inputType = inputType;

    // Names are matched exactly. An unknown name or a differently cased one leaves the current
    // input type unchanged but is still stored and returned by the getter.
    if (inputType.equals("Normal"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
    else if (inputType.equals("Password"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    else if (inputType.equals("Number Password"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    else if (inputType.equals("Number"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    else if (inputType.equals("Email"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    else if (inputType.equals("Time"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_TIME);
    else if (inputType.equals("Date"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
    else if (inputType.equals("Decimal Number"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    else if (inputType.equals("Name"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    else if (inputType.equals("Postal Address"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
    else if (inputType.equals("URL"))
      view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
  }

  /**
   * Sets the margins of the AndroidViewComponent
   * @param margins margin specification
   */
  public void Margin(String margins) {
    DecorationUtils.Margin(margins, container, this);
  }

  /**
   * Make the TextBox support multiple lines of text.
   *
   * @param setting {@code true} for multi-line, {@code false} for single line
   */
  public void Multiline(boolean setting) {
    multiline = setting;
    // Multiline is the inverse of single-line mode.
    view.getEditText().setSingleLine(!setting);
  }

  public boolean Multiline() {
    return multiline;
  }

  /**
   * Focus on the textbox
   */
  public void RequestFocus() {
    view.getEditText().requestFocus();
  }

  /**
   * Selects the text of the textbox
   */
  public void SelectAll() {
    view.getEditText().selectAll();
  }

  /**
   * Selects the text of the textbox when it is focused
   */
  public void SelectAllOnFocus(boolean enabled) {
    view.getEditText().setSelectAllOnFocus(enabled);
  }

  /**
   * Selects the text of the textbox
   * @param start start of the selection
   * @param stop end of the selection
   */
  public void SelectText(int start, int stop) {
    // These positions go to setSelection as they are, 0-based, unlike SetCursorPosition.
    view.getEditText().setSelection(start, stop);
  }

  /**
   * Sets the position of the cursor
   * @param position 1-based position
   */
  public void SetCursorPosition(int position) {
    // Converts the 1-based position to the 0-based index the EditText uses: 1 puts the cursor
    // before the first character. A position of 0 gives -1, which setSelection rejects.
    view.getEditText().setSelection(position - 1);
  }

  /**
   * Shows the password
   */
  public void ShowPassword() {
    // A null transformation shows the characters as typed.
    view.getEditText().setTransformationMethod(null);
  }

  /**
   * Gets start icon
   */
  public String StartIcon() {
    return startIcon;
  }

  /**
   * Sets start icon
   * @param icon path
   */
  public void StartIcon(String icon) {
    this.startIcon = icon;
    try {
      // The path is stored before loading, so the getter returns it even if loading fails.
      view.setStartIconDrawable(MediaUtil.getBitmapDrawable(container.$form(), startIcon));
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Gets start icon tint
   */
  public int StartIconTint() {
    return startIconTint;
  }

  /**
   * Sets the start icon tint
   * @param color int
   */
  public void StartIconTint(int color) {
    startIconTint = color;
    view.setStartIconTintList(ColorStateList.valueOf(color));
  }

  /**
   * Gets the box text
   */
  public String Text() {
    return view.getEditText().getText().toString();
  }

  /**
   * Sets the contents of the textbox
   */
  public void Text(String text) {
    // Triggers the text-change listener, so TextChanged also fires for text set from code.
    view.getEditText().setText(text);
  }

  /**
   * Gets the text alignment of the textbox
   */
  public int TextAlignment() {
    return textAlignment;
  }

  /**
   * Sets the text alignment of the box to text
   * @param alignmentCode align code
   */
  public void TextAlignment(int alignmentCode) {
    textAlignment = alignmentCode;
    TextViewUtil.setAlignment(view.getEditText(), alignmentCode, false);
  }

  /**
   * Event triggered when the text changes
   */
  public void TextChanged(String text) {
    if (owner != null) owner.TextChanged(text);
    else EventDispatcher.dispatchEvent(this, "TextChanged", text);
  }

  /**
   * Return text color
   */
  public int TextColor() {
    // Read from the view; create() reapplies the stored textColor on a rebuild.
    return view.getEditText().getCurrentTextColor();
  }

  /**
   * Sets text color
   * @param color integer RGBA value
   */
  public void TextColor(int color) {
    textColor = color;
    view.getEditText().setTextColor(color);
  }

  /**
   * Called when creating and refreshing the component
   */
  public void create() {
    try {
      // The outer LinearLayout is kept across rebuilds; getView() keeps returning the same object
      // while only its child is replaced.
      if (layout == null) layout = new LinearLayout(context);
      // Removes the previous TextInputLayout before adding the newly inflated one.
      layout.removeAllViews();

      view = bordered ? (TextInputLayout) XmlUtil.inflateLayout("material_textbox_outlined", context) : (TextInputLayout) XmlUtil.inflateLayout("material_textbox_filled", context);
      layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      view.getEditText().addTextChangedListener(new TextChangeListener(this));
      view.getEditText().setOnFocusChangeListener(new FocusChangeListener(this));
      // Attaches the default end-icon click listener; EndIcon later replaces it for custom icons.
      view.setEndIconOnClickListener(new ClearTextClickListener(this));

      // Reapplies every stored setting to the new view. Values that have no field here, such as
      // text, error text and helper text, are lost on a rebuild.
      BoxBackgroundColor(boxColor);
      FocusedStrokeColor(focusedStrokeColor);
      FocusedOutStrokeColor(focusedOutStrokeColor);
      CounterEnabled(counterEnabled);
      CounterMaxLength(counterMaxLength);
      // Uses the accent colour rather than the stored hintTextColor. setColorList, called just
      // above through the stroke-colour setters, reapplies the stored value first, so this call
      // overrides it.
      HintTextColor(DEFAULT_ACCENT_COLOR);
      Hint(hint);
      ErrorEnabled(errorEnabled);
      HelperTextEnabled(helperTextEnabled);
      FontBold(fontBold);
      FontItalic(fontItalic);
      FontSize(fontSize);
      FontTypeface(fontTypeface);
      TextAlignment(textAlignment);
      TextColor(textColor);
      Enabled(enabled);
      // Corners never set, and tints still at COLOR_DEFAULT, leave the style's own.
      if (boxCornerRadiusTopLeft != 0 || boxCornerRadiusTopRight != 0 || boxCornerRadiusBottomLeft != 0
          || boxCornerRadiusBottomRight != 0) updateCornerRadii();
      if (startIcon != null) StartIcon(startIcon);
      if (startIconTint != Component.COLOR_DEFAULT) StartIconTint(startIconTint);
      if (endIconMode != null) EndIconMode(endIconMode);
      if (endIcon != null) EndIcon(endIcon);
      if (endIconTint != Component.COLOR_DEFAULT) EndIconTint(endIconTint);
      Multiline(multiline);
      // After Multiline, whose single-line mode would replace a password's dots.
      if (inputType != null) InputType(inputType);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public View getView() {
    return layout;
  }

  public void setColorList() {
    ColorStateList colorStateList = new ColorStateList(
            new int[][]{
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_enabled}
            },
            new int[]{
                    focusedOutStrokeColor, focusedStrokeColor
            }
    );
    view.setBoxStrokeColorStateList(colorStateList);
    // Reapplies the stored hint colour after the stroke list changes.
    HintTextColor(hintTextColor);
    view.invalidate();
  }
}
