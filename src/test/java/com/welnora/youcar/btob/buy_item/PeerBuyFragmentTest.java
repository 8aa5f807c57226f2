package com.welnora.youcar.btob.buy_item;

import com.welnora.youcar.TestYouCarApp;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.buy.PeerBuyTabActivity;
import com.welnora.youcar.widget.SegmentControlView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

/**
 * 我的求购:自己发的求购可以删除,不显示电话和聊天
 */
@RunWith(RobolectricTestRunner.class)
public class PeerBuyFragmentTest {

    @Test
    public void ownAsksCanBeDeletedButNotCalled() {
        TestBackend.start();
        TestBackend.signIn("13877000113");
        PeerBuyLeftFragmentTest.saveAsk();
        PeerBuyTabActivity screen = Robolectric.buildActivity(PeerBuyTabActivity.class).setup().get();
        SegmentControlView segments = screen.findViewById(R.id.segment_view);
        click(segments.getChildAt(1));
        ShadowLooper.idleMainLooper();
        PeerBuyFragment page = (PeerBuyFragment) screen.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("宝马3系320Li", ((TextView) row.findViewById(R.id.carModel_tv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.delete_ib).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_call).getVisibility());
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
