/*
 * Opens the member detail screen with a JobUserBase passed in the intent. It checks the name,
 * phone and submit count, and waits for the empty customer list. After granting call permission,
 * it taps call and expects a dial intent for that phone. A second test opens the screen with no
 * member and expects a toast saying there is no phone to call.
 */
package com.welnora.youcar.btob.job_member_detail;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.peldetec.moudlelib.bean.btob.JobMember;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.welnora.youcar.TestYouCarApp.shown;

@RunWith(RobolectricTestRunner.class)
public class JobMemberDetailActivityTest {

    /**
     * Its shadow is used both to grant the call permission and to read the started dial intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        TestBackend.start();
        TestBackend.signIn("13860000006");
    }

    @Test
    public void showsTheMemberAndDialsThem() {
        JobMember.JobUserBase member = new JobMember.JobUserBase();
        member.setUserId(7);
        member.setNickName("小王");
        member.setPhone("13700000007");
        member.setSubmitNum(3);
        member.setBindTime("2020-05-01");
        Intent intent = new Intent(app, JobMemberDetailActivity.class);
        // The member goes in under "jobUserBase"; the screen fills its header only from this
        // extra.
        intent.putExtra("jobUserBase", member);
        JobMemberDetailActivity screen = Robolectric.buildActivity(JobMemberDetailActivity.class, intent).setup().get();

        assertEquals("小王", text(screen, R.id.nick_tv));
        assertEquals("13700000007", text(screen, R.id.phone_tv));
        // The submit count 3 is shown as the plain string "3".
        assertEquals("3", text(screen, R.id.num_right_tv));
        // no customer was submitted for this member yet
        View root = screen.getWindow().getDecorView();
        TestBackend.await(() -> shown(root, R.id.bt_refresh));

        // The permission is granted before the tap, so the call path goes on to start an activity
        // instead of stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(screen.findViewById(R.id.btn_call));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data is the member's phone behind the "tel:" scheme.
        assertEquals("tel:13700000007", dial.getData().toString());
    }

    @Test
    public void withoutAMemberThereIsNoPhoneToCall() {
        // With no "jobUserBase" extra there is no phone, so the call tap gives a toast instead of
        // an intent.
        JobMemberDetailActivity screen = Robolectric.buildActivity(JobMemberDetailActivity.class).setup().get();
        click(screen.findViewById(R.id.btn_call));
        assertEquals("该兼职人员没有留下电话", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Reads a TextView's text as a String, so the asserts can compare against plain strings.
     */
    private static String text(JobMemberDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs what it queued (ButterKnife lets the next tap through from there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
