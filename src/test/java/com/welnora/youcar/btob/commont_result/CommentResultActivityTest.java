/*
 * Tests the result page, which reads an error code from the "flag" extra and shows a matching
 * prompt dialog fragment. It also tests the two result models that open this page. For each flag,
 * the prompt's message is checked; cancel must finish the page, and confirm must start the mapped
 * screen and finish the page. Flag 10 passes buyStoreId on to the deposit payment screen, flag 52
 * uses a dialog with its own layout, and flag 0 shows nothing. Answer and MapAnswer feed canned
 * JSON into the models, so their error handling can be watched through the intents they start.
 */
package com.welnora.youcar.btob.commont_result;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldetec.moudlelib.base.model.IModel;
import com.peldetec.moudlelib.base.model.yzl.MapResultModel;
import com.peldetec.moudlelib.base.model.yzl.ResultModel;
import com.peldetec.moudlelib.bean.Result;
import com.peldetec.moudlelib.bean.btob.BidSaveResult;
import com.welnora.youcar.R;
import com.welnora.youcar.TestBackend;
import com.welnora.youcar.btob.cash_pay.CashPayActivity;
import com.welnora.youcar.btob.cash_pay_pwd.CashPayPwdActivity;
import com.welnora.youcar.btob.store.OpenStoreMergeActivity;
import com.welnora.youcar.btob.store_complete.CompleteStoreActivity;
import com.welnora.youcar.ctob.deposit_bindwx.DepositBindWxActivity;
import com.welnora.youcar.ctob.deposit_pay.DepositPayActivity;
import com.welnora.youcar.ctob.store_bind_third.StoreBindThirdActivity;
import com.welnora.youcar.ctob.store_edit.StoreUpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 结果页：ResultModel/MapResultModel 为每个错误码带来的 flag 各显示一个提示，选"取消"后页面关闭；没有 flag 时什么也不显示。
 * 确认按钮打开各自要去的页面；ResultModel/MapResultModel 收到这些错误码时带着 flag 打开结果页
 */
@RunWith(RobolectricTestRunner.class)
public class CommentResultActivityTest {

    @Test
    public void promptsForEachFlagAndClosesOnCancel() {
        // Insertion order is kept so the flags run in a fixed order, and each assertion message
        // names its flag; 60 and 72 expect the same text.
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
            // Each flag gets a new activity, and get() returns it already set up.
            CommentResultActivity page = open(e.getKey()).get();
            // prompt idles the looper so the dialog fragment is committed; the cast expects its
            // dialog to be an AlertDialog.
            AlertDialog dialog = (AlertDialog) prompt(page).getDialog();
            assertEquals("flag " + e.getKey(), e.getValue(), shadowOf(dialog).getMessage().toString());
            // BUTTON_NEGATIVE is the cancel choice, which must close the page.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("flag " + e.getKey(), page.isFinishing());
        }

        // 52: the "cannot bid" dialog is a layout of its own with a cancel button
        CommentResultActivity noBid = open(52).get();
        // getLatestDialog returns the most recently shown dialog, which here is the one this page
        // just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noBid.isFinishing());

