/*
 * Drives the first fragment of the evaluation screen for an exchange. It taps commit three times:
 * with no score, which gives a toast; with five stars but no tag, which gives another toast; then
 * with a tag chosen, after which the screen must finish. The shared `click` helper opens the tap
 * guard and idles the looper on every tap.
 */
package com.welnora.youcar.btob.evaluate;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 评价一笔交易:先打分、再选标签,提交后关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateFragmentTest {

    @Test
    public void needsAScoreAndATagBeforeSubmitting() {
        TestBackend.start();
        TestBackend.signIn("13877000108");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluateTabActivity.class);
        // The exchange id is passed as the String "77", not as an int.
        intent.putExtra("exchangeId", "77");
        EvaluateTabActivity screen = Robolectric.buildActivity(EvaluateTabActivity.class, intent).setup().get();
        // Lets pending fragment transactions run, so the fragment list below is not empty.
        ShadowLooper.idleMainLooper();
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        View root = page.getView();
        View commit = root.findViewById(R.id.commit_btn);

        click(commit);
        // With no rating set, the first check to fail is the score check.
        assertEquals("请给TA打分", ShadowToast.getTextOfLatestToast());

        ((RatingBar) root.findViewById(R.id.ratingBar)).setRating(5);
        click(commit);
        assertEquals("评价内容不能为空", ShadowToast.getTextOfLatestToast());

        RecyclerView tags = root.findViewById(R.id.recycler_view);
        // Without layout the tag RecyclerView has no child views. Laying it out at 1080x1920
        // creates the rows so one can be tapped.
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 1920);
        // Child 1 is the second tag row on screen; this needs at least two tags laid out.
        click(tags.getChildAt(1));
        click(commit);
        TestBackend.await(screen::isFinishing);
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
