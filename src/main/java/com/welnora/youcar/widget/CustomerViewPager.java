/*
 * A plain ViewPager subclass that only forwards both constructors, so it pages exactly like its
 * parent.
 */
package com.welnora.youcar.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 与 TabLayout 搭配的分页容器（投标订单、卖车线索等页面）
 */
public class CustomerViewPager extends ViewPager {

    public CustomerViewPager(Context context) {
        super(context);
    }

    public CustomerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
