/*
 * Shows the user's collected goods in a paged list with pull-to-refresh. onResume shows the
 * loading state and asks the presenter for page one, so the list reloads whenever the screen comes
 * back to the front. Pull-to-refresh and load-more go through separate presenter calls, and their
 * results arrive in showRefreshCollectGoods and showMoreCollectGoods. A StateView wraps
 * refreshLayout to switch among loading, content, empty and retry states. Tapping an item opens
 * CarDetailActivity for that item's goods.
 */
package com.welnora.youcar.btob.collect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CollectGoodsAdapter;
import com.welnora.youcar.btob.detail.CarDetailActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.UserCollectGoods;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCollectGoodsActivity extends BaseBackActivity<MyCollectGoodsPresenter,MyCollectGoodsContract.IMyCollectGoodsView>
        implements MyCollectGoodsContract.IMyCollectGoodsView{


    /**
     * The detail screen receives the tapped item's goods id under the "orderId" key.
     */
    private BaseRecycleAdapter.OnItemClickListener<UserCollectGoods.GoodListVosBean> listListener = (view, list, position) -> {
        UserCollectGoods.GoodListVosBean collectGoodsBeanList = list.get(position);
        Bundle bundleCarDetail = new Bundle();
        bundleCarDetail.putInt("orderId", collectGoodsBeanList.getGoodsId());
        skipWithExtra(CarDetailActivity.class, bundleCarDetail);
    };
    /**
     * Filled by MyCollectGoodsActivity_ViewBinding; init needs both to be set.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    private StateView mStateView;
    private List<UserCollectGoods.GoodListVosBean> mList;
    private CollectGoodsAdapter mAdapter;



  @Override protected MyCollectGoodsPresenter createPresenter() {
    return MVPFactory.createPresenter(MyCollectGoodsPresenter.class);
  }

  @Override protected int getLayoutId() {
        return R.layout.activity_my_collect_goods;
    }

    @Override
    protected int getStrRes() {
        return R.string.my_favorite;
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();

        // Both showRetry and showEmpty are called here so their layouts are inflated and their
        // buttons can get listeners. Whichever state is left showing is replaced when onResume
        // calls showLoading.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_collect);
        // Both buttons restart from page one through loadCollectGoods, so their results arrive in
        // showCollectGoods.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadCollectGoods());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadCollectGoods());

        refreshLayout.setOnRefreshListener(refresh -> mPresenter.loadRefreshCollectGoods());
        refreshLayout.setOnLoadMoreListener(load -> mPresenter.loadMoreCollectGoods());
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen reloads the list from the
        // first page.
        mStateView.showLoading();
        mPresenter.loadCollectGoods();
    }

    @Override
    public void showMessage(String yzlError) {
        ToastUtil.shortToast(yzlError);
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if (mStateView != null){
            mStateView.showRetry();
        }
    }

    /**
     * mList is cleared and refilled rather than reassigned, keeping the one list the adapter was
     * created with.
     */
    @Override public void showCollectGoods(List<UserCollectGoods.GoodListVosBean> goodListVosBeans) {
      if (!mList.isEmpty()){
          mList.clear();
      }
      if (goodListVosBeans != null && !goodListVosBeans.isEmpty()){
          mList.addAll(goodListVosBeans);
      }
      // The first result sets up the layout manager, the divider and the adapter. Later results
      // only notify, so the decoration is added once.
      if (mAdapter == null){
          recyclerView.setLayoutManager(new LinearLayoutManager(this));
          recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
          mAdapter = new CollectGoodsAdapter(this,mList,R.layout.item_home_layout);
          recyclerView.setAdapter(mAdapter);
          mAdapter.setOnItemClickListener(listListener);

      }else {
          mAdapter.notifyDataSetChanged();
      }
      // A null or empty result leaves mList empty, which shows the empty layout with its refresh
      // button.
      if (mStateView != null){
          if (!mList.isEmpty()){
              mStateView.showContent();
          }else {
              mStateView.showEmpty();
          }
      }
    }

  @Override
  public void showRefreshCollectGoods(List<UserCollectGoods.GoodListVosBean> goodListVosBeans) {
      if (!mList.isEmpty()){
          mList.clear();
      }
      if (goodListVosBeans != null && !goodListVosBeans.isEmpty()){
          mList.addAll(goodListVosBeans);
      }
      // mAdapter must already exist, which holds once showCollectGoods has run at least once.
      mAdapter.notifyDataSetChanged();
      if (refreshLayout.isRefreshing()){
          refreshLayout.finishRefresh();
      }
      if (mStateView != null){
          if (!mList.isEmpty()){
              mStateView.showContent();
          }else {
              mStateView.showEmpty();
          }
      }
  }

  @Override
  public void showMoreCollectGoods(List<UserCollectGoods.GoodListVosBean> goodListVosBeans) {
      // Appends one page to the items already shown. For example, a first page of 10 plus a second
      // page of 4 gives 14 rows. A null or empty page leaves the list unchanged, but the load-more
      // footer is still finished below.
      if (goodListVosBeans != null && !goodListVosBeans.isEmpty()){
          mList.addAll(goodListVosBeans);
          mAdapter.notifyDataSetChanged();
      }

      if (refreshLayout.isLoading()){
          refreshLayout.finishLoadMore();
      }

  }
}
