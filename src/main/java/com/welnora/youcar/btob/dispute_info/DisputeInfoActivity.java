/*
 * Shows one trade dispute and lets the user act on it. init reads exchangeId and identity from the
 * intent extras, sets up a three-column photo grid and asks the presenter for the dispute. The
 * presenter's callback, showDispute, fills the texts, video thumbnail and photo list, and compares
 * identity with the submitter role to choose reply mode or cancel mode. Clicks routed to
 * onViewClicked play the video, send a reply or, after a confirm dialog, cancel the dispute;
 * showSuccess then closes the screen. Tapping a photo opens a full-screen preview.
 */
package com.welnora.youcar.btob.dispute_info;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.DisputePhotoAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.ContainsEmojiEditText;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.google.gson.Gson;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.Dispute;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 交易争议
 */
public class DisputeInfoActivity extends BaseBackActivity<DisputePresenter, DisputeContract.IDisputeView>
        implements DisputeContract.IDisputeView {
    private static final String TAG = "DisputeInfoActivity";
    Button cancelBtn;
    TextView roleTv;
    TextView typeTv;
    TextView disputeTv;
    TextView videoTitleTv;
    ImageView videoIv;
    ConstraintLayout carVideoLayout;
    TextView photoTv;
    RecyclerView recyclerView;
    TextView replayTv;
    ContainsEmojiEditText etCarDescribe;
    Button commitBtn;
    TextView tipTv;

    /**
     * Shared with mAdapter, so filling it and calling notifyDataSetChanged refreshes the grid;
     * showDispute only appends to it.
     */
    private List<PhotoBean> mList = new ArrayList<>();

    private DisputePhotoAdapter mAdapter;

    /**
     * Both stay null when the matching extra is absent; identity is compared with the dispute's
     * submitter role, whose buyer value is "BUYER".
     */
    private String exchangeId, identity; //交易id、身份：买/卖
    /**
     * Kept so onViewClicked can read the video URL; null until showDispute runs, and set back to
     * null if the loaded dispute is null.
     */
    private Dispute mDispute;


    @Override
    protected DisputePresenter createPresenter() {
        return MVPFactory.createPresenter(DisputePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dispute_info;
    }

    @Override
    protected int getStrRes() {
        return R.string.show_dispute;
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        // With no extras both ids stay null and loadDisputeInfo below is still called with a null
        // exchange id.
        if (extras != null) {
            if (extras.containsKey("exchangeId")) {
                exchangeId = extras.getString("exchangeId");
            }
            if (extras.containsKey("identity")) {
                identity = extras.getString("identity");
            }
        }
        // setPadding takes raw pixels, so the grid gets 20 px on every side regardless of screen
        // density.
        recyclerView.setPadding(20, 20, 20, 20);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 3)); //添加布局管理器
        mAdapter = new DisputePhotoAdapter(this, mList, R.layout.item_dispute_grid_layout);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView.setAdapter(mAdapter);
        // The position is the index in mList, which previewPhoto passes on to the preview screen.
        mAdapter.setOnItemClickListener((view, items, position) -> {
            previewPhoto(mAdapter, position);
        });


        // Must run after the adapter is attached, because showDispute fills mList and notifies
        // mAdapter.
        mPresenter.loadDisputeInfo(exchangeId); //争议详情
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);
    }

    @Override
    public void showDispute(Dispute dispute) {
        // Stored before the null check, so a null result also clears it and the play button then
        // does nothing.
        this.mDispute = dispute;
        if (dispute != null) {
            // Any role other than "BUYER", including null, is shown as seller.
            String role = TextUtils.equals("BUYER", dispute.getSubmitterRole()) ? "买方 " : "卖方 ";
            roleTv.setText(role);
            typeTv.setText(dispute.getType());
            // An empty remark leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(dispute.getRemark())) {
                disputeTv.setText(dispute.getRemark());
            }

            //视频
            if (TextUtils.isEmpty(dispute.getVcrUrl())) {
                videoTitleTv.setVisibility(View.GONE);
                carVideoLayout.setVisibility(View.GONE);
            } else {
                GlideUtil.loadImg(this, dispute.getThumbnailUrl(), videoIv);
            }

            //图片
            if (!TextUtils.isEmpty(dispute.getImg01Url())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(dispute.getImg01Url());
                photoBean.setDetail(true);
                mList.add(photoBean);
            }
            if (!TextUtils.isEmpty(dispute.getImg02Url())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(dispute.getImg02Url());
                photoBean.setDetail(true);
                mList.add(photoBean);
            }
            if (!TextUtils.isEmpty(dispute.getImg03Url())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(dispute.getImg03Url());
                photoBean.setDetail(true);
                mList.add(photoBean);
            }
            if (!TextUtils.isEmpty(dispute.getImg04Url())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(dispute.getImg04Url());
                photoBean.setDetail(true);
                mList.add(photoBean);
            }
            if (!TextUtils.isEmpty(dispute.getImg05Url())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(dispute.getImg05Url());
                photoBean.setDetail(true);
                mList.add(photoBean);
            }
            if (!TextUtils.isEmpty(dispute.getImg06Url())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setPhotoPath(dispute.getImg06Url());
                photoBean.setDetail(true);
                mList.add(photoBean);
            }
            // The grid is refreshed only when at least one photo was added; otherwise its header
            // and the grid are hidden.
            if (mList.size() > 0) {
                mAdapter.notifyDataSetChanged();
            } else { //没有图片
                photoTv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }

            //回复
            if (!TextUtils.isEmpty(dispute.getReply())) {
                etCarDescribe.setText(dispute.getReply());
            } else {
                etCarDescribe.setText("");
            }

            //如果不是自己发的争议：显示提交回复
            if (!TextUtils.equals(identity, dispute.getSubmitterRole())) {
                etCarDescribe.setFocusableInTouchMode(true);
                etCarDescribe.setFocusable(true);

                commitBtn.setVisibility(View.VISIBLE); //提交按钮
                tipTv.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
            } else { //显示撤销争议
                // Own dispute: the field is read-only and shows the other side's reply, and only
                // the cancel button is offered.
                replayTv.setText("对方回复争议:");
                etCarDescribe.setFocusableInTouchMode(false);
                etCarDescribe.setFocusable(false);

                commitBtn.setVisibility(View.GONE); //提交按钮
                tipTv.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showSuccess(String message) {
        // Both a successful reply and a successful cancel arrive here, so either one ends the
        // screen.
        ToastUtil.shortToast(message);
        finish();
    }


    /**
     * 提交回复 or 取消争议
     */
    public void onViewClicked(View view) {
        // Wired by the view binding to the ib_play, commit_btn and cancel_btn views.
        switch (view.getId()) {
            case R.id.ib_play: //播放视频
                // Guards against a click before the dispute has loaded or when it has no video.
                if (mDispute != null && !TextUtils.isEmpty(mDispute.getVcrUrl())){
                    JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mDispute.getVcrUrl(), "视频");
                }
                break;
            case R.id.commit_btn: //提交回复
                // Only an empty field is rejected; text made of spaces is sent as it is.
                if (TextUtils.isEmpty(etCarDescribe.getText().toString())){
                    ToastUtil.shortToast("请输入回复内容");
                    return;
                }

                mPresenter.replyDispute(exchangeId, etCarDescribe.getText().toString());
                break;
            case R.id.cancel_btn: //取消争议
                // Cancellation is sent only from the positive button, after dismissing the dialog;
                // no listener is set for the negative label here.
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("是否取消争议？");
                enterDialog.setMsg("取消后至待成交页面查看改订单");
                enterDialog.setPositiveLabel("是");
                enterDialog.setNegativeLabel("否");
                enterDialog.setPositiveListener((dialog, which) -> {
                    dialog.dismiss();

                    mPresenter.cancelDispute(exchangeId);
                });
                enterDialog.show(getSupportFragmentManager(), TAG);
                break;
        }
    }

    /**
     * 预览图片
     */
    private void previewPhoto(DisputePhotoAdapter adapter, int position) {
        // Builds parallel lists of URLs and descriptions, skipping beans with an empty path; every
        // bean showDispute adds has a non-empty path, so the clicked position still matches its
        // index in urls.
        List<String> urls = new ArrayList<>();
        List<String> carDescribes = new ArrayList<>();
        for (PhotoBean bean : adapter.getData()) {
            if (!TextUtils.isEmpty(bean.getPhotoPath())) {
                urls.add(bean.getPhotoPath());
                carDescribes.add(bean.getDescription());
            }
        }
        // Both lists travel as JSON strings under urlJson and carJson, alongside the start
        // position and a fixed title.
        Gson gson = new Gson();
        String urlJson = gson.toJson(urls);
        String carJson = gson.toJson(carDescribes);

        Bundle bundle = new Bundle();
        bundle.putString("urlJson", urlJson);
        bundle.putString("carJson", carJson);
        bundle.putInt("position", position);
        bundle.putString("title", "车辆图片");
        skipWithExtra(PhotoActivity.class, bundle);
    }

}
