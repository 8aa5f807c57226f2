/*
 * Lists the car warehouse's BuyGoodsBean items in a pull-to-refresh RecyclerView and routes taps
 * to the detail, edit, bid overview and delete actions. init wires a StateView over the refresh
 * layout, then the swipe listeners and the adapter callbacks, then shows the loading page and asks
 * the presenter for page one. The presenter answers through three callbacks: showList for the
 * first load, retry and after a delete, showRefreshList for pull down and showMoreList for pull
 * up. The first two replace mData and the last appends to it. Each either picks between the
 * content and empty pages or stops the matching refresh animation.
 */
package com.welnora.youcar.ctob.car_warehouse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.BidCarAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.ctob.publish_car_edit.PublishBidCarEditActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem.BuyGoodsBean;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CarWarehouseActivity extends BaseBackActivity<CarWarehousePresenter, CarWarehouseContract.ICarWarehouseView> implements CarWarehouseContract.ICarWarehouseView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Injected over refreshLayout in init; it swaps between the loading, retry, empty and content
     * pages.
     */
    private StateView mStateView;
    private BidCarAdapter mAdapter;
    /**
     * Handed to the adapter at construction; the show methods clear and refill this same list in
     * place and then notify the adapter, never assigning a new list.
     */
    private List<BuyGoodsBean> mData = new ArrayList<>();


    @Override
    protected CarWarehousePresenter createPresenter() {
        return MVPFactory.createPresenter(CarWarehousePresenter.class);
    }

    @Override
    protected int getStrRes() {
        return R.string.text_warehouse;
    }


    @Override
    protected void init() {
        super.init();
        //状态页
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_warehouse);
        mStateView.setLoadingResource(R.layout.view_loading);

        // showRetry() and showEmpty() are called here only to reach the buttons in those layouts;
        // both buttons reload page one through loadList, and showLoading at the end replaces
        // whichever page is left visible.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList());
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadList();

        });

        //刷新支持
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refreshList());
        // Pull down restarts at page one through refreshList; pull up asks for the next page,
        // which arrives in showMoreList.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList());

        //列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new BidCarAdapter(this, mData, R.layout.item_bid_layout);
        mAdapter.setFromtype(4);
        recyclerView.setAdapter(mAdapter);
        // A row tap opens the detail screen; the button listener below handles edit, delete and
        // bid overview, and onDownCar has an empty body.
        mAdapter.setOnItemClickListener(listListener);
        mAdapter.setOnItemClickBtnListener(new BidCarAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick(View view, int pos) {
                //编辑
                BuyGoodsBean bean = mAdapter.getItem(pos);

                Bundle bundle = new Bundle();
                // The edit screen receives only the goodsId of the tapped row.
                bundle.putInt("goodsId", bean.getGoodsId());
                skipWithExtra(PublishBidCarEditActivity.class,bundle);
            }

            @Override
            public void onDelClick(View view, int pos) {
                //删除
                BuyGoodsBean bean = mAdapter.getItem(pos);
                // The bean is captured before the dialog opens, so the goodsId sent is that of the
                // tapped row. Only the positive button deletes: it dismisses the dialog first and
                // then requests deletion, and delSuccess later reloads the list.
                EnterDialog dialog = new EnterDialog();
                dialog.setTitle("提示");
                dialog.setMsg("亲，您要删除该条记录么");
                dialog.setPositiveLabel("删除");
                dialog.setNegativeLabel("暂不");
                dialog.setPositiveListener((di, i) -> {
                    di.dismiss();
                    mPresenter.delteBuyGoods(bean.getGoodsId());
                });
                dialog.show(getSupportFragmentManager(),"CarWarehouseActivity");
            }

            @Override
            public void onBidBtnClick2(View view, int pos) {
                //出价情况
                BuyGoodsBean bean = mAdapter.getItem(pos);
                if (bean != null ){
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodsId", bean.getGoodsId());
                    skipWithExtra(CarBidSeeActivity.class,bundle);
                }
            }

            @Override
            public void onDownCar(View view, int pos) {
            }
        });
        //数据获取
        mStateView.showLoading();//加载中
        // The loading page stays until showList chooses the content or empty page.
        mPresenter.loadList();
    }

    /**
     * Reads the bean from the list the adapter passes in and opens the detail screen, putting
     * BidCarDetailActivity.hiddenBid and hiddenCountDown under the keys hidenBidBtn and
     * hidenCountDownTxt.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, list, pos) -> {
        BuyGoodsBean bean = (BuyGoodsBean) list.get(pos);
        if(bean != null){
            Bundle bundle = new Bundle();
            bundle.putInt("goodsId", bean.getGoodsId());
            bundle.putInt("hidenBidBtn",BidCarDetailActivity.hiddenBid);
            bundle.putInt("hidenCountDownTxt",BidCarDetailActivity.hiddenCountDown);
            skipWithExtra(BidCarDetailActivity.class, bundle);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hall_selling;
    }

    @Override
    public void showList(List<BuyGoodsBean> list) {
        // Replaces rather than appends: with 3 rows shown and 5 returned, 5 rows remain; null or
        // empty input leaves 0 rows and shows the empty page.
        if (!mData.isEmpty()) mData.clear();
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // mStateView stays null until init has run.
        if (mStateView != null) {
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }

    }

    @Override
    public void fail() {
    }

    @Override
    public void showRefreshList(List<BuyGoodsBean> list) {
        // Same replace-and-choose-page logic as showList, plus ending the pull-down animation.
        if (!mData.isEmpty()) mData.clear();
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Finished only when a pull down started it; showList, used by retry and after a delete,
        // never touches the refresh layout.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }
    }


    @Override
    public void showMoreList(List<BuyGoodsBean> list) {
        // Appends to the rows already shown, so 10 rows plus a page of 10 gives 20; a null or
        // empty page changes nothing but still ends the load-more animation.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.shortToast("删除成功");
        // Reloads from page one, so paging restarts; if the last row was removed, showList
        // switches to the empty page.
        mPresenter.loadList();
    }


}
