/*
 * Shows a two-column grid of photos, lets the user add photos through a picker, uploads each newly
 * picked photo to Qiniu, and hands the final list back to the caller through setResult. The calls
 * run in a fixed order: init reads the intent extras and asks the presenter for an upload token.
 * The presenter's loadToken callback then builds the upload helper, fills mList and creates the
 * adapter, so the grid and mAdapter exist only after that callback. The shared mList holds an
 * optional placeholder tile, emptyPhoto, which has no photo path and is stripped out before
 * results are returned.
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

import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarVehiclePhotoJianceAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 检测拍照
 */
public class CarVehiclePhotoJianceActivity extends BaseBackActivity<CarVehiclePhotoPresenter, CarVehiclePhotoContract.ICarDamageView> implements CarVehiclePhotoContract.ICarDamageView {

    public static final String DAMAGEPHOTO = "damagePhoto";
    public static final String DAMAGEPHOTODELETE = "damagePhotoDelete";
    public static final int REQUEST_CODE_MAIN_IMG_DESC = 1000;

    TextView titleTv;
    RecyclerView recyclerView;

    /**
     * Placeholder "add" tile, recognised by its empty photo path and removed by reference or
     * equality before results are sent back.
     */
    private PhotoBean emptyPhoto = new PhotoBean();

    private List<PhotoBean> mList;
    private CarVehiclePhotoJianceAdapter mAdapter;

    private QiniuUploadHelper qiniuUploadHelper;
    /**
     * Count of finished uploads in the current batch; uploadPhoto resets it to 0 before each
     * batch.
     */
    private int success = 1;
    private ProgressDialog progressDialog;

    /**
     * Previously saved photos, with a non-zero imgId, that the user removed; they are returned
     * under DAMAGEPHOTODELETE.
     */
    private ArrayList<PhotoBean> mDeleteList;

    TextView tvRemark;

    //照片列表位置
    private int mPosition;

    private String remarks;
    private String title;

    private static final int MAX_SELECT_COUNT = 50;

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