        CommentResultActivity none = open(0).get();
        // With flag 0, no fragment is added under the tag, and the page stays open.
        assertEquals(null, none.getSupportFragmentManager().findFragmentByTag("CommentResultActivity"));
        assertFalse(none.isFinishing());
    }

    @Test
    public void goesOnToTheScreenEachFlagAsksFor() {
        // Flags 10 and 52 are left out of this map: 10 needs a buyStoreId and 52 has its own
        // buttons, so both are checked below.
        Map<Integer, Class<?>> next = new LinkedHashMap<>();
        next.put(50, OpenStoreMergeActivity.class);
        next.put(60, CompleteStoreActivity.class);
        next.put(20, CashPayPwdActivity.class);
        next.put(25, CashPayActivity.class);
        next.put(26, StoreBindThirdActivity.class);
        next.put(72, StoreUpdateActivity.class);
        next.put(15, DepositBindWxActivity.class);
        for (Map.Entry<Integer, Class<?>> e : next.entrySet()) {
            CommentResultActivity page = open(e.getKey()).get();
            ((AlertDialog) prompt(page).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // started() removes the intent it returns, so each pass reads the intent produced by
            // its own tap, as long as every tap starts exactly one activity.
            assertEquals("flag " + e.getKey(), e.getValue().getName(), started().getComponent().getClassName());
            assertTrue("flag " + e.getKey(), page.isFinishing());
        }

        Intent deposit = new Intent(RuntimeEnvironment.getApplication(), CommentResultActivity.class);
        // buyStoreId 31 must be carried onto the payment intent, which is checked below.
        deposit.putExtra("flag", 10).putExtra("buyStoreId", 31);
        CommentResultActivity page = Robolectric.buildActivity(CommentResultActivity.class, deposit).setup().get();
        ((AlertDialog) prompt(page).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = started();
        assertEquals(DepositPayActivity.class.getName(), pay.getComponent().getClassName());
        // A missing extra would read as the default 0, so this fails unless 31 was passed through.
        assertEquals(31, pay.getIntExtra("buyStoreId", 0));

        // The controller is not kept; only the dialog it shows is needed.
        open(52);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnWxlittle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OpenStoreMergeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theModelsOpenThePageWithTheCodeAsFlag() {
        // Each of these eight codes must open the page with the code as its flag; 10 is tested
        // separately because it also carries content.
        for (int code : new int[]{50, 60, 20, 25, 52, 26, 72, 15}) {
            // NOTHING ignores the callbacks, because only the intent that the model starts is
            // checked.
            new Answer("{\"errcode\":" + code + "}").load(NOTHING);
            // The intent may be started asynchronously, so it is awaited before it is read.
            Intent intent = awaitStarted();
            assertEquals("code " + code, CommentResultActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(code, intent.getIntExtra("flag", 0));
        }
        // The buyStoreId inside content must reach the page as an extra, alongside flag 10.
        new Answer("{\"errcode\":10,\"content\":{\"buyStoreId\":31}}").load(NOTHING);
        Intent deposit = awaitStarted();
        assertEquals(10, deposit.getIntExtra("flag", 0));
        assertEquals(31, deposit.getIntExtra("buyStoreId", 0));

        new MapAnswer("{\"errcode\":50}").load(NOTHING);
        Intent noStore = awaitStarted();
        assertEquals(CommentResultActivity.class.getName(), noStore.getComponent().getClassName());
        assertEquals(50, noStore.getIntExtra("flag", 0));
        // MapResultModel sends 60 straight to the store completion screen instead
        new MapAnswer("{\"errcode\":60}").load(NOTHING);
        assertEquals(CompleteStoreActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /**
     * A listener that does nothing for both success and failure.
     */
    private static final IModel.OnCompleteListener<BidSaveResult> NOTHING = new IModel.OnCompleteListener<BidSaveResult>() {
        @Override
        public void onSuccess(BidSaveResult data) {
        }

        @Override
        public void onFail(String msg) {
        }
    };

    /** What the server answers, read as the app's Result. */
    private static Result<BidSaveResult> result(String json) {
        // The anonymous TypeToken subclass keeps the full generic type Result<BidSaveResult> at
        // runtime, which Gson needs to build the nested content type.
        return new Gson().fromJson(json, new TypeToken<Result<BidSaveResult>>() { }.getType());
    }

    /**
     * A ResultModel whose getObservable yields a single canned Result, so no request is made.
     */
    private static class Answer extends ResultModel<BidSaveResult> {
        private final String json;

        Answer(String json) {
            this.json = json;
        }

        @Override
        protected Observable<Result<BidSaveResult>> getObservable() {
            return Observable.just(result(json));
        }
    }

    /**
     * A MapResultModel whose addParams hook yields a single canned Result; the params map is
     * ignored.
     */
    private static class MapAnswer extends MapResultModel<BidSaveResult> {
        private final String json;

        MapAnswer(String json) {
            this.json = json;
        }

        @Override
        protected Observable<Result<BidSaveResult>> addParams(Map<String, String> params) {
            return Observable.just(result(json));
        }
    }

    /**
     * Removes and returns the next started intent, or null if none is queued.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent awaitStarted() {
        // peekNextStartedActivity does not remove the intent, so the started() call that follows
        // returns this same one.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return started();
    }

    /**
     * Returns the controller after setup; callers either call get() or keep only the dialog it
     * shows.
     */
    private static ActivityController<CommentResultActivity> open(int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentResultActivity.class);
        intent.putExtra("flag", flag);
        return Robolectric.buildActivity(CommentResultActivity.class, intent).setup();
    }

    /**
     * Idling first runs the pending commit of the dialog fragment; the fragment is found by the
     * page's tag, and the result is null when no prompt was added.
     */
    private static DialogFragment prompt(CommentResultActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = page.getSupportFragmentManager().findFragmentByTag("CommentResultActivity");
        return (DialogFragment) f;
    }
}
