/*
 * Lets the user pick a saved circle template from a three-column grid, or add new templates by
 * uploading pictures. Tapping a template returns its id and URL as the activity result and closes
 * the screen. Tapping the cell whose position equals the list size opens a picture chooser
 * instead. Chosen images are uploaded to Qiniu with a token fetched through the presenter, and
 * each returned key goes to the presenter to create a template. After a create or delete succeeds
 * the list is reloaded, and showTemps refills the shared list in place and switches the state
 * view.
 */
package com.welnora.youcar.ctob.circle_temp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.PhotoGridTempAdapter;
import com.welnora.youcar.bean.UploadAlbumBean;
import com.github.nukc.stateview.StateView;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CircleTempBean;
import com.peldetec.moudlelib.bean.btob.QiNiuToken;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.util.choose_pic.ChoosePicDialog;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 描述: 朋友圈模板
 */

public class CircleTempActivity extends BaseBackActivity<CircleTempPresenter, CircleTempContract.ICircleTempView> implements CircleTempContract.ICircleTempView {

    private static final String TAG = "CircleTempActivity";
    @BindView(R.id.rv_photo)
    RecyclerView recyclerView;
    private StateView mStateView;

    private List<String> qiNiuUrlList = new ArrayList<>();
    private PhotoGridTempAdapter photoAdapter;

    /**
     * The adapter holds this same list instance, so showTemps clears and refills it rather than
     * replacing it.
     */
    private List<CircleTempBean> mData = new ArrayList<>();
    /**
     * Stays null until loadToken receives a non-null token; while it is null, choosePicture starts
     * no uploads.
     */
    private QiniuUploadHelper qiniuUploadHelper;
    private String qiNiuToken;
    private String qnurl;
    /**
     * Shown once images are chosen. Dismissed when a create or delete succeeds, or when an upload
     * fails.
     */
    ProgressDialog progressDialog;


    @Override
    protected CircleTempPresenter createPresenter() {
        return MVPFactory.createPresenter(CircleTempPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_circle_temp;
    }


    @Override
    protected void init() {
        super.init();

        progressDialog = new ProgressDialog(CircleTempActivity.this);
        progressDialog.setMessage("正在上传中，请稍等......");
        // Not cancelable, so the user cannot dismiss it by hand while uploads are running.
        progressDialog.setCancelable(false);

        mStateView = StateView.inject(recyclerView);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);
        // Calling showRetry and showEmpty returns their inflated layouts so the buttons can be
        // wired to reload the list. The state left showing here is replaced by showLoading at the
        // end of init.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadTemp());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadTemp());

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        // Gets the same mData reference, so notifyDataSetChanged after showTemps is enough to
        // redraw the grid.
        photoAdapter = new PhotoGridTempAdapter(this, (mData), 1000, manager);
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoGridTempAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A position one past the last template counts as the add cell. With 4 templates,
                // positions 0 to 3 pick a template and position 4 opens the chooser.
                if (mData.size() == position) { //添加照片
                    choosePicture();
                } else {
                    CircleTempBean bean = photoAdapter.getData().get(position);
                    Intent intent = new Intent();
                    intent.putExtra("templateId", bean.getTemplateId());
                    intent.putExtra("templateUrl", bean.getTemplateUrl());

                    // Hands the chosen template back to whichever activity started this one for a
                    // result.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onDeleteList(View view, int position, Integer templateId) {
                // On success the presenter calls showDelMsg, which reloads the list.
                mPresenter.delTemp(templateId);
            }
        });

        // The token and the list are requested separately and may arrive in either order. Uploads
        // need the token, the list does not.
        mStateView.showLoading();
        mPresenter.initQiNiuToken();
        mPresenter.loadTemp();

    }

    @Override
    protected int getStrRes() {
        return R.string.text_circle_temp;
    }

    @Override
    public void loadToken(QiNiuToken token) {

        // A null token leaves the helper unset, so any later picture choice shows the dialog but
        // uploads nothing.
        if (token != null) {
            qiNiuToken = token.getToken();
            qnurl = token.getQnurl();
            qiniuUploadHelper = new QiniuUploadHelper(qiNiuToken);
        }
    }

    @Override
    public void showCreateMsg(String msg) {

        // The message is ignored. When several images are uploaded, each created template triggers
        // its own dismiss and reload, and the first one closes the dialog.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        mPresenter.loadTemp();
    }

    @Override
    public void showDelMsg(String msg) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        mPresenter.loadTemp();
    }

    @Override
    public void showTemps(List<CircleTempBean> temps) {
        // Cleared first so a reload replaces the old templates instead of appending to them.
        if (!mData.isEmpty()) {
            mData.clear();
        }

        // Null or empty input leaves mData empty, and that later selects the empty state.
        if (temps != null && !temps.isEmpty() && temps.size() > 0) {
            mData.addAll(temps);
        }

        // The adapter is notified before the state view switches, so the content it shows is
        // already current.
        photoAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    private void choosePicture() {
        // The callback receives the local paths of the chosen, compressed and cropped images.
        ChoosePicDialog.Builder builder = new ChoosePicDialog.Builder(list -> {

            progressDialog.show();

            List<UploadAlbumBean> uploadList = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i);
                // Each path is paired with its index in the selection.
                uploadList.add(new UploadAlbumBean(i, s));
            }

            if (qiniuUploadHelper != null) {
                for (final UploadAlbumBean bean : uploadList) {
                    // Each image is uploaded on its own. Every success creates a separate
                    // template, so three images mean three create requests and three reloads.
                    qiniuUploadHelper.uploadPic(bean.getPicPath(), bean.getPicNameKey(), null, null, new QiniuUploadHelper.UploadCallBack() {
                        @Override
                        public void success(JSONObject response, String fileKey) {
                            // Only a response that carries a key leads to a template. The key, not
                            // a full URL, is passed to createTemp.
                            if (response != null && response.has("key")) {
                                Log.d(TAG, "choosePicturesuccess: " + response.toString());
                                try {
                                    String key = response.getString("key");
                                    mPresenter.createTemp(key);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void fail(String message, ResponseInfo info) {
                            // The dialog is dismissed in the callback itself. The toast is posted
                            // to the UI thread.
                            if (progressDialog.isShowing()) progressDialog.dismiss();

                            runOnUiThread(() -> {
                                ToastUtil.shortToast("上传失败");
                            });
                        }

                        @Override
                        public void failure(Exception e) {
                            if (progressDialog.isShowing()) progressDialog.dismiss();

                            runOnUiThread(() -> {
                                new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), TAG);
                            });
                        }

                        @Override
                        public void progress(String key, double percent) {

                        }
                    });
                }
            }
        });

        // Compression and cropping are turned on before the chooser is shown.
        builder.setCompress(true)
                .setNeedCrop(true)
                .create().show(this);
    }
}
