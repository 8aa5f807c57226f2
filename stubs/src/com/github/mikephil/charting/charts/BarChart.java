// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar chart view. It draws each set's bars in its colour from the
// value axis' minimum up, the x labels under them through the x axis' formatter, and the left axis' values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private Description description = new Description();
    private BarData data;
    /**
     * drawGridBackground, drawBarShadow, highlightFullBar, scaleEnabled, pinchZoom and
     * maxVisibleValueCount are only stored, since onDraw never reads them. So this stub has no
     * grid background, bar shadows, highlight, zoom or value limit, unlike MPAndroidChart, which
     * applies each of these settings.
     */
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean highlightFullBar;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private int maxVisibleValueCount = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setDescription(Description description) { this.description = description; invalidate(); }
    public Description getDescription() { return description; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    /** The bars are drawn at once; the animation's durations are kept for nothing else. */
    public void animateXY(int durationX, int durationY) { invalidate(); }
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public void setData(BarData data) { this.data = data; invalidate(); }
    public BarData getData() { return data; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        // Only the left axis, the bars and the x labels are drawn. The right axis, legend,
        // description and the values above the bars never appear, while MPAndroidChart draws them
        // when enabled. The x labels always sit at the bottom whatever XAxis position is set,
        // whereas MPAndroidChart places them by it.
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? 32 * density : 8 * density);
        float right = getWidth() - getPaddingRight() - 8 * density;
        float top = getPaddingTop() + 8 * density;
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? 20 * density : 4 * density);
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        float xMin = xAxis.getAxisMinimumSet() != null ? xAxis.getAxisMinimumSet() : (data != null ? data.getXMin() - 0.5f : 0f);
        float xMax = xAxis.getAxisMaximumSet() != null ? xAxis.getAxisMaximumSet() : (data != null ? data.getXMax() + 0.5f : 1f);
        if (xMax <= xMin) xMax = xMin + 1f;
        // Unless a minimum or maximum is set, the value range runs from 0 up to the tallest bar
        // with no added space. MPAndroidChart instead derives both ends from the data and adds
        // some space.
        float yMin = axisLeft.getAxisMinimumSet() != null ? axisLeft.getAxisMinimumSet() : 0f;
        float yMax = axisLeft.getAxisMaximumSet() != null ? axisLeft.getAxisMaximumSet() : (data != null ? data.getYMax() : 1f);
        if (yMax <= yMin) yMax = yMin + 1f;
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(axisLeft.getTextSize() * density);
        if (axisLeft.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            int steps = Math.max(1, axisLeft.getLabelCount() - 1);
            for (int i = 0; i <= steps; i++) {
                float v = yMin + (yMax - yMin) * i / steps;
                canvas.drawText(axisLeft.getFormattedLabel(Math.round(v * 10f) / 10f), getPaddingLeft(), bottom - (v - yMin) * yScale, paint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, top, left, bottom, paint);
            }
        }
        if (data != null) {
            float half = data.getBarWidth() / 2f;
            for (IBarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                for (BarEntry e : set.getEntries()) {
                    float l = left + (e.getX() - half - xMin) * xScale;
                    float r = left + (e.getX() + half - xMin) * xScale;
                    float t = bottom - (Math.max(yMin, e.getY()) - yMin) * yScale;
                    canvas.drawRect(l, t, r, bottom, paint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : (xMax - xMin) / Math.max(1, xAxis.getLabelCount() - 1);
            for (float v = xMin; v <= xMax + 1e-3f; v += step) {
                canvas.drawText(xAxis.getFormattedLabel(v), left + (v - xMin) * xScale, getHeight() - getPaddingBottom() - 4 * density, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
            if (xAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }
    }
}
