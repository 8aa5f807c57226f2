// Stand-in for MPAndroidChart (com.github.mikephil.charting): a line drawn across an axis at a value.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    private final float limit;

    public LimitLine(float limit) { this.limit = limit; }
    public float getLimit() { return limit; }
}
