/*
 * Opens the part-time member list and waits until both of its fragments exist. Only the unbound
 * page (index 1) offers batch management. The manage button switches into delete mode and back,
 * and deleting with nothing selected is refused with a toast.
 */
package com.welnora.youcar.btob.job_member;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PartUserBindFragmentTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13860000005");
    }

    @Test
    public void unboundPageOffersBatchDeleteAndAsksForASelectionFirst() {
        PartUserListActivity screen = Robolectric.buildActivity(PartUserListActivity.class).setup().get();
        // Pages are read by index, so the test waits for exactly two fragments before using either
        // one.
        TestBackend.await(() -> screen.getSupportFragmentManager().getFragments().size() == 2);
        View bound = page(screen, 0);
        View unbound = page(screen, 1);
        // only the unbound list can be managed
        assertEquals(View.GONE, bound.findViewById(R.id.manage_linear).getVisibility());
        assertEquals(View.VISIBLE, unbound.findViewById(R.id.manage_linear).getVisibility());

        Button manage = unbound.findViewById(R.id.manage_btn);
        Button cancel = unbound.findViewById(R.id.cancel_btn);
        // First tap enters batch mode: the button's text becomes the delete action and the cancel
        // button appears.
        click(manage);
        assertEquals("删除所选", manage.getText().toString());
        assertEquals(View.VISIBLE, cancel.getVisibility());

        // A second tap in batch mode tries to delete, but nothing is selected, so only the toast
        // results.
        click(manage);
        assertEquals("请选择要删除的兼职人员", ShadowToast.getTextOfLatestToast());

        // Cancel leaves batch mode, restoring the button text and hiding cancel again.
        click(cancel);
        assertEquals("批量管理", manage.getText().toString());
        assertEquals(View.GONE, cancel.getVisibility());
    }

    /**
     * Returns the root view of the fragment at the given position in the fragment manager's list;
     * index 0 is taken as the bound page and index 1 as the unbound page.
     */
    private static View page(PartUserListActivity screen, int index) {
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
