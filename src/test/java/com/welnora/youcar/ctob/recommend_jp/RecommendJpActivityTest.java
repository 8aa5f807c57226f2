/*
 * Checks the recommendation list opened with a share id when the backend has no cars for it: the
 * title shows, the list ends empty and no toast appears.
 */
package com.welnora.youcar.ctob.recommend_jp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * 精品推荐:按分享编号加载车辆;后台没有该分享的车辆时列表为空,不提示失败
 * (the backend stand-in has no call that creates shared car lists, so only the empty answer can be had)
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendJpActivityTest {

    @Test
    public void unknownShareShowsEmptyList() throws Exception {
        TestBackend.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendJpActivity.class);
        // The share id travels as a string extra, not an int.
        intent.putExtra("typeValue", "7021");
        RecommendJpActivity activity = Robolectric.buildActivity(RecommendJpActivity.class, intent).setup().get();
        assertEquals("4S-个人精品推荐", ((TextView) activity.findViewById(R.id.title_back_tv_center)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The sleep lets the request answer off the main thread, and idling then delivers its
        // callback.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // The adapter may only be attached once the answer arrives, so the test waits for it
        // before counting.
        TestBackend.await(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        // A null toast shows that an empty list is not reported as an error.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
