/*
 * Shows one paged list of guarantee bills inside a pull-to-refresh layout, with a StateView
 * overlay for loading, empty and retry states. mFinished picks the in-progress or the finished
 * list. Loads start here: on becoming visible, on resume, from the retry and refresh buttons, and
 * from the pull and load-more gestures. Each goes to GuaranteePresenter with mFinished. Results
 * come back through the three show methods, which keep mList and the adapter in step and choose
 * the overlay state. showGuarantee must run before the other two, because only it creates the
 * adapter they notify.
 */
package com.welnora.youcar.btob.guarantee_item;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.GuaranteeMoneyAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.ViewBillListResponseDTOs;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 担保诚信金
 */
public class GuaranteeMoneyFragment extends BaseFragment<GuaranteeContract.IGuaranteeView, GuaranteePresenter> implements GuaranteeContract.IGuaranteeView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * true:订单完成  false：订单正在进行中
     */
    private boolean mFinished;

    private StateView mStateView;

    /**
     * Holds the rows on screen and is reset or appended to by the show methods.
     */
    private List<ViewBillListResponseDTOs.BillsBean> mList;
    private GuaranteeMoneyAdapter mAdapter;

    /**
     * Remembered so onResume reloads only the page the pager currently shows.
     */
    private boolean isVisibleToUser;

    /**
     * The flag is set on the instance itself, so every presenter call from this fragment uses it.
     */
    public static GuaranteeMoneyFragment getInstance(boolean finished) {
        GuaranteeMoneyFragment fragment = new GuaranteeMoneyFragment();
        fragment.mFinished = finished;
        return fragment;
    }

    @Override
    protected GuaranteePresenter createPresenter() {
        return MVPFactory.createPresenter(GuaranteePresenter.class);
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        mList = new ArrayList<>();

        // The overlay wraps the refresh layout, so its states cover the list area.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_record);
        // showRetry and showEmpty are called here only to reach their buttons and attach handlers,
        // and both buttons trigger a full first-page load.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            /*进行刷新*/
            mPresenter.loadGuarantee(mFinished);
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadGuarantee(mFinished);
        });
        // Called last so loading is the state left visible until the first result arrives.
        mStateView.showLoading();

        // Pull-to-refresh reloads page 1 through the refresh path, which also stops the spinner.
        refreshLayout.setOnRefreshListener(refreshLayout ->
                mPresenter.loadRefreshGuarantee(mFinished));

        refreshLayout.setOnLoadMoreListener(refreshLayout ->
                mPresenter.loadMoreGuarantee(mFinished)
        );
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        // isAdded keeps the load from running before the fragment is attached, since the pager can
        // report visibility earlier.
        if (isVisibleToUser && isAdded()) {
            mPresenter.loadGuarantee(mFinished);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to a visible page reloads its first page.
        if (isVisibleToUser) {
            mPresenter.loadGuarantee(mFinished);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(message);

        // On failure any refresh spinner is stopped, and the overlay switches to retry whatever
        // was shown before.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (mStateView != null) {
            mStateView.showRetry();
        }
    }

    @Override
    public void showGuarantee(List<ViewBillListResponseDTOs.BillsBean> responseDTOs) {
        // A null or empty result keeps the previous rows. For example, with 3 rows shown and an
        // empty reply, the 3 rows stay and the content state is kept.
        if (responseDTOs != null && !responseDTOs.isEmpty()) {
            if (!mList.isEmpty()) {
                mList.clear();
            }
            mList.addAll(responseDTOs);
        }

        // The first call sets up the layout manager, spacing and adapter; later calls only notify
        // the existing adapter.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            // Spacing per side: none on top, 30 on the other sides.
            Map<String, Integer> maps = new HashMap<>();
            maps.put("top_decoration", 0);
            maps.put("bottom_decoration", 30);
            maps.put("left_decoration", 30);
            maps.put("right_decoration", 30);
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(maps));

            mAdapter = new GuaranteeMoneyAdapter(getContext(), mList, R.layout.item_guarantee_money_layout);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        if (mStateView != null) {
            // The state depends on mList after merging, not on the reply alone.
            if (!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshGuarantee(List<ViewBillListResponseDTOs.BillsBean> responseDTOs) {
        // Unlike showGuarantee, this clears first, so a null or empty reply leaves the list empty
        // and shows the empty state.
        if (!mList.isEmpty()) {
            mList.clear();
        }
        if (responseDTOs != null && !responseDTOs.isEmpty()) {
            mList.addAll(responseDTOs);
        }
        // Requires mAdapter to exist, so showGuarantee must have run before.
        mAdapter.notifyDataSetChanged();

        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (mStateView != null) {
            if (!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreGuarantee(List<ViewBillListResponseDTOs.BillsBean> responseDTOs) {
        // Rows are appended in order; an empty page changes nothing but still ends the load-more
        // animation below.
        if (responseDTOs != null && !responseDTOs.isEmpty()) {
            mList.addAll(responseDTOs);
            mAdapter.notifyDataSetChanged();
        }

        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_guarantee;
    }
}
