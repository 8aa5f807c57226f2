// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis, its range, its label count and how its labels are written.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected Float axisMinimum;
    protected Float axisMaximum;
    protected float granularity = 0f;
    protected int labelCount = 6;
    protected boolean drawAxisLine = true;
    protected IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) { axisMinimum = min; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public Float getAxisMinimumSet() { return axisMinimum; }
    public Float getAxisMaximumSet() { return axisMaximum; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    public void setLabelCount(int count) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setDrawAxisLine(boolean draw) { drawAxisLine = draw; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }

    /** The label of a value: the formatter's text, else the value itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        // With no formatter, 2.0 gives "2" and 2.5 gives "2.5". MPAndroidChart falls back to a
        // default formatter whose number of decimals follows the axis range.
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
