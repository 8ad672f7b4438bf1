/*
 * Maps four label visibility modes to the integer codes -1 to 2 and back, through a table that is
 * filled once when the class loads.
 */
package com.google.appinventor.components.common;

import java.util.HashMap;
import java.util.Map;

public enum LabelVisibility implements OptionList {
    Auto(-1),
    Selected(0),
    Labeled(1),
    UnLabeled(2);

    public final int val;

    @Override
    public Integer toUnderlyingValue() {
        return val;
    }

    LabelVisibility(int val) {
        this.val = val;
    }

    public static final Map<Integer, LabelVisibility> valueMap = new HashMap<>();

    static {
        for (LabelVisibility result : LabelVisibility.values()) {
            valueMap.put(result.toUnderlyingValue(), result);
        }
    }

    /**
     * Returns null for an unknown code; for example, -1 gives Auto and 2 gives UnLabeled.
     */
    public static LabelVisibility fromUnderlyingValue(Integer val) {
        return valueMap.get(val);
    }
}
