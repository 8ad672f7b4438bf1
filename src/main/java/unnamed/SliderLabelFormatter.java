package unnamed;

import com.google.android.material.slider.LabelFormatter;
import com.google.appinventor.components.runtime.MaterialSlider;

import java.util.IllegalFormatException;

public class SliderLabelFormatter implements LabelFormatter {
    public final MaterialSlider slider;
    public final String labelFormat;

    public SliderLabelFormatter(MaterialSlider slider, String labelFormat) {
        this.slider = slider;
        this.labelFormat = labelFormat;
    }

    @Override
    public String getFormattedValue(float value) {
        // The format takes the value as a float, such as "%.0f km"; a format that doesn't fit
        // shows the plain value.
        try {
            // String.format uses the default locale, so the decimal separator follows the device,
            // e.g. "3,0" or "3.0".
            return String.format(labelFormat, value);
        } catch (IllegalFormatException e) {
            return String.valueOf(value);
        }
    }
}
