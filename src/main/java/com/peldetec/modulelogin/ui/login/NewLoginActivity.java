/*
 * Runs two login paths, and LoginPresenter answers through the ILoginView callbacks below. Phone
 * path: afterTextChanged enables the send and login buttons, onVerifyCodeClick requests a code,
 * onSuccess starts a 60-second countdown, and onLoginClick submits phone, code, device token and
 * saved location, ending in goHome. WeChat path: onWeChatLoginClick sends an authorization
 * request, and the response arrives over EventBus in onWeiXinLoginEvent. The code is exchanged for
 * a token and then user info, which showWXUserInfo keeps in wxUserInfo before asking whether the
 * account is bound, leading to goHome or onBindWeChat. EventBus subscription lasts from init to
 * onDestroy.
 */
package com.peldetec.modulelogin.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.modulelogin.R;
import com.peldetec.modulelogin.ui.bind.BindWeChatActivity;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;
import com.peldetec.moudlelib.bean.event.ExitInfo;
import com.peldetec.moudlelib.bean.event.WXBaseRespEntity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.TextUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 手机号+验证码登录,或微信登录(微信未绑定手机号时去绑定)
 * 路由 /login/newLogin
 */
public class NewLoginActivity extends BaseBackActivity<LoginPresenter, LoginContract.ILoginView> implements LoginContract.ILoginView {

    /**
     * 微信授权请求的state,回调时据此认出是登录发起的授权
     */
    private static final String WX_STATE_LOGIN = "wechat_sdk_login";

    /**
     * These fields are package-private so NewLoginActivity_ViewBinding, in the same package, can
     * assign them. They are set during onCreate before init runs and are set to null again on
     * unbind.
     */
    EditText loginEtPhone;
    EditText loginEtCode;
    TextView sendTv;
    CheckBox loginCheckbox;
    Button loginBtn;
    /**
     * Holds the phone field at index 0 and the code field at index 1, in the order the binding
     * lists them; afterTextChanged reads them by those indices.
     */
    List<EditText> editTexts;

    /**
     * Created anew on each successful code request and cancelled in onDestroy, so no ticks run
     * after the page is gone; it stays null until the first code is sent.
     */
    private MyCountTimer timer;
    /**
     * Set only by showWXUserInfo after the unionid check, and read by onBindWeChat to fill the
     * binding page.
     */
    private WXUserInfo wxUserInfo;