        // tvRemark is already bound here, because setText on it runs during init.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("title")) {
                title = bundle.getString("title");
            }
            if (bundle.containsKey("mPosition")) {
                //得到列表加载的位置
                mPosition = bundle.getInt("mPosition", 0);
            }
            if (bundle.containsKey("remarks")) {
                remarks = bundle.getString("remarks");
                tvRemark.setText(remarks);
            }
        }
        // The grid is built only when the token callback arrives, not here.
        mPresenter.initQiNiuToken();
    }

    @Override
    protected String getRightStr() {
        // Returns the right title text view's current text, or "" when it is empty; the back
        // handlers use the same text to decide whether to ask about saving.
        return TextUtils.isEmpty(getRightTextView().getText()) ? "" : getRightTextView().getText().toString();
    }

    @OnClick({R.id.publish_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.publish_btn) {
            clickOk();
        }
    }

    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
    }

    /**
     * Copies the adapter data and drops the placeholder from the copy. It fills blank
     * descriptions, then returns the photos, the deleted list and mPosition as RESULT_OK and
     * closes the screen.
     */
    public void clickOk() {
        // The copy is shallow, so setDescription below also changes the beans that the grid still
        // shows.
        ArrayList<PhotoBean> photoBeans = new ArrayList<>(mAdapter.getData());
        if (!photoBeans.isEmpty()) {
            //移除emptyPhoto
            photoBeans.remove(emptyPhoto);
        }
        //空描述填入空格
        for (PhotoBean photoBean : photoBeans) {
            if (TextUtils.isEmpty(photoBean.getDescription())) {
                // Blank descriptions become a single space rather than staying empty.
                photoBean.setDescription(" ");
            }
        }
        Intent intent = new Intent();
        intent.putExtra(DAMAGEPHOTO, photoBeans);
        intent.putExtra(DAMAGEPHOTODELETE, mDeleteList);
        //位置
        intent.putExtra("position", mPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_vehicle_photo_jiance;
    }

    @Override
    protected String getCenterStr() {
        return title;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }


    /**
     * Runs once the presenter has a token; if the token is null, no helper is created and
     * uploadPhoto returns early.
     */
    @Override
    public void loadToken(QiNiuToken token) {
        if (token != null) {
            qiniuUploadHelper = new QiniuUploadHelper(token.getToken());
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("canSave") && extras.getBoolean("canSave", false)) {
                // When canSave is true, the placeholder goes in first, so it sits at index 0 ahead
                // of the saved defectImgs photos.
                mList.add(emptyPhoto);
            }
            if (extras.containsKey("defectImgs")) {
                ArrayList<PhotoBean> bacePhototeList = extras.getParcelableArrayList("defectImgs");
                if (bacePhototeList != null && !bacePhototeList.isEmpty()) {
                    mList.addAll(bacePhototeList);
                }
            }
        }
        setAdapter();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 上传照片到七牛
     */
    private void uploadPhoto(List<UploadAlbumBean> picList) {
        // Returns without showing progress when there is nothing to send or no helper exists
        // because the token was missing.
        if (picList == null || picList.isEmpty() || qiniuUploadHelper == null) {
            return;
        }
        progressDialog.show();

        //success置0，重新计数本次上传的图片
        success = 0;
        for (final UploadAlbumBean uploadAlbumBean : picList) {

            // Starts one upload per photo; the callbacks can arrive in any order, and each reports
            // back through the shared success counter.
            qiniuUploadHelper.uploadPic(uploadAlbumBean.getPicPath(), uploadAlbumBean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {

                @Override
                public void success(JSONObject jsonObject, String respInfo) {
                    //上传完一张图片之后 ，使success加一，然后进行比较，若相等，取消弹窗
                    success++;
                    // With 3 photos the message reads 1/3, 2/3 and then 3/3, and the dialog closes
                    // when success reaches 3.
                    progressDialog.setMessage(String.format(Locale.CHINA, "已上传%d/%d，请稍等......", success, picList.size()));
                    if (success == picList.size() && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (jsonObject != null && jsonObject.has("key")) {
                        try {
                            String key = jsonObject.getString("key");
                            // getPositionFormKey turns the returned key into a list index. An
                            // index of -1, or one past the end of the current data, is ignored, so
                            // a stale key does not throw.
                            int position = UploadAlbumBean.getPositionFormKey(key);
                            if (position != -1 && position < mAdapter.getData().size()) {
                                mAdapter.getData().get(position).setUploadId(key);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void progress(String key, double percent) {

                }

                @Override
                public void fail(String key, ResponseInfo info) {
                    // A single failed upload closes the progress dialog on the UI thread; success
                    // is not advanced for it.
                    runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void failure(Exception error) {
                    runOnUiThread(() -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    });
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qiniuUploadHelper != null) {
            // Stops any uploads still running once the screen is gone.
            qiniuUploadHelper.cancell();
        }
    }

    private void setAdapter() {
        recyclerView.setPadding(20, 20, 20, 20);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CarVehiclePhotoJianceAdapter(this, mList, R.layout.item_car_vehicle_jiance_photo_layout);
        // Passes the caller's list position through to the adapter.
        mAdapter.isShowTxt(mPosition);


        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnDeleteClickListener(new CarVehiclePhotoJianceAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(List<PhotoBean> photoBeanList, int pos) {
                // Only photos with a non-zero imgId are recorded for deletion; photos picked on
                // this screen have no imgId and are simply dropped.
                if (mList.get(pos).getImgId() != 0) {
                    mDeleteList.add(mList.get(pos));
                }
                //这时删除数据的时候，数据的size是50，或者删掉后面的add区域
                if (mList.size() == MAX_SELECT_COUNT) {
                    mList.remove(pos);
                    boolean canAdd = true;
                    //判断能不能添加区域
                    for (PhotoBean bean : mList) {
                        // Any entry without a photo path means a placeholder is already present,
                        // so no second one is added.
                        if (bean == null || TextUtils.isEmpty(bean.getPhotoPath())) {
                            canAdd = false;
                        }
                    }
                    if (canAdd) {
                        mList.add(0, emptyPhoto);
                    }
                } else {
                    mList.remove(pos);
                }

                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemClickListener((view, data, pos) -> {
            // A tile with an empty photo path is the placeholder, so tapping it opens the picker;
            // tapping a real photo returns the result with that photo selected.
            if (TextUtils.isEmpty(mAdapter.getData().get(pos).getPhotoPath())) {
                // The pick limit is 50 minus the photos already present; with 4 photos,
                // setChooseMax receives 46.
                int limit = MAX_SELECT_COUNT;
                for (PhotoBean albumBean : mAdapter.getData()) {
                    if (!TextUtils.isEmpty(albumBean.getPhotoPath())) {
                        limit--;
                    }
                }

                ChoosePicDialog dialog = new ChoosePicDialog.Builder(paths -> {
                    List<PhotoBean> photoList = new ArrayList<>();
                    for (String path : paths) {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setPhotoPath(path);
                        photoList.add(photoBean);
                    }
                    if (!photoList.isEmpty()) {
                        mList.addAll(photoList);
                    }

                    // Picks that push the list past 50 entries remove the placeholder, so no add
                    // tile remains.
                    if (mList.size() > MAX_SELECT_COUNT) {
                        mList.remove(emptyPhoto);
                    }
                    mAdapter.notifyDataSetChanged();
                    List<UploadAlbumBean> uploadList = new ArrayList<>();
                    for (PhotoBean photoBean : photoList) {
                        // Each upload carries the photo's index in mList after the placeholder
                        // change above, so the key can later be mapped back to the same grid cell.
                        uploadList.add(new UploadAlbumBean(mList.indexOf(photoBean), photoBean.getPhotoPath()));
                    }
                    uploadPhoto(uploadList);
                }).setCompress(true)
                        .setNeedCrop(false)
                        .setChooseMax(limit)
                        .create();
                dialog.show(this);
            } else {
                // Builds the same result as clickOk, adds the tapped bean as "photoSelect" and
                // closes the screen.
                ArrayList<PhotoBean> photoBeans = new ArrayList<>(mAdapter.getData());
                if (!photoBeans.isEmpty()) {
                    //移除emptyPhoto
                    photoBeans.remove(emptyPhoto);
                }
                //空描述填入空格
                for (PhotoBean photoBean : photoBeans) {
                    if (TextUtils.isEmpty(photoBean.getDescription())) {
                        photoBean.setDescription(" ");
                    }
                }
                Intent intent1 = new Intent();
                intent1.putExtra(DAMAGEPHOTO, photoBeans);
                intent1.putExtra(DAMAGEPHOTODELETE, mDeleteList);
                //位置
                intent1.putExtra("position", mPosition);
                intent1.putExtra("photoSelect", data.get(pos));
                setResult(RESULT_OK, intent1);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Writes the returned remarks onto the entry at the returned mPosition, which defaults to
        // 0, and refreshes the grid.
        if (requestCode == REQUEST_CODE_MAIN_IMG_DESC) {
            if (resultCode == RESULT_OK) {
                int position = data.getIntExtra("mPosition", 0);
                String remarks = data.getStringExtra("remarks");
                mList.get(position).setDescription(remarks);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean interceptLeftBackClick() {
        if (TextUtils.isEmpty(getRightTextView().getText())) {
            finish();
        } else {
            showDialog();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(getRightTextView().getText())) {
            finish();
        } else {
            showDialog();
        }
    }

    /**
     * "保存" runs clickOk to return the photos, and "不保存" closes the screen without setting a
     * result.
     */
    private void showDialog() {
        EnterDialog enterDialog = new EnterDialog();
        enterDialog.setTitle("提示");
        enterDialog.setMsg("图片尚未保存，是否保存图片？");
        enterDialog.setPositiveLabel("保存");
        enterDialog.setNegativeLabel("不保存");
        enterDialog.setPositiveListener((dialog, which) -> {
            dialog.dismiss();
            clickOk();
        });
        enterDialog.setNegativeListener((dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        enterDialog.show(getSupportFragmentManager(), "cardamagePhoto");
    }
}
