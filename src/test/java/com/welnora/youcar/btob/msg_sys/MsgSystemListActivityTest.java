/*
 * Loads the system message list for a user with no messages and waits for the empty view. It then
 * taps the title bar's clear-all action, confirms in the alert dialog, and waits for the success
 * toast. Finally it checks that the list is still empty.
 */
package com.welnora.youcar.btob.msg_sys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * 系统消息列表:加载系统消息(没有时显示空视图),确认后一键清空并重新加载
 */
@RunWith(RobolectricTestRunner.class)
public class MsgSystemListActivityTest {

    @Test
    public void loadsAndClearsAllAfterConfirming() {
        TestBackend.start();
        TestBackend.signIn("13800000571");
        MsgSystemListActivity activity = Robolectric.buildActivity(MsgSystemListActivity.class).setup().get();
        assertEquals("系统消息", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The container is looked up once, and its visibility is re-read on each poll of the wait.
        View empty = (View) activity.findViewById(R.id.bt_refresh).getParent();
        TestBackend.await(() -> empty.getVisibility() == View.VISIBLE);

        TextView clear = activity.findViewById(R.id.title_back_tv_right);
        assertEquals("一键清空", clear.getText().toString());
        clear.performClick();
        // The confirmation dialog is shown by queued main-thread work, so the looper is idled
        // before the latest dialog is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Clearing goes through the backend, so the toast text is polled rather than read at once.
        TestBackend.await(() -> "清空成功".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the reload queued after the clear before the item count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
