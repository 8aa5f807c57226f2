/*
 * Opens the enquiry-car list for a freshly signed-in account, checks the title, and waits until
 * the empty page's refresh button is visible. A local `shown` helper does the visible-view search.
 */
package com.welnora.youcar.btob.enquirycar;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welnora.youcar.TestBackend.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EnquiryCarListActivityTest {

    @Test
    public void carsAskedAboutAreListedOrTheEmptyPageShows() {
        TestBackend.start();
        TestBackend.signIn("13800000361");
        // The intent carries no extras; the screen needs only the signed-in session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnquiryCarListActivity.class);

        EnquiryCarListActivity screen = Robolectric.buildActivity(EnquiryCarListActivity.class, intent).setup().get();
        assertEquals("询价车辆", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        // nothing of this user's is kept yet: the empty page with its refresh button shows
        await(() -> shown(screen.getWindow().getDecorView(), R.id.bt_refresh));

    }

    /**
     * A depth-first search for a visible view with the given id. A match that is hidden does not
     * end the search, but its children cannot be shown either, so in practice that branch also
     * gives false.
     */
    static boolean shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
