/*
 * Maps eight gradient directions to the integer codes 1 to 8 and back, through a lookup table that
 * is filled once when the class loads.
 */
package com.google.appinventor.components.common;

import java.util.HashMap;
import java.util.Map;

public enum Gradient implements OptionList {
    /**
     * This is declared first but carries code 7, so the codes do not follow declaration order.
     */
    TopBottom(7),
    BottomLeftTopRight(1),
    BottomTop(2),
    BottomRightTopLeft(3),
    LeftRight(4),
    RightLeft(5),
    TopLeftBottomRight(6),
    TopRightBottomLeft(8);

    public final int val;

    @Override
    public Integer toUnderlyingValue() {
        return val;
    }

    Gradient(int val) {
        this.val = val;
    }

    public static final Map<Integer, Gradient> valueMap = new HashMap<>();

    static {
        for (Gradient result : Gradient.values()) {
            valueMap.put(result.toUnderlyingValue(), result);
        }
    }

    /**
     * Returns null for null or for any code outside 1 to 8; for example, 7 gives TopBottom.
     */
    public static Gradient fromUnderlyingValue(Integer val) {
        return valueMap.get(val);
    }
}
