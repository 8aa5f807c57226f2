/*
 * Checks the my-deposit screen: its title is 保证金, a fresh account gets the empty view and an empty
 * list, and the title bar's right text 绑定微信 opens the deposit WeChat-binding screen.
 */
package com.welnora.youcar.ctob.deposit_my;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.ctob.deposit_bindwx.DepositBindWxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的保证金：没有保证金时显示空视图；标题栏"绑定微信"打开保证金的微信绑定
 */
@RunWith(RobolectricTestRunner.class)
public class DepositMyActivityTest {

    @Test
    public void showsTheEmptyDepositsAndOpensTheWeChatBinding() {
        TestBackend.start();
        TestBackend.signIn("13800002107");
        DepositMyActivity page = Robolectric.buildActivity(DepositMyActivity.class).setup().get();
        assertEquals("保证金", ((TextView) page.findViewById(R.id.title_back_tv_center)).getText().toString());
        View empty = page.findViewById(R.id.bt_refresh);
        // Awaited because the deposit list loads asynchronously; the adapter check after it sees
        // the settled state.
        TestBackend.await(empty::isShown);
        assertEquals(0, page.recyclerView.getAdapter().getItemCount());

        TextView right = page.findViewById(R.id.title_back_tv_right);
        assertEquals("绑定微信", right.getText().toString());
        right.performClick();
        // Idles the main looper so the click's startActivity is recorded before
        // getNextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DepositBindWxActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
