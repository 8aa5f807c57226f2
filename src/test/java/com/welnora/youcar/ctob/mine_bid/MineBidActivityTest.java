/*
 * Robolectric tests for the my-bid screen. Each case starts the backend, publishes a car as one
 * user and places a 210000 bid with a note as a second user. It then opens the screen with the
 * returned goodsBidId and waits for the car title to load. One case checks the shown bid, the
 * minimum-raise warning and a successful re-bid. The other checks that the first back press shows
 * a guide dialog while a later one closes the screen.
 */
package com.welnora.youcar.ctob.mine_bid;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.TestYouCarApp;
import com.welnora.youcar.ctob.publish_car.TestCars;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的投标:按车辆详情投标后传来的 goodsBidId 显示车辆和我的上次出价与附言;再次出价低于上次出价加幅度时提示,
 * 合格的出价提交后重新载入,显示新的出价;第一次返回先提示在哪里查看我的投标,之后直接关闭
 */
@RunWith(RobolectricTestRunner.class)
public class MineBidActivityTest {

    /**
     * Two phones are used: the car is published under the owner's token and the bid is saved under
     * the bidder's token.
     */
    private MineBidActivity open(String ownerPhone, String bidderPhone) {
        TestBackend.start();
        String owner = TestBackend.signIn(ownerPhone);
        int goodsId = TestCars.publish(owner, TestCars.form("宝马530Li 2019款"));
        String bidder = TestBackend.signIn(bidderPhone);
        // Places the opening 210000 bid with its note directly through the API and keeps the bid's
        // id for the goodsBidId extra.
        int goodsBidId = Api.getInstance().getApi().saveGoodsBidInfo(bidder, goodsId, 0, 210000, 1, "周末看车")
                .blockingFirst().getContent().getBuyGoodsBidId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineBidActivity.class);
        intent.putExtra("goodsBidId", goodsBidId);
        intent.putExtra("fromCircle", false);
        MineBidActivity activity = Robolectric.buildActivity(MineBidActivity.class, intent).setup().get();
        TestBackend.await(() -> "宝马530Li 2019款".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        return activity;
    }

    @Test
    public void showsMyBidAndBidsAgain() {
        MineBidActivity activity = open("13800007210", "13800007211");
        EditText price = activity.findViewById(R.id.etBidPrice);
        assertEquals("210000", price.getText().toString());
        assertEquals("附言：周末看车", ((TextView) activity.findViewById(R.id.tvMsg)).getText().toString());

        price.setText("210100");
        activity.findViewById(R.id.btnBid).performClick();
        // The car form sets markUp to 200, so a new bid must be at least 210000 + 200 = 210200.
        // 210100 falls short, so only the warning toast appears.
        assertEquals("投标价不可低于210200元", ShadowToast.getTextOfLatestToast());

        TestYouCarApp.enableClicks();
        price.setText("215000");
        activity.findViewById(R.id.btnBid).performClick();
        TestBackend.await(() -> "投标成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the field first means the wait below passes only once the screen reloads and
        // writes the stored 215000 back, not because the typed value was left in place.
        price.setText("");
        TestBackend.await(() -> "215000".equals(price.getText().toString()));
    }

    @Test
    public void firstBackShowsWhereMyBidsAreKept() {
        MineBidActivity activity = open("13800007220", "13800007221");
        activity.onBackPressed();
        // Idling lets the dialog fragment's commit run before it is looked up by the tag
        // MineBidActivity.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        Dialog guide = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MineBidActivity")).getDialog();
        assertTrue(guide.isShowing());
        assertEquals("查看我的投标在个人中心-车辆投标管理-已投标车辆", shadowOf((AlertDialog) guide).getMessage().toString());

        // A second screen, opened with two new phones, finishes on its first back press. This
        // shows that the guide-shown state outlives the first activity.
        MineBidActivity again = open("13800007222", "13800007223");
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
