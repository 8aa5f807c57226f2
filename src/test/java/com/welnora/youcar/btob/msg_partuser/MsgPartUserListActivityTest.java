/*
 * Opens the part-time user message list with a message type and a title passed as extras. It
 * checks that the title bar shows the passed title, then waits for the empty view with no items,
 * for a user who has no messages of that type.
 */
package com.welnora.youcar.btob.msg_partuser;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * 兼职用户消息:标题和消息类型来自打开它的页面,按类型分页加载,没有消息时显示空视图
 */
@RunWith(RobolectricTestRunner.class)
public class MsgPartUserListActivityTest {

    @Test
    public void loadsMessagesOfTheGivenTypeUnderItsTitle() {
        TestBackend.start();
        TestBackend.signIn("13800000521");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgPartUserListActivity.class)
                .putExtra("msg_type", "partUser")
                .putExtra("msg_title", "兼职用户消息");
        MsgPartUserListActivity activity = Robolectric.buildActivity(MsgPartUserListActivity.class, intent).setup().get();

        assertEquals("兼职用户消息", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The refresh button's parent is the empty view container, so its becoming visible signals
        // a finished, empty load.
        TestBackend.await(() -> ((View) activity.findViewById(R.id.bt_refresh).getParent()).getVisibility() == View.VISIBLE);
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
