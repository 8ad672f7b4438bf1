/*
 * Provides a Material text field as a vertical, non-scrollable container whose child view comes
 * from a MaterialTextboxDummy helper. The helper owns the TextInputLayout; this class keeps a
 * reference to it in view, sends each setting there, and stores most values in fields as it goes.
 * When Bordered changes, the helper rebuilds its layout, view is read again, and the stored fields
 * are replayed onto the new one. The EditText inside the layout carries text, fonts, cursor and
 * input type, while the layout carries hint, box, counter, error, helper and icons. EndIconClick,
 * FocusChanged and TextChanged raise events through EventDispatcher.
 */
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.google.appinventor.components.common.ComponentConstants;
import com.google.appinventor.components.runtime.util.DecorationUtils;
import com.google.appinventor.components.runtime.util.MediaUtil;
import com.google.appinventor.components.runtime.util.TextViewUtil;
import com.google.appinventor.components.runtime.util.XmlUtil;

import java.io.IOException;

import unnamed.TextboxEndIconClickListener;

public class MaterialTextbox extends SpaceViewContainer {

	public TextInputLayout view;
	public boolean bordered = true;
	public float boxCornerRadiusTopRight = 0;
	public float boxCornerRadiusTopLeft = 0;
	public float boxCornerRadiusBottomRight = 0;
	public float boxCornerRadiusBottomLeft = 0;
	public String fontTypeface = "0";
	public String hint = "Hint";
	public int hintTextColor;
	public boolean enabled = true;
	public boolean errorEnabled = false;
	public boolean helperTextEnabled = false;
	public boolean multiline;
	public int counterMaxLength;
	public boolean counterEnabled;
	public int boxColor;
	public String inputType;
	public int focusedStrokeColor = 0xff03A9F4 ;
	public int focusedOutStrokeColor = Component.COLOR_GRAY;
	public String startIcon,endIcon;
	public String endIconMode;
	public int endIconTint;
	public int startIconTint;
	public boolean fontBold, fontItalic;
	public float fontSize;
	public int textAlignment;
	public int textColor;

