/*
 * Drives a horizontal Android ProgressBar as a visible component, keeping its own copy of each
 * setting and pushing it to the bar. Callers read and write progress in the range
 * minValue..maxValue. From API 26 that range goes to the bar as is; on earlier releases MaxValue,
 * MinValue, Progress and setProgressAnimated convert it. Setting Progress raises ProgressChanged
 * with the value read back from the bar.
 */
package com.google.appinventor.components.runtime;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Before Android O, whose bar has no minimum, values written to the bar are offset by minValue.
 */
public class LinearProgressBar extends AndroidViewComponent {
    public final ProgressBar progressBar;
    public boolean indeterminate = false;
    public int progressBarColor = 0xFF03A9F4;
    public int maxValue = 100;
    public int minValue = 1;
    public boolean animateProgress = false;

    public LinearProgressBar(ComponentContainer container) {
        super(container.$form());
        progressBar = new ProgressBar(container.$context(), null, android.R.attr.progressBarStyleHorizontal);

        container.$add(this);

        // Order matters. Indeterminate runs before the color so the right drawable gets tinted.
        // Before API 26, MaxValue uses the default minValue of 1, giving a bar max of 99, which
        // MinValue then sets again.
        Indeterminate(indeterminate);
        MaxValue(maxValue);
        MinValue(minValue);
        // Sets the starting value and raises ProgressChanged during construction.
        Progress(30);
        ProgressBarColor(0xFF03A9F4);
    }

    public void AnimateProgressChange(boolean isAnimated) {
        animateProgress = isAnimated;
    }

    public boolean AnimateProgressChange() {
        return animateProgress;
    }

    public void IncrementProgressBy(int amount) {
        // Reads the current value and adds to it; at 30 with an amount of 5 the target is 35.
        // Unlike Progress(int), this raises no ProgressChanged event.
        setProgressAnimated(Progress() + amount, animateProgress);
    }

    public void Indeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        progressBar.setIndeterminate(indeterminate);
    }

    public boolean Indeterminate() {
        return indeterminate;
    }

    public int MaxValue() {
        return maxValue;
    }

    public void MaxValue(int maxVal) {
        this.maxValue = maxVal;
        progressBar.setMax(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? maxVal : maxVal - minValue);
    }

    public int MinValue() {
        return minValue;
    }

    public void MinValue(int minVal) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.minValue = minVal;
            progressBar.setMin(minVal);
        } else {
            // The bar has no minimum here: it runs from 0 to maxValue - minValue.
            this.minValue = minVal;
            progressBar.setMax(maxValue - minVal);
        }
    }

    public int Progress() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Before API 26 with minValue 1, a bar value of 29 reads back as 30.
            return progressBar.getProgress() + minValue;
        } else return progressBar.getProgress();
    }

    public void Progress(int progressValue) {
        setProgressAnimated(progressValue, animateProgress);
        // The event carries the value read back from the bar, which can differ from the argument
        // if the bar clamped it.
        ProgressChanged(Progress());
    }

    public int ProgressBarColor() {
        return progressBarColor;
    }

    public void ProgressBarColor(int colorVal) {
        this.progressBarColor = colorVal;
        Drawable drawable;
        // Only the drawable for the current mode is tinted; changing Indeterminate later does not
        // reapply the color.
        if (indeterminate) drawable = progressBar.getIndeterminateDrawable();
        else drawable = progressBar.getProgressDrawable();

        drawable.setColorFilter(this.progressBarColor, PorterDuff.Mode.SRC_IN);
    }

    public void ProgressChanged(int progressVal) {
        EventDispatcher.dispatchEvent(this, "ProgressChanged", progressVal);
    }

    public final void setProgressAnimated(int progressVal, boolean animated) {
        // From API 26 the bar's own minimum is minValue; Progress() adds it back before that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) progressVal -= minValue;
        // Animated setProgress exists only from API 24; on older releases the bar jumps straight
        // to the value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && animated) {
            progressBar.setProgress(progressVal, true);
        } else progressBar.setProgress(progressVal);
    }


    @Override
    public View getView() {
        return progressBar;
    }
}
