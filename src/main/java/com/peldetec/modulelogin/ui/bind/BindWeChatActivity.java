/*
 * Screen that links a third-party account, passed in as intent extras (unionid, nickname, avatar
 * URL), to a phone number verified by an SMS code, then opens the home tab. On start it asks Amap
 * for a single location fix to fill province and city. The avatar is uploaded to Qiniu only once
 * both an upload helper (built in loadToken) and a local file path (headPath) exist, and the
 * returned key lands in headKey. onVerifyCodeClick asks the presenter for a code, and the
 * presenter's onSuccess callback starts a 60-second resend countdown. bindWeChat checks the input
 * and submits every collected field through the presenter, which answers through goHome or
 * showMessage.
 */
package com.peldetec.modulelogin.ui.bind;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.modulelogin.R;
import com.peldetec.moudlelib.WebActivity;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.LoginBean;
import com.peldetec.moudlelib.bean.event.ExitInfo;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.GPSUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.MD5Util;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.TextUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The view half of the MVP pair. The view fields without modifiers are assigned by
 * BindWeChatActivity_ViewBinding, so they stay null until that binding has run.
 */
public class BindWeChatActivity extends BaseBackActivity<BindWeChatPresenter, BindWeChatContract.IBindWeChatView> implements BindWeChatContract.IBindWeChatView {
    private static final String TAG = BindWeChatActivity.class.getSimpleName();
    EditText loginEtPhone;
    EditText loginEtCode;
    TextView sendTv;
    CheckBox loginCheckbox;
    Button bindBtn;
    private String provinceName;
    private String cityName;
    private String userHeadUrl;
    private String userNickname;
    private String unionid;
    /**
     * Local file of the avatar. It is set by the background download, and an empty string means
     * there is no usable file.
     */
    private String headPath;
    /**
     * Starts empty and is sent as userHeadUrl. uploadWXHead uploads only while it is still empty,
     * so once any value is stored no second upload happens.
     */
    private String headKey = "";
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * Filled by the binding in a fixed order, phone field first and code field second.
     * afterTextChanged depends on these indexes.
     */
    List<EditText> editTexts;

