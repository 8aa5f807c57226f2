/*
 * Opens the list of customers a member submitted for one car, using a car name and two ids passed
 * as intent extras. No records exist for those ids, so the screen must settle on the empty page
 * with zero rows. The carName extra becomes the screen's title.
 */
package com.welnora.youcar.btob.job_member_detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class JobMemberDetailUserActivityTest {

    @Test
    public void carWithoutSubmittedCustomersShowsTheEmptyPage() {
        TestBackend.start();
        TestBackend.signIn("13860000007");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobMemberDetailUserActivity.class);
        intent.putExtra("carName", "小王");
        intent.putExtra("goodsId", 999998);
        intent.putExtra("jobUserId", 999999);         // ids that name no record of the shared stand-in
        JobMemberDetailUserActivity screen = Robolectric.buildActivity(JobMemberDetailUserActivity.class, intent).setup().get();

        View root = screen.getWindow().getDecorView();
        // The empty page is awaited before the adapter is read, so the zero count comes from a
        // finished load.
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        // The title comes straight from the carName extra; it is not loaded from the backend.
        assertEquals("小王", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
    }
}
