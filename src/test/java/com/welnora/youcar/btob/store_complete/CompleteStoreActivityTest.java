/*
 * Before each test, signs in, writes storeLevel 2 to shared preferences, and then opens the
 * complete-store page. The test fills in only the store name and taps save. Validation should stop
 * at the missing head image with its toast, and the page should stay open.
 */
package com.welnora.youcar.btob.store_complete;

import com.welnora.youcar.TestYouCarApp;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 完善店铺信息:个人店铺只能传1张门头照;保存前逐项检查,先要店铺头像
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteStoreActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005122");
        // Written before any activity is built, so the page finds the level when it starts.
        SpUtil.spUtils.put("storeLevel", 2);
    }

    @Test
    public void storeWithoutHeadImageIsNotSaved() {
        CompleteStoreActivity activity = Robolectric.buildActivity(CompleteStoreActivity.class).setup().get();
        assertEquals("完善店铺信息", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        // With no head image chosen, the tip reads "(系统默认)".
        assertEquals("(系统默认)", ((TextView) activity.findViewById(R.id.storeHeadTip_tv)).getText().toString());

        ((EditText) activity.findViewById(R.id.store_name_et)).setText("诚信二手车行");
        // With the name filled in and no head image, the check for the head image fails before
        // anything is saved.
        tap(activity.findViewById(R.id.manage_btn));
        assertTrue(ShadowToast.showedToast("店铺头像不能为空"));
        // The page still being open shows that the save did not go through.
        assertFalse(activity.isFinishing());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
