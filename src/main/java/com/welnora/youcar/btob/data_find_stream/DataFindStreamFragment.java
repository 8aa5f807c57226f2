/*
 * Shows one paged list of query records for the source it was created with. initOnCreateView sets
 * up the loading, retry and empty states and connects retry, pull-to-refresh and load-more to the
 * presenter for that source. It then builds the list with copy and click handlers and starts the
 * first load. Results come back through showList, showRefreshList and showMoreList, which update
 * mData and the state view. Tapping a finished record opens the detail screen for its source.
 */
package com.welnora.youcar.btob.data_find_stream;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.DataFindStreamAdapter;
import com.welnora.youcar.btob.data_find_detail.DataFindDetailActivity;
import com.welnora.youcar.btob.data_find_wb_detail.DataFindWbDetailActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.DataFindStream;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataFindStreamFragment extends
        BaseFragment<DataFindStreamView.IDataFindStreamView, DataFindStreamPresenter> implements
        DataFindStreamView.IDataFindStreamView {
    private static final String TAG = "CashStreamFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private StateView mStateView;

    /**
     * This is the list handed to the adapter. The show methods clear and fill it in place rather
     * than replacing it.
     */
    private List<DataFindStream.DataFindBean> mData = new ArrayList<>();
    private DataFindStreamAdapter mAdapter;
    /**
     * Record source, with 1, 2 and 3 handled. It decides what the presenter loads and which detail
     * screen opens.
     */
    private int source;

    /**
     * source is set on the new instance before its view is created, because initOnCreateView reads
     * it.
     */
    public static DataFindStreamFragment newInstance(int source) {
        DataFindStreamFragment fragment=new DataFindStreamFragment();
        fragment.source=source;
        return fragment;
    }
    @Override
    protected DataFindStreamPresenter createPresenter() {
        return MVPFactory.createPresenter(DataFindStreamPresenter.class);
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View contentView) {
        super.initOnCreateView(inflater, contentView);
        //初始化多状态View
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showLoading();

        //刷新事件
        if (source==2){
            // Only sources 1, 2 and 3 get retry, refresh and load-more handlers. showRetry and
            // showEmpty each display their layout and return it so the button can be found. Any
            // other source gets no handlers and no first load, so the loading view stays up.
            mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(2));
            mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList(2));
            // Pull-to-refresh reloads from page 1 through loadRefreshList, while load-more asks
            // for the next page.
            refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(2));
            refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(2));
        }else if (source==1){
            mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(1));
            mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList(1));
            refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(1));
            refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(1));
        }else if (source==3){
            mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(3));
            mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadList(3));
            refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(3));
            refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(3));
        }


        //初始化recycleview
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Map<String, Integer> spaceValues = new HashMap<>(); //间距
        spaceValues.put("top_decoration", 0);
        spaceValues.put("bottom_decoration", 0);
        spaceValues.put("left_decoration", 0);
        spaceValues.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValues));
        mAdapter = new DataFindStreamAdapter(
                getContext(), mData, R.layout.item_data_find_stream,source);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);

        // Copies the tapped record's order number to the clipboard as plain text and confirms with
        // a toast.
        mAdapter.setOnItemCopyClickListener((view, pos, orderNo) -> {
            ClipboardManager manager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", orderNo);
            manager.setPrimaryClip(clipData);
            ToastUtil.longToast("复制订单编号成功");
        });


        //开启进度条
        mStateView.showLoading();

        //首次获取列表数据
        if (source==2){
            // The showRetry and showEmpty calls above left the empty layout visible, so loading is
            // shown again just before this first request. The reply arrives in showList.
            mPresenter.loadList(2);
        }else if (source==1){
            mPresenter.loadList(1);
        }else if (source==3){
            mPresenter.loadList(3);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_cash_stream;
    }

    @Override
    public void showList(List<DataFindStream.DataFindBean> list) {
        // A full load replaces the list, e.g. 5 old items and a 10-item reply leave 10. A null or
        // empty reply leaves none and shows the empty layout.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        // Guarded because mStateView exists only once initOnCreateView has run.
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshList(List<DataFindStream.DataFindBean> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        // Ends the pull-to-refresh animation when the reply came from a refresh.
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
    public void showMoreList(List<DataFindStream.DataFindBean> list) {
        // Appends the next page. A null or empty page leaves the list as it was, e.g. 10 items
        // plus an empty page stays at 10, and the state view is not changed.
        if (list != null && !list.isEmpty() && list.size() > 0) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        // Load-more is ended whether or not the page brought data, so the footer does not stay
        // busy.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * Only records whose serveRecordStatus is 3 open a detail screen, after a null check so the
     * Integer can be compared. The record's serveOrderId goes into the Bundle. Source 2 opens
     * DataFindDetailActivity, source 1 opens DataFindWbDetailActivity, and source 3 opens nothing.
     */
    private BaseRecycleAdapter.OnItemClickListener<DataFindStream.DataFindBean> itemListener = (view, list, pos) -> {
        DataFindStream.DataFindBean data = list.get(pos);
        if (data != null && data.getServeRecordStatus() != null
                && data.getServeRecordStatus() == 3) {
            if (source==2){
                Bundle bundle = new Bundle();
                bundle.putString("serveOrderId", list.get(pos).getServeOrderId());
                skipWithExtra(DataFindDetailActivity.class,bundle);
            }else if (source==1){

                Bundle bundle = new Bundle();
                bundle.putString("serveOrderId", list.get(pos).getServeOrderId());
                skipWithExtra(DataFindWbDetailActivity.class,bundle);

            }

            }

    };
}
