/*
 * Opens the notice list with no backend and checks the title, plus the placeholder text in the
 * page placed inside the base content area.
 */
package com.welnora.youcar.btob.notice;

import android.view.ViewGroup;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * 公告列表：标题是"公告"，没有公告时显示"暂无公告"
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Test
    public void showsTheNoticePage() {
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        assertEquals("公告", ((TextView) notices.findViewById(R.id.title_back_tv_center)).getText().toString());
        // The page is the first child of base_back_content, and its own first child is the text
        // view holding the placeholder.
        ViewGroup page = (ViewGroup) ((ViewGroup) notices.findViewById(R.id.base_back_content)).getChildAt(0);
        assertEquals("暂无公告", ((TextView) page.getChildAt(0)).getText().toString());
    }
}
