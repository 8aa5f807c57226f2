/*
 * Opens the chat contact profile for a target id that has no profile, without signing in, and
 * checks the title and an empty name. It then checks that tapping the phone row shows a failure
 * toast and starts no activity. CALL_PHONE is granted first, so the refusal cannot come from a
 * missing permission.
 */
package com.welnora.youcar.btob.chat_userinfo;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 聊天对方资料:资料还没有时页面空白,点电话提示取不到号码,不拨号
 */
@RunWith(RobolectricTestRunner.class)
public class ChatUserInfoActivityTest {

    @Test
    public void withoutProfileThePhoneCannotBeCalled() {
        TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatUserInfoActivity.class)
                .putExtra("targetId", "rc-nobody-600");
        ChatUserInfoActivity activity = Robolectric.buildActivity(ChatUserInfoActivity.class, intent).setup().get();
        // Runs pending main-thread work so that the result of the profile lookup is applied before
        // the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals("用户资料", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.name_tv)).getText().toString());

        activity.findViewById(R.id.phone_layout).performClick();
        // Lets the click's posted work run before the latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals("电话号码获取失败", ShadowToast.getTextOfLatestToast());
        // Null means this activity started nothing, so no dial intent was sent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
