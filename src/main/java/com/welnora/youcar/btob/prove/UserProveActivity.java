/*
 * Runs identity verification from photos of both sides of an ID card. The front photo is first
 * read by the Face++ ID card OCR service, which fills in the name and number. Each photo is then
 * uploaded to Qiniu storage, and the returned key is kept. Uploads work only after the presenter
 * has delivered a Qiniu token through loadToken. Submitting checks that the name, the number and
 * both keys are present before handing them to the presenter. A successful save stores a flag in
 * shared preferences and closes the screen.
 */
package com.welnora.youcar.btob.prove;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.welnora.youcar.R;
import com.welnora.youcar.util.ImageUtil;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.FacePic;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 实名认证
 */
public class UserProveActivity extends BaseBackActivity<UserProvePresenter, UserProveContract.IUserProveView> implements UserProveContract.IUserProveView {
    private static final String TAG = "UserProveActivity";

    /**
     * These views are assigned by the generated view binding, so they are valid only between bind
     * and unbind.
     */
    EditText etName;
    EditText etIdentityCard;
    ImageView forwordIv;
    ImageButton uploadForwordIb;
    ImageButton deleteIb;
    TextView IDCardForwordTv;
    ImageView behindIv;
    ImageButton uploadBehindIb;
    ImageButton deleteIb2;
    TextView IDCardBehindTv;
    /**
     * Created only once the presenter supplies a token, and null until then.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * Local file paths of the chosen photos, used to load the preview after the upload succeeds.
     */
    private String backPic;
    private String frontPic;
    /**
     * Latest OCR result for the front photo; cleared each time a new front photo is requested.
     */
    private FacePic facePic;
    /**
     * Qiniu keys of the uploaded photos. Each is null until its upload succeeds, and again after
     * the matching delete. saveProve refuses to submit while either key is empty.
     */
    private String idCardFrontKey;
    private String idCardBackKey;

    @Override
    protected int getStrRes() {
        return R.string.real_name_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_prove;
    }

