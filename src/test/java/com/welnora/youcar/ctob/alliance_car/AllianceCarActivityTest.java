/*
 * Covers the path from the league list to a circle's car hall. The first test creates a circle and
 * taps the first league row, then checks that the started intent names AllianceCarActivity. It
 * builds that activity from the same intent and waits for the circle name as its title and for the
 * refresh button to show. The second test publishes a car to a new circle's id, opens the hall
 * directly and expects exactly that one car.
 */
package com.welnora.youcar.ctob.alliance_car;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.alinance.AlinanceActivity;
import com.welnora.youcar.ctob.publish_car.TestCars;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * 联盟车辆: a league circle tapped in the league list opens its car hall, which loads the circle by its id
 * and lists the cars published to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AllianceCarActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800019101");
    }

    @Test
    public void leagueRowOpensItsCarHall() {
        api().createCircle(token(), "华南联盟", 50, 1, 0, 0, "联盟车源", 2).blockingFirst();
        AlinanceActivity leagues = Robolectric.buildActivity(AlinanceActivity.class).setup().get();
        TestBackend.await(() -> count(leagues, R.id.recycler_view) > 0);
        clickRow((RecyclerView) leagues.findViewById(R.id.recycler_view), 0);
        Intent next = shadowOf(leagues).getNextStartedActivity();
        assertEquals(AllianceCarActivity.class.getName(), next.getComponent().getClassName());

        // Building the hall from the captured intent passes on whatever extras the league list put
        // on it, so the hall loads the circle the row pointed to.
        AllianceCarActivity hall = Robolectric.buildActivity(AllianceCarActivity.class, next).setup().get();
        TestBackend.await(() -> "华南联盟".equals(text(hall, R.id.title_back_tv_center)));
        TestBackend.await(() -> shown(hall, R.id.bt_refresh));
    }

    @Test
    public void theHallListsTheCarsPublishedToTheCircle() {
        api().createCircle(token(), "华中联盟", 50, 1, 0, 0, "联盟车源", 2).blockingFirst();
        // The id is read back from the first entry of the first alliance page of size 10, because
        // createCircle's answer is not used here.
        int circleId = api().getAllianceList(token(), 1, 10).blockingFirst().getContent().get(0).getCircleId();
        Map<String, String> car = TestCars.form("奥迪A6L 2019款");
        // The form's circleId field is replaced by circleIds holding this circle's id, which is
        // how the car gets published to the circle.
        car.remove("circleId");
        car.put("circleIds", String.valueOf(circleId));
        TestCars.publish(token(), car);

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AllianceCarActivity.class)
                .putExtra("circleId", circleId).putExtra("circleName", "华中联盟");
        AllianceCarActivity hall = Robolectric.buildActivity(AllianceCarActivity.class, intent).setup().get();
        TestBackend.await(() -> count(hall, R.id.recycler_view) == 1);
        assertTrue(rowTexts(hall.findViewById(R.id.recycler_view), R.id.tv_title).contains("奥迪A6L 2019款"));
    }
}
