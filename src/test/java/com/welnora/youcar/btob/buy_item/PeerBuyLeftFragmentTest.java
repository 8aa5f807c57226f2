/*
 * Checks that the first page of PeerBuyTabActivity lists an ask the signed-in user just saved.
 * signIn stores the token, saveAsk posts one ask through the app's ApiService with that token, and
 * only then is the screen built and its list read. PeerBuyFragmentTest calls saveAsk too, so the
 * field values here also fix that test's expected texts.
 */
package com.welnora.youcar.btob.buy_item;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.buy.PeerBuyTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 同行求购列表:发过的求购显示在第一页,车型由品牌、车系、车型拼成
 */
@RunWith(RobolectricTestRunner.class)
public class PeerBuyLeftFragmentTest {

    @Test
    public void listsThePublishedAsks() {
        TestBackend.start();
        TestBackend.signIn("13877000112");
        saveAsk();
        PeerBuyTabActivity screen = Robolectric.buildActivity(PeerBuyTabActivity.class).setup().get();
        // Fragment 0 of the support fragment manager is taken as the first page; the cast throws
        // if the manager's order differs.
        PeerBuyLeftFragment page = (PeerBuyLeftFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // The answer arrives via the main looper, so this waits for an adapter holding exactly the
        // one saved ask.
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Under Robolectric the RecyclerView creates no rows until measured and laid out; without
        // these two calls getChildAt(0) returns null. The 1080 by 1920 box leaves room for the
        // first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // The model text is brandName, seriesName and modelName joined: "宝马" + "3系" + "320Li"
        // gives "宝马3系320Li".
        assertEquals("宝马3系320Li", ((TextView) row.findViewById(R.id.carModel_tv)).getText().toString());
        assertEquals("车况正", ((TextView) row.findViewById(R.id.bak_tv)).getText().toString());
    }

    /**
     * blockingFirst waits for the save to finish before returning, so a screen built afterwards
     * sees the ask. SpUtil.getToken() must already hold a token, so signIn has to run first.
     */
    static void saveAsk() {
        Map<String, String> ask = new HashMap<>();
        ask.put("brandId", "1");
        ask.put("brandName", "宝马");
        ask.put("seriesId", "2");
        ask.put("seriesName", "3系");
        ask.put("modelId", "3");
        ask.put("modelName", "320Li");
        ask.put("yearBegin", "2018");
        ask.put("yearEnd", "2020");
        ask.put("bak", "车况正");
        Api.getInstance().getApi().saveAskInfo(ask, SpUtil.getToken()).blockingFirst();
    }
}
