/*
 * Robolectric test that signs a fresh user in before the case. It opens the invitation record
 * screen with type 1 and checks that, with no records stored, the page with the refresh button
 * appears and the list holds no rows.
 */
package com.welnora.youcar.ctob.invitation_record;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welnora.youcar.ctob.CtobScreens.*;
import static org.junit.Assert.*;

/**
 * 邀请记录: with nobody recommended yet the empty page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationRecordActivityTest {

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13800008135");
    }

    @Test
    public void withoutRecordsShowsTheEmptyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationRecordActivity.class).putExtra("type", 1);
        InvitationRecordActivity screen = Robolectric.buildActivity(InvitationRecordActivity.class, intent).setup().get();
        // The screen loads asynchronously, so the test first waits until the refresh button shows.
        // Counting rows before that could find zero only because nothing had loaded yet.
        TestBackend.await(() -> shown(screen, R.id.bt_refresh));
        assertEquals(0, count(screen, R.id.recycler_view));
    }
}
