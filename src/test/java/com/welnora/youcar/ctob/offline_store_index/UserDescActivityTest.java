/*
 * Robolectric test that opens the usage guide screen without signing in. It checks the fixed title
 * and that the WebView's last load was the 4S store help menu address.
 */
package com.welnora.youcar.ctob.offline_store_index;

import android.webkit.WebView;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 业务场景使用说明：标题固定，网页打开4S店帮助菜单
 */
@RunWith(RobolectricTestRunner.class)
public class UserDescActivityTest {

    @Test
    public void opensTheStoreHelpPage() {
        UserDescActivity page = Robolectric.buildActivity(UserDescActivity.class).setup().get();
        assertEquals("业务场景使用说明", ((TextView) page.findViewById(R.id.title_back_tv_center)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        // In Robolectric, getLastLoadedUrl records the URL handed to the WebView; no page is
        // fetched.
        assertEquals("https://help.example/gzh/index.html#/foursHelpMenu", shadowOf(web).getLastLoadedUrl());
    }
}
