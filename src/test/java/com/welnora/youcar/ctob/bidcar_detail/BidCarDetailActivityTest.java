/*
 * Tests the bid button of BidCarDetailActivity for a car published by a separate owner account.
 * The open helper signs in the owner and publishes a Cayenne through TestCars with extra detail
 * fields. It then switches to the bidder, stores the prove flag and waits for the title to load.
 * An unproven bidder gets a dialog fragment tagged with the activity's name. A proven bidder gets
 * the bid dialog, where the test walks the price checks from too short, to below the starting
 * price, to accepted, then expects a toast, a MineBidActivity launch and a relabelled button.
 */
package com.welnora.youcar.ctob.bidcar_detail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 竞价车辆详情:显示车辆;未实名认证的人投标时先要求认证;已认证的人在对话框里出价,
 * 少于4位或低于起投价时提示,对话框留着;合格的出价提交后打开我的投标
 */
@RunWith(RobolectricTestRunner.class)
public class BidCarDetailActivityTest {

    private BidCarDetailActivity open(String bidderPhone, boolean proved) {
        TestBackend.start();
        // The owner's phone is the bidder's with its last character replaced by 0, so 13800007141
        // becomes 13800007140. Owner and bidder therefore differ for every bidder number used
        // here, since none ends in 0.
        String owner = TestBackend.signIn(bidderPhone.replaceAll(".$", "0"));
        Map<String, String> car = TestCars.form("保时捷卡宴 2016款");
        // All form values are strings. List and object fields are JSON text, which gives the
        // detail page one front picture and one condition line to render.
        car.put("standardImgVos", "[{\"imgKind\":1,\"imgUrl\":\"http://qn.example/cayenne.jpg\",\"des\":\"正前方\"}]");
        car.put("buyGoodsConfigVo", "{}");
        car.put("transmission", "1");
        car.put("fuelType", "1");
        car.put("color", "1");
        car.put("vehicleType", "1");
        car.put("manufacturers", "1");
        car.put("isRegister", "1");
        car.put("isInsurance", "1");
        car.put("insuranceTime", "2030-05");
        car.put("transferCount", "0");
        car.put("displacement", "3.0T");
        car.put("goodsIsUser", "0");
        car.put("isLoans", "0");
        car.put("deliveryFee", "0");
        car.put("carConditions", "[{\"content\":\"无重大事故\"}]");
        int goodsId = TestCars.publish(owner, car);
        TestBackend.signIn(bidderPhone);
        // prove is written after the bidder signs in and before the activity is built; 1 is the
        // proven case and 0 the unproven one.
        SpUtil.spUtils.put("prove", proved ? 1 : 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BidCarDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        BidCarDetailActivity activity = Robolectric.buildActivity(BidCarDetailActivity.class, intent).setup().get();
        // open returns only once the car title is shown, so every test starts with the detail
        // already loaded.
        TestBackend.await(() -> "保时捷卡宴 2016款".equals(((TextView) activity.findViewById(R.id.car_detail_tv_title)).getText().toString()));
        return activity;
    }

    @Test
    public void unprovedBidderIsAskedToProveFirst() {
        BidCarDetailActivity activity = open("13800007141", false);
        activity.findViewById(R.id.btn_want).performClick();
        ShadowLooper.idleMainLooper();
        // The prompt is found by the activity's class name used as the fragment tag, the same tag
        // style the order screen uses for its back hint.
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("BidCarDetailActivity") != null);
        Dialog prompt = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BidCarDetailActivity")).getDialog();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void provedBidderBids() {
        BidCarDetailActivity activity = open("13800007151", true);
        activity.findViewById(R.id.btn_want).performClick();
        ShadowLooper.idleMainLooper();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("保时捷卡宴 2016款", ((TextView) dialog.findViewById(R.id.carModelName)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etPrice)).setText("888");
        dialog.findViewById(R.id.ok).performClick();
        // 888 has only three digits, so the four-digit minimum rejects it, and that toast is the
        // one shown.
        assertEquals("最少输入4位金额", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.etPrice)).setText("150000");
        dialog.findViewById(R.id.ok).performClick();
        // 150000 passes the length check but is below the car's starting bid, which the message
        // prints as the double 200000.0. The dialog must still be open after both rejections.
        assertEquals("投标价格不得低于200000.0元", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etPrice)).setText("210000");
        dialog.findViewById(R.id.ok).performClick();
        // 210000 clears both checks. The success toast comes only after the request returns, hence
        // the wait, and the new bid's id must arrive as a positive goodsBidId.
        TestBackend.await(() -> "投标成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineBidActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("goodsBidId", 0) > 0);
        assertEquals("再次投标", ((TextView) activity.findViewById(R.id.btn_want)).getText().toString());
    }
}
