/*
 * Maps four font choices to upper-case string names and back, through a table that is filled once
 * when the class loads.
 */
package com.google.appinventor.components.common;

import java.util.HashMap;
import java.util.Map;

public enum WatermarkFont implements OptionList {
    Default("DEFAULT"),
    SansSerif("SANS SERIF"),
    Monospace("MONOSPACE"),
    Serif("SERIF");

    public String val;

    @Override
    public String toUnderlyingValue() {
        return val;
    }

    WatermarkFont(String val) {
        this.val = val;
    }

    public static final Map<String, WatermarkFont> valueMap = new HashMap<>();

    static {
        for (WatermarkFont result : WatermarkFont.values()) {
            valueMap.put(result.toUnderlyingValue(), result);
        }
    }

    /**
     * Matching is exact and case-sensitive: "SANS SERIF", with its space, gives SansSerif, while
     * "SansSerif" or "sans serif" gives null.
     */
    public static WatermarkFont fromUnderlyingValue(String val) {
        return valueMap.get(val);
    }
}
