/*
 * Before each test, signs in and saves a store through SaveStoreModel with the token, then waits
 * for the save to succeed so that the info page has data to show. The test waits for the name to
 * load and checks the other fields and that the name cannot be focused. It then taps save, which
 * for this user only gives the CEO-only toast. Finally it taps the title bar's right text and
 * finds the QR code screen among the application's started activities.
 */
package com.welnora.youcar.btob.store_info;

import com.welnora.youcar.TestYouCarApp;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.bean.btob.StoreBean;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.store_complete.model.SaveStoreModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 店铺信息:显示保存过的店铺资料(只读);非店铺CEO不能修改;标题栏右侧打开店铺二维码
 */
@RunWith(RobolectricTestRunner.class)
public class StoreInformationActivityTest {

    /**
     * Kept so that the QR screen's start can be looked up on the application's shadow, where it is
     * recorded.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.start();
        TestBackend.signIn("13800005120");
        StoreBean store = new StoreBean();
        store.setStoreName("诚信二手车行");
        store.setProvinceName("浙江省");
        store.setCityName("杭州市");
        store.setStoreAddress("西湖区文三路1号");
        store.setStorePhone("0571-88888888");
        store.setStoreType(1);
        // Each main brand, grade and type is a one-item list pairing an id with the name that the
        // page shows.
        store.setMainBrands(Collections.singletonList(new StoreBean.MainBrands(12, "大众")));
        store.setMainCarGrades(Collections.singletonList(new StoreBean.MainCarGrades("1", "10万以下")));
        store.setMainCarTypes(Collections.singletonList(new StoreBean.MainCarTypes("2", "SUV")));
        // A one-element array, because the anonymous listener cannot assign a local variable but
        // can set an array slot.
        boolean[] saved = {false};
        // The model is built with the token and the store; load sends the save and reports the
        // outcome to the listener.
        MVPFactory.createModel(SaveStoreModel.class, SpUtil.getToken(), store).load(new IModel.OnCompleteListener<String>() {
            @Override
            public void onSuccess(String message) {
                saved[0] = true;
            }

            @Override
            public void onFail(String message) {
                // A failed save throws an AssertionError carrying the server's message.
                throw new AssertionError(message);
            }
        });
        // The activity is only built after the save is confirmed, so its load finds the store.
        TestBackend.await(() -> saved[0]);
    }

    @Test
    public void showsTheSavedStoreReadOnly() {
        StoreInformationActivity activity = Robolectric.buildActivity(StoreInformationActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.store_name_et);
        // The page loads asynchronously; once the name shows, the other fields are read straight
        // away.
        TestBackend.await(() -> "诚信二手车行".contentEquals(name.getText()));
        // Province and city names are joined with no separator: "浙江省" + "杭州市".
        assertEquals("浙江省杭州市", ((TextView) activity.findViewById(R.id.city_tv)).getText().toString());
        assertEquals("西湖区文三路1号", ((EditText) activity.findViewById(R.id.store_location_et)).getText().toString());
        assertEquals("0571-88888888", ((EditText) activity.findViewById(R.id.store_mobile_et)).getText().toString());
        // The one saved main brand's name is what the brand row shows.
        assertEquals("大众", ((TextView) activity.findViewById(R.id.brand_tv)).getText().toString());
        // The name field cannot be focused, which is what makes it read-only here.
        assertFalse(name.isFocusable());

        // The signed-in user is not the store's CEO, so saving gives a toast instead.
        tap(activity.findViewById(R.id.manage_btn));
        assertTrue(ShadowToast.showedToast("店铺CEO才有权限操作！"));

        TextView qr = activity.findViewById(R.id.title_back_tv_right);
        assertEquals("店铺二维码", qr.getText().toString());
        qr.performClick();
        // The QR screen's start is recorded on the application's shadow, so it is read from there.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreQrCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Taps a view; ButterKnife's bound listeners take one tap per frame, so the frame is let run. */
    static void tap(View view) {
        TestYouCarApp.enableClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
