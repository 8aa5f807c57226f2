/*
 * Fades a view out and then hides it, or makes it visible and fades it in, over the given number
 * of milliseconds. Each instance keeps its latest hide animation and its latest show animation,
 * and cancels the previous one of the same kind before starting a new one. A null view or a
 * negative duration does nothing.
 */
package com.welnora.youcar.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * 控件的显示/隐藏动画
 */
public class AnimationUtil {

    private AlphaAnimation hideAnimation;
    private AlphaAnimation showAnimation;

    /**
     * 在duration毫秒内淡出,结束后隐藏控件
     */
    public void setHideAnimation(final View view, int duration) {
        if (view == null || duration < 0) {
            return;
        }
        if (hideAnimation != null) {
            hideAnimation.cancel();
        }
        hideAnimation = new AlphaAnimation(1.0f, 0.0f);
        hideAnimation.setDuration(duration);
        // Fill-after holds alpha at 0 until the end callback, so the view doesn't flash back to
        // full opacity before it becomes GONE.
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation drops the held alpha, so a later show starts from a
                // normal state.
                view.clearAnimation();
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(hideAnimation);
    }

    /**
     * 在duration毫秒内淡入显示控件
     */
    public void setShowAnimation(final View view, int duration) {
        if (view == null || duration < 0) {
            return;
        }
        if (showAnimation != null) {
            showAnimation.cancel();
        }
        showAnimation = new AlphaAnimation(0.0f, 1.0f);
        showAnimation.setDuration(duration);
        showAnimation.setFillAfter(true);
        // Visibility is set first, because a GONE view would not draw the fade.
        view.setVisibility(View.VISIBLE);
        view.startAnimation(showAnimation);
    }
}
