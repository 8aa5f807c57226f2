/*
 * Signs in as a user who has made no quotes, opens the quoted-cars screen, and waits until the
 * empty page's refresh button is on screen.
 */
package com.welnora.youcar.btob.quotation_logs;

import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

/**
 * 我报价的车辆:没有出过价时显示空页面
 */
@RunWith(RobolectricTestRunner.class)
public class UserQuotationLogsActivityTest {

    @Test
    public void userWithoutQuotesSeesTheEmptyPage() {
        TestBackend.start();
        TestBackend.signIn("13877000105");
        UserQuotationLogsActivity screen = Robolectric.buildActivity(UserQuotationLogsActivity.class).setup().get();
        assertEquals("我报价的车辆", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        View root = screen.getWindow().getDecorView();
        // The list loads asynchronously, so the empty page appears only after the reply; its
        // refresh button is what marks it.
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
    }
}
