/*
 * Checks that the member lookup reports, by toast, when the typed phone's user has no store; the
 * test signs in, types the number and taps invite.
 */
package com.welnora.youcar.ctob.check_member;

import android.widget.EditText;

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
 * 检测是否开通店铺: a phone whose user has no store is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckMemberActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008134");
    }

    @Test
    public void userWithoutStoreIsReported() {
        CheckMemberActivity screen = Robolectric.buildActivity(CheckMemberActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etPhone)).setText("13912340003");
        tap(screen, R.id.btnInvite);
        // The answer comes from the backend, so the toast text is awaited rather than read at
        // once.
        TestBackend.await(() -> "检查用户尚未开通店铺".equals(lastToast()));
    }
}
