/*
 * Binds a WeChat account to the current user. On startup the screen shows any existing binding and
 * asks the presenter for a Qiniu upload token and the saved setup. A tap sends a WeChat auth
 * request, and the EventBus reply carries a code. The presenter turns that code into an access
 * token and then into WeChat user info. The avatar is downloaded through Glide's cache, uploaded
 * to Qiniu, and the returned key is sent with the openid and nickname to bind the account.
 */
package com.welnora.youcar.ctob.deposit_bindwx;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.qiniu.android.http.ResponseInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.peldetec.modulelogin.ui.bind.CharFilter;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;
import com.peldetec.moudlelib.bean.event.WXBaseRespEntity;
import com.peldetec.moudlelib.dialog.ProgressDialog;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class DepositBindWxActivity extends BaseBackActivity<DepositBindWxPresenter,DepositBindWxContract.IView> implements DepositBindWxContract.IView {

    private static final String TAG = DepositBindWxActivity.class.getSimpleName();
    @BindView(R.id.tvWxImg)
    TextView tvWxImg;
    @BindView(R.id.tvWxBind)
    TextView tvWxBind;
    @BindView(R.id.ivWx)
    ImageView ivWx;

    /**
     * Created once authorization starts, so it is null until the first WeChat reply arrives; every
     * dismiss checks for null and isAdded.
     */
    private ProgressDialog progressDialog;
    private WXUserInfo wxUserInfo;
    String accountHeadUrl;
    String accountNickName;
    /**
     * Stays null until loadToken receives a non-empty token, and uploadWXHead quietly does nothing
     * while it is null.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * headPath is the local cached avatar file; headKey is the storage key that Qiniu returns and
     * that is sent to the bind call.
     */
    private String headPath, headKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deposit_bind_third;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_bind_third;
    }

    @Override
    protected DepositBindWxPresenter createPresenter() {
        return MVPFactory.createPresenter(DepositBindWxPresenter.class);
    }

    /**
     * Registration happens here so that WeChat replies posted after sendReq reach
     * onWeiXinLoginEvent; the isRegistered check keeps a second init from registering twice.
     */
    @Override
    protected void init() {
        super.init();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle intent= getIntent().getExtras();
        // Extras let the caller show an existing avatar and nickname right away, before
        // loadUserSetInfo returns; a nickname also switches the label to the re-bind text.
        if (intent!= null&&intent.containsKey("accountHeadUrl")){
            accountHeadUrl= intent.getString("accountHeadUrl");
            if (!TextUtils.isEmpty(accountHeadUrl)){
                GlideUtil.loadImg(this,accountHeadUrl,ivWx);
            }
        }
        if (intent!= null&&intent.containsKey("accountNickName")){
            accountNickName= intent.getString("accountNickName");
            if (!TextUtils.isEmpty(accountNickName)){
                tvWxImg.setText(accountNickName);
                tvWxBind.setText("重新绑定  >");
            }
        }
        // Both requests are asynchronous and not ordered; the upload needs the Qiniu token to have
        // come back before the avatar is ready.
        mPresenter.initQiNiuToken();
        mPresenter.loadUserSetInfo();
    }

    @OnClick(R.id.relativeWx)
    public void onClick(View v) {
        switch (v.getId()) { //绑定微信
            case R.id.relativeWx:
                //判断手机是否安装了微信客户端
                if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // This state string is matched in onWeiXinLoginEvent, so replies meant for other
                // screens that share the event type are rejected.
                req.state = "wechat_sdk_account_bind";
                BaseApp.wxApi.sendReq(req);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginEvent(WXBaseRespEntity entity) {
        // Rejects both a null event and one whose state differs from the value set in onClick;
        // each case counts as an authorization failure.
        if (entity == null || !"wechat_sdk_account_bind".equals(entity.getState())) {
            ToastUtil.shortToast("微信授权失败");
            return;
        }
        progressDialog = new ProgressDialog();
        progressDialog.setShowTip("正在授权...");
        progressDialog.show(getFragmentManager(), TAG);
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code";
        // Fills in the app credentials and the code from the event to build the authorization_code
        // exchange URL, then hands it to the presenter.
        url = String.format(url, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", entity.getCode());
        mPresenter.getWXAccessToken(url);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops later WeChat events from reaching a destroyed activity, and
        // dismissing the dialog avoids leaving it attached.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onWXAccessToken(WXAccessTokenEntity wxAccessToken) {
        // A null token does nothing further, so the progress dialog stays up until another
        // callback dismisses it.
        if (wxAccessToken != null) {
            if (progressDialog != null) progressDialog.setShowTip("获取信息...");
            String url = "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s";
            // The access token and openid from the first call are both required by the userinfo
            // endpoint.
            url = String.format(url, wxAccessToken.getAccess_token(), wxAccessToken.getOpenid());
            mPresenter.getUserInfo(url);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Used for presenter failures in either WeChat step, so it also ends the progress dialog.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
        ToastUtil.shortToast(msg);
    }

    @Override
    public void showWXUserInfo(WXUserInfo wxUserInfo) {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
        if (wxUserInfo == null) {
            ToastUtil.shortToast("获取用户授权信息失败");
            return;
        }
        this.wxUserInfo = wxUserInfo;
        // The nickname is run through CharFilter and stored back before binding, so the bind call
        // sends the filtered text.
        String result = CharFilter.filterCharToNormal(this.wxUserInfo.getNickname());
        this.wxUserInfo.setNickname(result);
        // Starts the avatar chain getImgPathFromCache, then uploadWXHead, then bindAdvanceAccount;
        // an empty avatar URL stops the chain and no bind happens.
        getImgPathFromCache(wxUserInfo.getHeadimgurl());
    }

    @Override
    public void showBindMsg(String msg) {
        ToastUtil.shortToast("绑定成功");
        finish();
    }

    @Override
    public void loadToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            qiniuUploadHelper = new QiniuUploadHelper(token);
        }
    }

    @Override
    public void showUserInfo(BuyUserSetup accountInfoBase) {
        // Uses the same empty checks as the intent extras in init, so a missing avatar or nickname
        // leaves the current view as it is.
        if (accountInfoBase!=null){
            if (!TextUtils.isEmpty(accountInfoBase.getAccountHeadUrl())){
                GlideUtil.loadImg(this,accountInfoBase.getAccountHeadUrl(),ivWx);
            }
            if (!TextUtils.isEmpty(accountInfoBase.getAccountNickName())){
                tvWxImg.setText(accountInfoBase.getAccountNickName());
                tvWxBind.setText("重新绑定  >");
            }
        }
    }

    /**
     * Glide's future.get blocks, so it runs in doInBackground; onPostExecute then returns to the
     * main thread to start the upload.
     */
    private void getImgPathFromCache(final String img) {
        if (TextUtils.isEmpty(img)) return;
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // downloadOnly(80, 80) yields the cached file for the URL, which gives the
                // uploader a local path rather than a remote link.
                FutureTarget<File> future = Glide.with(DepositBindWxActivity.this).load(img).downloadOnly(80, 80);
                File cacheFile = null;
                try {
                    cacheFile = future.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                // A failed download returns an empty string, which uploadWXHead treats as "no
                // avatar" and skips.
                return cacheFile == null ? "" : cacheFile.getAbsolutePath();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                headPath = result;
                uploadWXHead();
            }
        }.execute();
    }

    private void uploadWXHead() {
        Log.e(TAG, "uploadWXHead: " + headPath);
        // Each guard covers a step that may not have finished: the user info, the cached file and
        // the Qiniu token.
        if (wxUserInfo == null || TextUtils.isEmpty(headPath) || qiniuUploadHelper == null) {
            return;
        }
        // The name is the current time in milliseconds followed by "_0.jpg", so two uploads made
        // in different milliseconds get different names.
        String headName = String.format(Locale.CHINA, "%d%s%d%s", System.currentTimeMillis(), "_",
                0, ".jpg");
        qiniuUploadHelper.uploadPic(headPath, headName, null, null, new QiniuUploadHelper.UploadCallBack() {
            @Override
            public void success(JSONObject jsonObject, String headkey) {
                // The bind uses the "key" field of the response JSON, not the headkey parameter,
                // and a response without "key" ends the flow silently.
                if (jsonObject != null && jsonObject.has("key")) {
                    try {
                        headKey = jsonObject.getString("key");
                        LogUtil.e("headKey:" +headKey);
                        if (!TextUtils.isEmpty(headKey)) {
                            // Account type 1 is sent together with the WeChat openid, the uploaded
                            // avatar key and the filtered nickname.
                            mPresenter.bindAdvanceAccount(1, wxUserInfo.getOpenid(), headKey, wxUserInfo.getNickname());
                        } else {
                            ToastUtil.shortToast("微信头像处理失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void fail(String key, ResponseInfo info) {
                // This callback may run off the main thread, so the toast is posted through
                // runOnUiThread.
                headKey = key;
                runOnUiThread(new Runnable() {
                    public void run() {
                        ToastUtil.shortToast("微信头像同步失败");
                    }
                });
            }

            @Override
            public void failure(final Exception e) {
                // Shows the exception message in a ToastDialog on the main thread; no bind is
                // attempted after a failure.
                runOnUiThread(new Runnable() {
                    public void run() {
                        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
                    }
                });
            }

            @Override
            public void progress(String key, double percent) {

            }
        });
    }

}
