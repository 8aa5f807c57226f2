/*
 * Signs in and creates a league circle through the app's ApiService. It then opens the league list
 * and waits for at least one row, before checking that some row title reads the circle's name.
 */
package com.welnora.youcar.ctob.alinance;

import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.api;
import static com.welnora.youcar.ctob.CtobScreens.count;
import static com.welnora.youcar.ctob.CtobScreens.rowTexts;
import static com.welnora.youcar.ctob.CtobScreens.shown;
import static com.welnora.youcar.ctob.CtobScreens.token;
import static org.junit.Assert.assertTrue;

/**
 * 联盟列表: the league circles the store can join are listed by name; with none the empty page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AlinanceActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008101");
    }

    @Test
    public void listsTheLeagueCircles() {
        // blockingFirst makes sure the circle exists on the backend before the screen loads its
        // list.
        api().createCircle(token(), "华东联盟", 50, 1, 0, 0, "联盟圈", 2).blockingFirst();
        AlinanceActivity screen = Robolectric.buildActivity(AlinanceActivity.class).setup().get();
        TestBackend.await(() -> count(screen, R.id.recycler_view) > 0);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // rowTexts lays the list out at 1080 by 1920 first, so only the rows that fit in that area
        // are read.
        assertTrue(rowTexts(list, R.id.tv_title).contains("华东联盟"));
    }
}
