/*
 * Opens the dispute screen for trade id 88 and checks its title. It submits empty content and
 * expects a toast, then types a reason and checks the character count label. It submits again and
 * waits for the success toast, and the screen must be finishing.
 */
package com.welnora.youcar.ctob.bid_dispute;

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
import static org.junit.Assert.assertTrue;

/**
 * 发起争议:输入时显示字数;内容为空时提示不提交;提交成功后提示并关闭
 */
@RunWith(RobolectricTestRunner.class)
public class DisputeActivityTest {

    @Test
    public void submitsDisputeForTrade() {
        TestBackend.start();
        TestBackend.signIn("13800007101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisputeActivity.class);
        intent.putExtra("buyTradeId", 88);
        DisputeActivity activity = Robolectric.buildActivity(DisputeActivity.class, intent).setup().get();
        assertEquals("发起争议", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());

        activity.findViewById(R.id.btn_commit).performClick();
        // Runs the queued main-looper work, so the empty-content toast is shown before its text is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.et_edit)).setText("车辆里程与描述不符");
        // The reason 车辆里程与描述不符 is nine characters long, so the count label reads 9.
        assertEquals("9", ((TextView) activity.findViewById(R.id.opinion_record_tv)).getText().toString());
        activity.findViewById(R.id.btn_commit).performClick();
        TestBackend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }
}
