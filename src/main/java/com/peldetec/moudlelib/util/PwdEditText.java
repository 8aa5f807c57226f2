/*
 * Password field that hides the real digits and draws its own boxes and dots. init, which every
 * constructor runs, makes the text and background transparent, limits input to textLength digits
 * and prepares the paints. onDraw then draws one box or underline per position and a dot for each
 * entered character. onTextChanged redraws and notifies the listener, and onSelectionChanged pins
 * the cursor to the end, so digits are only ever added or removed at the end.
 */
package com.peldetec.moudlelib.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * 支付密码输入框:固定位数的格子,每输入一位显示一个圆点
 */
public class PwdEditText extends AppCompatEditText {

    private static final int TEXT_LENGTH = 6;

    private int textLength = TEXT_LENGTH;
    private int strokeWidth;
    private Paint strokePaint;
    private Paint dotPaint;
    private OnTextChangeListener onTextChangeListener;

    public PwdEditText(Context context) {
        super(context);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // The default border is one dp in pixels, for example 3px at density 3.0.
        strokeWidth = Math.round(density);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));

        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setLongClickable(false);
        // The digits are still in the text but drawn in a transparent colour; only the dots from
        // onDraw are visible.
        setTextColor(Color.TRANSPARENT);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // This replaces any filters set from XML, including a maxLength, so the length limit is
        // always textLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(textLength)});
    }

    /**
     * 格子边框宽度(像素),0时每格只画一条底线
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * 密码位数
     */
    public int getTextLength() {
        return textLength;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float boxWidth = (float) width / textLength;
        // At least 1px, so the underline mode with strokeWidth 0 still shows a line.
        float line = Math.max(strokeWidth, 1);
        strokePaint.setStrokeWidth(line);
        for (int i = 0; i < textLength; i++) {
            float left = i * boxWidth;
            if (strokeWidth > 0) {
                // The rectangle is inset by half the stroke so the border stays inside each box;
                // with a width of 600 and 6 boxes, each box is 100px wide.
                canvas.drawRect(left + line / 2, line / 2, left + boxWidth - line / 2, height - line / 2, strokePaint);
            } else {
                // In underline mode, each line leaves an eighth of the box free at both ends, so
                // neighbouring lines don't touch.
                float gap = boxWidth / 8;
                canvas.drawLine(left + gap, height - line, left + boxWidth - gap, height - line, strokePaint);
            }
        }
        int length = getText() == null ? 0 : getText().length();
        // With 100px boxes and a height of 90, the radius is 90 / 6 = 15, and the third dot is
        // centered at (250, 45).
        float radius = Math.min(boxWidth, height) / 6;
        for (int i = 0; i < length && i < textLength; i++) {
            canvas.drawCircle(i * boxWidth + boxWidth / 2, height / 2f, radius, dotPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redrawing on every change keeps the number of dots in step with the text length.
        invalidate();
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标始终在末尾
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            // setSelection calls back into this method with the end position, and that call then
            // reaches super.
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