  /**
   * Helper that holds the TextInputLayout; its owner field points back to this component.
   */
  public MaterialTextboxDummy dummy;
	public MaterialTextbox(ComponentContainer container) {
		super(container, ComponentConstants.LAYOUT_ORIENTATION_VERTICAL, ComponentConstants.NONSCROLLABLE_ARRANGEMENT);
	 final MaterialTextboxDummy dummy = new MaterialTextboxDummy(container);
	 this.dummy = dummy;
	 // Links the helper back to this component, then the view returned by removeParentButChild()
	 // is added to fill this container.
	 dummy.owner = this;
	 ((ViewGroup) this.getView()).addView(this.dummy.removeParentButChild(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
	 // Reads the layout after the helper is built; Bordered() reads it again after a rebuild.
	 this.view = dummy.view;
	 // Defaults go through their setters so the fields hold the values Bordered() later replays;
	 // Hint("Hint Text") replaces the field's initial "Hint".
	 BoxBackgroundColor(0xffffff);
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
	}

	public void AppendText(String text) {
		// Adds to the end of the EditText's current text rather than replacing it.
		view.getEditText().append(text);
	}
	public void Bordered(boolean bordered) {
	  this.bordered = bordered;
	  // The helper rebuilds its view in the other style; this component's settings go onto it.
	  this.dummy.Bordered(bordered);
	  this.view = dummy.view;
	  BoxBackgroundColor(boxColor);
	  // Rebuilds the stroke color list and also reapplies the stored hint tint.
	  setColorList();
	  CounterEnabled(counterEnabled);
	  CounterMaxLength(counterMaxLength);
	  Hint(hint);
	  ErrorEnabled(errorEnabled);
	  HelperTextEnabled(helperTextEnabled);
	  FontSize(fontSize);
	  FontTypeface(fontTypeface);
	  TextAlignment(textAlignment);
	  TextColor(textColor);
	  Enabled(enabled);
	  // Corners never set, and tints still at COLOR_DEFAULT, leave the style's own.
	  if (boxCornerRadiusTopLeft != 0 || boxCornerRadiusTopRight != 0 || boxCornerRadiusBottomLeft != 0
	      || boxCornerRadiusBottomRight != 0) updateBoxCornerRadii();
	  if (startIcon != null) StartIcon(startIcon);
	  if (startIconTint != Component.COLOR_DEFAULT) StartIconTint(startIconTint);
	  if (endIconMode != null) EndIconMode(endIconMode);
	  if (endIcon != null) EndIcon(endIcon);
	  if (endIconTint != Component.COLOR_DEFAULT) EndIconTint(endIconTint);
	  Multiline(multiline);
	  // After Multiline, whose single-line mode would replace a password's dots.
	  if (inputType != null) InputType(inputType);
	}
	public boolean Bordered() {
	  return this.bordered;
	}
	public void BoxBackgroundColor(int argb) {
		boxColor = argb;
		view.setBoxBackgroundColor(argb);
	}

	public int BoxColor() {
		return boxColor;
	}

	public void BoxCornerRadiusBottomLeft(float radius) {
		boxCornerRadiusBottomLeft = radius;
		// All four corner setters go through updateBoxCornerRadii, which resends every stored
		// radius.
		updateBoxCornerRadii();
	}
	public float BoxCornerRadiusBottomRight() {
		return boxCornerRadiusBottomRight;
	}

	public void BoxCornerRadiusBottomRight(float radius) {
		boxCornerRadiusBottomRight = radius;
		updateBoxCornerRadii();
	}
	public float BoxCornerRadiusTopLeft() {
		return boxCornerRadiusTopLeft;
	}

	public void BoxCornerRadiusTopLeft(float radius) {
		boxCornerRadiusTopLeft = radius;
		updateBoxCornerRadii();
	}
	public float BoxCornerRadiusTopRight() {
		return boxCornerRadiusTopRight;
	}

	public void BoxCornerRadiusTopRight(float radius) {
		boxCornerRadiusTopRight = radius;
		updateBoxCornerRadii();
	}
	public float BoxCornerRadiusBottomLeft() {
		return boxCornerRadiusBottomLeft;
	}
	public void ButtonClick()
	{
		// Clicks the whole layout view, not one of its icons.
		view.performClick();
	}

	public void ClearFocus() {
		view.getEditText().clearFocus();
	}


	public void CounterEnabled(boolean enabled) {
		counterEnabled = enabled;
		view.setCounterEnabled(enabled);
	}

	public boolean CounterEnabled() {
		return counterEnabled;
	}

	public void CounterMaxLength(int max_length)
	{
		counterMaxLength = max_length;
		view.setCounterMaxLength(max_length);
	}

	public int CounterMaxLength()
	{
		return counterMaxLength;
	}

	public void CursorVisible(boolean visible) {
		view.getEditText().setCursorVisible(visible);
	}

	public boolean CursorVisible() {
		// Read from the EditText on each call; no field backs it.
		return view.getEditText().isCursorVisible();
	}

	/**
	 *
	 * @param color
	 *            is value of argb color
	 */
	public void DefaultHintTextColor(int color) {
		view.setDefaultHintTextColor(ColorStateList.valueOf(color));
	}
	public void Enabled(boolean enabled) {
		this.enabled = enabled;
		// The layout's enabled state also chooses which of setColorList's two stroke colors is
		// shown.
		view.setEnabled(enabled);
	}
	public boolean Enabled() {
		return this.enabled;
	}

	public String EndIcon() {
		return endIcon;
	}
	public void EndIcon(String path) {
		endIcon = path;
		// Switches to the custom end-icon mode before setting the drawable, which overrides any
		// mode chosen by EndIconMode.
		view.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
		// "qrcode" uses a built-in drawable; any other path is loaded as media. The custom mode
		// drops the earlier click listener, so both attach this component's.
		if(path.equals("qrcode")) {
			view.setEndIconDrawable(XmlUtil.getDrawableResourceID("ic_action_qrcode", container.$form()));
			view.setEndIconOnClickListener(new TextboxEndIconClickListener(this));
		}else {
		try {
		 view.setEndIconDrawable(MediaUtil.getBitmapDrawable(container.$form(), path));
		 view.setEndIconOnClickListener(new TextboxEndIconClickListener(this));
		}catch(IOException e) {
			// A load failure is printed; by then the mode is already custom and the path stored,
			// so Bordered() tries the path again.
			e.printStackTrace();
		}
		}

	}
	public void EndIconClick() {
		EventDispatcher.dispatchEvent(this, "EndIconClick");
	}
	public String EndIconMode() {
		return this.endIconMode;
	}
	public void EndIconMode(String mode) {
		endIconMode = mode;
	  // Names must match exactly, including case; any other name leaves the code at 0, which is
	  // passed on unchanged.
	  int code = 0;
		if(mode.equals("Password Toggle")) {
			code = TextInputLayout.END_ICON_PASSWORD_TOGGLE;
		}else if(mode.equals("Clear Text")) {
			code = TextInputLayout.END_ICON_CLEAR_TEXT;
		}
		view.setEndIconMode(code);
	}
	public int EndIconTint() {
	 return this.endIconTint;
	}
	public void EndIconTint(int argb) {
		this.endIconTint = argb;
		view.setEndIconTintList(ColorStateList.valueOf(argb));
	}

	public void ErrorEnabled(boolean isEnabled) {
	 this.errorEnabled = isEnabled;
	 view.setErrorEnabled(isEnabled);
	}

	public boolean ErrorEnabled() {
	  return this.errorEnabled;
	}
	public String ErrorText() {
	  // A null error reads back as an empty string.
	  return view.getError() == null ? "" : view.getError().toString();
	}
	public void ErrorText(String text) {
	  view.setError(text);
	}
	public void FocusChanged(boolean hasFocus) {
		EventDispatcher.dispatchEvent(this, "FocusChanged", hasFocus);
	}
	public int FocusedOutStrokeColor() {
		return focusedOutStrokeColor;
	}
	public void FocusedOutStrokeColor(int argb) {
	this.focusedOutStrokeColor = argb;
	// The new color only reaches the box when the state list is rebuilt.
	setColorList();
	}
	public int FocusedStrokeColor() {
		return focusedStrokeColor;
	}
	public void FocusedStrokeColor(int argb) {
	this.focusedStrokeColor = argb;
	setColorList();
	}

	public void FontBold(boolean bold) {
	 this.fontBold = bold;
	  // Typeface, bold and italic are always applied together from the three stored fields, so
	  // each of the three setters keeps the other two.
	  TextViewUtil.setFontTypeface(view.getEditText(), fontTypeface, fontBold,
	          fontItalic);
	}
	public boolean FontBold()
	{
	  return this.fontBold;
	}

	public void FontItalic(boolean italic)
	{
		this.fontItalic = italic;
		TextViewUtil.setFontTypeface(view.getEditText(), fontTypeface, fontBold,fontItalic);
	}
	public boolean FontItalic()
	{
	  return this.fontItalic;
	}
	public void FontSize(float size) {
	 this.fontSize = size;
	 TextViewUtil.setFontSize(this.view.getEditText(), size);
	}
	public float FontSize() {
	  return this.fontSize;
	}

	public String FontTypeface() {
		return this.fontTypeface;
	}
	public void FontTypeface(final String typeface) {
		this.fontTypeface = typeface;
		TextViewUtil.setFontTypeface(view.getEditText(), this.fontTypeface, this.fontBold,this.fontItalic);
	}
	public String HelperText() {
	  // A null helper text reads back as an empty string.
	  return view.getHelperText() == null ? "" : view.getHelperText().toString();
	}

	public void HelperText(String text) {
	 view.setHelperText(text);
	}

	public void HelperTextEnabled(boolean isEnabled) {
	 this.helperTextEnabled = isEnabled;
	 view.setHelperTextEnabled(isEnabled);
	}
	public boolean HelperTextEnabled() {
	  return this.helperTextEnabled;
	}
  public void HidePassword() {
  	// Only how characters are drawn changes; the input type and the stored inputType stay as they
  	// were.
  	view.getEditText().setTransformationMethod(new PasswordTransformationMethod());
  }
	public String Hint() {
		return hint;
	}

	public void Hint(String text) {
		this.hint = text;
		view.setHint(text);

	}
	public int HintTextColor()
	{
		return this.hintTextColor;
	}
	/**
	 *
	 * @param color
	 *            is value of argb color
	 */
	public void HintTextColor(int color) {
		this.hintTextColor = color;
		view.setHintTextColor(ColorStateList.valueOf(color));
	}

	public String InputType() {
		return inputType;
	}
	public void InputType(String type)
	{
		// Stored before matching, so an unrecognised name is kept and replayed by Bordered() but
		// leaves the EditText's input type unchanged. Matching is exact: "Decimal Number" gives
		// TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL, while "decimal number" sets nothing.
		inputType = type;

		if(type.equals("Normal")) {
			view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
		}else
		if(type.equals("Password")) {
			view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

		}else
		if(type.equals("Number Password")) {
			view.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		}else
		if(type.equals("Number")) {
			view.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
		}else
			if(type.equals("Email")) {
				view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			}else
				if(type.equals("Time")) {
					view.getEditText().setInputType(InputType.TYPE_CLASS_DATETIME|InputType.TYPE_DATETIME_VARIATION_TIME);
				}else
					if(type.equals("Date")) {
						view.getEditText().setInputType(InputType.TYPE_CLASS_DATETIME|InputType.TYPE_DATETIME_VARIATION_DATE);
					}else
						if(type.equals("Decimal Number")) {
							view.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
						}else
							if(type.equals("Name")) {
								view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
							}else
								if(type.equals("Postal Address")) {
									view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
								}else
									if(type.equals("URL")) {
										view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_URI);
									}
	}
	public void Margin(final String margin) {
	    // Parsing and applying the margin string is left to DecorationUtils with this component
	    // and its container.
	    DecorationUtils.Margin(margin, container, this);
	}
	public void Multiline(boolean multiline)
	{
		this.multiline = multiline;
		view.getEditText().setSingleLine(!multiline);
	}
	public boolean Multiline()
	{
		return multiline;
	}
	public void RequestFocus() {
		view.getEditText().requestFocus();
	}
	public void SelectAll()
	{
		view.getEditText().selectAll();
	}
	public void SelectAllOnFocus(boolean select) {
		view.getEditText().setSelectAllOnFocus(select);
	}

	/**
	 *
	 * @param start
	 *            index of start
	 * @param stop
	 *            index of stop
	 */
	public void SelectText(int start, int stop) {
		// Both values are character offsets in the EditText and are passed straight to
		// setSelection.
		view.getEditText().setSelection(start, stop);
	}

	public void SetCursorPosition(int position) {
		// The position is one-based: position 3 puts the cursor at offset 2, after the second
		// character.
		view.getEditText().setSelection(position-1);
	}

	public void ShowPassword() {
		// A null transformation draws the characters as typed.
		view.getEditText().setTransformationMethod(null);
	}
	public String StartIcon() {
		return this.startIcon;
	}
	public void StartIcon(String path) {
		startIcon = path;
		try {
		 // Unlike EndIcon there is no built-in "qrcode" case; the path is stored first, so a load
		 // failure is printed and Bordered() tries it again.
		 view.setStartIconDrawable(MediaUtil.getBitmapDrawable(container.$form(), path));
	 	}catch(IOException e) {
	 		e.printStackTrace();
	 	}
	}
	public int StartIconTint() {
	 return this.startIconTint;
	}
	public void StartIconTint(int argb) {
		this.startIconTint = argb;
		view.setStartIconTintList(ColorStateList.valueOf(argb));
	}
	public String Text() {
		// Text is read from and written to the EditText only; no field holds it.
		return  view.getEditText().getText().toString();
	}
	public void Text(String text) {
		view.getEditText().setText(text);
	}
    public int TextAlignment() {
    	return textAlignment;
    }
    public void TextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
        TextViewUtil.setAlignment(view.getEditText(), textAlignment, false /* do not arrangeHoriz */);
    }
	public void TextChanged(String text)
	{
		EventDispatcher.dispatchEvent(this, "TextChanged", text);
	}

