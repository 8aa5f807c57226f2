/*
 * A ViewFlipper that turns each adapter item into a child view and, when there is more than one
 * item, flips every three seconds. The new item slides up from below while the old one slides up
 * and out. A click on a child reports that child's adapter position to the listener. The listener
 * field is read when the click fires, so it can be set or replaced at any time.
 */
package com.welnora.youcar.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import com.welnora.youcar.adapter.BulletinAdapter;

/**
 * 公告栏：把适配器的每一项依次竖向滚动显示，每项停留3秒；点击当前项回调它的位置。
 */
public class BulletinView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private BulletinAdapter mAdapter;
    private OnBulletinItemClickListener mOnBulletinItemClickListener;

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: 1 is one full height below and -1 one full
     * height above. The x offset stays 0, so items move only vertically.
     */
    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the items with one view per adapter position and starts rolling them when there is
     * more than one.
     */
    public void setAdapter(BulletinAdapter adapter) {
        mAdapter = adapter;
        // Stopping and clearing first lets the method run again with a new adapter, leaving no old
        // children and no running timer.
        stopFlipping();
        removeAllViews();
        // A null adapter leaves the view empty and stopped.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i);
            // The loop counter changes and a lambda can capture only effectively final values, so
            // each item gets its own final copy.
            final int position = i;
            item.setOnClickListener(v -> {
                if (mOnBulletinItemClickListener != null) {
                    mOnBulletinItemClickListener.onBulletinItemClick(position);
                }
            });
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // With zero or one item the timer is never started, so a single item stays still.
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }

    public BulletinAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        mOnBulletinItemClickListener = listener;
    }

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }
}
