/*
 * Checks each up-touch against the left and right compound drawables. A touch inside the left
 * drawable's horizontal span goes to the left listener; otherwise a touch inside the right one's
 * span goes to the right listener, and either case consumes the event. Other touches, and touches
 * on a side with no listener or no drawable, get normal editing.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An EditText whose left and right compound drawables act as buttons: a tap on either reports to
 * its listener instead of moving the cursor.
 */
public class DrawableEditText extends AppCompatEditText {

    private OnDrawableLeftListener mLeftListener;
    private OnDrawableRightListener mRightListener;

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableLeftListener(OnDrawableLeftListener listener) {
        mLeftListener = listener;
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        mRightListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is tested, so down and move events still reach the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            // The left area runs from the view's left edge through the left padding plus the
            // drawable's width.
            if (mLeftListener != null && left != null
                    && event.getX() <= getPaddingLeft() + left.getBounds().width()) {
                mLeftListener.onDrawableLeftClick();
                // Returning true means the superclass never sees this release.
                return true;
            }
            // For example, with width 600, right padding 20 and a drawable 40 wide, any x of 540
            // or more counts as a tap on it.
            if (mRightListener != null && right != null
                    && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                mRightListener.onDrawableRightClick();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public interface OnDrawableLeftListener {
        void onDrawableLeftClick();
    }

    public interface OnDrawableRightListener {
        void onDrawableRightClick();
    }
}
