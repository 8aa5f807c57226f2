/*
 * Signs in an account that has no job cars. The list screen must then settle on the empty page,
 * with an adapter holding zero rows.
 */
package com.welnora.youcar.btob.job_car;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class JobCarListActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13860000002");
    }

    @Test
    public void storeWithoutJobCarsShowsTheEmptyPage() {
        JobCarListActivity screen = Robolectric.buildActivity(JobCarListActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Unlike the guarantee page test, the adapter is assumed to be set once the empty page
        // shows.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
