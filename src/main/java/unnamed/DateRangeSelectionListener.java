package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Watches one date field of a range and stores the parsed value in selector.d before refreshing
 * both layouts.
 */
public class DateRangeSelectionListener extends DateTextWatcher {
    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final ValidationHelper helper;

    public DateRangeSelectionListener(RangeDateSelector selector, String pattern, DateFormat format, TextInputLayout layout, CalendarConstraints constraints, TextInputLayout startLayout, TextInputLayout endLayout, ValidationHelper helper) {
        super(pattern, format, layout, constraints);
        this.selector = selector;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.helper = helper;
    }

    @Override
    public void onClear() {
        // Clearing stores null and then runs the same refresh as a change, so the start layout,
        // end layout and helper update in both cases.
        this.selector.d = null;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.helper);
    }

    @Override
    public void onDateChanged(Long selection) {
        this.selector.d = selection;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.helper);
    }
}
