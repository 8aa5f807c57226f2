/*
 * Plays an intro animation. The car container grows from nothing to full size over 1.5 s, while
 * the car image slides in from beyond the left edge and fades in, then eases back to its laid-out
 * position.
 */
package com.welnora.youcar.btob.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnora.youcar.R;
import com.luck.picture.lib.tools.ScreenUtils;

public class DemoAninationActivity extends AppCompatActivity {

    LinearLayout start_car_ll;
    ImageView start_car_iv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_anination);

        start_car_ll = findViewById(R.id.start_car_ll);//汽车动画父布局
        start_car_iv = findViewById(R.id.start_car_iv);//汽车
        /*线缩*/
        AnimatorSet animatorSet = new AnimatorSet();
        // Scaling happens around the view's pivot, which defaults to its centre, so the container
        // grows outward from the middle.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(start_car_ll, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(start_car_ll, "scaleY", 0f, 1f);
        animatorSet.setDuration(1500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();

        /*汽车来回*/
        int screenWidth = ScreenUtils.getScreenWidth(this);
        AnimatorSet animatorSet1 = new AnimatorSet();
        // On a screen 1080 pixels wide this is -216, so the car slides from -1080 to 216 pixels
        // left of its place.
        int endX = (int) -(screenWidth * 0.2);
        ObjectAnimator start_car_iv_animRight = ObjectAnimator.ofFloat(start_car_iv, "translationX", -screenWidth, endX);
        start_car_iv_animRight.setDuration(1500);

        ObjectAnimator start_car_iv_alpha = ObjectAnimator.ofFloat(start_car_iv, "alpha", 0f, 1f);
        start_car_iv_alpha.setDuration(1500);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.play(start_car_iv_animRight).with(start_car_iv_alpha);

        // Ends at 1 rather than 0, which leaves the car one pixel right of its layout position.
        ObjectAnimator start_car_iv_animLeft = ObjectAnimator.ofFloat(start_car_iv, "translationX", endX, 1f);
        start_car_iv_animLeft.setDuration(500);

        animatorSet1.setInterpolator(new AccelerateDecelerateInterpolator());
        // The return leg waits for both the 1.5 s slide-and-fade and a 1 s delay, which run at the
        // same time, so it starts at 1.5 s and ends at 2 s.
        animatorSet1.play(start_car_iv_animLeft).after(animatorSet2).after(1000);

        animatorSet1.start();

    }
}
