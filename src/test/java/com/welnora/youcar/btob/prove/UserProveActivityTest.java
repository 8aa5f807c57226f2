/*
 * Taps submit on the identity verification screen, filling the fields one at a time. Each time it
 * checks that the toast names the first missing item: the name, then the ID number, then the front
 * photo of the ID. The activity must stay open, because the form is never complete.
 */
package com.welnora.youcar.btob.prove;

import android.widget.EditText;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * 实名认证:姓名、身份证号、身份证两面照片依次必填,缺哪项提示哪项,不提交
 */
@RunWith(RobolectricTestRunner.class)
public class UserProveActivityTest {

    @Test
    public void asksForEachMissingItemInTurn() {
        TestBackend.start();
        TestBackend.signIn("13800000551");
        UserProveActivity activity = Robolectric.buildActivity(UserProveActivity.class).setup().get();
        // Lets startup main-thread work settle before the first tap.
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.submit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        activity.findViewById(R.id.submit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_identityCard)).setText("320102199001011234");
        activity.findViewById(R.id.submit_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请上传身份证资料面", ShadowToast.getTextOfLatestToast());
        // A stopped submission leaves the activity running.
        assertFalse(activity.isFinishing());
    }
}
