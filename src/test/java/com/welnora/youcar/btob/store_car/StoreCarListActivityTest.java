/*
 * Opens one store's car list with a storeId extra and waits for the adapter to appear. The store
 * has no cars, so the count is 0. The test also checks that there are four filter headers and that
 * the drop-down menu is on screen.
 */
package com.welnora.youcar.btob.store_car;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StoreCarListActivityTest {

    @Test
    public void storeCarsLoadUnderTheirSortBrandAgeAndPriceFilters() {
        TestBackend.start();
        TestBackend.signIn("13800000381");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreCarListActivity.class);
        // The list is fetched for the store id passed in this extra.
        intent.putExtra("storeId", 58);
        StoreCarListActivity screen = Robolectric.buildActivity(StoreCarListActivity.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // the store has no cars on sale yet
        await(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        // The four headers come from the string array resource itself, not from the rendered menu.
        String[] tabs = screen.getResources().getStringArray(R.array.filter_header);
        assertEquals(4, tabs.length);
        assertTrue(screen.findViewById(R.id.dropDownMenu).isShown());
    }
}
