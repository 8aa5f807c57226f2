package com.welnora.youcar.btob.commont_result;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.welnora.youcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 结果页：ResultModel/MapResultModel 为每个错误码带来的 flag 各显示一个提示，选"取消"后页面关闭；没有 flag 时什么也不显示
 */
@RunWith(RobolectricTestRunner.class)
public class CommentResultActivityTest {

    @Test
    public void promptsForEachFlagAndClosesOnCancel() {
        Map<Integer, String> prompts = new LinkedHashMap<>();
        prompts.put(50, "为不影响正常使用，请先开通店铺");
        prompts.put(60, "为不影响正常使用，快去完善店铺信息吧");
        prompts.put(20, "为了您现金账户的使用安全请先设置支付密码");
        prompts.put(25, "账户金额不足，请充值");
        prompts.put(26, "尚未绑定微信提现账户");
        prompts.put(72, "为不影响正常使用，快去完善店铺信息吧");
        prompts.put(10, "参拍保证金2000元\n您的当前店铺保证金余额不足，请充值后再来投标");
        prompts.put(15, "您未绑定微信账户,无法退款,请先绑定微信账户");
        for (Map.Entry<Integer, String> e : prompts.entrySet()) {
            CommentResultActivity page = open(e.getKey()).get();
            AlertDialog dialog = (AlertDialog) prompt(page).getDialog();
            assertEquals("flag " + e.getKey(), e.getValue(), shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("flag " + e.getKey(), page.isFinishing());
        }

        // 52: the "cannot bid" dialog is a layout of its own with a cancel button
        CommentResultActivity noBid = open(52).get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noBid.isFinishing());

        CommentResultActivity none = open(0).get();
        assertEquals(null, none.getSupportFragmentManager().findFragmentByTag("CommentResultActivity"));
        assertFalse(none.isFinishing());
    }

    private static ActivityController<CommentResultActivity> open(int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentResultActivity.class);
        intent.putExtra("flag", flag);
        return Robolectric.buildActivity(CommentResultActivity.class, intent).setup();
    }

    private static DialogFragment prompt(CommentResultActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = page.getSupportFragmentManager().findFragmentByTag("CommentResultActivity");
        return (DialogFragment) f;
    }
}
