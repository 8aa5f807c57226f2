/*
 * Shows another user's profile and, when they have one, their store. init reads the target id from
 * the intent and asks the presenter to load it, and the presenter calls back showUserInfo, which
 * fills the profile views, the store's car list, a six-cell evaluation grid and an optional video
 * block. Click handlers read the stored result to open a car's detail, the full store car list,
 * the video in full screen, or the phone dialer. Both phone buttons share one number field and one
 * permission request code, so the number saved before the permission prompt is the one dialed when
 * the grant comes back. Video playback is released on pause, and back presses go to the player
 * first.
 */
package com.welnora.youcar.btob.chat_userinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.EvaluateGridAdapter;
import com.welnora.youcar.adapter.StoreSellAdapter;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.btob.store_car.StoreCarListActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.OppositeUserInfo;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;
import com.peldetec.moudlelib.bean.btob.StoreInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用户信息详情
 */
public class ChatUserInfoActivity extends BaseBackActivity<ChatUserInfoPresenter, ChatUserInfoContract.IChatUserInfoView> implements ChatUserInfoContract.IChatUserInfoView {

    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.prove_tv)
    TextView proveTv;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.user_address_tv)
    TextView userAddressTv;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.place_left_tv)
    TextView placeLeftTv;
    @BindView(R.id.sell_left_tv)
    TextView sellLeftTv;
    @BindView(R.id.store_layout)
    ConstraintLayout storeLayout;
    @BindView(R.id.store_info_layout)
    LinearLayout storeInfoLayout;
    @BindView(R.id.iv_cry)
    ImageView ivCry;
    @BindView(R.id.firs_iv)
    ImageView firsIv;
    @BindView(R.id.tv_in_sale)
    TextView tvInSale;
    @BindView(R.id.tv_titlestore)
    TextView tvTitlestore;
    @BindView(R.id.car_type_tv)
    TextView carTypeTv;
    @BindView(R.id.store_phone_tv)
    TextView storePhoneTv;
    @BindView(R.id.store_address_tv)
    TextView storeAddressTv;
    @BindView(R.id.store_phone_layout)
    LinearLayout storePhoneLayout;
    @BindView(R.id.tv_onSale_carNum)
    TextView tvOnSaleCarNum;
    @BindView(R.id.motors_iv)
    ImageView motorsIv;
    @BindView(R.id.open_store_tv)
    TextView openStoreTv;
    @BindView(R.id.motors_name_tv)
    TextView motorsNameTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.more_btn)
    Button moreBtn;
    @BindView(R.id.storeNum)
    TextView inSaleGoodsNumTv;
    @BindView(R.id.soldNum)
    TextView soldGoodsNumTv;
    @BindView(R.id.creditScore)
    TextView creditScoreTv;
    @BindView(R.id.evaluateRv)
    RecyclerView evaluateRv;
    @BindView(R.id.car_video_layout)
    ConstraintLayout carVideoLayout;
    @BindView(R.id.iv_play)
    ImageButton ibPlay;
    @BindView(R.id.videoIv)
    ImageView videoIv;


    /**
     * Set from the "targetId" extra; it stays null when that extra is missing, and null is still
     * passed to the presenter.
     */
    private String mTargetId;

    /**
     * Rows of the store's car list, handed to StoreSellAdapter once and then cleared and refilled
     * in place on each showUserInfo call.
     */
    private List<StoreDetailInfo.GoodsVoBean> mList = new ArrayList<>();
    /**
     * Built on the first result that has store info; a null check in showUserInfo keeps it from
     * being set up twice.
     */
    private StoreSellAdapter mAdapter;

    /**
     * Last result from the presenter, read by the click handlers; while it is null the more and
     * store-phone handlers do nothing.
     */
    private OppositeUserInfo mUserInfo;
    /**
     * Request code for the CALL_PHONE prompt, shared by both phone buttons and matched again in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    //电话号码
    private String callPhoneNum;
    /**
     * Video of the current store, or null when there is no store or no video; onVideoClicked
     * checks it before playing.
     */
    private StoreInfo.StoreVideoBean mStoreVideo;

    @Override
    protected int getStrRes() {
        return R.string.chat_user_info;
    }

    @Override
    protected ChatUserInfoPresenter createPresenter() {
        return MVPFactory.createPresenter(ChatUserInfoPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_user_info;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("targetId")) {
            mTargetId = bundle.getString("targetId");
        }

        // Runs even when no target id was passed, so the presenter then gets null.
        mPresenter.loadUserInfo(mTargetId);
    }

    /**
     * Fills the screen from the presenter's result. A null result changes no views, and a result
     * with no store info hides every store section. Otherwise it sets the badge, counts, car list,
     * evaluation grid and video block.
     */
    @Override
    public void showUserInfo(OppositeUserInfo userInfo) {
        // Stored before the null check, so a null result also clears what the click handlers see.
        mUserInfo = userInfo;
        if (userInfo != null) {
            GlideUtil.loadImg(this, userInfo.getUserHeadUrl(), headIv);
            nameTv.setText(userInfo.getNickName());
            proveTv.setText(userInfo.getIsProve() == 1 ? "已认证" : "未实名认证");
            userPhoneTv.setText(userInfo.getPhoneNum());
            userAddressTv.setText(userInfo.getCityName());
            OppositeUserInfo.StoreDetailInfoVoBean storeDetailInfoVo = userInfo.getStoreDetailInfoVo();
            // No store: all four store-related views are hidden and nothing below in this branch
            // runs.
            if (storeDetailInfoVo == null) {
                storeLayout.setVisibility(View.GONE);
                storeInfoLayout.setVisibility(View.GONE);
                openStoreTv.setVisibility(View.GONE);
                tvTitlestore.setVisibility(View.GONE);
            } else {
                storeLayout.setVisibility(View.VISIBLE);
                storeInfoLayout.setVisibility(View.VISIBLE);
                openStoreTv.setVisibility(View.GONE);
                // Store level 2 and 3 each get their own badge. Any other level shows the no-store
                // text and crying icon, with a badge chosen by proof status.
                if (storeDetailInfoVo.getStoreLevel()==2){
                    firsIv.setBackgroundResource(R.drawable.person_detail);
                }else if(storeDetailInfoVo.getStoreLevel()==3){
                    firsIv.setBackgroundResource(R.drawable.ceo_detail);
                }else{
                    motorsNameTv.setText("该用户暂未开通店铺哦~");
                    ivCry.setVisibility(View.VISIBLE);
                    // Only proof status 1 gets the real-name badge; 2 and every other value get
                    // the same unverified badge.
                    if (userInfo.getIsProve()== 1){
                        firsIv.setBackgroundResource(R.drawable.realname_detail);
                    }else if(userInfo.getIsProve() == 2){
                        firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                    }else {
                        firsIv.setBackgroundResource(R.drawable.un_realname_detail);
                    }
                }
                GlideUtil.loadImgCircleStore(this, userInfo.getStoreHeadUrl(), motorsIv);
                motorsNameTv.setText(storeDetailInfoVo.getStoreName());
                // Counts are joined to the unit suffix by string concatenation, so a count of 5
                // shows as "5辆".
                tvInSale.setText(storeDetailInfoVo.getInSaleGoodsNum()+"辆");
                tvOnSaleCarNum.setText(storeDetailInfoVo.getSoldGoodsNum()+"辆");


                List<StoreDetailInfo.MainCarTypesBean> mainCarTypes = storeDetailInfoVo.getMainCarTypes();
                StringBuilder carTypeBuilder = new StringBuilder();
                // Car type names are joined with "/" and the trailing slash is dropped. For
                // example SUV and MPV build "SUV/MPV/", which becomes "SUV/MPV"; a null or empty
                // list leaves the text empty.
                if (mainCarTypes != null && !mainCarTypes.isEmpty()) {
                    for (StoreDetailInfo.MainCarTypesBean typesBean : mainCarTypes) {
                        carTypeBuilder.append(typesBean.getCarTypeName()).append("/");
                    }
                    if (carTypeBuilder.length() > 0) {
                        carTypeBuilder.deleteCharAt(carTypeBuilder.length() - 1);
                    }
                }
                carTypeTv.setText(carTypeBuilder.toString());
                // A null or empty phone or address is shown as an empty string.
                storePhoneTv.setText(TextUtils.isEmpty(storeDetailInfoVo.getStorePhone()) ? "" :  storeDetailInfoVo.getStorePhone());
                storeAddressTv.setText(TextUtils.isEmpty(storeDetailInfoVo.getStoreAddress()) ? "" : storeDetailInfoVo.getStoreAddress());

                // The layout manager, divider, adapter and click listener are attached once. A
                // repeat call would otherwise stack another divider, because addItemDecoration
                // adds rather than replaces.
                if (mAdapter == null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
                    mAdapter = new StoreSellAdapter(this, mList, R.layout.item_sell_store_layout);
                    recyclerView.setAdapter(mAdapter);
                    recyclerView.setNestedScrollingEnabled(false);
                    mAdapter.setOnItemClickListener(listListener);
                }

                // Clearing first makes the list show only the latest result; null or empty goods
                // leave it empty.
                if (!mList.isEmpty()) {
                    mList.clear();
                }

                if (storeDetailInfoVo.getGoodsVo() != null && !storeDetailInfoVo.getGoodsVo().isEmpty()) {
                    mList.addAll(storeDetailInfoVo.getGoodsVo());
                }
                // The adapter is notified after the list is refilled in place, so it redraws the
                // new rows.
                mAdapter.notifyDataSetChanged();

                //如果车辆大于等于6辆 显示查看更多
                moreBtn.setVisibility(mList.size() >= 6 ? View.VISIBLE : View.GONE);

                // Locale.CHINA fixes the number formatting, and %d prints each count or score as a
                // whole number, for example "在售车辆: 12辆".
                inSaleGoodsNumTv.setText(String.format(Locale.CHINA, "在售车辆: %d辆", storeDetailInfoVo.getInSaleGoodsNum()));
                soldGoodsNumTv.setText(String.format(Locale.CHINA, "%d辆", storeDetailInfoVo.getSoldGoodsNum()));
                creditScoreTv.setText(String.format(Locale.CHINA, "%d分 ", storeDetailInfoVo.getStoreCreditScore()));

                // The grid always gets six entries in the same label order; with no evaluation
                // data each score is 0, so the labels still appear.
                List<EvaluateGridAdapter.EvaluateBean> evaluateBeanList = new ArrayList<>();
                StoreDetailInfo.StoreDetailEvaluateVoBean storeDetailEvaluateVo = storeDetailInfoVo.getStoreDetailEvaluateVo();
                if (storeDetailEvaluateVo != null) {
                    // Each score is matched to its label by the order of the adds below. The local
                    // names do not match the getters, so go by the getter: askInTime is 及时答疑,
                    // credit is 讲信用, dealFast is 交易神速, conditionGood is 车况正, patience is 有耐心 and
                    // goodAttitude is 态度好.
                    int cirtical = storeDetailEvaluateVo.getAskInTime();
                    int wordOfMouth = storeDetailEvaluateVo.getCredit();
                    int volume = storeDetailEvaluateVo.getDealFast();
                    int intact = storeDetailEvaluateVo.getConditionGood();
                    int inquiry = storeDetailEvaluateVo.getPatience();
                    int fair = storeDetailEvaluateVo.getGoodAttitude();
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(cirtical, "及时答疑"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(wordOfMouth, "讲信用"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(volume, "交易神速"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(intact, "车况正"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(inquiry, "有耐心"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(fair, "态度好"));
                } else {
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(0, "及时答疑"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(0, "讲信用"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(0, "交易神速"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(0, "车况正"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(0, "有耐心"));
                    evaluateBeanList.add(new EvaluateGridAdapter.EvaluateBean(0, "态度好"));
                }
                // Padding is in raw pixels. A new grid adapter is built on every call, and three
                // columns put the six entries in two rows.
                evaluateRv.setPadding(20, 20, 20, 20);
                evaluateRv.setLayoutManager(new GridLayoutManager(this, 3));
                EvaluateGridAdapter gridAdapter = new EvaluateGridAdapter(this, evaluateBeanList, R.layout.item_evaluate_layout);
                evaluateRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
                evaluateRv.setAdapter(gridAdapter);
                // Kept for onVideoClicked; when it is null the whole video block is hidden.
                mStoreVideo = storeDetailInfoVo.getStoreVideo();
                if (mStoreVideo != null) {
                    carVideoLayout.setVisibility(View.VISIBLE);
                    GlideUtil.loadImg(this, mStoreVideo.getThumbnailUrl(), videoIv);
                } else {
                    carVideoLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Opens the tapped car's detail. The item is cast to GoodsVoBean, and its goods id is sent
     * under the key "orderId".
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = ((view, items, position) -> {
        StoreDetailInfo.GoodsVoBean goodsVoBean = (StoreDetailInfo.GoodsVoBean) items.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", goodsVoBean.getGoodsId());
        skipWithExtra(CarDetailActivity.class, bundle);
    });

    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * Opens the full car list of this store by id and name; it does nothing without store info.
     * The button is only visible when the store has at least six cars.
     */
    @OnClick(R.id.more_btn)
    public void onViewClicked() {
        if (mUserInfo != null && mUserInfo.getStoreDetailInfoVo() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("storeId",mUserInfo.getStoreDetailInfoVo().getStoreId());
            bundle.putString("storeName",mUserInfo.getStoreDetailInfoVo().getStoreName());
            skipWithExtra(StoreCarListActivity.class,bundle);
        }
    }

    /**
     * Plays the store video full screen from its file URL, or shows a toast when there is no
     * video.
     */
    @OnClick(R.id.car_video_layout)
    public void onVideoClicked() {
        if (null != mStoreVideo) {
            JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mStoreVideo.getFileUrl(), "视频");
        } else {
            ToastUtil.shortToast("视频播放地址为空");
        }
    }

    /**
     * Saves the user's own number before the permission check, so callPhone can use it either
     * right away or after the grant callback. If mUserInfo is null, whatever number an earlier tap
     * set is kept.
     */
    @OnClick(R.id.phone_layout)
    public void onPhoneClicked() {
        if (mUserInfo != null) {
            callPhoneNum = mUserInfo.getPhoneNum();
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // If a rationale should be shown, only a toast appears and no request is made this
            // time; otherwise the system prompt is requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone();
        }
    }

    /**
     * Same flow as onPhoneClicked, but saves the store's phone number instead.
     */
    @OnClick(R.id.store_phone_layout)
    public void onStorePhoneClicked() {
        if (mUserInfo != null && mUserInfo.getStoreDetailInfoVo() != null) {
            callPhoneNum = mUserInfo.getStoreDetailInfoVo().getStorePhone();
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ToastUtil.longToast("请授权！");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        } else {
            callPhone();
        }
    }

    /**
     * Opens the dialer with the saved number prefilled via a "tel:" URI; a null or empty number
     * shows a failure toast instead.
     */
    private void callPhone() {
        if (!TextUtils.isEmpty(callPhoneNum)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.shortToast("电话号码获取失败");
        }
    }

    /**
     * Reacts only to its own request code. An empty result array, as when the request is
     * cancelled, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                ToastUtil.longToast("授权失败！");
            }
        }
    }

    /**
     * When the video player handles the back press, for example by leaving full screen, the
     * activity is not closed.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Stops and releases any playing video when the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
