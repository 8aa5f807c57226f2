/*
 * Lets the user pick up to maxSelect car brands from a sectioned four-column grid and returns them
 * to the caller. init reads the limit and any preselected brands from the intent extras, then asks
 * CarBrandsPresenter for data. loadCarBrands marks the preselected rows, builds a new adapter and
 * wires the letter side bar. refreshCarBrands refills the existing list after a pull-to-refresh.
 * Tapping the confirm text in the title bar finishes the activity with the adapter's selection as
 * its result.
 */
package com.welnora.youcar.btob.car_bands;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarBandsMultipleAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.widget.SideBar;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CarBrandsSelectActivity extends BaseBackActivity<CarBrandsPresenter, CarBrandsContract.ICarBrandsView> implements CarBrandsContract.ICarBrandsView {
  @BindView(R.id.rv_brand)
  RecyclerView brandRv;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.side_bar)
  SideBar sideBar;
  @BindView(R.id.tv_letter_overlay)
  TextView overlayTv;

  /**
   * Nothing in this class assigns prefectureId or hiddenNoLimit. The presenter therefore always
   * loads the full catalogue here and includes the no-limit row.
   */
  private int prefectureId = 0;
  private boolean hiddenNoLimit;
  private StateView mStateView;

  private List<BrandsBean> brands;
  private CarBandsMultipleAdapter bandsAdapter;

  private ArrayList<BrandsBean> selectBrands;
  /**
   * This default is replaced by the "maxSelect" extra when present, and it is passed to each new
   * adapter.
   */
  private int maxSelect = 5;

  public static final String CAEBRAND = "carBrand";

  @Override
  protected CarBrandsPresenter createPresenter() {
    return MVPFactory.createPresenter(CarBrandsPresenter.class);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_car_brands_filter;
  }

  @Override
  protected void init() {
    super.init();
    Bundle bundle = getIntent().getExtras();
    if (bundle != null){
      if (bundle.containsKey("maxSelect")){
        maxSelect = bundle.getInt("maxSelect", 5);
      }
      if (bundle.containsKey("brands")){
        selectBrands = bundle.getParcelableArrayList("brands");
      }
    }
    mRefreshLayout.setEnableLoadMore(false);
    mRefreshLayout.setEnableOverScrollDrag(false);
    mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshCarBands(prefectureId, hiddenNoLimit));
    // showRetry is called only to inflate the retry layout so its button can get a listener.
    // showLoading then replaces that view before the first request is sent.
    mStateView = StateView.inject(this, true);
    mStateView.setRetryResource(R.layout.view_no_net);
    View retryView = mStateView.showRetry();
    retryView.findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.initCarBandsFilter(prefectureId, hiddenNoLimit));
    mStateView.showLoading();
    mPresenter.initCarBandsFilter(prefectureId, hiddenNoLimit);
  }

  @Override
  protected int getStrRes() {
    return R.string.store_brand;
  }

  @Override
  public void loadFail(String errorMsg) {
    ToastUtil.shortToast(errorMsg);
    if (mRefreshLayout.isRefreshing()){
      mRefreshLayout.finishRefresh();
    }
    mStateView.showRetry();
  }

  @Override
  public void loadCarBrands(List<BrandsBean> brands) {
    //1.获取传过来的数据,设置被选中
    if (brands != null &&!brands.isEmpty() && selectBrands != null &&!selectBrands.isEmpty()){
      // Preselected brands are matched by id, and an id is removed after its first match. A brand
      // listed twice, for example in the hot section and again under its letter, is therefore
      // marked only in its first row. Headers are skipped, and within this block rows with a null
      // id, such as no-limit, are always unmarked.
      final List<Integer> selectIds = new ArrayList<>();
      for (BrandsBean selectBrand : selectBrands) {
        selectIds.add(selectBrand.getBrandId());
      }
      for (BrandsBean brandSrc : brands) {
        if (brandSrc.getType() != 1){
          if (brandSrc.getBrandId() != null && selectIds.contains(brandSrc.getBrandId())){
            brandSrc.setSelected(true);
            selectIds.remove(brandSrc.getBrandId());
          }else{
            brandSrc.setSelected(false);
          }
        }
      }
    }


    mStateView.showContent();
    this.brands = brands;
    brandRv.setLayoutManager(new GridLayoutManager(this, 4));
    bandsAdapter = new CarBandsMultipleAdapter(this,this.brands);
    bandsAdapter.setMaxSelect(maxSelect);
    brandRv.setAdapter(bandsAdapter);
    // 设置右侧触摸监听
    sideBar.setOnTouchingLetterChangedListener(str -> {

      // 该字母首次出现的位置
      int position = bandsAdapter.getPositionForSection(str.charAt(0));
      if (position != -1) {
        brandRv.scrollToPosition(position);
        // GridLayoutManager extends LinearLayoutManager, so this cast holds. An offset of 0 pins
        // the letter's first row to the top rather than merely scrolling it into view.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) brandRv.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(position, 0);
      }

    });
    sideBar.setTextView(overlayTv);
    bandsAdapter.setOnItemClickListener(new CarBandsMultipleAdapter.OnItemClickListener() {

      @Override
      public void onItemClick(final View view,
                              final List<BrandsBean> brand, int position) {

      }

      @Override
      public void onChangeClick() {
        // The confirm text follows the adapter's live selection, and it hides again once the
        // selection is empty.
        if (bandsAdapter.getSelectBrands().size() > 0) {
          getRightTextView().setVisibility(View.VISIBLE);
        } else {
          getRightTextView().setVisibility(View.GONE);
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // This reflects only the brands passed in. After that, onChangeClick keeps the confirm text in
    // step with the adapter.
    if (selectBrands != null && !selectBrands.isEmpty()){
      getRightTextView().setVisibility(View.VISIBLE);
    }else{
      getRightTextView().setVisibility(View.GONE);
    }
  }

  @Override
  protected String getRightStr() {
    return "确定";
  }

  @Override
  protected void rightClick(View v) {
    super.rightClick(v);
    Intent intent = new Intent();
    // The returned list comes from the adapter's current selection, not from the brands that were
    // passed in.
    intent.putParcelableArrayListExtra(CAEBRAND, bandsAdapter.getSelectBrands());
    CarBrandsSelectActivity.this.setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void refreshCarBrands(List<BrandsBean> brands) {
    if (brands != null &&!brands.isEmpty() && selectBrands != null &&!selectBrands.isEmpty()){
      final List<Integer> selectIds = new ArrayList<>();
      for (BrandsBean selectBrand : selectBrands) {
        selectIds.add(selectBrand.getBrandId());
      }
      for (BrandsBean brandSrc : brands) {
        if (brandSrc.getType() != 1){
          if (brandSrc.getBrandId() != null && selectIds.contains(brandSrc.getBrandId())){
            brandSrc.setSelected(true);
            selectIds.remove(brandSrc.getBrandId());
          }else{
            brandSrc.setSelected(false);
          }
        }
      }
    }

    mStateView.showContent();
    // The list is refilled in place rather than replaced, so it stays the same instance that
    // loadCarBrands handed to the adapter.
    if (!this.brands.isEmpty()){
      this.brands.clear();
    }
    this.brands.addAll(brands);
    mRefreshLayout.finishRefresh();
  }
}
