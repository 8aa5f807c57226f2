// Stand-in for RangeSeekBar (com.jaygoo.widget.RangeSeekBar): a bar with two thumbs picking a range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * The range comes from the layout (app:rsb_min, app:rsb_max; 0 to 100 when absent). setValue moves
 * both thumbs (clamped to the range) and reports isFromUser=false; dragging a thumb reports
 * isFromUser=true, between onStartTrackingTouch and onStopTrackingTouch. The values above the
 * thumbs are drawn with the indicator format.
 */
public class RangeSeekBar extends View {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private float minValue;
    private float maxValue;
    private float leftValue;
    private float rightValue;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.0");
    private OnRangeChangedListener listener;
    private Boolean draggingLeft;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only rsb_min and rsb_max are read from the layout in this stub; the library's other rsb_
        // attributes, such as its mode and colours, are ignored, and the paints below always use
        // fixed colours.
        minValue = attrs == null ? 0 : attrs.getAttributeFloatValue(APP_NS, "rsb_min", 0);
        maxValue = attrs == null ? 100 : attrs.getAttributeFloatValue(APP_NS, "rsb_max", 100);
        if (maxValue <= minValue) {
            maxValue = minValue + 1;
        }
        leftValue = minValue;
        rightValue = maxValue;
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(3 * density);
        rangePaint.setColor(0xFF1E90FF);
        rangePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRange(float min, float max) {
        minValue = min;
        maxValue = max > min ? max : min + 1;
        setValue(leftValue, rightValue);
    }

    public float getMinProgress() {
        return minValue;
    }

    public float getMaxProgress() {
        return maxValue;
    }

    public void setValue(float value) {
        setValue(value, maxValue);
    }

    public void setValue(float left, float right) {
        float l = clamp(Math.min(left, right));
        float r = clamp(Math.max(left, right));
        leftValue = l;
        rightValue = r;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public float getLeftValue() {
        return leftValue;
    }

    public float getRightValue() {
        return rightValue;
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private float radius() {
        return Math.min(getHeight() / 4f, 12 * getResources().getDisplayMetrics().density);
    }

    private float xOf(float value) {
        float r = radius();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        return getPaddingLeft() + r + width * (value - minValue) / (maxValue - minValue);
    }

    private float valueOf(float x) {
        float r = radius();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        if (width <= 0) {
            return minValue;
        }
        return clamp(minValue + (x - getPaddingLeft() - r) / width * (maxValue - minValue));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() * 2 / 3f;
        float r = radius();
        canvas.drawLine(xOf(minValue), cy, xOf(maxValue), cy, linePaint);
        canvas.drawLine(xOf(leftValue), cy, xOf(rightValue), cy, rangePaint);
        for (float value : new float[]{leftValue, rightValue}) {
            float x = xOf(value);
            canvas.drawCircle(x, cy, r, rangePaint);
            canvas.drawCircle(x, cy, r * 0.7f, thumbPaint);
            canvas.drawText(indicatorFormat.format(value), x, cy - r - 4, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(x - xOf(leftValue)) <= Math.abs(x - xOf(rightValue));
                if (leftValue == rightValue) {
                    draggingLeft = x < xOf(leftValue);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, draggingLeft);
                }
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft != null) {
                    moveThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggingLeft != null) {
                    moveThumb(x);
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, draggingLeft);
                    }
                    draggingLeft = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        float value = valueOf(x);
        if (draggingLeft) {
            leftValue = Math.min(value, rightValue);
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
