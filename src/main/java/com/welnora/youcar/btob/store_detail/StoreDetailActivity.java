/*
 * Shows one store's detail page: it reads a store id from the intent extras, shows a loading
 * state, and asks the presenter to load that store. The presenter answers through showDetail,
 * which fills the banner, the text fields, the on-sale list, the evaluation grid and the video
 * block, or through showMessage, which switches to a retry view that reloads the same id.
 * showDetail also stores the result in mDetailInfo, and the share, "more" and phone handlers read
 * it from there. Scroll callbacks from TransColorScrollView fade the top bar in as the banner
 * scrolls away, and phone taps pass a CALL_PHONE permission check before the dialer opens.
 */
package com.welnora.youcar.btob.store_detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.welnora.youcar.dialog.MultipleShareDialog;
import com.welnora.youcar.ui.video.PhotoActivity;
import com.welnora.youcar.widget.TransColorScrollView;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.StoreDetailInfo;
import com.peldetec.moudlelib.bean.btob.StoreInfo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.ToastUtil;
import com.peldetec.moudlelib.widget.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StoreDetailActivity extends
    BaseActivity<StoreDetailPresenter, StoreDetailContract.IStoreDetailView>
    implements StoreDetailContract.IStoreDetailView, TransColorScrollView.OnColorChangeListener {
  /**
   * Request code that onRequestPermissionsResult checks before it dials.
   */
  private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
  @BindView(R.id.store_banner) Banner storeBanner;
  @BindView(R.id.store_name_tv) TextView storeNameTv;
  @BindView(R.id.car_type_tv) TextView carTypeTv;
  @BindView(R.id.store_phone_tv) TextView storePhoneTv;
  @BindView(R.id.store_address_tv) TextView storeAddressTv;
  @BindView(R.id.car_video_layout) ConstraintLayout carVideoLayout;
  @BindView(R.id.video_iv) ImageView videoIv;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.scroll_view) TransColorScrollView scrollView;
  @BindView(R.id.status_view) View statusView;
  @BindView(R.id.top_detail_iv_back) ImageView topDetailIvBack;
  @BindView(R.id.top_detail_tv) TextView topDetailTv;
  @BindView(R.id.top_detail_iv_share) ImageView topDetailIvShare;
  @BindView(R.id.top_layout) ConstraintLayout topLayout;
  @BindView(R.id.inSaleGoodsNum_tv) TextView inSaleGoodsNumTv;
  @BindView(R.id.soldGoodsNum_tv) TextView soldGoodsNumTv;
  @BindView(R.id.more_btn) Button moreBtn;
  @BindView(R.id.creditScore_tv) TextView creditScoreTv;
  @BindView(R.id.evaluate_rv) RecyclerView rvEvaluate;
  @BindView(R.id.type_tv) TextView typeTv;
  /**
   * Comes from the "storeId" extra; it stays 0 when the extra is absent, and 0 is then sent to
   * loadStoreDetail.
   */
  private int storeId;
  /**
   * Backing list handed to StoreSellAdapter; showDetail clears and refills this same list so the
   * adapter keeps its reference.
   */
  private List<StoreDetailInfo.GoodsVoBean> mList = new ArrayList<>();
  private StoreSellAdapter mAdapter;
  private StateView mStateView;
  /**
   * Last value passed to showDetail, possibly null; the share, "more" and phone handlers read it.
   */
  private StoreDetailInfo mDetailInfo;
  /**
   * Null hides the video block and makes a play tap show only a toast.
   */
  private StoreInfo.StoreVideoBean mStoreVideo;

  /**
   * Opens CarDetailActivity for the tapped row, passing the row's goods id under the key
   * "orderId".
   */
  private BaseRecycleAdapter.OnItemClickListener<StoreDetailInfo.GoodsVoBean> listListener =
      (view, list, position) -> {
        StoreDetailInfo.GoodsVoBean bean = list.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", bean.getGoodsId());
        skipWithExtra(CarDetailActivity.class, bundle);
      };

  @Override protected int getLayoutId() {
    return R.layout.activity_store_detail;
  }

  @Override protected StoreDetailPresenter createPresenter() {
    return MVPFactory.createPresenter(StoreDetailPresenter.class);
  }

  @Override protected void init() {
    super.init();
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      if (bundle.containsKey("storeId")) {
        storeId = bundle.getInt("storeId", 0);
      }
    }

    initTop();

    // The retry layout is registered first because showRetry inflates it, which lets the button
    // get its listener; showLoading right after makes loading the visible state before the request
    // starts.
    mStateView = StateView.inject(this, false);
    mStateView.setRetryResource(R.layout.view_no_net);
    mStateView.showRetry()
        .findViewById(R.id.bt_retry)
        .setOnClickListener(v -> mPresenter.loadStoreDetail(storeId));
    mStateView.showLoading();
    mPresenter.loadStoreDetail(storeId);
  }

  private void initTop() {
    // From Lollipop on, content draws under a transparent status bar, so statusView is sized to
    // the bar's height to keep the top bar below it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      getWindow().setStatusBarColor(Color.TRANSPARENT);
      setStatusHeight();
    }

    initBackground();
  }

  private void setStatusHeight() {
    int statusBarHeight = getStatusBarHeight();
    // A zero result, meaning the dimen was not found, is replaced by 1 pixel.
    if (statusBarHeight == 0) {
      statusBarHeight = 1;
    }
    ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
    layoutParams.height = statusBarHeight;
  }

  private int getStatusBarHeight() {
    int result = 0;
    // Looks up the platform's "status_bar_height" dimen by name; the result stays 0 when the
    // lookup returns id 0.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  private void initBackground() {
    // Title and bar background start fully transparent, and onColorChanged raises them as the user
    // scrolls.
    topDetailTv.setAlpha(0f);
    scrollView.setmListener(this);
    //noinspection ConstantConditions
    topLayout.getBackground().setAlpha(0);
  }

  @OnClick(R.id.top_detail_iv_back) public void onBackClicked() {
    finish();
  }

  @OnClick(R.id.top_detail_iv_share) public void onShareClicked() {
    // Door images become the share image list; the first one, or "" when there are none, is the
    // thumbnail, and the brand text built by showDetail becomes the description.
    ArrayList<String> thumbUrl = new ArrayList<>();
    List<StoreInfo.StoreHeadImgBean> headImgList = mDetailInfo.getStoreDoorHearImg();
    if (headImgList != null && !headImgList.isEmpty()) {
      for (StoreInfo.StoreHeadImgBean bean : headImgList) {
        thumbUrl.add(bean.getStoreImgUrl());
      }
    }
    MultipleShareDialog dialog = new MultipleShareDialog();
    dialog.setShareInfo(
        mDetailInfo.getStoreName(), carTypeTv.getText().toString(),
        thumbUrl.isEmpty() ? "" : thumbUrl.get(0),
        mDetailInfo.getStoreShareUrl(),thumbUrl, "", "");
    dialog.setIsFromStore(true);
    dialog.show(getSupportFragmentManager(), "share");
  }

  @OnClick(R.id.more_btn) public void onViewClicked() {
    Bundle bundle = new Bundle();
    // Uses the id and name of the loaded store, not the storeId from the intent.
    bundle.putInt("storeId", mDetailInfo.getStoreId());
    bundle.putString("storeName", mDetailInfo.getStoreName());
    skipWithExtra(StoreCarListActivity.class, bundle);
  }

  @OnClick(R.id.ib_play) public void onVideoClicked() {
    if (mStoreVideo != null) {
      // Plays fullscreen right away; onBackPressed and onPause hand control of the player back to
      // Jzvd.
      JzvdStd.startFullscreenDirectly(this, JzvdStd.class, mStoreVideo.getFileUrl(),"视频");
    } else {
      ToastUtil.shortToast("视频播放地址为空");
    }
  }

  @OnClick(R.id.phone_layout) public void onPhoneClicked() {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
        != PackageManager.PERMISSION_GRANTED) {
      // Without permission: when a rationale should be shown, only a toast appears and no request
      // is made; otherwise the system prompt is requested with code 1, which
      // onRequestPermissionsResult matches.
      if (ActivityCompat.shouldShowRequestPermissionRationale(this,
          Manifest.permission.CALL_PHONE)) {
        ToastUtil.longToast("请授权！");
      } else {
        ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CALL_PHONE }, 1);
      }
    } else {
      callPhone();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
      // An empty grantResults, as when the prompt is dismissed, counts as a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        callPhone();
      } else {
        ToastUtil.longToast("授权失败！");
      }
    }
  }

  @Override public void onColorChanged(int l, int t, int oldl, int oldt) {
    // Maps the scroll offset to 0..255 over the distance the banner can scroll before it reaches
    // the top bar; e.g. a 600 px banner, a 150 px bar and t = 225 give 225/450*255 = 127, and t at
    // or past 450 is capped at 255.
    int height = (int) (((float) t / (storeBanner.getMeasuredHeight() - topLayout.getMeasuredHeight())) * 255);
    if (height > 255) {
      height = 255;
    }
    //noinspection ConstantConditions
    topLayout.getBackground().setAlpha(height);
    // The title fades in with the bar, while the backgrounds behind the back and share icons fade
    // out by the complement, 128 in the example above.
    topDetailTv.setAlpha((float)height / 255);
    topDetailIvBack.getBackground().setAlpha(255 - height);
    topDetailIvShare.getBackground().setAlpha(255 - height);
  }

  @Override public void onBackPressed() {
    // Jzvd.backPress returns true when the player used the back press itself, so the activity
    // stays open.
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override protected void onPause() {
    super.onPause();
    // Stops and releases any playing video whenever the activity leaves the foreground.
    Jzvd.releaseAllVideos();
  }

  @Override public void showDetail(StoreDetailInfo info) {
    mDetailInfo = info;
    // The content state is shown even for a null info; nothing else is updated then.
    mStateView.showContent();
    if (info != null) {
      List<StoreInfo.StoreHeadImgBean> headImgList = info.getStoreDoorHearImg();
      List<String> images = new ArrayList<>();
      List<String> titles = new ArrayList<>();
      // images and titles are parallel lists with one empty title per image; both go to
      // PhotoActivity as JSON together with the tapped position.
      if (headImgList != null && !headImgList.isEmpty()) {
        for (StoreInfo.StoreHeadImgBean bean : headImgList) {
          images.add(bean.getStoreImgUrl());
          titles.add("");
        }
      }
      storeBanner.setImages(images)
          .setOnBannerListener(position -> {
            Gson gson = new Gson();
            String urlJson = gson.toJson(images);
            String carJson = gson.toJson(titles);
            Bundle bundle = new Bundle();
            bundle.putString("urlJson", urlJson);
            bundle.putString("carJson", carJson);
            bundle.putInt("position", position);
            bundle.putString("title", "车辆图片");
            skipWithExtra(PhotoActivity.class, bundle);
          })
          .setImageLoader(new GlideImageLoader())
          .start();

      // A null or empty name becomes "" instead of null text.
      storeNameTv.setText(TextUtils.isEmpty(info.getStoreName()) ? "" : info.getStoreName());
      // Level 2 selects one label, and every other level, 0 included, selects the other.
      typeTv.setText(info.getStoreLevel() == 2 ? "个人店铺" : "CEO店铺");
      StringBuilder typeBuilder = new StringBuilder();
      List<StoreDetailInfo.MainCarTypesBean> brandList = info.getMainCarTypes();
      if (brandList != null && !brandList.isEmpty()) {
        // Joins brand names with "/" and drops the trailing slash, e.g. ["A","B"] gives "A/B/" and
        // then "A/B"; a null or empty list leaves the text "".
        for (StoreDetailInfo.MainCarTypesBean bean : brandList) {
          typeBuilder.append(bean.getCarTypeName());
          typeBuilder.append("/");
        }
        if (typeBuilder.length() > 0) {
          typeBuilder.deleteCharAt(typeBuilder.length() - 1);
        }
      }
      carTypeTv.setText(typeBuilder.toString());
      storePhoneTv.setText(TextUtils.isEmpty(info.getStorePhone()) ? "" : info.getStorePhone());
      storeAddressTv.setText(
          TextUtils.isEmpty(info.getStoreAddress()) ? "" : info.getStoreAddress());

      // 在售车辆
      if (mAdapter == null) {
        // The layout manager, divider and adapter are set up only on the first call, so a reload
        // after retry reuses them.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new StoreSellAdapter(this, mList, R.layout.item_sell_store_layout);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(listListener);
      }
      // Refilled in place, so the adapter, which holds mList, sees the new rows after
      // notifyDataSetChanged.
      if (!mList.isEmpty()) {
        mList.clear();
      }
      if (info.getGoodsVo() != null && !info.getGoodsVo().isEmpty()) {
        mList.addAll(info.getGoodsVo());
      }
      mAdapter.notifyDataSetChanged();
      // The "more" button appears only when six or more goods came back; with 5 it is hidden.
      moreBtn.setVisibility(mList.size() >= 6 ? View.VISIBLE : View.GONE);
      // Locale.CHINA fixes how %d renders the counts.
      inSaleGoodsNumTv.setText(String.format(Locale.CHINA, "在售车辆: %d辆",info.getInSaleGoodsNum()));
      soldGoodsNumTv.setText(String.format(Locale.CHINA, "%d辆",info.getSoldGoodsNum()));

      // 商家资料
      creditScoreTv.setText(String.format(Locale.CHINA, "%d分 ", info.getStoreCreditScore()));
      // Always six cells in a fixed order, three per row in the grid below, so two rows; every
      // value is 0 when the evaluation block is null.
      List<EvaluateGridAdapter.EvaluateBean> evalList = new ArrayList<>();
      StoreDetailInfo.StoreDetailEvaluateVoBean evaluate = info.getStoreDetailEvaluateVo();
      if (evaluate != null) {
        evalList.add(new EvaluateGridAdapter.EvaluateBean(evaluate.getAskInTime(), "及时答疑"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(evaluate.getCredit(), "讲信用"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(evaluate.getDealFast(), "交易神速"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(evaluate.getConditionGood(), "车况正"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(evaluate.getPatience(), "有耐心"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(evaluate.getGoodAttitude(), "态度好"));
      }else {
        evalList.add(new EvaluateGridAdapter.EvaluateBean(0, "及时答疑"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(0, "讲信用"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(0, "交易神速"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(0, "车况正"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(0, "有耐心"));
        evalList.add(new EvaluateGridAdapter.EvaluateBean(0, "态度好"));
      }
      // setPadding takes raw pixels, so the 20 is not scaled by screen density.
      rvEvaluate.setPadding(20, 20, 20, 20);
      rvEvaluate.setLayoutManager(new GridLayoutManager(this, 3));
      EvaluateGridAdapter evaluateAdapter =
          new EvaluateGridAdapter(this, evalList, R.layout.item_evaluate_layout);
      rvEvaluate.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
      rvEvaluate.setAdapter(evaluateAdapter);

      // 视频
      mStoreVideo = info.getStoreVideo();
      // The thumbnail is loaded only when a video exists; otherwise the whole video block is
      // hidden.
      if (mStoreVideo != null) {
        carVideoLayout.setVisibility(View.VISIBLE);
        GlideUtil.loadImg(this, mStoreVideo.getThumbnailUrl(), videoIv);
      }else {
        carVideoLayout.setVisibility(View.GONE);
      }

    }
  }

  @Override public void showMessage(String message) {
    ToastUtil.shortToast(message);
    // Any load failure toasts the error and switches to the retry view, whose button reloads the
    // same storeId.
    mStateView.showRetry();
  }

  private void callPhone() {
    if (mDetailInfo != null && !TextUtils.isEmpty(mDetailInfo.getStorePhone())) {
      // ACTION_DIAL opens the dialer with the number filled in and places no call, unlike
      // ACTION_CALL.
      Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetailInfo.getStorePhone()));
      dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(dialIntent);
    }else {
      ToastUtil.shortToast("电话号码获取失败");
    }
  }
}
