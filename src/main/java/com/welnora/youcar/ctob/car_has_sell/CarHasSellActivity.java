/*
 * Shows the user's published cars in a pull-to-refresh list, driven by CarHasSellPresenter through
 * the CarHasSellContract view methods. init wires the StateView placeholders, the refresh and
 * load-more gestures and the row callbacks, then shows the loading state and asks for page one.
 * Results come back through showList, showRefreshList or showMoreList, which all change the one
 * mData list the adapter was built on and then notify it. Row taps open the detail or bid screens
 * with the goodsId in a Bundle, and deletes go through a confirmation dialog.
 */
package com.welnora.youcar.ctob.car_has_sell;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.BidCarAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 已发布车辆
 */
public class CarHasSellActivity extends BaseBackActivity<CarHasSellPresenter,CarHasSellContract.ICarHasSellView>
        implements CarHasSellContract.ICarHasSellView{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private BidCarAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place rather than
     * reassigned, because the adapter was constructed with this exact instance.
     */
    private List<BidCarDetailItem.BuyGoodsBean> mData = new ArrayList<>();
    /**
     * Wraps refreshLayout with network-error, empty and loading placeholders; it stays null until
     * init runs, which is why the show methods check it.
     */
    private StateView mStateView;

    @Override
    protected CarHasSellPresenter createPresenter() {
        return MVPFactory.createPresenter(CarHasSellPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_has_sale;
    }

    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
    }


    /**
     * Row tap handler: data is the adapter's list, so the item at position is cast back to
     * BuyGoodsBean, and its goodsId plus the two BidCarDetailActivity constants go to the detail
     * screen under the hidenBidBtn and hidenCountDownTxt keys.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, data, position) ->{
        BidCarDetailItem.BuyGoodsBean buyGoodsBean = (BidCarDetailItem.BuyGoodsBean) data.get(position);
        if (buyGoodsBean != null){
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", buyGoodsBean.getGoodsId());
            bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
            bundle.putInt("hidenCountDownTxt", BidCarDetailActivity.hiddenCountDown);
            skipWithExtra(BidCarDetailActivity.class,bundle);
        }
    };

    @Override
    protected void init() {
        super.init();
        // The retry, empty and loading layouts are set before any show call so each placeholder is
        // created from the right resource.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty each return their placeholder view, so calling them here is what
        // lets the buttons be found and wired; both buttons reload from page one through loadList.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            mPresenter.loadList();
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadList();
        });

        // A pull calls refreshList, answered by showRefreshList, and a swipe past the end calls
        // loadMoreList, answered by showMoreList, so each gesture's spinner is stopped by its own
        // callback.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.refreshList());
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> mPresenter.loadMoreList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,1));
        mAdapter = new BidCarAdapter(this,mData,R.layout.item_bid_layout);
        mAdapter.setFromtype(2);
        recyclerView.setAdapter(mAdapter);
        // 设置item的点击事件
        mAdapter.setOnItemClickListener(listListener);
        // 竞价按钮点击
        mAdapter.setOnItemClickBtnListener(new BidCarAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick(View view, int position) {
                // 查看竞价按钮
                BidCarDetailItem.BuyGoodsBean buyGoodsBean =  mAdapter.getItem(position);
                if (buyGoodsBean != null){
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodsId",buyGoodsBean.getGoodsId());
                    skipWithExtra(CarBidSeeActivity.class,bundle);
                }
            }

            // Same target and extras as onBidBtnClick, so both bid buttons open CarBidSeeActivity
            // for this row's goodsId.
            @Override
            public void onBidBtnClick2(View view, int position) {
                // 查看竞价信息按钮
                BidCarDetailItem.BuyGoodsBean buyGoodsBean =  mAdapter.getItem(position);
                if (buyGoodsBean != null){
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodsId",buyGoodsBean.getGoodsId());
                    skipWithExtra(CarBidSeeActivity.class,bundle);
                }
            }

            @Override
            public void onDelClick(View view, int position) {
                // 删除按钮
                BidCarDetailItem.BuyGoodsBean  bean = mAdapter.getItem(position);
                // bean is captured now, so confirming deletes the row that was tapped; only the
                // positive button dismisses the dialog and calls delteBuyGoods.
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg("亲，您要删除该条记录么");
                dialog.setPositiveLabel("删除");
                dialog.setNegativeLabel("暂不");
                dialog.setPositiveListener((diaog,which) ->{
                    diaog.dismiss();
                    mPresenter.delteBuyGoods(bean.getGoodsId());

                });
                dialog.show(getSupportFragmentManager(),"HasBidCarsActivity");
            }

            @Override
            public void onDownCar(View view, int position) {

            }
        });

        // Showing loading last replaces the empty placeholder left visible by the wiring above,
        // until the first result arrives.
        mStateView.showLoading();
        mPresenter.loadList();
    }

    @Override
    public void showList(List<BidCarDetailItem.BuyGoodsBean> cars) {
        // Replaces the whole list: with cars null or empty mData ends empty and the empty
        // placeholder shows; for example a first page of 10 items gives 10 rows and showContent.
        if (!mData.isEmpty()){
            mData.clear();
        }

        if (cars != null && !cars.isEmpty()){
            if (cars.size() > 0){
                mData.addAll(cars);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> cars) {
        if (!mData.isEmpty()){
            mData.clear();
        }

        if (cars != null && !cars.isEmpty()){
            mData.addAll(cars);
        }
        mAdapter.notifyDataSetChanged();

        // Stops the pull-down spinner started by the refresh gesture; the content or empty switch
        // below works as in showList.
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if (mStateView != null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }


    }

    @Override
    public void showMoreList(List<BidCarDetailItem.BuyGoodsBean> cars) {
        // Appends a page to the existing rows; a null page leaves the list unchanged, yet the
        // load-more spinner is still stopped below.
        if (cars != null && !cars.isEmpty()){
            mData.addAll(cars);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void fail() {

    }

    /**
     * After a delete the list is reloaded from page one instead of removing the row locally, so
     * the adapter shows what the server returns.
     */
    @Override
    public void delSuccess() {
        ToastUtil.shortToast("删除成功");
        mPresenter.loadList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hall_selling;
    }

}
