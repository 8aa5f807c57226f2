/*
 * Checks that the invite circle picker lists the signed-in account's circles by name, using one
 * circle created through the API before the screen is built.
 */
package com.welnora.youcar.ctob.circle_invite;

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
 * 邀请车友圈: the user's circles are offered by name to invite into.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleInviteActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008124");
    }

    private static void createCircle(String name) {
        api().createCircle(token(), name, 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
    }

    @Test
    public void listsTheCirclesToInviteInto() {
        createCircle("川渝车友圈");
        CircleInviteActivity screen = Robolectric.buildActivity(CircleInviteActivity.class).setup().get();
        // Rows appear after the list loads, so the name check waits for at least one row.
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        assertTrue(rowTexts(screen.findViewById(R.id.recycler_view), R.id.tvCircleName).contains("川渝车友圈"));
    }
}
