/*
 * Robolectric tests of the feedback screen. Before each test the backend starts, an account signs
 * in and the screen is built. Submitting text closes the screen with a success toast after the
 * backend answers. Text made only of spaces shows the empty-content toast, and the screen stays
 * open.
 */
package com.welnora.youcar.ui.opinion;

import android.widget.EditText;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 意见反馈:提交到后台后关闭;空内容不提交
 */
@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest {

    private OpinionActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800000501");
        activity = Robolectric.buildActivity(OpinionActivity.class).setup().get();
    }

    @Test
    public void submitsFeedbackAndCloses() {
        ((EditText) activity.findViewById(R.id.et_edit)).setText("希望增加夜间模式");
        // The counter shows 8, the character count of the eight-character text just typed.
        assertEquals("8", ((TextView) activity.findViewById(R.id.opinion_record_tv)).getText().toString());

        activity.findViewById(R.id.btn_commit).performClick();
        // The screen finishes after the submission is answered, so the toast is read only after
        // that.
        TestBackend.await(activity::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankFeedbackIsNotSent() {
        ((EditText) activity.findViewById(R.id.et_edit)).setText("   ");
        activity.findViewById(R.id.btn_commit).performClick();
        // Idles the main looper so the toast is posted; there is no backend wait since nothing is
        // sent.
        ShadowLooper.idleMainLooper();

        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
