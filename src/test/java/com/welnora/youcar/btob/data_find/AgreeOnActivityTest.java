/*
 * Checks the agreement screen with no backend at all: it opens, shows its title, loads the
 * agreement page into its WebView with JavaScript on, and finishes when the back icon is tapped.
 */
package com.welnora.youcar.btob.data_find;

import android.webkit.WebView;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreeOnActivityTest {

    @Test
    public void agreementPageLoadsInItsWebViewAndBackCloses() {
        AgreeOnActivity screen = Robolectric.buildActivity(AgreeOnActivity.class).setup().get();

        assertEquals("有个车查询协议", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        WebView web = screen.findViewById(R.id.web_view);
        // Robolectric's WebView records the URL passed to loadUrl without fetching anything, so
        // this checks the address only.
        assertEquals("https://mini.carquery.example/api/setting/agreement", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        screen.findViewById(R.id.title_back_iv).performClick();
        assertTrue(screen.isFinishing());
    }
}