    @Override
    protected LoginPresenter createPresenter() {
        return MVPFactory.createPresenter(LoginPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_login;
    }

    @Override
    protected int getStrRes() {
        return R.string.login_title;
    }

    @Override
    protected void init() {
        super.init();
        // The isRegistered check keeps a repeated init from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    public void onVerifyCodeClick(View v) {
        // An empty phone field returns without a message, and a shorter one, such as the 10
        // characters of "1380013800", shows a toast. Only the length is checked, not whether the
        // characters are digits.
        if (TextUtils.isEmpty(loginEtPhone.getText())) {
            return;
        } else if (loginEtPhone.getText().toString().length() < 11) {
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        String phone = loginEtPhone.getText().toString();
        // The phone is hashed with MD5Util.getMD5, a fixed suffix is appended and the result is
        // hashed again. The presenter sends this value with the phone and the app's version name.
        String md5 = MD5Util.getMD5(MD5Util.getMD5(phone) + "YGC");
        mPresenter.sendVerifyCode(phone, md5, packageName(this));
        // Focus moves to the code field as soon as the request is made, without waiting for its
        // result.
        loginEtCode.requestFocus();
    }

    public void onLoginClick(View view) {
        // Checks run in this order: phone length, then code present, then agreement ticked. The
        // first one to fail shows its toast and stops the login.
        if (loginEtPhone.getText().toString().length() < 11) {
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        if (TextUtils.isEmpty(loginEtCode.getText())) {
            ToastUtil.shortToast("验证码不能为空");
            return;
        }
        if (!loginCheckbox.isChecked()) {
            ToastUtil.shortToast(getString(R.string.register_agreement_before));
            return;
        }
        // 定位得到的省市,没有时不传
        String provinceName = SpUtil.getAutoProName();
        String cityName = SpUtil.getAutoCityName();
        mPresenter.login(TextUtil.getText(loginEtPhone), TextUtil.getText(loginEtCode), SpUtil.getDevicetoken(),
                provinceName == null ? "" : provinceName, cityName == null ? "" : cityName);
    }

    /**
     * 微信登录:先向微信要授权码,结果由 onWeiXinLoginEvent 收到
     */
    public void onWeChatLoginClick(View view) {
        // The agreement is checked before the WeChat client, so an unticked box shows its toast
        // even when the client is missing.
        if (!loginCheckbox.isChecked()) {
            ToastUtil.shortToast(getString(R.string.register_agreement_before));
            return;
        }
        if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
            ToastUtil.shortToast("您未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state marks this request so onWeiXinLoginEvent can drop responses to authorizations
        // started elsewhere through the shared BaseApp.wxApi.
        req.state = WX_STATE_LOGIN;
        BaseApp.wxApi.sendReq(req);
    }

    /**
     * Runs on the main thread, so the presenter calls and toasts that follow stay on the UI
     * thread. A null entity or any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginEvent(WXBaseRespEntity entity) {
        if (entity == null || !WX_STATE_LOGIN.equals(entity.getState())) {
            return;
        }
        // Puts the app id, the secret and the returned code into the token-exchange URL. The
        // presenter fetches it, and the result comes back in onWXAccessToken.
        String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", entity.getCode());
        mPresenter.getWXAccessToken(url);
    }

    /**
     * 绑定微信页登录成功后发出,登录页随之关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ExitInfo exitInfo) {
        // Only type 1 closes the page; null or any other type is ignored.
        if (exitInfo != null && exitInfo.getType() == 1) {
            finish();
        }
    }

    public void infoClick(View view) {
        // Opens WebActivity with the agreement address and title passed as the "url" and "title"
        // extras.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://mall.shop.example/gzh/index.html#/agreement");
        bundle.putString("title", getString(R.string.agreement1));
        skipWithExtra(WebActivity.class, bundle);
    }

    public void infoClickYstj(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://203.0.113.10/ystk/#/privacy");
        bundle.putString("title", getString(R.string.agreement2));
        skipWithExtra(WebActivity.class, bundle);
    }

    /**
     * Returns the installed app's versionName, not its package name, or null when getPackageInfo
     * throws NameNotFoundException.
     */
    public static String packageName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    @Override
    public void onSuccess(String verifyCode) {
        // The string from the presenter is shown as a toast. The send control then stops taking
        // clicks until MyCountTimer.onFinish makes it clickable again.
        ToastUtil.shortToast(verifyCode);
        sendTv.setClickable(false);
        // Counts 60000 ms in 1000 ms steps, so the label shows the seconds left, starting near 60.
        timer = new MyCountTimer(this, 60000, 1000);
        timer.start();
    }

    /**
     * 微信号还没有绑定手机号:带着微信的头像、昵称和unionid去绑定
     */
    @Override
    public void onBindWeChat(String message) {
        // Without stored WeChat user info the binding page cannot be filled, so only the
        // presenter's message is shown.
        if (wxUserInfo == null) {
            ToastUtil.shortToast(message);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("userHeadUrl", wxUserInfo.getHeadimgurl());
        bundle.putString("userNickname", wxUserInfo.getNickname());
        bundle.putString("unionid", wxUserInfo.getUnionid());
        skipWithExtra(BindWeChatActivity.class, bundle);
    }

    @Override
    public void goHome(LoginBean bean) {
        ToastUtil.shortToast("登录成功");
        Bundle bundle = new Bundle();
        bundle.putInt("index", 3);
        // isFirstLogin is passed only when the bean carries a value, while index is always 3.
        if (bean.getIsFirstLogin() != null) {
            bundle.putInt("isFirstLogin", bean.getIsFirstLogin());
        }
        // NEW_TASK together with CLEAR_TASK makes the home tab the root of a fresh task, so back
        // does not return to login.
        ARouterUtil.goActivity("/app/homeTab", bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    @Override
    public void onWXAccessToken(WXAccessTokenEntity entity) {
        // A null token result is ignored without any message.
        if (entity != null) {
            String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                    entity.getAccess_token(), entity.getOpenid());
            mPresenter.getUserInfo(url);
        }
    }

    @Override
    public void showWXUserInfo(WXUserInfo userInfo) {
        // The binding check is keyed on the unionid, so a missing one ends the WeChat path here
        // with a toast.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUnionid())) {
            ToastUtil.shortToast("获取用户授权信息失败");
            return;
        }
        // Stored before the check so onBindWeChat can read it when the presenter reports an
        // unbound account.
        wxUserInfo = userInfo;
        mPresenter.checkBindWeChat(userInfo.getUnionid(), SpUtil.getDevicetoken());
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // 登录页不加载用户详情
    }

    /**
     * 手机号和验证码两个输入框共用:有手机号才能发送验证码,两个都有才能登录
     */
    public void afterTextChanged(Editable s) {
        // The send button depends only on the phone field. An empty field means grey icon, grey
        // style and a disabled button, and isEmpty is tested without trimming.
        if (TextUtils.isEmpty(editTexts.get(0).getText())) {
            loginEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone_grey, 0, 0, 0);
            sendTv.setTextColor(getResources().getColor(R.color.login_hint_color));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape_grey);
            sendTv.setEnabled(false);
        } else {
            loginEtPhone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_phone, 0, 0, 0);
            sendTv.setTextColor(getResources().getColor(R.color.themeColor));
            sendTv.setBackgroundResource(R.drawable.identify_tv_shape);
            sendTv.setEnabled(true);
        }
        if (TextUtils.isEmpty(editTexts.get(1).getText())) {
            loginEtCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code_grey, 0, 0, 0);
        } else {
            loginEtCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code, 0, 0, 0);
        }
        // Login needs both fields non-blank after trimming. A phone of three spaces therefore
        // enables sending but keeps login disabled.
        boolean empty = false;
        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().length() == 0) {
                empty = true;
            }
        }
        if (empty) {
            // The button is changed only when its state flips, so each keystroke does not reset
            // the background.
            if (loginBtn.isEnabled()) {
                loginBtn.setEnabled(false);
                loginBtn.setBackgroundResource(R.drawable.btn_circle_s);
            }
        } else {
            if (!loginBtn.isEnabled()) {
                loginBtn.setEnabled(true);
                loginBtn.setBackgroundResource(R.drawable.btn_circle_bg);
            }
        }
    }

    /**
     * Static, with only a WeakReference to the activity, so a running countdown does not keep a
     * closed page in memory. Each callback checks the reference before using it.
     */
    private static class MyCountTimer extends CountDownTimer {
        private WeakReference<NewLoginActivity> mViewRef;

        MyCountTimer(NewLoginActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mViewRef.get() != null) {
                // Integer division drops the fraction, so 59400 ms left shows "59".
                mViewRef.get().sendTv.setText(String.valueOf(millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (mViewRef.get() != null) {
                TextView sendTv = mViewRef.get().sendTv;
                // Restores the label and makes the send control clickable again when the countdown
                // ends.
                sendTv.setText("获取");
                sendTv.setClickable(true);
            }
        }
    }
}
