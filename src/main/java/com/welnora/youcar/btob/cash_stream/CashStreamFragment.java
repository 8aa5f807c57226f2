/*
 * Shows one filtered list of cash account records, with pull-to-refresh, load-more and per-row
 * delete. The type code set by newInstance chooses which list CashStreamPresenter requests. The
 * presenter answers through showList, showRefreshList, showMoreList or showDelSuccess, and each of
 * these edits mData, the list the adapter renders. A StateView laid over the refresh layout
 * switches between the loading, retry, empty and content states.
 */
package com.welnora.youcar.btob.cash_stream;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CashStreamAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.CashStream;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * btob 小现金流水明细
 */

public class CashStreamFragment extends BaseFragment<CashStreamView.ICashStreamView, CashStreamPresenter> implements CashStreamView.ICashStreamView {

    private static final String TAG = "CashStreamFragment";

    RecyclerView recyclerView;

    SmartRefreshLayout refreshLayout;

    /**
     * Type code from CashStreamActivity, set directly by newInstance rather than through fragment
     * arguments; it picks both the list filter and the adapter's display mode.
     */
    private int source;//来源

    /**
     * This list is shared with mAdapter, so the show methods change it in place and then notify
     * the adapter, rather than replacing it.
     */
    private List<CashStream.CashBean> mData = new ArrayList<>();

    private CashStreamAdapter mAdapter;

    private StateView mStateView;

    public static CashStreamFragment newInstance(int value) {
        CashStreamFragment fragment = new CashStreamFragment();
        fragment.source = value;
        return fragment;
    }

    @Override
    protected CashStreamPresenter createPresenter() {
        return MVPFactory.createPresenter(CashStreamPresenter.class);
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View layout) {
        super.initOnCreateView(inflater, layout);

        // recyclerView and refreshLayout are dereferenced here and below, so this method relies on
        // the view binding having already filled them.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_cash);

        // showRetry and showEmpty are called here only to inflate those layouts so their buttons
        // can be wired. The visible state is reset by showLoading further down. Each branch
        // differs only in the type code it passes, and a type code outside the three constants
        // wires no listeners.
        if (source == CashStreamActivity.CASH_STREAM_TYLE_ALL) {
            View view = mStateView.showRetry();
            Button button = view.findViewById(R.id.bt_retry);
            // Retry and refresh both go through loadList, which restarts at page 1 and hands the
            // result to showList.
            button.setOnClickListener(v -> mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_ALL));

            View view1 = mStateView.showEmpty();
            Button button1 = view1.findViewById(R.id.bt_refresh);
            button1.setOnClickListener(v -> mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_ALL));

