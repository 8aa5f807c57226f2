/*
 * Checks the circle creation form's validation order and its success path. With nothing filled,
 * the name is asked for; with name and head count filled, the avatar template is asked for. The
 * last test fills every field, answers the template picker's result, submits, waits for the screen
 * to finish, then looks for the circle in the account's list.
 */
package com.welnora.youcar.ctob.circle_create;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.peldetec.moudlelib.bean.btob.CarCircle;

import static org.robolectric.Shadows.shadowOf;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 创建车友圈: the form is checked in order; a complete form creates the circle and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleCreateActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008137");
    }

    /**
     * Fills the EditText with the given id.
     */
    private static void type(CircleCreateActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void nameIsRequired() {
        CircleCreateActivity screen = Robolectric.buildActivity(CircleCreateActivity.class).setup().get();
        tap(screen, R.id.tvSubmit);
        assertEquals("请输入圈子名称", lastToast());
    }

    @Test
    public void templateIsRequired() {
        CircleCreateActivity screen = Robolectric.buildActivity(CircleCreateActivity.class).setup().get();
        type(screen, R.id.etCirclename, "新建车友圈");
        type(screen, R.id.etPersonNum, "20");
        tap(screen, R.id.tvSubmit);
        assertEquals("请选择圈子头像", lastToast());
    }

    @Test
    public void completeFormCreatesTheCircle() {
        CircleCreateActivity screen = Robolectric.buildActivity(CircleCreateActivity.class).setup().get();
        type(screen, R.id.etCirclename, "新建车友圈");
        type(screen, R.id.etPersonNum, "20");
        type(screen, R.id.etRemark, "只做精品车");
        tap(screen, R.id.tvModel);
        // The tap on tvModel starts a picker for a result; feeding RESULT_OK with templateId 7
        // back for that same intent is what satisfies the template rule.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra("templateId", 7).putExtra("templateUrl", "http://img.example/t7.png"));
        tap(screen, R.id.tvSubmit);
        TestBackend.await(screen::isFinishing);
        // The loop ORs a match over every stored circle, so the test passes if any circle has both
        // the new name and the remark.
        boolean stored = false;
        for (CarCircle c : api().getCircles(token()).blockingFirst().getContent()) {
            stored |= "新建车友圈".equals(c.getCircleName()) && "只做精品车".equals(c.getCircleBak());
        }
        assertTrue(stored);
    }
}