    @Override
    protected BindWeChatPresenter createPresenter() {
        return MVPFactory.createPresenter(BindWeChatPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_we_chat;
    }

    @Override
    protected int getStrRes() {
        return R.string.bind_phone_title;
    }

    /**
     * Created in initLocation, stopped in onStop and released and cleared in onDestroy.
     */
    private AMapLocationClient mapLocationClient;

    @Override
    protected void init() {
        super.init();
        // Location starts before the extras are read, so a fix can arrive at any time before the
        // user taps bind.
        initLocation();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("userHeadUrl")) {
                userHeadUrl = extras.getString("userHeadUrl");
            }
            if (extras.containsKey("userNickname")) {
                userNickname = extras.getString("userNickname");
            }
            if (extras.containsKey("unionid")) {
                unionid = extras.getString("unionid");
            }
            // The nickname is passed through CharFilter.filterCharToNormal only when it is
            // non-empty, so a null or empty nickname is sent unchanged.
            if (!TextUtils.isEmpty(userNickname)) {
                userNickname = CharFilter.filterCharToNormal(userNickname);
            }
        }
    }

    @Override
    public void goHome(LoginBean registerBean) {
        ToastUtil.shortToast("微信绑定成功");
        // Posts an ExitInfo with code 1 on the default EventBus, so any subscribed screens can
        // react before the home task replaces them.
        ExitInfo exitInfo = new ExitInfo(1);
        EventBus.getDefault().post(exitInfo);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 3);
        bundle.putInt("isFirstLogin", registerBean.getIsFirstLogin());
        // NEW_TASK together with CLEAR_TASK removes the existing back stack, so the home tab
        // becomes the root and back does not return here.
        ARouterUtil.goActivity("/app/homeTab", bundle, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    @Override
    public void loadToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            qiniuUploadHelper = new QiniuUploadHelper(token);
            uploadWXHead();
        }
    }

    /**
     * Downloads the avatar through Glide on a background thread and returns its cached file path,
     * or an empty string if the wait fails. onPostExecute runs on the main thread, stores the path
     * and retries the upload. A null or empty url starts nothing.
     */
    private void getImgPathFromCache(String url) {
        if (!TextUtils.isEmpty(url)) {
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... voids) {
                    FutureTarget<File> future = Glide.with(BindWeChatActivity.this).load(url).downloadOnly(80, 80);
                    File file = null;
                    try {
                        file = future.get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }
                    return file == null ? "" : file.getAbsolutePath();
                }

                @Override
                protected void onPostExecute(String s) {
                    super.onPostExecute(s);
                    headPath = s;
                    uploadWXHead();
                }
            }.execute();
        }
    }

    private void uploadWXHead() {
        // The upload needs both a path and a helper, and these can arrive in either order. Both
        // loadToken and the download call this method, so whichever finishes second starts the
        // upload.
        if (!TextUtils.isEmpty(headPath) && qiniuUploadHelper != null && TextUtils.isEmpty(headKey)) {
            // The object key is the current epoch millis, an underscore, 0 and .jpg; for example,
            // 12345 ms gives 12345_0.jpg.
            String key = String.format(Locale.CHINA, "%d%s%d%s", System.currentTimeMillis(), "_", 0, ".jpg");
            qiniuUploadHelper.uploadPic(headPath, key, null, null, new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject jsonObject, String s) {
                    if (jsonObject != null && jsonObject.has("key")) {
                        try {
                            // Only a response that has a key field sets headKey. Otherwise headKey
                            // stays empty and a later call may upload again.
                            headKey = jsonObject.getString("key");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void fail(String s, ResponseInfo responseInfo) {
                    headKey = s;
                    // The toast is wrapped in runOnUiThread so it shows on the main thread
                    // whichever thread calls back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.shortToast("微信头像同步失败");
                        }
                    });
                }

                @Override
                public void progress(String s, double v) {

                }

                @Override
                public void failure(final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
                        }
                    });
                }
            });
        }
    }

    /**
     * The checks run in order (phone length, then code, then agreement checkbox), and each one
     * stops at the first failure with a toast. A phone with fewer than 11 characters is rejected,
     * but a longer one is not.
     */
    public void bindWeChat(View view) {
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
        String phone = TextUtil.getText(loginEtPhone);
        String code = TextUtil.getText(loginEtCode);
        // When no location fix has filled these fields, a fixed province and city are used, so
        // both keys are always present in the request.
        if (TextUtils.isEmpty(provinceName)) {
            provinceName = "江苏省";
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = "镇江市";
        }
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", phone);
        // If the avatar upload has not finished yet, headKey is still empty and an empty avatar
        // key is sent.
        params.put("userHeadUrl", headKey);
        params.put("userNickname", userNickname);
        params.put("phoneVerifyCode", code);
        if (!TextUtils.isEmpty(provinceName)) {
            params.put("provinceName", provinceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            params.put("cityName", cityName);
        }
        params.put("unionid", unionid);
        params.put("jpushToken", SpUtil.getDevicetoken());
        // The client type is sent as the string "1".
        params.put("client", String.valueOf(1));

        mPresenter.login(params);
    }

    public void infoClick(View view) {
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
     * An empty phone field returns without a toast, while a too-short one shows a toast. Valid
     * input sends the phone, a digest and the app version to the presenter.
     */
    public void onVerifyCodeClick(View v) {
        if (TextUtils.isEmpty(loginEtPhone.getText())) {
            return;
        } else if (loginEtPhone.getText().toString().length() < 11) {
            ToastUtil.shortToast("手机号位数不够");
            return;
        }
        String phone = loginEtPhone.getText().toString();
        // The digest is the MD5 of the phone's MD5 with a fixed suffix appended.
        String md5 = MD5Util.getMD5(MD5Util.getMD5(phone) + "YGC");
        String appVersion = packageName(this);
        mPresenter.sendVerifyCode(phone, md5, appVersion);
        // Focus moves to the code field right away, before the request returns.
        loginEtCode.requestFocus();
    }

    /**
     * Despite the name, this returns the app's versionName for the current package, or null if the
     * package lookup throws NameNotFoundException.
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
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    /**
     * Called when the code request succeeds. It blocks further taps on sendTv and starts a
     * countdown of 60000 ms that ticks every 1000 ms.
     */
    @Override
    public void onSuccess(String message) {
        ToastUtil.shortToast(message);
        sendTv.setClickable(false);
        MyCountTimer timer = new MyCountTimer(this, 60000, 1000);
        timer.start();
    }

    /**
     * Holds the activity only weakly, so a running countdown does not keep a destroyed screen
     * alive. Each callback checks that the reference still resolves before it touches sendTv.
     */
    private static class MyCountTimer extends CountDownTimer {
        private WeakReference<BindWeChatActivity> mViewRef;

        public MyCountTimer(BindWeChatActivity bindWeChatActivity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            mViewRef = new WeakReference<>(bindWeChatActivity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45600 ms left shows as 45.
            long millis = millisUntilFinished / 1000;
            LogUtil.e(millis + "");
            if (mViewRef != null && mViewRef.get() != null) {
                mViewRef.get().sendTv.setText(millis + "");
            }
        }

        @Override
        public void onFinish() {
            // Puts the send button text back and makes it clickable again, undoing what onSuccess
            // did.
            if (mViewRef != null && mViewRef.get() != null) {
                TextView sendTv = mViewRef.get().sendTv;
                sendTv.setText("获取");
                sendTv.setClickable(true);
            }
        }
    }

    /**
     * Shared by the watchers on both fields. It ignores the Editable argument and re-reads both
     * fields, so it works no matter which field changed.
     */
    public void afterTextChanged(Editable s) {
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
        //验证码
        if (TextUtils.isEmpty(editTexts.get(1).getText())) {
            loginEtCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code_grey, 0, 0, 0);
        } else {
            loginEtCode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.login_code, 0, 0, 0);
        }
        // The bind button is changed only when its enabled state actually flips, which avoids
        // resetting the background on every keystroke.
        if (isEmpty(editTexts)) {
            //禁用
            if (bindBtn.isEnabled()) {
                bindBtn.setEnabled(false);
                bindBtn.setBackgroundResource(R.drawable.btn_circle_s);
            }
        } else {
            if (!bindBtn.isEnabled()) {
                bindBtn.setEnabled(true);
                bindBtn.setBackgroundResource(R.drawable.btn_circle_bg);
            }
        }
    }

    /**
     * Returns true if any field is blank after trimming, so a field holding only spaces counts as
     * empty. An empty list returns false.
     */
    private boolean isEmpty(List<EditText> editTexts) {
        for (EditText editText : editTexts) {
            if (editText.getText().toString().trim().length() == 0)
                return true;
        }
        return false;
    }

    /**
     * Sets up a one-shot, battery-saving fix with address lookup. The listener fills provinceName
     * and cityName, which bindWeChat reads later.
     */
    private void initLocation() {
        mapLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mapLocationClientOption = new AMapLocationClientOption();
        //低功耗定位
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取地址
        mapLocationClientOption.setNeedAddress(true);
        mapLocationClientOption.setOnceLocation(true);
        mapLocationClient.setLocationOption(mapLocationClientOption);
        mapLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored. A non-zero error code leaves the province and city
                // unset and shows the GPS dialog instead.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        provinceName = aMapLocation.getProvince().trim();
                        cityName = aMapLocation.getCity().trim();
                    } else {
                        //错误信息
                        LogUtil.d("定位失败");
                        GPSUtil.showGPSDialog(BindWeChatActivity.this);
                    }
                }
            }
        });
        mapLocationClient.startLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check guards against a call after onDestroy has already cleared the client.
        if (mapLocationClient != null) {
            mapLocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mapLocationClient) {
            mapLocationClient.onDestroy();
            mapLocationClient = null;
        }
    }

}