    @Override
    protected UserProvePresenter createPresenter() {
        return MVPFactory.createPresenter(UserProvePresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        setImageHeight(forwordIv);
        setImageHeight(behindIv);

        // The token fetch starts at init so it can arrive before the user picks a photo; the
        // presenter delivers it to loadToken.
        mPresenter.initQiNiuToken();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("frontPic", frontPic);
    }

    /**
     * 布局完成后把 ImageView 的高度固定为其测量高度
     *
     * @param imageView
     */
    private void setImageHeight(final ImageView imageView) {
        // The measured height is known only after a layout pass, hence the global layout listener.
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //只执行一次，设置后移除监听
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Pinning the height to the measured value keeps the box the same size when a
                // photo is later loaded into it.
                params.height = imageView.getMeasuredHeight();
                imageView.setLayoutParams(params);
                // Removing the listener makes this run once; otherwise every later layout pass
                // would reapply it.
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void loadToken(String token) {
        // Replaces any earlier helper, so later uploads use the newest token.
        qiniuUploadHelper = new QiniuUploadHelper(token);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    @Override
    public void onSaveSuccess(String msg) {
        // Writes the value 1 under the key "prove" in shared preferences, then shows the server's
        // message and closes the screen.
        SpUtil.spUtils.put("prove", 1);

        ToastUtil.shortToast(msg);

        finish();

    }

    /**
     * One click handler serves all five bound buttons, dispatched on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_ib://删除身份证正面
                // Deleting the front photo clears the front key and also empties the name and
                // number fields. It then restores the placeholder image, the upload button and the
                // upload label.
                idCardFrontKey = null;
                etName.setText("");
                etIdentityCard.setText("");
                forwordIv.setImageResource(R.drawable.identity_card);
                uploadForwordIb.setVisibility(View.VISIBLE);
                deleteIb.setVisibility(View.GONE);
                IDCardForwordTv.setText(R.string.upload_forword_photo);
                break;
            case R.id.delete_ib2://删除身份证国徽面
                idCardBackKey = null;
                behindIv.setImageResource(R.drawable.identity_card_back);
                uploadBehindIb.setVisibility(View.VISIBLE);
                deleteIb2.setVisibility(View.GONE);
                IDCardBehindTv.setText(R.string.upload_behind_photo);
                break;
            case R.id.submit_btn://提交信息
                saveProve();
                break;
            case R.id.upload_behind_ib://上传身份证国徽面
                // Side 2 skips OCR and goes straight to upload. The callback shows the preview,
                // stores the key and swaps the upload button for the delete button.
                uploadImage(behindIv, 2, idCardBackKey -> {
                    GlideUtil.loadCircleImg(this, backPic, behindIv);
                    UserProveActivity.this.idCardBackKey = idCardBackKey;
                    uploadBehindIb.setVisibility(View.GONE);
                    deleteIb2.setVisibility(View.VISIBLE);
                    IDCardBehindTv.setText(R.string.delete_upload_photo);
                });
                break;
            case R.id.upload_forword_ib://上传身份证正面
                // Drops the previous OCR result before a new front photo is picked.
                facePic = null;
                // Side 1 goes through OCR first, so this callback runs only after both recognition
                // and upload succeed.
                uploadImage(forwordIv, 1, idCardFrontKey -> {
                    GlideUtil.loadCircleImg(this, frontPic, forwordIv);
                    UserProveActivity.this.idCardFrontKey = idCardFrontKey;
                    uploadForwordIb.setVisibility(View.GONE);
                    deleteIb.setVisibility(View.VISIBLE);
                    IDCardForwordTv.setText(R.string.delete_upload_photo);
                });
                break;
        }
    }

    /**
     * Opens a picker limited to one compressed, uncropped ID card image. frontBack is passed to
     * the dialog and also chooses the path: 1 sends the photo to OCR and then to upload, 2 uploads
     * it directly, and any other value records nothing. A null or empty selection does nothing.
     */
    private void uploadImage(ImageView pic, int frontBack, OnUploadCallBackListener onSuccess) {
        new ChoosePicDialog.Builder(list -> {
            if (list != null && !list.isEmpty()) {
                String imagePath = list.get(0);

                if (frontBack == 1) {
                    frontPic = imagePath;
                    loadFaceApi(imagePath, onSuccess);
                } else if (frontBack == 2) {
                    backPic = imagePath;
                    uploadQiNiu(imagePath, onSuccess);
                }
            }
        }).setCompress(true)
                .setNeedCrop(false)
                .setChooseMax(1)
                .setIdCard(true)
                .setIsFrontOrBack(frontBack)
                .create().show(this);
    }

    /**
     * Receives the Qiniu key once an upload has succeeded; callers use it to store the key and
     * update the screen.
     */
    private interface OnUploadCallBackListener {
        void onSuccessUpload(String key);
    }

    /**
     * 通过 Face++ 识别身份证正面，成功后上传七牛
     *
     * @param imagePath
     * @param onSuccess
     */
    public void loadFaceApi(String imagePath, OnUploadCallBackListener onSuccess) {
        // The image is sent base64-encoded; if conversion yields nothing, a message is shown and
        // no request is made.
        String imgBase64 = ImageUtil.Bitmap2StrByBase64(imagePath);
        if (TextUtils.isEmpty(imgBase64)) {
            ToastUtil.shortToast("无法解析身份证图片");
            return;
        }
        // A new Retrofit client is built on each call. Gson parses the response body, and the
        // RxJava 2 adapter lets the call return an Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api-cn.faceplusplus.com/cardpp/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        FaceApiService api = retrofit.create(FaceApiService.class);
        Observable<FacePic> observable;

        observable = api.postFile("YOUR_FACEPP_API_KEY",
                "YOUR_FACEPP_API_SECRET",
                imgBase64);

        // The request runs on the io scheduler and results arrive on the main thread, so onNext
        // can update views directly.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FacePic>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        LogUtil.i("开始连接Face++");
                    }

                    @Override
                    public void onNext(FacePic facePic) {
                        LogUtil.i("解析身份证图片数据:" + JSON.toJSONString(facePic));
                        // The result is stored before it is checked, so even a failed recognition
                        // replaces facePic.
                        UserProveActivity.this.facePic = facePic;

                        // A null result, a null card list and an empty card list all count as
                        // failure.
                        if (facePic == null || facePic.getCards() == null || facePic.getCards().size() <= 0) {
                            ToastUtil.shortToast("身份证识别失败");
                            return;
                        }

                        // Only the first card is checked: its type must be 1 and its side must be
                        // "front". In any other case a message is shown, no upload happens and the
                        // front key stays as it was.
                        if (facePic.getCards().get(0).getType() != 1) {
                            ToastUtil.shortToast("请上传身份证");
                        } else if (!"front".equals(facePic.getCards().get(0).getSide())) {
                            ToastUtil.shortToast("请上传身份证正面");
                        } else {
                            //把身份证正面解析到的姓名和号码显示出来
                            etName.setText(facePic.getCards().get(0).getName());
                            // The recognized name and number overwrite whatever the user typed,
                            // and the upload starts only after that.
                            etIdentityCard.setText(facePic.getCards().get(0).getId_card_number());
                            uploadQiNiu(imagePath, onSuccess);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request or parsing error shows the failure message, and no upload
                        // happens.
                        ToastUtil.shortToast("身份证识别失败");
                    }

                    @Override
                    public void onComplete() {
                        // onSubscribe kept the disposable so it can be released here once the
                        // request ends.
                        disposable.dispose();
                        LogUtil.i("请求结束Face++");
                    }
                });
    }

    /**
     * Uploads the file through the Qiniu helper. While no token has arrived, the call does nothing
     * and shows no message.
     */
    private void uploadQiNiu(String imagePath, OnUploadCallBackListener onSuccess) {
        if (qiniuUploadHelper != null) {
            qiniuUploadHelper.uploadPic(imagePath, null,null,new QiniuUploadHelper.UploadCallBack() {
                @Override
                public void success(JSONObject object,String responseKey) {
                    // The key is read from the response JSON; a response without a "key" entry
                    // never calls onSuccess.
                    if (object != null && object.has("key")) {
                        try {
                            String key = object.getString("key");
                            Log.e(TAG, "successUserProve: " + key);
                            onSuccess.onSuccessUpload(key);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void fail(String key, ResponseInfo info) {
                    // The toast is posted with runOnUiThread so it shows on the main thread
                    // whatever thread the callback arrives on.
                    runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                }

                @Override
                public void failure(Exception e) {
                    // An exception is shown in a dialog with its message, whereas a rejected
                    // upload only gets a toast.
                    runOnUiThread(() -> new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG));
                }

                @Override
                public void progress(String key, double progress) {
                }
            });
        }
    }

    /**
     * 提交身份证信息
     */
    private void saveProve() {
        // Checks run in a fixed order (name, number, front key, back key) and stop at the first
        // failure, so the user sees one message at a time.
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtil.shortToast("请输入姓名");
            return;
        } else if (TextUtils.isEmpty(etIdentityCard.getText())) {
            ToastUtil.shortToast("请输入身份证号");
            return;
        } else if (TextUtils.isEmpty(idCardFrontKey)) {
            ToastUtil.shortToast("请上传身份证资料面");
            return;
        } else if (TextUtils.isEmpty(idCardBackKey)) {
            ToastUtil.shortToast("请上传身份证国徽面");
            return;
        }

        // The front key is passed as positiveImg and the back key as backImg.
        mPresenter.saveUserProve(etName.getText().toString(),
                etIdentityCard.getText().toString(),
                idCardFrontKey,
                idCardBackKey);

    }

    /**
     * Retrofit interface for the Face++ ID card OCR endpoint, with the path relative to the base
     * URL; the three values are sent as form fields.
     */
    public interface FaceApiService {
        //https://api-cn.faceplusplus.com/cardpp/v1/ocridcard
        @POST("v1/ocridcard")
        @FormUrlEncoded
        Observable<FacePic> postFile(@Field("api_key") String apiKey,
                                     @Field("api_secret") String apiSecret,
                                     @Field("image_base64") String imageBase64);
    }
}
