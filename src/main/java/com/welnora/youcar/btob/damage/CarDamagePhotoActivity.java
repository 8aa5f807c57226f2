/*
 * Shows a two-column grid of vehicle photos where the user adds pictures from a picker, uploads
 * each to Qiniu, previews or deletes them, and returns the kept and removed photos to the caller.
 * init sets up state and asks the presenter for an upload token; the presenter then calls
 * loadToken, which builds the upload helper, fills the list from intent extras and only then
 * creates the adapter. clickOk and both list listeners use mAdapter, so they depend on loadToken
 * having run. The right-hand title text doubles as a flag: when it is empty the screen is
 * read-only and back simply closes.
 */
package com.welnora.youcar.btob.damage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarDamagePhotoAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.google.gson.Gson;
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
 *@desc:车辆拍照页
 */
public class CarDamagePhotoActivity extends BaseBackActivity<CarDamagePresenter, CarDamageContract.ICarDamageView>
        implements CarDamageContract.ICarDamageView {

    /**
     * Upper bound on list entries, counting the add placeholder while it is present.
     */
    private static final int MAX_SELECT_COUNT = 50;
    /**
     * Result extra key for the photos the user keeps.
     */
    public static final String DAMAGEPHOTO="damagePhoto";
    /**
     * Result extra key for previously saved photos the user deleted.
     */
    public static final String DAMAGEPHOTODELETE="damagePhotoDelete";
    TextView titleTv;
    RecyclerView recyclerView;
    private List<PhotoBean> mList;
    private ArrayList<PhotoBean> mDeleteList;
    private CarDamagePhotoAdapter mAdapter;
    private QiniuUploadHelper qiniuUploadHelper;
    private ProgressDialog progressDialog;
    private String title;
    /**
     * Placeholder item without a photo path; the adapter shows it as the add cell, and the same
     * instance is added and removed by reference throughout.
     */
    private PhotoBean emptyPhoto = new PhotoBean();
    /**
     * Count of finished uploads in the current batch; uploadPhoto resets it to 0 before each
     * batch.
     */
    private int success = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_damage_photo;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected CarDamagePresenter createPresenter() {
        return MVPFactory.createPresenter(CarDamagePresenter.class);
    }

    @Override
    protected void init() {
        super.init();
        // Both lists must exist before loadToken appends extras and the delete listener records
        // removals.
        mDeleteList= new ArrayList<>();
        mList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在上传中，请稍等......");
        progressDialog.setCancelable(false);
        titleTv.setText(R.string.add_damage_image_title_detail);
        // Default title, replaced by the "title" extra when present; getCenterStr returns it.
        title = getResources().getString(R.string.add_damage_image_title_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("title")) {
            title = bundle.getString("title");
        }
        // Setup continues in loadToken once the presenter delivers the token.
        mPresenter.initQiNiuToken();

    }

    @Override
    protected String getRightStr() {
        return TextUtils.isEmpty(getRightTextView().getText()) ? "" : getRightTextView().getText().toString();
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
        clickOk();
    }

    public void clickOk() {
        // A copy, so removing the placeholder below does not change the list the adapter shows;
        // the PhotoBean objects themselves are still shared.
        ArrayList<PhotoBean> list= new ArrayList<>(mAdapter.getData());
        if(!list.isEmpty()){
            // When the list is full the placeholder has already been removed, and this remove
            // simply finds nothing.
            list.remove(emptyPhoto);
        }
        for (PhotoBean photoBean : list) {
            // Guarantees every returned photo carries a non-empty description by substituting a
            // single space.
            if(TextUtils.isEmpty(photoBean.getDescription())){
                photoBean.setDescription(" ");
            }
        }
        Intent intent= new Intent();
        intent.putExtra(DAMAGEPHOTO,list);
        intent.putExtra(DAMAGEPHOTODELETE,mDeleteList);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected String getCenterStr() {
        return title;
    }


    @Override
    public void loadToken(QiNiuToken qiNiuToken) {

        // With a null token the helper stays null and uploadPhoto does nothing.
        if (qiNiuToken != null)
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken.getToken());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // canSave sets the right text to "确定", which makes the screen editable, and puts the
            // placeholder first so it sits at index 0 ahead of the existing images.
            if (extras.containsKey("canSave")) {
                boolean canSave = extras.getBoolean("canSave", false);
                getRightTextView().setText(canSave ? "确定" : "");
                if (canSave) {
                    mList.add(emptyPhoto);
                }
            }
            // Previously saved images from the caller are appended after the placeholder.
            if(extras.containsKey("defectImgs")){
                ArrayList<PhotoBean> list= extras.getParcelableArrayList("defectImgs");
                if(list!=null&&!list.isEmpty()){
                    mList.addAll(list);
                }
            }
        }

        setAdapter();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 多图上传
     */
    private void uploadPhoto(List<UploadAlbumBean> list) {
        // Skips empty batches and the case where no token arrived.
        if (list != null && !list.isEmpty() && qiniuUploadHelper != null) {
            progressDialog.show();
            // Resets the counter so this batch's progress starts at zero.
            success = 0;
            for (UploadAlbumBean picPaths : list) {
                // Each file goes up under its own picNameKey; the returned key is later mapped
                // back to a list position.
                qiniuUploadHelper.uploadPic(picPaths.getPicPath(), picPaths.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject jsonObject, String s) {
                        success++;
                        // For a batch of 3, the second success shows "已上传2/3".
                        progressDialog.setMessage(String.format(Locale.CHINA,"已上传%d/%d，请稍等......",success, list.size()));
                        // The dialog closes only when the success count reaches the batch size.
                        if (success == list.size() && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The key from the response is decoded to a list position and stored as
                        // that item's upload id; a result of -1 or a position past the end is
                        // ignored.
                        if(jsonObject!=null&&jsonObject.has("key")){
                            try {
                                String key = jsonObject.getString("key");
                                int position= UploadAlbumBean.getPositionFormKey(key);
                                if(position!=-1&&position<mAdapter.getData().size()){
                                    mAdapter.getData().get(position).setUploadId(key);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public void fail(String s, ResponseInfo responseInfo) {
                        // A failed upload only closes the dialog on the UI thread; no item
                        // receives an upload id for it.
                        runOnUiThread(() -> {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        });

                    }

                    @Override
                    public void failure(Exception e) {
                        runOnUiThread(() -> {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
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



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the helper's pending uploads when the screen goes away.
        if (qiniuUploadHelper != null) {
            qiniuUploadHelper.cancell();
        }
    }

    private void setAdapter() {
        // Two columns with 20 px padding and 20 px item spacing.
        recyclerView.setPadding(20, 20, 20, 20);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CarDamagePhotoAdapter(this, mList, R.layout.item_car_damage_photo_layout);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnDeleteClickListener((view, i) -> {
            // Only items whose imgId is not 0 are recorded for the caller to delete; other entries
            // are just dropped.
            if(mList.get(i).getImgId()!=0){
                mDeleteList.add(mList.get(i));
            }

            // At the cap the placeholder may have been removed by the picker, so after a removal
            // it is put back at index 0 unless some entry still lacks a path; with 50 photos,
            // deleting one leaves 49 and the placeholder makes 50.
            if(mList.size()==MAX_SELECT_COUNT){
                mList.remove(i);
                boolean haveEmpty= false;
                for (PhotoBean photoBean : mList) {
                    if(photoBean==null||TextUtils.isEmpty(photoBean.getPhotoPath())){
                        haveEmpty= true;
                    }
                }
                if(!haveEmpty){
                    mList.add(0,emptyPhoto);
                }
            }else {
                mList.remove(i);
            }
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemClickListener((v, list, i) -> {
            // An entry with an empty path is the placeholder, so a click on it opens the picker.
            if(TextUtils.isEmpty(mAdapter.getData().get(i).getPhotoPath())){
                // Remaining capacity is the cap minus entries that have a path; with 10 photos the
                // picker allows 40.
                int maxCount = MAX_SELECT_COUNT;
                for (PhotoBean photoBean : mAdapter.getData()) {
                    if(!TextUtils.isEmpty(photoBean.getPhotoPath())){
                        maxCount--;
                    }
                }
                new ChoosePicDialog.Builder(paths -> {
                    List<PhotoBean> list1= new ArrayList<>();
                    for (String path : paths) {
                        PhotoBean photoBean= new PhotoBean();
                        photoBean.setPhotoPath(path);
                        list1.add(photoBean);
                    }
                    if(!list1.isEmpty()){
                        mList.addAll(list1);
                    }
                    // Adding 40 to 10 photos plus the placeholder gives 51 entries, so the
                    // placeholder is dropped and 50 remain.
                    if(mList.size()>MAX_SELECT_COUNT){
                        mList.remove(emptyPhoto);
                    }
                    mAdapter.notifyDataSetChanged();
                    List<UploadAlbumBean> list2= new ArrayList<>();
                    for (PhotoBean photoBean : list1) {
                        // Each upload carries the item's index after insertion, which the success
                        // callback uses to attach the returned key.
                        list2.add(new UploadAlbumBean(mList.indexOf(photoBean),photoBean.getPhotoPath()));
                    }
                    uploadPhoto(list2);
                })
                        .setCompress(true)
                        .setNeedCrop(false)
                        .setChooseMax(maxCount)
                        .create()
                        .show(this);
            }else{
                // Any other click opens the preview with the paths and descriptions of the real
                // photos as JSON arrays, plus the clicked index.
                List<String> imgs = new ArrayList<>();
                List<String> desc = new ArrayList<>();
                for (PhotoBean photoBean : mAdapter.getData()) {
                    if(!TextUtils.isEmpty(photoBean.getPhotoPath())){
                        imgs.add(photoBean.getPhotoPath());
                        desc.add(photoBean.getDescription());
                    }
                }
                Gson gson = new Gson();
                String urlJson = gson.toJson(imgs);
                String carJson = gson.toJson(desc);
                Bundle bundle = new Bundle();
                bundle.putString("urlJson", urlJson);
                bundle.putString("carJson", carJson);//拍照描述类商照片集合
                bundle.putInt("position", i);
                bundle.putString("title","车辆图片");
                skipWithExtra(PhotoActivity.class, bundle);
            }

        });
    }

    @Override
    protected boolean interceptLeftBackClick() {
        // Returning true consumes the click; a read-only screen closes, while an editable one asks
        // about saving first.
        if(TextUtils.isEmpty(getRightTextView().getText())){
            finish();
        }else{
            showDialog();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Same choice as the title-bar back; super is not called, so back never closes an editable
        // screen without the dialog.
        if(TextUtils.isEmpty(getRightTextView().getText())){
            finish();
        }else{
            showDialog();
        }
    }

    private void showDialog(){
        EnterDialog dialog= new EnterDialog();
        dialog.setTitle("提示");
        dialog.setMsg("图片尚未保存，是否保存图片？");
        dialog.setPositiveLabel("保存");
        dialog.setNegativeLabel("不保存");
        // Save returns the result through clickOk; the negative button closes without setting a
        // result.
        dialog.setPositiveListener((dialog1, which) -> {
            dialog1.dismiss();
            clickOk();
        });
        dialog.setNegativeListener((dialog1, which) -> {
            dialog1.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(),"cardamagePhoto");

    }
}
