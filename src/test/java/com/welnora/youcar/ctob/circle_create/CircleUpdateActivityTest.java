/*
 * Checks the circle edit screen against circles created through the API. createCircle stores a
 * circle and finds its id by name, and open starts the screen with the extras it shows. stored
 * reads the circle back by id after the screen has finished. Saving must rename the stored circle,
 * and deleting from the title bar and confirming must remove it from the list.
 */
package com.welnora.youcar.ctob.circle_create;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import android.widget.EditText;

import com.peldetec.moudlelib.bean.btob.CarCircle;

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
 * 编辑车友圈: opens filled with the circle's values; saving renames it, deleting after confirming removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleUpdateActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008138");
    }

    /**
     * Finds the id by scanning for the first circle with the given name, so a repeated name
     * returns the earlier one; a name not found fails the test at once.
     */
    private static int createCircle(String name) {
        api().createCircle(token(), name, 30, 1, 0, 0, "欢迎加入", 2).blockingFirst();
        for (com.peldetec.moudlelib.bean.btob.CarCircle c : api().getCircles(token()).blockingFirst().getContent()) {
            if (name.equals(c.getCircleName())) {
                return c.getCircleId();
            }
        }
        throw new AssertionError("circle not stored: " + name);
    }

    /**
     * The extras mirror the create call's values, so the form opens with the given name and a
     * person count of 30.
     */
    private static CircleUpdateActivity open(int circleId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleUpdateActivity.class)
                .putExtra("circleId", circleId).putExtra("circleName", name).putExtra("personNum", 30)
                .putExtra("templateId", 1).putExtra("templateUrl", "http://img.example/t1.png")
                .putExtra("circleBak", "欢迎加入").putExtra("circleLevel", 2);
        return Robolectric.buildActivity(CircleUpdateActivity.class, intent).setup().get();
    }

    /**
     * Returns null when no listed circle has the id, which is what the delete test asserts.
     */
    private static CarCircle stored(int circleId) {
        for (CarCircle c : api().getCircles(token()).blockingFirst().getContent()) {
            if (c.getCircleId() == circleId) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void savingRenamesTheCircle() {
        int circleId = createCircle("旧名字圈");
        CircleUpdateActivity screen = open(circleId, "旧名字圈");
        assertEquals("旧名字圈", ((EditText) screen.findViewById(R.id.etCirclename)).getText().toString());
        assertEquals("30", ((EditText) screen.findViewById(R.id.etPersonNum)).getText().toString());
        ((EditText) screen.findViewById(R.id.etCirclename)).setText("新名字圈");
        tap(screen, R.id.tvSubmit);
        TestBackend.await(screen::isFinishing);
        assertEquals("新名字圈", stored(circleId).getCircleName());
    }

    @Test
    public void deletingRemovesTheCircle() {
        int circleId = createCircle("要删除的圈");
        CircleUpdateActivity screen = open(circleId, "要删除的圈");
        // The right title text starts deletion, and confirm accepts the prompt that follows before
        // the screen closes.
        screen.findViewById(R.id.title_back_tv_right).performClick();
        confirm();
        TestBackend.await(screen::isFinishing);
        assertNull(stored(circleId));
    }
}
