/*
 * Robolectric test that PhotoFragment keeps its page view across detach and attach. The fragment
 * sits in a plain AppCompatActivity whose content is a FrameLayout with a generated id. It is
 * added with commitNow, and its view is checked to hold a PhotoView somewhere inside. The fragment
 * is then detached, leaving getView null, and attached again, expecting the very same view object
 * back.
 */
package com.welnora.youcar.ui.video;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotoFragmentTest {

    @Test
    public void pageViewIsInflatedOnceAndReusedWhenShownAgain() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout box = new FrameLayout(host);
        // Fragment transactions add into a container by id, so the FrameLayout needs one;
        // generateViewId supplies it.
        box.setId(View.generateViewId());
        host.setContentView(box);

        PhotoFragment page = new PhotoFragment();
        // commitNow runs the transaction synchronously, so getView can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(box.getId(), page).commitNow();
        View first = page.getView();
        assertNotNull(first);
        assertTrue(findPhoto(first));

        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        // Detaching takes the fragment's view down, so getView is null until it is attached again.
        assertNull(page.getView());
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // the cached page view comes back instead of a new one
        assertSame(first, page.getView());
    }

    /**
     * Depth-first search that returns true at the first PhotoView found. A leaf that is not a
     * PhotoView returns false, and a group returns true as soon as any child's subtree does.
     */
    private static boolean findPhoto(View v) {
        if (v instanceof PhotoView) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (findPhoto(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
