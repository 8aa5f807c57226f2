/*
 * Adds no behaviour to LinearLayout. Each constructor passes straight to the matching super
 * constructor, so the view measures, lays out and draws like a plain LinearLayout.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 昵称一行(昵称、身份标签、类型)的容器，布局上就是一个LinearLayout。
 */
public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
