/*
 * Lists the user's coupons with pull-to-refresh, paging and a total-count header, driven by
 * CouponMyPresenter through the CouponMyContract.IView callbacks. showList, showRefreshList and
 * showMoreList all write into the one mData list that is shared with CouponMyAdapter. Each then
 * picks content or empty in the StateView. onResume shows loading and reloads page one every time
 * the screen comes back. Tapping a coupon either opens the store screen through ARouter or shows a
 * "敬请期待" toast, depending on the coupon's type.
 */
package com.welnora.youcar.ctob.couponmy;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CouponMyAdapter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CouponDTO;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponMyActivity extends BaseBackActivity<CouponMyPresenter, CouponMyContract.IView>
        implements CouponMyContract.IView {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvNum)
    TextView tvNum;

    private List<CouponDTO> mData = new ArrayList<>();
    private CouponMyAdapter mAdapter;
    private StateView mStateView;


    @Override
    protected String getCenterStr(){
        return "我的优惠券";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponmy;
    }

    @Override
    protected CouponMyPresenter createPresenter() {
        return MVPFactory.createPresenter(CouponMyPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        // The StateView is injected into the activity itself, so its layouts cover the whole
        // content area rather than only the list.
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);     // 加载网络错误布局
        mStateView.setEmptyResource(R.layout.view_no_coupon);          // 加载数据为空布局
        mStateView.setLoadingResource(R.layout.view_loading);
        // Calling showRetry and showEmpty returns their views so the buttons can be wired. Both
        // buttons reload page one through loadList.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
                    mPresenter.loadList();
                }
        );
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
                    mPresenter.loadList();
                }
        );
        refreshLayout.setOnRefreshListener(v -> mPresenter.refreshList());
        refreshLayout.setOnLoadMoreListener(v -> mPresenter.loadMoreList());  // 加载更多
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new CouponMyAdapter(this, mData, R.layout.item_coupon_layout);
        // Hides the per-row use button, leaving the whole row as the tap target through
        // listListener.
        mAdapter.setUseBtn(false);
        recyclerView.setAdapter(mAdapter);
        //设置listitem的点击事件
        mAdapter.setOnItemClickListener(listListener);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page one, which also resets the presenter's page counter.
        mStateView.showLoading();
        mPresenter.loadList();
    }


    @Override
    public void fail() {

        // A failure does not show the retry layout. Rows already loaded stay visible; with none,
        // the empty layout and its refresh button are shown.
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showList(List<CouponDTO> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            if (list.size() > 0) {
                mData.addAll(list);
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }


    @Override
    public void showRefreshList(List<CouponDTO> list) {
        // Replaces the rows with page one and ends the refresh spinner before choosing content or
        // empty.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreList(List<CouponDTO> list) {
        // Appends the page to the existing rows. The load-more spinner is finished even when the
        // page is null or empty.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showTotalNum(Long num) {
        // Example: num 12 shows 全部（12）. A null num shows the text null, because string
        // concatenation turns null into "null".
        tvNum.setText("全部（" + num + "）");
    }

    /**
     * Reads mData directly by position, which lines up with the adapter because both share the
     * list. A null type or type 2 shows a toast; any other type routes to the
     * /store/openStoreMerge path.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view1, parent, position) -> {
        CouponDTO itemData = mData.get(position);
        if (itemData.getType() != null) {
            if (itemData.getType() == 2) {
                ToastUtil.longToast("敬请期待!");
            } else {
                ARouterUtil.goActivity("/store/openStoreMerge");
            }
        } else {
            ToastUtil.longToast("敬请期待!");
        }
    };
}
