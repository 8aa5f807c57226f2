/*
 * Passes both touch handlers through to ViewPager unchanged and turns an IllegalArgumentException
 * from either one into a plain false.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放大图片的ViewPager:PhotoView缩放时多指事件会让ViewPager抛出IllegalArgumentException,这里忽略它
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means no intercept, so the event goes on to the child view that
            // holds the image.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false reports this event as not consumed by the pager.
            return false;
        }
    }
}
