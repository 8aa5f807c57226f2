/*
 * Saves a wholesale car tagged with prefecture 1 through the API, then opens the prefecture list
 * with that id and a title. It checks the title and the default location text, then waits until
 * the list adapter holds at least one item.
 */
package com.welnora.youcar.btob.prefecture;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.peldetec.moudlelib.api.Api;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PrefectureListActivityTest {

    @Test
    public void publishedCarsAreListedUnderThePrefectureTitle() {
        TestBackend.start();
        String token = TestBackend.signIn("13800000371");
        Map<String, String> car = new HashMap<>();
        car.put("carModelName", "丰田汉兰达 2020款 2.0T");
        car.put("wholesalePrice", "228000");
        car.put("carCityName", "宁波");
        // This prefectureId matches the id passed to the activity below, which is what puts the
        // car in this list.
        car.put("prefectureId", "1");
        // blockingFirst finishes the save before the screen is built, so the first load can see
        // the car.
        Api.getInstance().getApi().saveOrderInfo(car, token).blockingFirst();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrefectureListActivity.class);
        // Passed as an int extra here, while the saved field holds the string "1".
        intent.putExtra("prefectureId", 1);
        intent.putExtra("title", "SUV专区");
        PrefectureListActivity screen = Robolectric.buildActivity(PrefectureListActivity.class, intent).setup().get();
        assertEquals("SUV专区", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        // No location has been chosen, so the location text shows the nationwide default.
        assertEquals("全国", ((TextView) screen.findViewById(R.id.top_tv_location)).getText().toString());

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The adapter can still be null before it is attached, so the null check comes before the
        // count.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }
}
