/*
 * Forwards each scroll-position change of the nested scroll view to one optional listener, which
 * can recolour a title bar from the offsets.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 滚动时把滚动位置交给监听者,用来让标题栏随滚动渐变颜色
 */
public class TransColorScrollView extends NestedScrollView {

    private OnColorChangeListener mListener;

    public TransColorScrollView(Context context) {
        super(context);
    }

    public TransColorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransColorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps a single listener: a new call replaces the previous one, and null stops the callbacks.
     */
    public void setmListener(OnColorChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so the view's own scroll handling is done before the listener
        // sees the new and old offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onColorChanged(l, t, oldl, oldt);
        }
    }

    public interface OnColorChangeListener {
        void onColorChanged(int l, int t, int oldl, int oldt);
    }
}
