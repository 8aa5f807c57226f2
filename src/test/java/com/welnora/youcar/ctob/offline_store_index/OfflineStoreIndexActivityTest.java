/*
 * Robolectric test of the management centre opened with storeLevel FOUR_STORE. It checks that the
 * title reads 4S店管理中心, then taps the invitation history row and checks that
 * InvitationRecordActivity is started with type 2.
 */
package com.welnora.youcar.ctob.offline_store_index;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.invitation_record.InvitationRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 管理中心（"我的"页面带 storeLevel 打开）：4S店标题为"4S店管理中心"，点邀请记录打开邀请记录
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineStoreIndexActivityTest {

    @Test
    public void titlesTheFourStoreCentreAndOpensTheInvitationHistory() {
        TestBackend.start();
        TestBackend.signIn("13944440004");
        Intent intent = new Intent(RuntimeEnvironment.application, OfflineStoreIndexActivity.class)
                .putExtra("storeLevel", OfflineStoreIndexActivity.FOUR_STORE);
        OfflineStoreIndexActivity page = Robolectric.buildActivity(OfflineStoreIndexActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4S店管理中心", ((TextView) page.findViewById(R.id.title_back_tv_center)).getText().toString());

        page.findViewById(R.id.relativeHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InvitationRecordActivity.class.getName(), next.getComponent().getClassName());
        // This row passes type 2, while the invitation record test opens the same screen with type
        // 1. The default of 0 makes a missing extra fail the check.
        assertEquals(2, next.getIntExtra("type", 0));
    }
}
