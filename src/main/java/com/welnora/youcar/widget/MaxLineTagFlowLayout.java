/*
 * Replaces TagFlowLayout's measuring and layout with a left-to-right wrapping of the visible
 * children that stops after maxLine lines. onMeasure sizes the view to the lines that fit.
 * onLayout repeats the same wrapping rule and gives every child after the last line zero-size
 * bounds at (0,0). The two passes must agree, so a change to the wrapping in one must also be made
 * in the other.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 最多显示 maxLine 行的标签布局：超出的标签不占位置也不显示。
 */
public class MaxLineTagFlowLayout extends TagFlowLayout {

    /**
     * Defaults to no limit. Values below 1 behave like 1, because the first line is filled before
     * the limit is ever checked.
     */
    private int maxLine = Integer.MAX_VALUE;

    public MaxLineTagFlowLayout(Context context) {
        super(context);
    }

    public MaxLineTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxLineTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public int getMaxLine() {
        return maxLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so all tags go on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int line = 1;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + w > available) {
                // At the limit the loop stops, so the remaining tags add neither width nor height.
                if (line >= maxLine) break;
                line++;
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Folds in the last line, which the loop itself never closes.
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;
        // EXACTLY keeps the given width. Otherwise the width is the widest line plus padding,
        // capped at the spec size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the final laid-out width, which matches onMeasure's available width when
        // the measured width was kept.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int line = 1;
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Once full is set it stays set, so every later visible child is hidden, even a narrow
            // one that would still fit on the last line.
            if (!full && x > 0 && x + w > available) {
                if (line >= maxLine) {
                    full = true;
                } else {
                    line++;
                    x = 0;
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (full) {
                // Tags past the last line take no room.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins are added here, while x and y carry the margin-inclusive widths of earlier
            // tags and heights of earlier lines.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
