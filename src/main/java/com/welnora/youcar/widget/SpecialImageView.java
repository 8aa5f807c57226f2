/*
 * Measures the image as usual, then replaces the height with one derived from the measured width
 * by the mode in model, and crops the picture to fill that box. setModel re-measures only when the
 * mode actually changes.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 按模式决定高宽比的图片:0 正方形,1 横图(3:2),3 竖图(3:4),其它按正方形
 */
public class SpecialImageView extends AppCompatImageView {

    private int model;

    public SpecialImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public SpecialImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setModel(int model) {
        if (this.model != model) {
            this.model = model;
            requestLayout();
        }
    }

    public int getModel() {
        return model;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height;
        // Integer math rounds down: a width of 301 gives 200 in mode 1 and 401 in mode 3. Mode 2
        // and every other value fall to the square default.
        switch (model) {
            case 1:
                height = width * 2 / 3;
                break;
            case 3:
                height = width * 4 / 3;
                break;
            default:
                height = width;
                break;
        }
        setMeasuredDimension(width, height);
    }
}
