/*
 * Covers re-bidding from the bid-cars list. open signs in an owner account, publishes a car, signs
 * in the bidder, places a 205000 bid, keeps its bid id and then lays out the list. openBidDialog
 * presses the row's 再次投标 button and returns the shown dialog, and bid types a price, presses ok
 * and idles. The tests check the too-short and too-low toasts, and that an accepted bid opens
 * my-bid with the id saved in open.
 */
package com.welnora.youcar.ctob.has_bid_cars;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 已投标车辆:列出本人投过标的车辆;再次投标时在对话框里出价,少于4位或低于上次出价加幅度时提示,合格的出价提交后打开我的投标
 */
@RunWith(RobolectricTestRunner.class)
public class HasBidCarsActivityTest {

    /**
     * These fields are set by open and read by the helpers, so open must run first in each test.
     */
    private HasBidCarsActivity activity;
    private RecyclerView list;
    /**
     * Id returned by the first bid, compared with the extra passed to my-bid.
     */
    private int goodsBidId;

    private void open(String phone) {
        TestBackend.start();
        // Replaces the last character of the phone with 0, so 13800007031 gives the owner
        // 13800007030 and the bidder is a different account.
        String owner = TestBackend.signIn(phone.replaceAll(".$", "0"));
        int goodsId = TestCars.publish(owner, TestCars.form("大众迈腾 2019款"));
        // The bidder signs in after the car is published, and its token places the bid.
        String bidder = TestBackend.signIn(phone);
        goodsBidId = Api.getInstance().getApi().saveGoodsBidInfo(bidder, goodsId, 0, 205000, 1, "")
                .blockingFirst().getContent().getBuyGoodsBidId();

        activity = Robolectric.buildActivity(HasBidCarsActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private Dialog openBidDialog() {
        TextView again = list.getChildAt(0).findViewById(R.id.view_btn);
        assertEquals("再次投标", again.getText().toString());
        again.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void bid(Dialog dialog, String price) {
        ((EditText) dialog.findViewById(R.id.etPrice)).setText(price);
        dialog.findViewById(R.id.ok).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rejectsShortAndLowBids() {
        open("13800007031");
        assertEquals("大众迈腾 2019款", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        Dialog dialog = openBidDialog();
        assertEquals("大众迈腾 2019款", ((TextView) dialog.findViewById(R.id.carModelName)).getText().toString());

        // 999 has three digits, one short of the four required.
        bid(dialog, "999");
        assertEquals("最少输入4位金额", ShadowToast.getTextOfLatestToast());
        bid(dialog, "150000");
        // The floor 20.52万元 is 205200, above the 205000 bid placed in open, so 150000 is refused;
        // the 210000 in the other test clears it.
        assertEquals("投标价不可小于20.52万元", ShadowToast.getTextOfLatestToast());
        assertEquals("150000元", ((TextView) dialog.findViewById(R.id.tvMyBidPrice)).getText().toString());
    }

    @Test
    public void acceptedBidOpensMyBid() {
        open("13800007032");
        Dialog dialog = openBidDialog();
        bid(dialog, "210000");
        TestBackend.await(() -> "投标成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineBidActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(goodsBidId, next.getIntExtra("goodsBidId", 0));
    }
}
