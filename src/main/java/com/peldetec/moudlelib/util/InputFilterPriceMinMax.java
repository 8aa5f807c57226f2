/*
 * Input filter that rebuilds the text as it would read after the edit and accepts the edit only if
 * the result is a number with at most two decimals, inside [min, max].
 */
package com.peldetec.moudlelib.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 价格输入限制:最多两位小数,且在[min, max]之间
 */
public class InputFilterPriceMinMax implements InputFilter {

    private final float min;
    private final float max;

    public InputFilterPriceMinMax(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the edit; returning an empty string discards the inserted text.
        // Example: dest "12.3" with "4" typed at the end gives "12.34", which is kept; another "5"
        // would give "12.345", three decimals, which is rejected.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // 删空或只输入了小数点前的部分时允许
        if (result.isEmpty()) {
            return null;
        }
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        // This check also rejects a second dot, as in "1.2.3".
        if (dot >= 0 && (result.length() - dot - 1 > 2 || result.indexOf('.', dot + 1) >= 0)) {
            return "";
        }
        try {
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
