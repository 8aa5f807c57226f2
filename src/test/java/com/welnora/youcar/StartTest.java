/*
 * Checks the app's start-up routing under Robolectric. launch() builds LaunchActivity and reads
 * the next intent it started, and each test then builds that screen from the same intent. On a
 * first run with no welcome marker saved, the route goes to WelcomeActivity: it shows its terms
 * dialog and four pages, its enter button starts HomeTabActivity, and "1.0" is saved as the
 * marker. Once that marker is saved, the route goes to SplashActivity, which starts
 * HomeTabActivity only after main-looper time passes.
 */
package com.welnora.youcar;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.peldetec.moudlelib.util.SpUtil;
import com.welnora.youcar.btob.HomeTabActivity;
import com.welnora.youcar.btob.LaunchActivity;
import com.welnora.youcar.ui.SplashActivity;
import com.welnora.youcar.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the whole create-start-resume cycle, so LaunchActivity's routing choice is
     * recorded on the shadow application by the time it returns; if nothing was started the result
     * is null and the callers' getComponent() throws.
     */
    private Intent launch() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsWelcomePagesAndTermsThenEntersHome() {
        Intent next = launch();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        // The terms dialog is already up right after setup, before any tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ViewPager pager = welcome.findViewById(R.id.vp_data);
        assertEquals(4, pager.getAdapter().getCount());

        // Index 3 is the last of the four pages, where the enter button is tapped.
        pager.setCurrentItem(3);
        welcome.findViewById(R.id.tv_enter).performClick();
        assertEquals(HomeTabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Entering saves the marker that laterRunPassesSplashToHomeTabs presets to skip the
        // welcome pages.
        assertEquals("1.0", SpUtil.getWelcome());
    }

    @Test
    public void laterRunPassesSplashToHomeTabs() {
        SpUtil.saveWelcome("1.0");
        Intent next = launch();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(SplashActivity.class, next).setup();
        // Advances the paused main looper's clock by five seconds so a delayed start can run;
        // without it getNextStartedActivity() would find nothing and the next line would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());

        // Home is built from the splash's intent only to check that its layout inflates with the
        // view pager.
        HomeTabActivity tabs = Robolectric.buildActivity(HomeTabActivity.class, home).setup().get();
        assertNotNull(tabs.findViewById(R.id.view_pager));
    }
}
