/*
 * Lets the user gather up to 50 vehicle photos in a two-column grid, upload newly picked ones to
 * Qiniu storage, label them and hand the set back to the caller. init reads the extras and asks
 * the presenter for an upload token. loadToken receives it, creates the upload helper, seeds the
 * list with the empty "add" tile and any passed-in photos, then builds the adapter. Picked photos
 * are appended and uploaded, and each returned key is stored as the uploadId of its item. clickOk
 * returns the photos without the placeholder; back and left-back ask about saving whenever the
 * right-hand title text is non-empty.
 */
package com.welnora.youcar.ctob.car_vehicle_pic;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarVehiclePhotoAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.btob.picture.ShowLongPictureActivity;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CarVehiclePhotoActivity extends BaseBackActivity<CarVehiclePhotoPresenter, CarVehiclePhotoContract.ICarDamageView> implements CarVehiclePhotoContract.ICarDamageView {
    private static final String TAG = "CarVehiclePhotoActivity";
    TextView titleTv;
    RecyclerView recyclerView;
    TextView tvRemark;
    /**
     * Result extra keys: the kept photo list and the deletion list.
     */
    public static final String DAMAGEPHOTO = "damagePhoto";
    public static final String DAMAGEPHOTODELETE = "damagePhotoDelete";

    private CarVehiclePhotoAdapter mAdapter;
    private List<PhotoBean> mList;
    /**
     * Placeholder tile with no photo path; tapping any item with an empty path opens the picker.
     * It is taken out of lists with List.remove, which matches through equals.
     */
    private PhotoBean emptyPhoto = new PhotoBean();
    private ArrayList<PhotoBean> mDeleteList;
    private String title;
    private String remarks;
    /**
     * A value of 0 turns on the main-image features: the right-hand sample link, the description
     * picker and the adapter's isShowTxt(0).
     */
    private int mPosition;
    public static final int REQUEST_CODE_MAIN_IMG_DESC = 1000;
    private QiniuUploadHelper qiniuUploadHelper;
    private String indexDesImg;
    private ProgressDialog progressDialog;
    /**
     * Number of uploads finished in the current batch; uploadPhoto resets it to 0 when a batch
     * starts.
     */
    private int success = 1;
    public static final String IS_FROM_JISNCE = "is_from_jiance";
    private int fromJiance = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_vehicle_photo;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected CarVehiclePhotoPresenter createPresenter() {
        return MVPFactory.createPresenter(CarVehiclePhotoPresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        mDeleteList = new ArrayList<>();
        mList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.setCancelable(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("mPosition")) {
                mPosition = bundle.getInt("mPosition", 0);
            }
            if (bundle.containsKey("indexDesImg")) {
                indexDesImg = bundle.getString("indexDesImg");
            }
            if (bundle.containsKey("remarks")) {
                remarks = bundle.getString("remarks");
                tvRemark.setText(remarks);
            }
            if (bundle.containsKey(IS_FROM_JISNCE)) {
                fromJiance = bundle.getInt(IS_FROM_JISNCE);
            }
        }
        // The adapter is built only in loadToken, so the grid stays empty until the token reply
        // arrives.
        mPresenter.initQiNiuToken();

    }

    @Override
    protected String getRightStr() {
        return TextUtils.isEmpty(getRightTextView().getText()) ? "" : getRightTextView().getText().toString();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_btn:
                clickOk();
                break;
        }
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        // Opens the sample image in ShowLongPictureActivity when indexDesImg was passed in;
        // otherwise only a toast is shown.
        if (!TextUtils.isEmpty(indexDesImg)) {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", indexDesImg);
            skipWithExtra(ShowLongPictureActivity.class, bundle);
        } else {
            ToastUtil.longToast("暂无主图样例，敬请期待");
        }

    }

    public void clickOk() {
        // Works on a copy so that dropping the placeholder does not change the grid if the user
        // stays on the screen.
        ArrayList<PhotoBean> damageList = new ArrayList<>(mAdapter.getData());
        if (!damageList.isEmpty())
            damageList.remove(emptyPhoto);
        for (PhotoBean data : damageList) {
            // Empty descriptions are replaced with a single space, so every returned item carries
            // non-empty text.
            if (TextUtils.isEmpty(data.getDescription())) {
                data.setDescription(" ");
            }
        }
        Intent intent = new Intent();
        intent.putExtra(DAMAGEPHOTO, damageList);
        intent.putExtra(DAMAGEPHOTODELETE, mDeleteList);
        // The index goes back under "position", while it arrived under "mPosition".
        intent.putExtra("position", mPosition);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected String getCenterStr() {
        return title;
    }

    @Override
    public void loadToken(QiNiuToken qiNiuToken) {
        // With a null token the helper stays null, and uploadPhoto then skips uploading, so picked
        // photos stay in the grid without an uploadId.
        if (qiNiuToken != null) {
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken.getToken());
        }
        // Setting this text also enables the unsaved-changes prompt in onBackPressed and
        // interceptLeftBackClick.
        if (mPosition == 0) {
            getRightTextView().setText("主图样例");
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("canSave") && bundle.getBoolean("canSave", false)) {
                // Added before the existing photos, so the placeholder sits at index 0 and the
                // photos start at 1.
                mList.add(emptyPhoto);
            }
            if (bundle.containsKey("defectImgs")) {
                ArrayList<PhotoBean> list = bundle.getParcelableArrayList("defectImgs");
                if (list != null && !list.isEmpty()) {
                    mList.addAll(list);
                }
            }
        }
        setAdapter();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 上传多张图片调用
     * <p/>
     * 注意：该方法有进度提示。
     */
    private void uploadPhoto(List<UploadAlbumBean> picList) {
        // An empty batch, or no helper, does nothing and shows no dialog.
        if (picList != null && !picList.isEmpty() && qiniuUploadHelper != null) {
            progressDialog.show();
            success = 0;
            for (UploadAlbumBean pic : picList) {
                // Each picture is uploaded separately under its own name key, which carries its
                // list index for the write-back below.
                qiniuUploadHelper.uploadPic(pic.getPicPath(), pic.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject jsonObject, String s) {
                        // For example, with 3 pictures the message shows 1/3 and then 2/3, and the
                        // dialog closes when the count reaches 3. A failure only closes the
                        // dialog.
                        success++;
                        progressDialog.setMessage(String.format(Locale.CHINA, "已上传%d/%d，请稍等......", success, picList.size()));
                        if (success == picList.size() && progressDialog.isShowing())
                            progressDialog.dismiss();
                        if (jsonObject != null && jsonObject.has("key")) {
                            try {
                                String key = jsonObject.getString("key");
                                // The index is recovered from the returned key and must still lie
                                // inside the current data, since deletions may have shortened the
                                // list meanwhile.
                                int index = UploadAlbumBean.getPositionFormKey(key);
                                if (index != -1 && index < mAdapter.getData().size()) {
                                    mAdapter.getData().get(index).setUploadId(key);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void progress(String s, double v) {
                    }

                    @Override
                    public void fail(String s, ResponseInfo responseInfo) {
                        runOnUiThread(() -> {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        });
                    }

                    @Override
                    public void failure(Exception e) {
                        runOnUiThread(() -> {
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                        });
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper exists only if a token arrived, hence the null check before cancell.
        if (qiniuUploadHelper != null)
            qiniuUploadHelper.cancell();
    }

    /**
     * Cap on the list size, placeholder included; the picker limit and the placeholder removal
     * below both depend on it.
     */
    private static final int MAX_SELECT_COUNT = 50;

    private void setAdapter() {
        recyclerView.setPadding(20, 20, 20, 20);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CarVehiclePhotoAdapter(this, mList, R.layout.item_car_vehicle_photo_layout);
        mAdapter.isShowTxt(mPosition);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnDeleteClickListener(new CarVehiclePhotoAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(List<PhotoBean> d, int position) {
                // Read before removal, because the item is gone afterwards.
                boolean isFirst = mList.get(position).isFirst();
                // A size of 50 means the placeholder was dropped on overflow. Removing one photo
                // frees a slot, so the placeholder returns at index 0 unless some item already
                // lacks a path.
                if (mList.size() == MAX_SELECT_COUNT) {
                    mList.remove(position);
                    boolean flag = false;
                    for (PhotoBean m : mList) {
                        if (m == null || TextUtils.isEmpty(m.getPhotoPath()))
                            flag = true;
                    }
                    if (!flag) mList.add(0, emptyPhoto);
                } else
                    mList.remove(position);
                // The first flag passes to whatever is now at index 1, if the list has at least
                // two items. For example, [placeholder, A, B] with A first: deleting A leaves B at
                // index 1 as first.
                if (isFirst)
                    for (int i = 0; i < mList.size(); i++) {
                        if (i == 1) {
                            mList.get(1).setFirst(true);
                            break;
                        }
                    }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void toSelectTxt(List<PhotoBean> d, int position) {
                // Only the main-image screen picks descriptions; the reply comes back through
                // onActivityResult with this position.
                if (mPosition == 0) {
                    String des = mList.get(position).getDescription();
                    Bundle bundle = new Bundle();
                    bundle.putString(CarMainImgSelectActivity.SELECTREMARKS, des);
                    bundle.putInt("mPosition", position);
                    skipForResultWithBundle(CarMainImgSelectActivity.class, REQUEST_CODE_MAIN_IMG_DESC, bundle);
                }
            }

            @Override
            public void onSetFirst(View view, List<PhotoBean> d, int i) {
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("是否将它设为首图？");
                dialog.setMsg("首图为车身左前45度更合适哦~");
                dialog.setPositiveLabel("设为首图");
                dialog.setNegativeLabel("取消");
                dialog.setPositiveListener((dialogInterface, i1) -> {
                    // Clearing every item before setting the tapped one keeps at most one first
                    // photo.
                    for (PhotoBean photoBean : d) {
                        photoBean.setFirst(false);
                    }
                    d.get(i).setFirst(true);
                    mAdapter.notifyDataSetChanged();
                    dialogInterface.dismiss();
                });
                dialog.show(getSupportFragmentManager(), "CarVehiclePhotoActivity");
            }
        });
        mAdapter.setOnItemClickListener((view, d, i) -> {
            // An empty path marks the placeholder, so this branch adds photos and the other one
            // views them.
            if (TextUtils.isEmpty(mAdapter.getData().get(i).getPhotoPath())) {
                // The picker limit is 50 minus the photos already present; for example, 10 photos
                // allow up to 40 more.
                int maxCount = 50;
                for (PhotoBean photoBean : mAdapter.getData()) {
                    if (!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                        maxCount--;
                    }
                }
                ChoosePicDialog.Builder builder = new ChoosePicDialog.Builder(paths -> {
                    boolean hasFirst = false;
                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                        if (mAdapter.getData().get(j).isFirst()) {
                            hasFirst = true;
                            break;
                        }
                    }
                    List<PhotoBean> list = new ArrayList<>();
                    for (int j = 0; j < paths.size(); j++) {
                        PhotoBean photoBean = new PhotoBean();
                        // In a new batch, the first pick becomes first only when no existing item
                        // holds the flag.
                        if (j == 0 && !hasFirst) {
                            photoBean.setFirst(true);
                        }
                        photoBean.setPhotoPath(paths.get(j));
                        list.add(photoBean);
                    }
                    if (!list.isEmpty())
                        mList.addAll(list);
                    // Example: 49 photos plus the placeholder is 50; adding one makes 51, and
                    // dropping the placeholder brings the list back to 50, which is the full state
                    // onDelete checks for.
                    if (mList.size() > MAX_SELECT_COUNT) {
                        mList.remove(emptyPhoto);
                    }
                    mAdapter.notifyDataSetChanged();
                    List<UploadAlbumBean> uploadAlbumBeans = new ArrayList<>();
                    for (PhotoBean photoBen : list) {
                        // indexOf runs after the add and any placeholder removal, so each key
                        // carries the photo's final position in mList.
                        uploadAlbumBeans.add(new UploadAlbumBean(mList.indexOf(photoBen), photoBen.getPhotoPath()));
                    }
                    uploadPhoto(uploadAlbumBeans);
                });
                builder.setCompress(true)
                        .setNeedCrop(false)
                        .setChooseMax(maxCount)
                        .create().show(this);
            } else {
                // Builds parallel path and description lists of real photos only, so the
                // placeholder never reaches the viewer.
                List<String> paths = new ArrayList<>();
                List<String> descriptions = new ArrayList<>();
                for (PhotoBean photoBean : mAdapter.getData()) {
                    if(!TextUtils.isEmpty(photoBean.getPhotoPath())) {
                        paths.add(photoBean.getPhotoPath());
                        descriptions.add(photoBean.getDescription());
                    }
                }
                Gson gson = new Gson();
                String urlJson = gson.toJson(paths);
                String carJson = gson.toJson(descriptions);
                Bundle extra = new Bundle();
                extra.putString("urlJson", urlJson);
                extra.putString("carJson", carJson);
                // i = 3 sends 2, which shifts past the placeholder at index 0; i = 49 is sent
                // unchanged as 49.
                extra.putInt("position", MAX_SELECT_COUNT - 1 != i ? i - 1 : i);
                extra.putString("title", "车辆图片");
                skipWithExtra(PhotoActivity.class, extra);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CarMainImgSelectActivity always attaches an intent with RESULT_OK, so data is present
        // here.
        if (requestCode == REQUEST_CODE_MAIN_IMG_DESC && resultCode == RESULT_OK) {
            int position = data.getIntExtra("mPosition", 0);
            String remarks = data.getStringExtra(CarMainImgSelectActivity.SELECTREMARKS);
            // The returned index selects the item; it falls back to 0 if the extra is missing.
            mList.get(position).setDescription(remarks);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean interceptLeftBackClick() {
        // Same rule as onBackPressed: with no right-hand text the screen closes without a result;
        // otherwise the save prompt decides.
        if (TextUtils.isEmpty(getRightTextView().getText())) {
            finish();
        } else {
            showDialog();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling never runs; the screen closes only
        // here or through the dialog.
        if (TextUtils.isEmpty(getRightTextView().getText())) {
            finish();
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        EnterDialog dialog = new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("图片尚未保存，是否保存图片？");
        dialog.setPositiveLabel("保存");
        dialog.setNegativeLabel("不保存");
        // Save goes through clickOk and returns RESULT_OK. Don't save finishes without setting a
        // result, so the caller receives RESULT_CANCELED.
        dialog.setPositiveListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
                clickOk();
        });
        dialog.setNegativeListener((dialogInterface, i) -> {
            dialogInterface.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(), "cardamagePhoto");

    }
}
