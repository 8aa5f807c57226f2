/*
 * Drives the circle poster-template screen under Robolectric against the test backend: signIn
 * starts the backend and logs in before each test, then the test opens the screen with a circle's
 * extras, checks the template pager and strip, and follows the generate button to the poster
 * screen. The circle id, store name and circle name travel inside a serialized TempUrl extra,
 * while fromType is forwarded as a plain int extra.
 */
package com.welnora.youcar.ctob.circle_share_temp;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.peldetec.moudlelib.bean.btob.TempUrl;
import com.welnora.youcar.ctob.circle_share.CircleShareNewActivity;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 圈子海报模板: a circle gets five templates; generating from the shown one opens the poster with the circle's names.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleShareTempActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008171");
    }

    @Test
    public void generatingOpensThePosterForTheCircle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleShareTempActivity.class)
                .putExtra("fromType", 2).putExtra("circleId", 42).putExtra("storeName", "好车行")
                .putExtra("circleName", "好车圈").putExtra("circleImgUrl", "http://img.example/c.png");
        CircleShareTempActivity screen = Robolectric.buildActivity(CircleShareTempActivity.class, intent).setup().get();
        // Both the pager adapter and the recycler strip are expected to hold five templates for
        // this circle.
        assertEquals(5, ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(5, count(screen, R.id.recycler_view));

        // manage_btn is the generate button; getNextStartedActivity pops the intent it started, or
        // returns null if none was started.
        tap(screen, R.id.manage_btn);
        Intent poster = shadowOf(screen).getNextStartedActivity();
        assertEquals(CircleShareNewActivity.class.getName(), poster.getComponent().getClassName());
        TempUrl tempUrl = (TempUrl) poster.getSerializableExtra("tempUrl");
        assertEquals(Integer.valueOf(42), tempUrl.getCircleId());
        assertEquals("好车行", tempUrl.getStoreName());
        assertEquals("好车圈", tempUrl.getCircleName());
        assertEquals(2, poster.getIntExtra("fromType", 0));
    }
}
