/*
 * Rebuilds the text an edit would produce and accepts the edit only if the result is empty, or is
 * all digits with a value inside [min, max]. Otherwise the inserted characters are dropped.
 */
package com.welnora.youcar.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 整数输入限制:只能输入数字,且在[min, max]之间
 */
public class InputFilterMinMax implements InputFilter {

    private final float min;
    private final float max;

    public InputFilterMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        // Signs and dots are refused here, so only non-negative whole numbers reach parsing. With
        // [1, 99], "0" and "100" are both rejected.
        if (!result.matches("\\d+")) {
            return "";
        }
        try {
            // Parsing as a float means a long run of digits still parses instead of overflowing.
            float value = Float.parseFloat(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // 不是数字
        }
        return "";
    }
}
