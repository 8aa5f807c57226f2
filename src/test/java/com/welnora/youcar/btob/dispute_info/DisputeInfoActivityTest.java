/*
 * Checks the screen where one side views a dispute and replies to it. Before each test, setUp
 * starts the backend, signs in and saves a dispute with a type and remark on exchange 5501. The
 * test opens the screen as the seller, waits for the type to load, and checks the shown remark and
 * which controls are visible. An empty reply is refused and the screen stays open; a typed reply
 * is sent and the screen finishes.
 */
package com.welnora.youcar.btob.dispute_info;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 查看争议:显示对方发起的争议类型和描述;回复不能为空,提交回复后关闭页面
 */
@RunWith(RobolectricTestRunner.class)
public class DisputeInfoActivityTest {

    private static final String EXCHANGE = "5501";

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005107");
        Map<String, String> dispute = new HashMap<>();
        dispute.put("type", "车辆无法过户");
        dispute.put("remark", "过户资料不全");
        // blockingFirst makes sure the dispute exists before the screen asks for it.
        Api.getInstance().getApi().saveDispute(EXCHANGE, dispute, SpUtil.getToken()).blockingFirst();
    }

    @Test
    public void showsTheDisputeAndSendsAReply() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisputeInfoActivity.class)
                .putExtra("exchangeId", EXCHANGE)
                .putExtra("identity", "SELLER");
        DisputeInfoActivity activity = Robolectric.buildActivity(DisputeInfoActivity.class, intent).setup().get();
        TextView type = activity.findViewById(R.id.type_tv);
        // The dispute loads asynchronously, so the type text is polled; contentEquals compares the
        // CharSequence without converting it.
        TestBackend.await(() -> "车辆无法过户".contentEquals(type.getText()));
        assertEquals("过户资料不全", ((TextView) activity.findViewById(R.id.dispute_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commit_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.car_video_layout).getVisibility());

        tap(activity.findViewById(R.id.commit_btn));
        assertTrue(ShadowToast.showedToast("请输入回复内容"));
        // An empty reply only shows a toast; the screen does not finish.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.et_carDescribe)).setText("已补齐资料");
        tap(activity.findViewById(R.id.commit_btn));
        // The screen finishes only after the reply request returns, so isFinishing is polled.
        TestBackend.await(activity::isFinishing);
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        // enableClicks opens the guard first, and idling afterwards runs the click's posted work.
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
