/*
 * Reads, compares and writes a View's state description for ViewPropertyAccessor.
 * getStateDescription and setStateDescription are View methods added in API 30.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class StateDescriptionAccessor extends ViewPropertyAccessor {
    public StateDescriptionAccessor(int tagKey, Class type, int frameworkMinimumSdk, int contentChangeType) {
        super(tagKey, type, frameworkMinimumSdk, contentChangeType);
    }

    @Override
    public Object readValue(View view) {
        return view.getStateDescription();
    }

    @Override
    public boolean valuesDiffer(Object oldValue, Object newValue) {
        // TextUtils.equals compares contents and treats two nulls as equal, so values differ only
        // when their text differs or exactly one is null.
        return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
    }

    @Override
    public void writeValue(View view, Object value) {
        view.setStateDescription((CharSequence) value);
    }
}
