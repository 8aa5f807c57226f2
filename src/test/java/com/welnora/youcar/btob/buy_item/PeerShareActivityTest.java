/*
 * Builds PeerShareActivity with four text extras and checks the fixed title. It also checks that
 * each extra appears unchanged in its own TextView on the share picture. No backend is started and
 * no one signs in, so only the intent feeds the screen.
 */
package com.welnora.youcar.btob.buy_item;

import android.content.Intent;
import android.widget.TextView;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * 求购拼图分享:把求购的车型、要求、备注和电话放到分享图上
 */
@RunWith(RobolectricTestRunner.class)
public class PeerShareActivityTest {

    @Test
    public void putsTheAskOnTheSharePicture() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeerShareActivity.class);
        // The extras already carry their label prefixes and separators. The exact-match checks
        // below therefore prove the screen copies them as they are, adding nothing.
        intent.putExtra("mCarModelName", "求购：宝马3系320Li");
        intent.putExtra("mDescription", "2018-2020年;15.0-20.0万元;");
        intent.putExtra("mBak", "车况正");
        intent.putExtra("mTel", "联系电话：13877000110");
        PeerShareActivity screen = Robolectric.buildActivity(PeerShareActivity.class, intent).setup().get();
        assertEquals("拼图分享", ((TextView) screen.findViewById(R.id.title_back_tv_center)).getText().toString());
        assertEquals("求购：宝马3系320Li", ((TextView) screen.findViewById(R.id.carName_tv)).getText().toString());
        assertEquals("2018-2020年;15.0-20.0万元;", ((TextView) screen.findViewById(R.id.desc_tv)).getText().toString());
        assertEquals("车况正", ((TextView) screen.findViewById(R.id.tvBak)).getText().toString());
        assertEquals("联系电话：13877000110", ((TextView) screen.findViewById(R.id.tvTel)).getText().toString());
    }
}
