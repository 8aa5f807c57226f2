/*
 * Shows and edits the user's profile (head image, nickname, city and bound phone), switching
 * between a read-only state and an editing state held in editing. The presenter loads the profile
 * into showUserInfo, which seeds headKey and the province and city fields that every save reuses.
 * A picked image is uploaded first, and its returned key replaces headKey before the user saves.
 * City and phone are changed in other screens whose results arrive in onActivityResult. Binding
 * WeChat runs as a chain: an auth request, an EventBus event carrying the code, an access-token
 * lookup, a profile lookup, then a head-image download, upload and save.
 */
package com.welnora.youcar.ui.user;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.location.CarLocationActivity;
import com.welnora.youcar.btob.user_phone.UserPhoneEditActivity;
import com.welnora.youcar.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.qiniu.android.http.ResponseInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.peldetec.modulelogin.ui.bind.CharFilter;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.UserInfoBean;
import com.peldetec.moudlelib.bean.btob.WXAccessTokenEntity;
import com.peldetec.moudlelib.bean.btob.WXUserInfo;
import com.peldetec.moudlelib.bean.event.WXBaseRespEntity;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.TextUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.Tools;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UserInfoActivity extends BaseBackActivity<UserPresenter, UserContract.IUserView>
    implements UserContract.IUserView {

  private static final String TAG = "UserInfoActivity";

  private static final int REQUEST_CODE_LOCATION = 10003;//修改城市地址
  private static final int REQUEST_CODE_PHONE = 10004;//修改手机号码
  ConstraintLayout headLayout;
  RelativeLayout nameLayout;
  RelativeLayout cityLayout;
  RelativeLayout phoneLayout;
  ImageView ivHead;
  TextView etName;
  TextView tvCity;
  TextView tvPhone;
  ImageView cameraIv;
  Button manageBtn;
  private boolean editing;  //当前是编辑还是保存状态
  /**
   * Storage key of the head image sent on every save; it comes from the loaded head URL minus its
   * prefix, and each successful upload replaces it.
   */
  private String headKey;
  private String nickName;
  /**
   * Null until the profile or the city picker supplies it; every check treats both null and 0 as
   * no city chosen.
   */
  private Integer provinceId;
  private String provinceName;
  private Integer cityId;
  private String cityName;
  private ProgressDialog progressDialog;
  private QiniuUploadHelper qiniuUploadHelper;
  private UserInfoBean mUserInfo;
  private WXUserInfo wxUserInfo;
  /**
   * Set when a save starts from the back press, so that updateSuccess closes the screen once the
   * save has gone through.
   */
  private boolean isBackSave;
  /**
   * Local file of the downloaded WeChat head image; it is an empty string when the download
   * failed.
   */
  private String headPath;

  public UserInfoActivity() {
    editing = false;
    isBackSave = false;
  }

  @Override protected int getLayoutId() {
    return R.layout.user_info_login;
  }

  @Override protected int getStrRes() {
    return R.string.user_info;
  }

  @Override protected UserPresenter createPresenter() {
    return MVPFactory.createPresenter(UserPresenter.class);
  }

  /**
   * While editing, back does not leave at once. It checks the nickname, phone and city, and only
   * when all three are filled does it save and let updateSuccess finish the activity. If any is
   * missing it stays with a toast. Outside editing it finishes directly.
   */
  @Override public void onBackPressed() {
    if (editing) {//正在编辑
      if (TextUtils.isEmpty(etName.getText())) {
        ToastUtil.shortToast("我的昵称不能为空");
      } else if (TextUtils.isEmpty(tvPhone.getText())) {
        ToastUtil.shortToast("绑定的手机号不能为空");
      } else if (provinceId == null || cityId == null || cityId == 0 || provinceId == 0) {
        ToastUtil.shortToast("为给您带来更好的服务，请完善所在城市后再退出");
      } else {
        manageBtn.setText("编辑");
        isBackSave = true;
        saveUser();
      }
      return;
    }
    finish();
  }

  /**
   * Routes the toolbar back arrow through the same checks as the back key.
   */
  @Override protected boolean interceptLeftBackClick() {
    onBackPressed();
    return true;
  }

  /**
   * The isRegistered guard keeps EventBus from being registered twice. The optional editing extra
   * can open the screen already in edit mode. The profile and the upload token are requested here,
   * and they arrive later in showUserInfo and loadToken.
   */
  @Override protected void init() {
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey("editing")) {
      editing = extras.getBoolean("editing", false);
    }
    if (editing) {
      tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.user_location, 0);
    } else {
      tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    // One dialog serves uploads and the WeChat steps; it is not cancelable, so the user waits for
    // the callback that dismisses it.
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("正在上传中，请稍等......");
    progressDialog.setCancelable(false);
    // The camera hint starts hidden even when editing comes from the intent; only onClick shows
    // it.
    cameraIv.setVisibility(View.GONE);
    mPresenter.loadUserInfo();
    mPresenter.initQiNiuToken();
  }

  /**
   * Resyncs the button label with the state each time the screen returns, for example from the
   * city or phone screens.
   */
  @Override protected void onResume() {
    super.onResume();
    if (editing) {
      manageBtn.setText("保存");
    } else {
      manageBtn.setText("编辑");
    }
  }

  /**
   * Unregistering keeps EventBus from holding the destroyed activity, and dismissing the dialog
   * avoids a leaked window.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Acts only while editing. The first image of the compressed and cropped pick is shown at once
   * as a circle and then uploaded.
   */
  public void onHeadClick(View view) {
    if (!editing) {
      return;
    }
    ChoosePicDialog.Builder builder = new ChoosePicDialog.Builder(list -> {
      GlideUtil.loadCircleImg(this, list.get(0), ivHead);
      uploadHeadImage(list.get(0));
    });
    builder.setCompress(true).setNeedCrop(true).create().show(this);
  }

  /**
   * The chosen city comes back through onActivityResult under REQUEST_CODE_LOCATION.
   */
  public void onCityClick(View view) {
    if (editing) {
      skipForResult(CarLocationActivity.class, REQUEST_CODE_LOCATION);
    }
  }

  /**
   * Passes the full current number to the phone editor, but only once the profile has loaded.
   */
  public void onPhoneClick(View view) {
    if (editing) {
      Bundle bundle = new Bundle();
      if (mUserInfo != null) bundle.putString("phone", mUserInfo.getPhoneNum());
      skipForResultWithBundle(UserPhoneEditActivity.class, REQUEST_CODE_PHONE, bundle);
    }
  }

  /**
   * Toggles between editing and viewing. Leaving edit mode validates and saves, and a failed check
   * returns before the flip, so the screen stays editable. Entering edit mode only relabels the
   * button. After the flip, the camera hint, the city arrow and the name's focusability all follow
   * the new state.
   */
  public void onClick(View view) {
    if (editing) {
      if (TextUtils.isEmpty(etName.getText())) {
        ToastUtil.shortToast("我的昵称不能为空");
        return;
      } else if (TextUtils.isEmpty(tvPhone.getText())) {
        ToastUtil.shortToast("绑定的手机号不能为空");
        return;
      } else if (provinceId == null || cityId == null || cityId == 0 || provinceId == 0) {
        ToastUtil.shortToast("请选择所在城市");
        return;
      }
      manageBtn.setText("编辑");
      saveUser();
    } else {
      manageBtn.setText("保存");

    }
    editing = !editing;
    cameraIv.setVisibility(editing ? View.VISIBLE : View.GONE);
    if (editing) {
      tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.user_location, 0);
    } else {
      tvCity.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
    // The name field can take focus, and so be typed in, only while editing.
    etName.setFocusable(editing);
    etName.setFocusableInTouchMode(editing);
  }

  /**
   * A city is required first because the later WeChat save sends provinceId and cityId. The state
   * string is matched in onWeiXinLoginEvent to pick out this bind flow.
   */
  public void bindWx(View view) {
    if (provinceId == null || cityId == null || cityId == 0 || provinceId == 0) {
      ToastUtil.shortToast("请选择所在城市");
      return;
    }
    if (!Tools.isAppAvilible(this, "com.tencent.mm")) {
      ToastUtil.shortToast("您未安装微信客户端");
      return;
    }
    SendAuth.Req req = new SendAuth.Req();
    req.scope = "snsapi_userinfo";
    req.state = "wechat_sdk_account_bind";
    BaseApp.wxApi.sendReq(req);
  }

  /**
   * Delivered on the main thread. Only a response with this screen's bind state proceeds, and its
   * code is exchanged for an access token, with the reply arriving in onWXAccessToken. A null
   * event or any other state shows a failure toast.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWeiXinLoginEvent(WXBaseRespEntity wxBaseRespEntity) {
    if (wxBaseRespEntity != null && "wechat_sdk_account_bind".equals(wxBaseRespEntity.getState())) {
      progressDialog.setMessage("正在授权...");
      progressDialog.show();
      final String url = String.format(
          "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
          "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", wxBaseRespEntity.getCode());
      mPresenter.getWXAccessToken(url);
    } else {
      ToastUtil.shortToast("微信授权失败");
    }
  }

  /**
   * Second step: the token and openid request the WeChat profile, which is answered in
   * showWXUserInfo. A null token does nothing.
   */
  @Override public void onWXAccessToken(WXAccessTokenEntity accessToken) {
    if (accessToken != null) {
      if (progressDialog != null) {
        progressDialog.setMessage("获取信息...");
      }
      final String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
          accessToken.getAccess_token(), accessToken.getOpenid());
      mPresenter.getUserInfo(url);
    }
  }

  /**
   * Third step: keeps the profile, filters the nickname with CharFilter for the later save, and
   * fetches the head image. On null it closes the dialog and reports the failure.
   */
  @Override public void showWXUserInfo(WXUserInfo userInfo) {
    if (userInfo == null) {
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      ToastUtil.shortToast("获取用户授权信息失败");
      return;
    }
    wxUserInfo = userInfo;
    nickName = CharFilter.filterCharToNormal(wxUserInfo.getNickname());
    getImgPathFromCache(userInfo.getHeadimgurl());
  }

  /**
   * Downloads through Glide on a background thread because FutureTarget.get blocks. An interrupted
   * or failed download gives an empty path, which uploadWXHead ignores. An empty url ends the
   * chain here.
   */
  private void getImgPathFromCache(final String url) {
    if (!TextUtils.isEmpty(url)) {
      new AsyncTask<Void, Void, String>() {
        @Override protected String doInBackground(Void... voids) {
          FutureTarget<File> downloadOnly = Glide.with(UserInfoActivity.this).load(url).downloadOnly(80, 80);
          File file = null;
          try {
            file = downloadOnly.get();
          } catch (InterruptedException e) {
            e.printStackTrace();
          } catch (ExecutionException e) {
            e.printStackTrace();
          }
          return file == null ? "" : file.getAbsolutePath();
        }

        @Override protected void onPostExecute(String path) {
          super.onPostExecute(path);
          headPath = path;
          uploadWXHead();
        }
      }.execute();
    }
  }

  /**
   * Final step: uploads the file under a key made of the current millisecond count followed by
   * _0.jpg. On success it saves the returned key with the WeChat nickname and the stored city and
   * phone. It returns silently when the profile, the file or the upload helper is missing.
   */
  private void uploadWXHead() {
    Log.e(TAG, "uploadWXHead: " + headPath);
    if (wxUserInfo == null) {
      return;
    }
    if (TextUtils.isEmpty(headPath) || qiniuUploadHelper == null) {
      return;
    }
    String key =
        String.format(Locale.CHINA, "%d%s%d%s", System.currentTimeMillis(), "_", 0, ".jpg");
    qiniuUploadHelper.uploadPic(headPath, key, null, null, new QiniuUploadHelper.UploadCallBack() {
      @Override public void success(JSONObject result, final String cusKey) {
        // A result without a key is ignored, so no save is made.
        if (result == null || !result.has("key")) return;
        try {
          headKey = result.getString("key");
          LogUtil.e("headKey:" + headKey);
          mPresenter.saveUserInfo(headKey, nickName, provinceId, provinceName, cityId, cityName,
              mUserInfo.getPhoneNum());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void fail(final String cusKey, ResponseInfo info) {
        // headKey takes the custom key passed back. The toast is posted to the UI thread because
        // this callback runs outside it.
        headKey = cusKey;
        runOnUiThread(new Runnable() {
          @Override public void run() {
            ToastUtil.shortToast("微信头像同步失败");
          }
        });
      }

      @Override public void failure(final Exception e) {
        runOnUiThread(new Runnable() {
          @Override public void run() {
            new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
          }
        });
      }

      @Override public void progress(String key, double percent) {
      }
    });
  }

  /**
   * Hides the keyboard and repeats the nickname, phone and city checks. It then sends the typed
   * nickname with headKey and the city fields. The phone number is taken in full from the loaded
   * profile, not from the masked text in tvPhone.
   */
  private void saveUser() {
    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    manager.hideSoftInputFromWindow(etName.getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);
    if (TextUtils.isEmpty(etName.getText())) {
      ToastUtil.shortToast("我的昵称不能为空");
      return;
    } else if (TextUtils.isEmpty(tvPhone.getText())) {
      ToastUtil.shortToast("绑定的手机号不能为空");
      return;
    } else if (provinceId == null || cityId == null || cityId == 0 || provinceId == 0) {
      ToastUtil.shortToast("请选择所在城市");
      return;
    }
    mPresenter.saveUserInfo(headKey, etName.getText()
        .toString(), provinceId, provinceName, cityId, cityName, mUserInfo.getPhoneNum());
  }

  /**
   * Also runs after each successful save. The head key is the URL with the getQnurl prefix
   * removed: for a prefix P, the URL P + a.jpg gives a.jpg.
   */
  @Override public void showUserInfo(UserInfoBean userInfo) {
    mUserInfo = userInfo;
    if (userInfo != null) {
      headKey = userInfo.getUserHeadUrl().replace(userInfo.getQnurl(), "");
      provinceId = userInfo.getProvinceId();
      cityId = userInfo.getCityId();
      provinceName = userInfo.getProvinceName();
      cityName = userInfo.getCityName();
      ImageUtil.loadVipHead(userInfo.getUserHeadUrl(), ivHead);
      etName.setText(userInfo.getUserName());
      // Joins province and city with no separator, and a missing part becomes empty; with only a
      // city name, just the city shows.
      tvCity.setText(String.format("%s%s", TextUtils.isEmpty(provinceName) ? "" : provinceName,
          TextUtils.isEmpty(cityName) ? "" : cityName));
      tvPhone.setText(TextUtil.hiddenPhone(userInfo.getPhoneNum()));
    }
  }

  @Override public void showMessage(String message) {
    ToastUtil.shortToast(message);
  }

  /**
   * Uploads can run only after this creates the helper.
   */
  @Override public void loadToken(String token) {
    qiniuUploadHelper = new QiniuUploadHelper(token);
  }

  /**
   * Reloads the profile so that the fields and headKey reflect what was saved; the screen closes
   * only when the save came from the back press.
   */
  @Override public void updateSuccess(String str) {
    mPresenter.loadUserInfo();
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    ToastUtil.shortToast(str);
    if (isBackSave) finish();
  }

  /**
   * Uploads without a custom key. On success only headKey changes, so the new image reaches the
   * profile at the next save. Failures dismiss the dialog and report on the UI thread.
   */
  public void uploadHeadImage(final String path) {
    progressDialog.setMessage("正在上传中，请稍等......");
    progressDialog.show();
    qiniuUploadHelper.uploadPic(path, null, null, new QiniuUploadHelper.UploadCallBack() {
      @Override public void success(JSONObject result, final String cusKey) {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        if (result == null || !result.has("key")) return;
        try {
          headKey = result.getString("key");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void fail(final String cusKey, ResponseInfo info) { runOnUiThread(() -> {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        ToastUtil.shortToast("上传失败");
      }); }

      @Override public void failure(final Exception e) { runOnUiThread(() -> {
        if (progressDialog.isShowing()) progressDialog.dismiss();
        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
      }); }

      @Override public void progress(String s, double v) {
      }
    });
  }

  /**
   * For a city result, missing ids become 0, which the save checks reject as no city. For a phone
   * result, the masked number is shown and the full one is kept in mUserInfo for the next save; an
   * empty number leaves the display as it was.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CODE_LOCATION && resultCode == RESULT_OK) {
      provinceId = data.getIntExtra("provinceId", 0);
      provinceName = data.getStringExtra("provinceName");
      cityId = data.getIntExtra("cityId", 0);
      cityName = data.getStringExtra("cityName");
      tvCity.setText(String.format("%s%s", TextUtils.isEmpty(provinceName) ? "" : provinceName,
          TextUtils.isEmpty(cityName) ? "" : cityName));
    } else if (requestCode == REQUEST_CODE_PHONE && resultCode == RESULT_OK) {
      String newPhone = data.getStringExtra("newPhone");
      if (!TextUtils.isEmpty(newPhone)) tvPhone.setText(TextUtil.hiddenPhone(newPhone));
      if (mUserInfo != null) mUserInfo.setPhoneNum(newPhone);
    }
  }
}
