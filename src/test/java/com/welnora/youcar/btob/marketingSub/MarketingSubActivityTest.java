/*
 * Robolectric test that opens the poster sub-screen for a module id the backend has no record of.
 * It checks that the title comes from the moduleName extra and that the empty page's refresh
 * button appears. Visibility is found with TestYouCarApp.shown over the whole window.
 */
package com.welnora.youcar.btob.marketingSub;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class MarketingSubActivityTest {

    @Test
    public void moduleWithoutPostersShowsTheEmptyPage() {
        TestBackend.start();
        // Each test signs in with its own phone number, so records saved by other tests do not
        // belong to this user.
        TestBackend.signIn("13860000020");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketingSubActivity.class);
        intent.putExtra("moduleId", 999999);         // an id that names no record of the shared stand-in
        intent.putExtra("moduleName", "节日海报");
        MarketingSubActivity screen = Robolectric.buildActivity(MarketingSubActivity.class, intent).setup().get();
        assertEquals("节日海报", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        View root = screen.getWindow().getDecorView();
        // Polled rather than asserted at once, because the empty page is expected only after the
        // module load has finished.
        TestBackend.await(() -> shown(root, R.id.bt_refresh));
    }
}
