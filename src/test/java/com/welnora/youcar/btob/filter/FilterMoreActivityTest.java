/*
 * Tests the "more filters" page with no backend. The first test opens the page for prefecture 1
 * and taps the check-condition row, which starts the car-check page for a result. It builds that
 * page from the same intent, picks one appearance and one interior option, and hands the result
 * back to the filter. It then confirms the filter's own result carries the appearance pick and the
 * prefecture's vehicle type. The second test seeds an appearance through the intent and checks
 * that reset restores the defaults.
 */
package com.welnora.youcar.btob.filter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.btob.car_check.CarCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FilterMoreActivityTest {

    @Test
    public void checkConditionsArePickedOnTheirOwnPageAndReturnedWithTheFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterMoreActivity.class);
        // The result read at the end also carries the suv vehicle type, even though its row is
        // hidden here.
        intent.putExtra("prefectureId", 1);
        FilterMoreActivity filter = Robolectric.buildActivity(FilterMoreActivity.class, intent).setup().get();
        // the SUV prefecture hides the vehicle type row
        assertEquals(View.GONE, filter.findViewById(R.id.tv_cartype).getVisibility());
        // "不限" is what the check row shows before anything is picked.
        assertEquals("不限", text(filter, R.id.tv_check));

        click(filter.findViewById(R.id.tv_check));
        // The shadow records the intent and request code of each `startActivityForResult`. The
        // intent is reused both to build the check page and to route the result back.
        ShadowActivity.IntentForResult ask = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(CarCheckActivity.class.getName(), ask.intent.getComponent().getClassName());

        // Building the check page from the recorded intent gives it the same extras the filter
        // sent.
        CarCheckActivity check = Robolectric.buildActivity(CarCheckActivity.class, ask.intent).setup().get();
        // Runs posted main-thread work before the option lists are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView appearance = check.findViewById(R.id.rv_appearance);
        RecyclerView interior = check.findViewById(R.id.rv_interior);
        // The appearance list offers 5 options.
        assertEquals(5, appearance.getAdapter().getItemCount());
        // Positions are zero-based. Appearance position 2 comes back at the end as code "2" named
        // "局部补漆", and interior position 3 shows as "轻微磨损".
        appearance.findViewHolderForAdapterPosition(2).itemView.performClick();
        interior.findViewHolderForAdapterPosition(3).itemView.performClick();
        check.findViewById(R.id.btn_ok).performClick();
        assertTrue(check.isFinishing());
        Intent picked = shadowOf(check).getResultIntent();
        // The assertion expects no `RESULT_CONDITION` extra; the picks still reach the filter
        // through `picked`, as the next check shows.
        assertNull(picked.getParcelableExtra(CarCheckActivity.RESULT_CONDITION));

        // Delivers `picked` to the filter's result handling as if the check page had returned
        // `RESULT_OK`.
        shadowOf(filter).receiveResult(ask.intent, Activity.RESULT_OK, picked);
        // The appearance and interior names are joined with "、", appearance first.
        assertEquals("局部补漆、轻微磨损", text(filter, R.id.tv_check));

        click(filter.findViewById(R.id.btn_filter));
        assertTrue(filter.isFinishing());
        Intent result = shadowOf(filter).getResultIntent();
        // The appearance pick is returned as a single `Microcode` under `APPEARANCE`.
        Microcode outside = result.getParcelableExtra(FilterMoreActivity.APPEARANCE);
        assertEquals("2", outside.getCode());
        assertEquals("局部补漆", outside.getCodeName());
        // The vehicle types come back as a list, and its first entry is the suv type.
        ArrayList<Microcode> types = result.getParcelableArrayListExtra(FilterMoreActivity.VEHICLETYPES);
        assertEquals("suv(越野车)", types.get(0).getCodeName());
    }

    @Test
    public void resetClearsTheChecksAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterMoreActivity.class);
        // `Microcode` takes the code first and the display name second.
        intent.putExtra(FilterMoreActivity.APPEARANCE, new Microcode("1", "原版原漆"));
        FilterMoreActivity filter = Robolectric.buildActivity(FilterMoreActivity.class, intent).setup().get();
        assertEquals("原版原漆", text(filter, R.id.tv_check));

        click(filter.findViewById(R.id.btn_reset));
        assertEquals("不限", text(filter, R.id.tv_check));
        // Reset also sets the location row back to "全国".
        assertEquals("全国", text(filter, R.id.tv_location));
    }

    /**
     * Reads a TextView's current text; the id must belong to a TextView, or the cast fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main thread run, so ButterKnife's one-tap guard opens again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