	public int TextColor() {
		// Reads the EditText's current color rather than the textColor field that Bordered()
		// replays.
		return view.getEditText().getCurrentTextColor();
	}
	public void TextColor(int argb) {
		textColor = argb;
		view.getEditText().setTextColor(argb);
	}
	public final void updateBoxCornerRadii() {
		// Arguments go in top-left, top-right, bottom-left, bottom-right order; changing one
		// corner resends the other three unchanged.
		view.setBoxCornerRadii(boxCornerRadiusTopLeft,boxCornerRadiusTopRight,
	   boxCornerRadiusBottomLeft,boxCornerRadiusBottomRight);
	}
	public void setColorList() {
		// ColorStateList uses the first spec that matches; the disabled spec comes first, so a
		// disabled layout shows focusedOutStrokeColor and an enabled one shows focusedStrokeColor.
		int[][] states = new int[][] {
	    new int[] { -android.R.attr.state_enabled }, // disabled
	    new int[] {android.R.attr.state_enabled } // enabled
		};
		int[] colors = new int[] {
	    focusedOutStrokeColor,
	    focusedStrokeColor
		};
		view.setBoxStrokeColorStateList(new ColorStateList(states, colors));
		// The hint tint is reapplied after the new stroke list, then invalidate redraws the box.
		HintTextColor(hintTextColor);
		view.invalidate();
	}
}
