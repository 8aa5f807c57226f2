/*
 * Shifts the whole TextView drawing right so that the left compound drawable, the drawable padding
 * and the measured text sit centred together in the space between the left and right paddings.
 * With no left drawable, or a body at least as wide as that space, it draws as a plain TextView.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 左侧图标和文字一起居中显示的TextView
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null && getText() != null) {
            // Measures the whole text as a single run; text that does not fit leaves the drawing
            // unshifted.
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            if (bodyWidth < available) {
                canvas.save();
                // The shift is added to wherever TextView itself puts the content, so it centres
                // only when that content starts at the left padding. Example: 300 px of space and
                // a 200 px body give a 50 px shift.
                canvas.translate((available - bodyWidth) / 2, 0);
                super.onDraw(canvas);
                // Restore undoes the translate so later drawing on the canvas is not shifted; the
                // return keeps the text from being drawn twice.
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
