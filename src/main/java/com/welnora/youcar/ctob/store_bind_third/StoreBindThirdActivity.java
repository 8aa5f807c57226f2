/*
 * Links a WeChat account to the store account and shows the currently linked avatar and nickname,
 * which come in through the intent extras. On start it asks the presenter for a Qiniu upload
 * token. A tap starts WeChat OAuth, and the auth code comes back as an EventBus event. The
 * presenter then trades that code for an access token and fetches the WeChat profile. The activity
 * downloads the avatar on a background thread, uploads it to Qiniu, and asks the presenter to bind
 * the openid, the uploaded key and the filtered nickname. One progressDialog spans these steps,
 * and the profile result or any error message dismisses it.
 */
package com.welnora.youcar.ctob.store_bind_third;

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

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class StoreBindThirdActivity extends BaseBackActivity<StoreBindThirdPresenter, StoreBindThirdContract.IStoreBindThirdUpView> implements StoreBindThirdContract.IStoreBindThirdUpView {

    /**
     * Serves both as the progress dialog's fragment tag and as the log tag.
     */
    private static final String TAG = "StoreBindThirdActivity";

    @BindView(R.id.tvWxImg)
    TextView tvWxImg;

    @BindView(R.id.tvWxBind)
    TextView tvWxBind;

    @BindView(R.id.ivWx)
    ImageView ivWx;

    /**
     * 加载框
     */
    private ProgressDialog progressDialog;

    /**
     * 获取微信信息
     */
    private WXUserInfo wxUserInfo;

    /**
     * 七牛云相关
     */
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * Holds the key Qiniu returns for the uploaded avatar, which is sent as the avatar argument of
     * the bind request.
     */
    private String headKey;
    /**
     * Holds the local file path of the downloaded avatar. It is an empty string when the Glide
     * download failed, and uploadWXHead stops in that case.
     */
    private String headPath;

    /**
     * 微信头像
     */
    String accountHeadUrl;

    /**
     * Holds the nickname of the currently bound account, taken from the intent extras.
     */
    String accountNickName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_bind_third;
    }

    @Override
    protected int getStrRes() {
        return R.string.text_bind_third;
    }

    @Override
    protected StoreBindThirdPresenter createPresenter() {
        return MVPFactory.createPresenter(StoreBindThirdPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        // EventBus rejects registering a subscriber twice, so the check keeps a repeated init from
        // failing. onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("accountHeadUrl")) {
                accountHeadUrl = bundle.getString("accountHeadUrl");
                if (!TextUtils.isEmpty(accountHeadUrl)) {
                    GlideUtil.loadImg(this, accountHeadUrl, ivWx);
                }
            }
        }

        // The nickname only replaces the label when it is non-empty. Otherwise the layout's
        // default text stays.
        if (bundle != null) {
            if (bundle.containsKey("accountNickName")) {
                accountNickName = bundle.getString("accountNickName");
                if (!TextUtils.isEmpty(accountNickName)) {
                    tvWxImg.setText(accountNickName);
                    tvWxBind.setText("重新绑定  >");
                }
            }
        }

        // 获取七牛 ToKen
        mPresenter.initQiNiuToken();
    }

    @OnClick({R.id.relativeWx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeWx:
                // 绑定微信账号
                // 判断机子是否安装微信客服端
                if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
                    ToastUtil.shortToast("您未安装微信客户端");
                    return;
                }

                // The snsapi_userinfo scope lets the later userinfo request read the nickname and
                // avatar. The state string tags the request so that onWeiXinLoginEvent can pick
                // out its own result.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_account_bind";
                // The authorization result does not return here. It is posted later as a
                // WXBaseRespEntity on EventBus.
                BaseApp.wxApi.sendReq(req);
                break;
            default:
                break;
        }
    }

    /**
     * 微信授权结果的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeiXinLoginEvent(WXBaseRespEntity event) {
        // A null event, or one whose state differs from this screen's tag, ends in the failure
        // toast, and no dialog is shown.
        if (event != null && "wechat_sdk_account_bind".equals(event.getState())) {

            // 获取 AccessToken
            progressDialog = new ProgressDialog();
            progressDialog.setShowTip("正在授权...");
            progressDialog.show(getFragmentManager(), TAG);

            // Builds the OAuth access_token request URL from the authorization code that WeChat
            // returned in the event.
            String wxAccessUrl = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", event.getCode());
            mPresenter.getWXAccessToken(wxAccessUrl);

        } else {
            // 授权失败
            ToastUtil.shortToast("微信授权失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // isAdded avoids dismissing a dialog that was created but never attached, or that is
        // already gone.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onWXAccessToken(WXAccessTokenEntity wxAccessTokenEntity) {
        // GET WX AccessToken OK
        if (wxAccessTokenEntity != null) {

            if (progressDialog != null) {
                progressDialog.setShowTip("获取信息...");
            }

            // Uses the access token and openid from the previous step, so this request can only
            // follow onWXAccessToken.
            String getUserInfoUrl = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", wxAccessTokenEntity.getAccess_token(), wxAccessTokenEntity.getOpenid());
            mPresenter.getUserInfo(getUserInfoUrl);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Every failure from the presenter comes through here, so the progress dialog is closed
        // before the message is shown.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }

        ToastUtil.shortToast(msg);
    }

    @Override
    public void showWXUserInfo(WXUserInfo wxUserinfo) {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }

        // The dialog is dismissed before this check, so a null profile leaves no spinner behind.
        if (wxUserinfo == null) {
            ToastUtil.shortToast("获取用户授权信息失败");
            return;
        }

        this.wxUserInfo = wxUserinfo;

        // Replaces the nickname with CharFilter's filtered version, and that filtered name is the
        // one sent in the bind request.
        String nickName = CharFilter.filterCharToNormal(wxUserInfo.getNickname());

        wxUserInfo.setNickname(nickName);

        // download WX head img
        getImgPathFromCache(wxUserinfo.getHeadimgurl());
    }

    @Override
    public void showBindMsg(String msg) {
        // Ignores msg and always shows the fixed success text before closing the screen.
        ToastUtil.shortToast("绑定成功");
        finish();
    }

    @Override
    public void loadToken(String tokenStr) {
        // An empty token leaves qiniuUploadHelper null, which later makes uploadWXHead do nothing.
        if (!TextUtils.isEmpty(tokenStr)) {

            qiniuUploadHelper = new QiniuUploadHelper(tokenStr);
        }
    }

    /**
     * 获取图片文件路径
     */
    private void getImgPathFromCache(final String url) {
        // An empty avatar URL stops the chain here, and no bind request is sent.
        if (!TextUtils.isEmpty(url)) {
            AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... voids) {
                    // future.get() blocks until Glide finishes, which is why this runs in
                    // doInBackground and not on the main thread. The download is requested at 80
                    // by 80.
                    final FutureTarget<File> future = Glide.with(StoreBindThirdActivity.this).load(url).downloadOnly(80, 80);
                    File cacheFile = null;
                    try {
                        cacheFile = future.get();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    }

                    // Returns an empty string instead of null when the download was interrupted or
                    // failed, and uploadWXHead treats that as "nothing to upload".
                    return cacheFile == null ? "" : cacheFile.getAbsolutePath();
                }

                @Override
                protected void onPostExecute(String path) {
                    super.onPostExecute(path);
                    // onPostExecute runs on the main thread, so headPath is set there before the
                    // upload starts.
                    headPath = path;

                    uploadWXHead();
                }
            };

            task.execute();
        }
    }

    /***
     * 上传微信头像
     */
    private void uploadWXHead() {
        Log.e(TAG, "uploadWXHead: " + headPath);
        // Both the profile and a downloaded file are needed. Without a Qiniu helper, nothing is
        // uploaded and no error is shown.
        if (wxUserInfo != null && !TextUtils.isEmpty(headPath)) {
            if (qiniuUploadHelper != null) {
                // The object key is the current time in milliseconds followed by "_0.jpg". For
                // example, 1234 ms gives "1234_0.jpg".
                String uploadKey = String.format(Locale.CHINA, "%d%s%d%s", System.currentTimeMillis(), "_", 0, ".jpg");

                qiniuUploadHelper.uploadPic(headPath, uploadKey, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject response, String index) {
                        // The bind request is only sent when Qiniu's response JSON carries a
                        // non-empty "key". That key is stored as the avatar reference.
                        if (response != null && response.has("key")) {
                            try {
                                headKey = response.getString("key");
                                LogUtil.e("headKey:" + headKey);

                                if (TextUtils.isEmpty(headKey)) {
                                    ToastUtil.shortToast("微信头像处理失败");
                                } else {
                                    // Passes the openid and filtered nickname saved in
                                    // showWXUserInfo along with the uploaded key. The presenter
                                    // adds the session token.
                                    mPresenter.bindAdvanceAccount(1, wxUserInfo.getOpenid(), headKey, wxUserInfo.getNickname());
                                }

                            } catch (Exception c) {
                                c.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String s, ResponseInfo info) {
                        headKey = s;
                        // The toast is posted through runOnUiThread so that it shows on the main
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.shortToast("微信头像同步失败");
                            }
                        });
                    }

                    @Override
                    public void failure(Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows the exception's message in a ToastDialog on the main
                                // thread.
                                new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), "StoreBindThirdActivity");
                            }
                        });
                    }

                    @Override
                    public void progress(String s, double v) {
                    }
                });
            }
        }

    }
}
