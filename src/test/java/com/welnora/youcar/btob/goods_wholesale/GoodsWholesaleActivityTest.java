/*
 * Checks two rules of the wholesale screen for one seeded car. The 整备说明 layout follows the 整备费用
 * field as it is filled and cleared, and the submit button stops while the wholesale price is
 * empty. The backend is started and signed in first. A wholesale record for goods 62 is then saved
 * through the real API, and only after that is the screen built from an intent carrying the same
 * id, so the screen's first load finds that record.
 */
package com.welnora.youcar.btob.goods_wholesale;

import com.welnora.youcar.TestYouCarApp;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.peldetec.moudlelib.api.Api;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * 批发同行:没有填批发价不能提交;填了整备费用才显示整备说明
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsWholesaleActivityTest {

    @Test
    public void needsAWholesalePrice() {
        TestBackend.start();
        TestBackend.signIn("13877000118");
        Map<String, String> wholesale = new HashMap<>();
        wholesale.put("goodsId", "62");
        wholesale.put("isConsignment", "2");
        // blockingFirst holds the test until the save call emits, so the record exists before the
        // activity asks for it.
        Api.getInstance().getApi().saveWholesaleGoodsInfo(wholesale, SpUtil.getToken()).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsWholesaleActivity.class);
        // The id here matches the goodsId saved above; with a different number the screen would
        // load no record.
        intent.putExtra("goodsId", 62);
        intent.putExtra("retailPrice", 200000d);
        GoodsWholesaleActivity screen = Robolectric.buildActivity(GoodsWholesaleActivity.class, intent).setup().get();
        // Runs whatever setup queued on the main looper before any field is touched.
        ShadowLooper.idleMainLooper();

        View desc = screen.findViewById(R.id.cost_preparedness_desLayout);
        ((EditText) screen.findViewById(R.id.et_cost_preparedness)).setText("0.5");
        // Visibility is asserted straight after each setText, so it changes as the text changes:
        // "0.5" shows the layout and "" hides it again.
        assertEquals(View.VISIBLE, desc.getVisibility());
        ((EditText) screen.findViewById(R.id.et_cost_preparedness)).setText("");
        assertEquals(View.GONE, desc.getVisibility());

        // The wholesale price field was never filled, so this tap ends at the toast instead of a
        // submit.
        click(screen.findViewById(R.id.wholesale_btn));
        assertEquals("请输入批发价", ShadowToast.getTextOfLatestToast());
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
