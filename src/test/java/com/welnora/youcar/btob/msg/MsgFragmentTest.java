/*
 * Opens the home tabs activity on the message tab as a signed-in user with no unread pushes and
 * waits until the badges are hidden. It then taps the system entry and the bid entry and checks
 * which activity each one starts. For the bid list it also checks the push type passed along.
 */
package com.welnora.youcar.btob.msg;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.HomeTabActivity;
import com.welnora.youcar.btob.msg_sys.MsgSystemListActivity;
import com.welnora.youcar.ctob.msg_ctb.MsgCtbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 消息标签：登录后读取推送消息数(没有未读时不显示角标)，各入口打开对应的消息列表
 */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    @Test
    public void showsTheMessageEntriesAndOpensThem() {
        TestBackend.start();
        TestBackend.signIn("13800002003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTabActivity.class);
        // Index 2 picks the message tab.
        intent.putExtra("index", 2);
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, intent).setup().get();
        MsgFragment page = page(tabs);
        View root = page.getView();
        // showUserPushMsgNum hides every badge first and shows only those with unread pushes
        TestBackend.await(() -> page.bidNumTv.getVisibility() == View.GONE);
        // The other two badges are read directly after the single wait on the bid badge.
        assertEquals(View.GONE, page.mineNumTv.getVisibility());
        assertEquals(View.GONE, page.circleNumTv.getVisibility());

        root.findViewById(R.id.system_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MsgSystemListActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        // The bid entry opens the shared customer-to-business message list and names its kind
        // through an extra.
        root.findViewById(R.id.bid_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent bids = shadowOf(tabs).getNextStartedActivity();
        assertEquals(MsgCtbActivity.class.getName(), bids.getComponent().getClassName());
        // The default of 0 keeps a missing extra distinguishable from the expected 1.
        assertEquals(1, bids.getIntExtra("pushType", 0));
    }

    /**
     * Returns the message fragment among the activity's fragments, and fails the test if the tab
     * did not create one.
     */
    private static MsgFragment page(HomeTabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) return (MsgFragment) f;
        }
        throw new AssertionError("no message page");
    }
}
