package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.slider.Slider;

import unnamed.SliderTouchListener;
import unnamed.SliderLabelFormatter;

/**
 * Wraps a Material Slider and reports touches and value changes as component events.
 */
public class MaterialSlider extends AndroidViewComponent implements Slider.OnSliderTouchListener,
		Slider.OnChangeListener
{
	public final Slider slider;
	public float min_value, max_value;
	public float thumb_position;
	public int color_left, color_right;
	public int thumb_color;
	public boolean thumb_enabled;

	public MaterialSlider(ComponentContainer container)
	{
		super(container);
		this.slider = new Slider(container.$context());

		this.color_left = 0xFFFFC800;
		this.color_right = Component.COLOR_GRAY;

		container.$add(this);
		this.min_value = 10;
		this.max_value = 50;
		this.thumb_position = 30;
		this.thumb_enabled = true;
		this.slider.setOnTouchListener(new SliderTouchListener(this));
		this.slider.addOnChangeListener(this);
		this.slider.addOnSliderTouchListener(this);
		// Sets the upper bound to 100 before MinValue(10), because the slider rejects a lower
		// bound that is not below its upper bound.
		this.slider.setValueTo(100);

		ThumbEnabled(true);
		ColorLeft(color_left);
		ColorRight(color_right);
		// MaxValue runs before MinValue so that, with the earlier setValueTo(100), the range is
		// never inverted while it is set up.
		MaxValue(100);
		MinValue(10);
		ThumbPosition(30);
	}

	public int ColorLeft() {
		return color_left;
	}

	/**
	 *
	 * @param color
	 *            is value of argb color
	 */
	public void ColorLeft(int color) {
		this.color_left = color;
		slider.setTrackActiveTintList(ColorStateList.valueOf(color));
	}

	public int ColorRight() {
		return color_right;
	}

	public void ColorRight(int color) {
		this.color_right = color;
		slider.setTrackInactiveTintList(ColorStateList.valueOf(color));
	}

	@Override
	public void Height(int height)
	{
		this.container.setChildHeight(this, height);
	}
	@Override
	public int Height()
	{
		return getView().getHeight();
	}
	public void HoloColor(int color)
	{
		this.slider.setHaloTintList(ColorStateList.valueOf(color));
	}

	public float MaxValue() {
		return max_value;
	}

	public void MaxValue(float max) {
		this.max_value = max;
		// Pulls the minimum down if it is above the new maximum, and the thumb into the range: the
		// slider refuses to draw a value outside it, or a lower bound that is not below the upper
		// one, so when the two meet its lower bound is kept just below.
		min_value = Math.min(max_value, min_value);
		slider.setValueFrom(Math.min(min_value, Math.nextDown(max)));
		slider.setValueTo(max);
		ThumbPosition(thumb_position);
	}

	public float MinValue() {
		return min_value;
	}

	public void MinValue(float min) {
		this.min_value = min;
		// Pushes the maximum up if it is below the new minimum, and the thumb into the range; when
		// the two meet, the slider's upper bound is kept just above.
		max_value = Math.max(min_value, max_value);
		slider.setValueTo(Math.max(max_value, Math.nextUp(min)));
		slider.setValueFrom(min);
		ThumbPosition(thumb_position);
	}

	public void PositionChanged(float position, boolean fromUser)
	{
		EventDispatcher.dispatchEvent(this, "PositionChanged", position, fromUser);
	}

	public void SetLabel(final String labelFormat)
	{
		slider.setLabelFormatter(new SliderLabelFormatter(this, labelFormat));
	}

	public void StartTrackingTouch()
	{
		EventDispatcher.dispatchEvent(this, "StartTrackingTouch");
	}

	public float StepSize() {
		return slider.getStepSize();
	}

	public void StepSize(float stepSize) {
		slider.setStepSize(stepSize);

	}

	public void StopTrackingTouch()
	{
		EventDispatcher.dispatchEvent(this, "StopTrackingTouch");
	}

	// THUMB
	public int ThumbColor() {
		return this.thumb_color;
	}

	/**
	 *
	 * @param color
	 *            is value of argb color
	 */
	public void ThumbColor(int color) {
		this.thumb_color = color;
		slider.setThumbTintList(ColorStateList.valueOf(color));
	}

	public void ThumbEnabled(boolean enabled) {
		thumb_enabled = enabled;
		slider.setEnabled(enabled);
		;
	}

	public boolean ThumbEnabled() {
		return thumb_enabled;
	}

	public float ThumbPosition() {
		return thumb_position;
	}
	public void ThumbPosition(float position) {

		// position is clamped between the Min and Max value.
		thumb_position = Math.max( Math.min(position,max_value) ,min_value);

		slider.setValue(thumb_position);

	}

	public void TouchDown()
	{
		EventDispatcher.dispatchEvent(this, "TouchDown");
	}

	public void TouchUp()
	{
		EventDispatcher.dispatchEvent(this, "TouchUp");
	}

	public void TrackHeight(float heightInDp) {
		slider.setTrackHeight((int) convertDpToPixel(heightInDp));
	}

	public float convertDpToPixel(float dp) {
		DisplayMetrics metrics = container.$context().getResources().getDisplayMetrics();
		// 160 dpi is one pixel per dp; for example 4 dp at 480 dpi gives 12 pixels.
		return dp * (metrics.densityDpi / 160f);
	}
	@Override
	public View getView() {
		return this.slider;
	}

	@Override
	public void onStartTrackingTouch(Slider slider)
	{
		StartTrackingTouch();
	}

	@Override
	public void onStopTrackingTouch(Slider slider)
	{
		StopTrackingTouch();
	}

	@Override
	public void onValueChange(Slider slider, float value, boolean fromUser)
	{
		// The slider's own range is MinValue to MaxValue, so its value is the position.
		this.thumb_position = value;
		PositionChanged(thumb_position, fromUser);
	}
}
