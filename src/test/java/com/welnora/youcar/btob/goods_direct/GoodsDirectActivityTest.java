/*
 * Stores retail prices for goods 61 through the API, then opens the retail screen for it. The test
 * waits until the saved prices appear converted to units of ten thousand yuan. A retail price too
 * close to the wholesale price is refused with a toast; a higher one is saved and the screen
 * finishes.
 */
package com.welnora.youcar.btob.goods_direct;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.widget.EditText;
import android.view.View;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 零售直客:读出已保存的零售价格,校验后保存
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDirectActivityTest {

    @Test
    public void showsTheSavedRetailPricesAndSavesEdits() {
        TestBackend.start();
        TestBackend.signIn("13877000106");
        Map<String, String> retail = new HashMap<>();
        retail.put("goodsId", "61");
        retail.put("retailPrice", "180000");
        retail.put("totalPrice", "250000");
        retail.put("buyType", "2");
        retail.put("downPayment", "50000");
        // `blockingFirst` waits for the save to finish, so the screen's own load finds these
        // values.
        Api.getInstance().getApi().saveRetailGoodsInfo(retail, SpUtil.getToken()).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDirectActivity.class);
        intent.putExtra("goodsId", 61);
        // The d suffix makes this a double extra, so it is stored with type double.
        intent.putExtra("wholesalePrice", 170000d);
        GoodsDirectActivity screen = Robolectric.buildActivity(GoodsDirectActivity.class, intent).setup().get();
        EditText retailPrice = screen.findViewById(R.id.et_retailPrice);
        // The screen loads asynchronously; 180000 yuan shows as 180000 / 10000 = "18.00".
        TestBackend.await(() -> "18.00".equals(retailPrice.getText().toString()));
        // 250000 and 50000 yuan show as "25.00" and "5.00" in the same units.
        assertEquals("25.00", ((EditText) screen.findViewById(R.id.et_totalPrice)).getText().toString());
        assertEquals("5.00", ((EditText) screen.findViewById(R.id.et_downPayment)).getText().toString());

        // 零售价要比批发价高2000元以上
        retailPrice.setText("17.1");
        // "17.1" is 171000 yuan, only 1000 above the wholesale 170000, so the save is refused with
        // the toast below.
        click(screen.findViewById(R.id.retail_btn));
        assertEquals("零售价需高于批发价2000元", ShadowToast.getTextOfLatestToast());

        // "19" is 190000 yuan, 20000 above wholesale, so the save goes through and the screen
        // closes.
        retailPrice.setText("19");
        click(screen.findViewById(R.id.retail_btn));
        TestBackend.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /**
     * Taps a view. ButterKnife's click listeners ignore a tap until the main looper has run once
     * since the last one (a flag shared by the whole JVM), so the flag is set first and the looper
     * is run after.
     */
    static void click(View v) {
        TestYouCarApp.enableClicks();
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
