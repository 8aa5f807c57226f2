/*
 * Covers the order message list in two login states. With a valid token the first page comes back
 * empty and the empty view with its refresh button shows. With an unknown token the screen clears
 * the stored token and starts the login activity. setUp starts the backend before each test.
 */
package com.welnora.youcar.btob.msg_order;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.peldetec.modulelogin.ui.login.NewLoginActivity;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 担保交易(订单)消息:登录后从第一页加载,没有消息时显示空视图;登录失效时回到登录页
 */
@RunWith(RobolectricTestRunner.class)
public class MsgOrderListActivityTest {

    /**
     * Kept as a field so the expired-login test can read the activity starts recorded on the
     * application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * Passes once the button exists and its parent container is visible; the parent's visibility
     * is what gets tested, not the button's.
     */
    private static boolean shown(MsgOrderListActivity activity, int buttonId) {
        View button = activity.findViewById(buttonId);
        return button != null && ((View) button.getParent()).getVisibility() == View.VISIBLE;
    }

    @Test
    public void signedInUserWithoutOrderMessagesSeesEmptyView() {
        TestBackend.signIn("13800000511");
        MsgOrderListActivity activity = Robolectric.buildActivity(MsgOrderListActivity.class).setup().get();

        TestBackend.await(() -> shown(activity, R.id.bt_refresh));
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void expiredLoginOpensLoginScreen() {
        // A token the backend never issued stands for an expired login.
        SpUtil.spUtils.put("TOKEN", "no-such-token");
        Robolectric.buildActivity(MsgOrderListActivity.class).setup();

        // Waiting until the stored token reads as empty means the rejected request has been
        // handled before the started activity is read.
        TestBackend.await(() -> "".equals(SpUtil.getToken()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SpUtil.getToken().isEmpty());
    }
}
