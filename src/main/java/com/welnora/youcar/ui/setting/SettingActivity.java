/*
 * Settings screen that shows the cache size and lets the user clear the cache after confirming,
 * open the privacy page in WebActivity, or log out. Logging out resets the unread count, removes
 * the stored login info and token, and posts an ExitInfo event. It then opens HomeTabActivity and
 * closes this screen. The layout, title and presenter come from the base-class hooks overridden
 * here. The view fields are filled by SettingActivity_ViewBinding before init uses them.
 */
package com.welnora.youcar.ui.setting;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.HomeTabActivity;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.event.ExitInfo;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.DataCleanUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class SettingActivity extends BaseBackActivity<SettingPresenter, SetContract.ISetView> {
    private static final String TAG = "SettingActivity";
    /**
     * Logout button; init hides it when no token is stored, so only a signed-in user can reach
     * exitLogin.
     */
    @BindView(R.id.setting_btn_exit)
    Button btn;

    @BindView(R.id.rlysxy)
    RelativeLayout rlysxy;



    @BindView(R.id.setting_tv_cache)
    TextView mTvCache;

    @Override
    protected SettingPresenter createPresenter() {
        return MVPFactory.createPresenter(SettingPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.setting;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        super.init();
        // The cache label is set only here and after a confirmed clear, so it does not track cache
        // growth while the screen is open.
        mTvCache.setText(DataCleanUtil.getTotalCacheSize(this));
        // A null or empty token means no signed-in user, so the logout button is hidden.
        if (TextUtils.isEmpty(SpUtil.getToken())){
            btn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlysxy})
    public void onYsxy(View view){
        Bundle bundle = new Bundle();
        // The page address and heading are passed to WebActivity as extras under the keys "url"
        // and "title".
        bundle.putString("url", "http://203.0.113.10/ystk/#/privacy");
        bundle.putString("title", getString(R.string.agreement2));
        skipWithExtra(WebActivity.class,bundle);
    }

    @OnClick(R.id.rl_clear)
    public void onClearCache(View view){
        // The cache is cleared only from the positive button; the negative button has a null
        // listener, so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(R.string.personal_account_manager_clear_message)
                .setPositiveButton(R.string.personal_account_manager_clear_sure, (dialogInterface, i) -> {
                    DataCleanUtil.clearAllCache(this);
                    // The size is read again after clearing, so the label shows what is left
                    // rather than the old total.
                    mTvCache.setText(DataCleanUtil.getTotalCacheSize(this));
                    ToastUtil.shortToast(getString(R.string.personal_account_manager_clear_success));
                })
                .setNegativeButton(R.string.personal_account_manager_clear_cancel, null)
                .create()
                .show();
    }

    @OnClick(R.id.setting_btn_exit)
    public void exitLogin(View view){
        final EnterDialog dialog = new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("您确定要清除登录信息么?");
        dialog.setPositiveLabel("确定");
        dialog.setNegativeLabel("取消");
        // Logout order: reset the unread count to 0, remove LOGIN_INFO and TOKEN, then post
        // ExitInfo(1) so any EventBus subscriber can react. Only after that is the dialog closed,
        // home opened and this activity finished.
        dialog.setPositiveListener((dialogInterface, which) -> {
            SpUtil.saveRongyunUnredUnm(0);
            SpUtil.spUtils.remove("LOGIN_INFO");
            SpUtil.spUtils.remove("TOKEN");
            ExitInfo mInfo = new ExitInfo(1);
            EventBus.getDefault().post(mInfo);
            dialog.dismiss();
            skipTo(HomeTabActivity.class);
            finish();
        });
        // TAG is used as the fragment tag for the dialog.
        dialog.show(getSupportFragmentManager(), TAG);
    }
}
