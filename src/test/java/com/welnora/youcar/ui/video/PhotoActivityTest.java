/*
 * Robolectric tests of PhotoActivity, opened through open with urlJson, carJson and position
 * extras. With three URLs, three captions and position 1, the pager has three pages and starts at
 * index 1. It then shows the caption "正后方" and the counter "2/3", and moving to index 2 updates
 * both labels. With captions null, the pager gets no adapter at all.
 */
package com.welnora.youcar.ui.video;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welnora.youcar.R;
import com.welnora.youcar.widget.PhotoViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    /**
     * Puts the three extras on an intent and returns the set-up activity; a null des is stored as
     * a null carJson extra.
     */
    private PhotoActivity open(String urls, String des, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class);
        intent.putExtra("urlJson", urls);
        intent.putExtra("carJson", des);
        intent.putExtra("position", position);
        return Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
    }

    @Test
    public void picturesPageWithTheirCaptionAndCount() {
        Gson gson = new Gson();
        PhotoActivity screen = open(gson.toJson(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg")),
                gson.toJson(Arrays.asList("正前方", "正后方", "驾驶舱")), 1);
        PhotoViewPager pager = screen.findViewById(R.id.photo_vp);
        assertEquals(3, pager.getAdapter().getCount());
        // The position extra is the starting index, and the counter is one-based, so index 1 shows
        // "2/3".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("正后方", ((TextView) screen.findViewById(R.id.photo_tv_left)).getText().toString());
        assertEquals("2/3", ((TextView) screen.findViewById(R.id.photo_tv_right)).getText().toString());

        // Moving the pager directly is enough for both labels to follow the new page.
        pager.setCurrentItem(2);
        assertEquals("驾驶舱", ((TextView) screen.findViewById(R.id.photo_tv_left)).getText().toString());
        assertEquals("3/3", ((TextView) screen.findViewById(R.id.photo_tv_right)).getText().toString());
    }

    @Test
    public void withoutCaptionsNothingIsPaged() {
        // One URL with no captions leaves the pager without an adapter, so getAdapter returns
        // null.
        PhotoActivity screen = open(new Gson().toJson(Arrays.asList("http://127.0.0.1/a.jpg")), null, 0);
        assertNull(((PhotoViewPager) screen.findViewById(R.id.photo_vp)).getAdapter());
    }
}
