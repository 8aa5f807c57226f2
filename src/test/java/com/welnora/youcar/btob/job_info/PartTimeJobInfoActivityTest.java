/*
 * Covers the recruiting text screen for a signed-in account. The first test loads the default
 * text, edits and saves new text, then checks that a fresh instance shows the saved text as
 * read-only. The second test clears the field and expects saving to be refused. In both, edit_btn
 * toggles editing: the first tap enables the field, and the second tap saves it.
 */
package com.welnora.youcar.btob.job_info;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PartTimeJobInfoActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13860000001");
    }

    @Test
    public void savedRecruitingTextIsShownOnTheNextVisit() {
        PartTimeJobInfoActivity first = Robolectric.buildActivity(PartTimeJobInfoActivity.class).setup().get();
        EditText info = first.findViewById(R.id.jobInfo_et);
        // nothing saved yet: the screen offers its default recruiting text
        TestBackend.await(() -> info.getText().toString().startsWith("加入我们"));

        // First tap on edit_btn makes the field editable.
        click(first.findViewById(R.id.edit_btn));
        assertTrue(info.isEnabled());
        info.setText("周末兼职，推荐客户有红包");
        // Second tap submits the text; the save answers through a toast, so the test waits for
        // "修改成功" rather than asserting at once.
        click(first.findViewById(R.id.edit_btn));
        TestBackend.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new activity instance reloads from the backend, which proves the text was stored and
        // not only kept in the first screen's field.
        PartTimeJobInfoActivity second = Robolectric.buildActivity(PartTimeJobInfoActivity.class).setup().get();
        EditText shown = second.findViewById(R.id.jobInfo_et);
        TestBackend.await(() -> "周末兼职，推荐客户有红包".equals(shown.getText().toString()));
        // A freshly opened screen keeps the field disabled until edit is tapped.
        assertEquals(false, shown.isEnabled());
    }

    @Test
    public void emptyRecruitingTextIsNotSaved() {
        PartTimeJobInfoActivity screen = Robolectric.buildActivity(PartTimeJobInfoActivity.class).setup().get();
        EditText info = screen.findViewById(R.id.jobInfo_et);
        // Waiting for any text makes the screen finish its load before the edit begins.
        TestBackend.await(() -> info.getText().length() > 0);
        click(screen.findViewById(R.id.edit_btn));
        info.setText("");
        // With an empty field, the second tap stops at the toast instead of saving.
        click(screen.findViewById(R.id.edit_btn));
        assertEquals("亲，招聘信息需要填写哦", ShadowToast.getTextOfLatestToast());
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