            // Pull-to-refresh goes through the refresh path so that showRefreshList can stop the
            // spinner, and load-more asks for the next page.
            refreshLayout.setOnRefreshListener(refreshLayout12 -> mPresenter.loadRefreshList(CashStreamActivity.CASH_STREAM_TYLE_ALL));
            refreshLayout.setOnLoadMoreListener(refreshLayout13 -> mPresenter.loadMoreList(CashStreamActivity.CASH_STREAM_TYLE_ALL));

        } else if (source == CashStreamActivity.CASH_STREAM_TYLE_CONSUME) {
            View view = mStateView.showRetry();
            Button button = view.findViewById(R.id.bt_retry);
            button.setOnClickListener(v -> mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_CONSUME));

            View view1 = mStateView.showEmpty();
            Button button1 = view1.findViewById(R.id.bt_refresh);
            button1.setOnClickListener(v -> mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_CONSUME));

            refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.loadRefreshList(CashStreamActivity.CASH_STREAM_TYLE_CONSUME));
            refreshLayout.setOnLoadMoreListener(refreshLayout14 -> mPresenter.loadMoreList(CashStreamActivity.CASH_STREAM_TYLE_CONSUME));

        } else if (source == CashStreamActivity.CASH_STREAM_TYLE_RETURN) {
            View view = mStateView.showRetry();
            Button button = view.findViewById(R.id.bt_retry);
            button.setOnClickListener(v -> mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_RETURN));

            View view1 = mStateView.showEmpty();
            Button button1 = view1.findViewById(R.id.bt_refresh);
            button1.setOnClickListener(v -> mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_RETURN));

            refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.loadRefreshList(CashStreamActivity.CASH_STREAM_TYLE_RETURN));
            refreshLayout.setOnLoadMoreListener(refreshLayout15 -> mPresenter.loadMoreList(CashStreamActivity.CASH_STREAM_TYLE_RETURN));
        }


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // All four spacings are 0, so the decoration adds no gaps between items.
        Map<String,Integer> params = new HashMap<>();
        params.put("top_decoration",0);
        params.put("bottom_decoration",0);
        params.put("left_decoration",0);
        params.put("right_decoration",0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(params));
        // The source is also given to the adapter, so the same row layout can render differently
        // for each type.
        mAdapter = new CashStreamAdapter(getContext(),mData,R.layout.item_cash_stream,source);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemDelClickListener(new CashStreamAdapter.OnItemClickPhoneListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDel(View view, int position) {
                // A missing row or a row without an account log id is ignored, because the delete
                // request needs that id.
                CashStream.CashBean cashBean = mAdapter.getDataItem(position);
                if (cashBean == null || cashBean.getAccountLogId() == null) {
                    return;
                }
                EnterDialog enterDialog = new EnterDialog();
                enterDialog.setTitle("提示");
                enterDialog.setMsg("确认删除该条记录？");
                enterDialog.setPositiveLabel("确定");
                enterDialog.setNegativeLabel("取消");
                // The delete runs only after the user confirms. The dialog is dismissed first, and
                // on success the presenter calls showDelSuccess.
                enterDialog.setPositiveListener((dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.delItem(cashBean.getAccountLogId());
                });
                enterDialog.show(getChildFragmentManager(),"CashStreamFragment");
            }
        });

        //首次加载列表
        mStateView.showLoading();//加载状态
        if (source == CashStreamActivity.CASH_STREAM_TYLE_ALL) {
            mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_ALL);
        } else if (source == CashStreamActivity.CASH_STREAM_TYLE_CONSUME) {
            mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_CONSUME);
        } else if (source == CashStreamActivity.CASH_STREAM_TYLE_RETURN) {
            mPresenter.loadList(CashStreamActivity.CASH_STREAM_TYLE_RETURN);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_cash_stream;
    }


    private BaseRecycleAdapter.OnItemClickListener itemListener = (view, d, position) -> {

    };

    /**
     * Replaces the whole list with d. A null or empty result leaves mData empty and shows the
     * empty view; otherwise the content view is shown.
     */
    @Override
    public void showList(List<CashStream.CashBean> d) {
        if (!mData.isEmpty()) {
            mData.clear();
        }

        if (d != null && !d.isEmpty()) {
            mData.addAll(d);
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

    /**
     * Works like showList but also stops the pull-to-refresh animation. The list is swapped and
     * notified before finishRefresh runs.
     */
    @Override
    public void showRefreshList(List<CashStream.CashBean> d) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (d != null && !d.isEmpty()) {
            mData.addAll(d);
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

    /**
     * Appends the next page. An empty or null page leaves the list unchanged but still stops the
     * load-more animation, so the footer does not stay spinning.
     */
    @Override
    public void showMoreList(List<CashStream.CashBean> d) {
        if (d != null && !d.isEmpty()) {
            mData.addAll(d);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * After a delete, the list is reloaded from page 1 through the refresh path, so the removed
     * row disappears and paging starts again.
     */
    @Override
    public void showDelSuccess(String msg) {
        ToastUtil.shortToast(msg);
        if (source == CashStreamActivity.CASH_STREAM_TYLE_ALL) {
            mPresenter.loadRefreshList(CashStreamActivity.CASH_STREAM_TYLE_ALL);
        } else if (source == CashStreamActivity.CASH_STREAM_TYLE_CONSUME) {
            mPresenter.loadRefreshList(CashStreamActivity.CASH_STREAM_TYLE_CONSUME);
        } else if (source == CashStreamActivity.CASH_STREAM_TYLE_RETURN) {
            mPresenter.loadRefreshList(CashStreamActivity.CASH_STREAM_TYLE_RETURN);
        }
    }
}
