/*
 * Robolectric tests for the C-side message list. A fresh user is signed in before each case, and
 * each case waits for the empty view before checking the title. A pushType extra of 7 gives the
 * 精品推荐消息 title with no rows, and no extra gives the 我的专属消息 title.
 */
package com.welnora.youcar.ctob.msg_ctb;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * C端消息:标题随消息类型(pushType)而定,没有类型时按"我的专属消息"加载;没有消息时显示空视图
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCtbActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800000581");
    }

    private static MsgCtbActivity open(Intent intent) {
        MsgCtbActivity activity = Robolectric.buildActivity(MsgCtbActivity.class, intent).setup().get();
        // The empty view is taken to be the refresh button's parent, so this breaks if the layout
        // moves that button out of its container.
        View empty = (View) activity.findViewById(R.id.bt_refresh).getParent();
        // A visible empty view means the message load has finished, so the title and row checks
        // run against loaded state.
        TestBackend.await(() -> empty.getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String title(MsgCtbActivity activity) {
        return ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString();
    }

    @Test
    public void titleFollowsPushType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgCtbActivity.class).putExtra("pushType", 7);
        MsgCtbActivity activity = open(intent);
        assertEquals("精品推荐消息", title(activity));
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void withoutPushTypeShowsOwnMessages() {
        MsgCtbActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), MsgCtbActivity.class));
        assertEquals("我的专属消息", title(activity));
    }
}
