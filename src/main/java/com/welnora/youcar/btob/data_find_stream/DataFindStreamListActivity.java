/*
 * Shows a paged, pull-to-refresh list of DataFindBean rows, copies a row's text to the clipboard,
 * and opens a detail screen when a row is clicked. init wires the refresh and load-more gestures,
 * the StateView placeholders and the adapter, then shows the loading view and requests the first
 * list. The presenter answers through showList, showRefreshList or showMoreList. All three change
 * the single mData list the adapter was built on, so the adapter only redraws after
 * notifyDataSetChanged.
 */
package com.welnora.youcar.btob.data_find_stream;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.DataFindStreamAdapter;
import com.welnora.youcar.btob.data_find_wb_detail.DataFindWbDetailActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DataFindStream;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DataFindStreamListActivity
    extends BaseBackActivity<ActivityListPresenter, ActivityListContract.IView>
    implements ActivityListContract.IView {

  private StateView mStateView;
  private DataFindStreamAdapter mAdapter;

  /**
   * This list is handed to the adapter at construction and is only changed in place with clear and
   * addAll, never reassigned, so the adapter and this activity keep working on the same rows.
   */
  private List<DataFindStream.DataFindBean> mData = new ArrayList<>();

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  @Override
  protected ActivityListPresenter createPresenter() {
    return MVPFactory.createPresenter(ActivityListPresenter.class);
  }

  @Override
  protected void init() {
    super.init();

    refreshLayout.setOnRefreshListener(refreshLayout -> {
      mPresenter.loadRefreshList(1);
    });

    refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      mPresenter.loadMoreList(1);
    });

    // The retry, empty and loading layouts are set before the show calls below, which inflate
    // them.
    mStateView = StateView.inject(this, true);
    mStateView.setRetryResource(R.layout.view_no_net);
    mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
    mStateView.setLoadingResource(R.layout.view_loading);

    // Calling showRetry and showEmpty here inflates each placeholder once so its button can get a
    // listener. Both buttons restart from the first load.
    mStateView.showRetry()
        .findViewById(R.id.bt_retry)
        .setOnClickListener(view -> mPresenter.loadList(1));
    mStateView.showEmpty()
        .findViewById(R.id.bt_refresh)
        .setOnClickListener(view -> mPresenter.loadList(1));

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

    mAdapter = new DataFindStreamAdapter(this, mData, R.layout.item_data_find_stream, 1);
    recyclerView.setAdapter(mAdapter);

    mAdapter.setOnItemClickListener(itemListener);

    mAdapter.setOnItemCopyClickListener((view, position, text) -> {
      //获取剪贴版
      ClipboardManager clipboard =
          (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      //创建ClipData对象
      //第一个参数只是一个标记，随便传入。
      //第二个参数是要复制到剪贴版的内容
      ClipData clip = ClipData.newPlainText("text", text);
      //传递clip对象给ClipboardManager
      clipboard.setPrimaryClip(clip);
      ToastUtil.longToast("复制订单编号成功");
    });

    // Loading is shown last so it replaces the empty view inflated just above while the first
    // request runs.
    mStateView.showLoading();
    mPresenter.loadList(1);
  }

  @Override
  public void showList(List<DataFindStream.DataFindBean> list) {
    // Replaces the whole list: old rows are cleared, new ones are added if any, and the content or
    // empty placeholder is chosen from the result. A null or empty list therefore leaves mData
    // empty and shows the empty view.
    if (!mData.isEmpty()) {
      mData.clear();
    }
    if (list != null) {
      if (!list.isEmpty()) {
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
  public void showRefreshList(List<DataFindStream.DataFindBean> list) {
    // Works the same way as showList but also ends the pull-to-refresh animation, which is only
    // finished while the layout reports it is refreshing.
    if (!mData.isEmpty()) {
      mData.clear();
    }

    if (list != null) {
      if (!list.isEmpty()) {
        mData.addAll(list);
      }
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
  public void showMoreList(List<DataFindStream.DataFindBean> list) {
    // Appends a page without clearing, so 10 rows followed by a page of 10 gives 20. A null or
    // empty page leaves the rows and placeholder unchanged but still ends the load-more animation.
    if (list != null) {
      if (!list.isEmpty()) {
        mData.addAll(list);
        mAdapter.notifyDataSetChanged();
      }
    }

    if (refreshLayout.isLoading()) {
      refreshLayout.finishLoadMore();
    }
  }

  /**
   * Opens DataFindWbDetailActivity for the clicked row, passing its serveOrderId under the key
   * "serveOrderId". data.get(position) is cast to DataFindBean, so the adapter must deliver rows
   * of that type.
   */
  private BaseRecycleAdapter.OnItemClickListener itemListener =
      (view1, data, position) -> {
        Bundle bundle = new Bundle();
        bundle.putString("serveOrderId",
            ((DataFindStream.DataFindBean) data.get(position)).getServeOrderId());
        skipWithExtra(DataFindWbDetailActivity.class, bundle);
      };

  @Override
  protected String getCenterStr() {
    return "查询记录";
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_job_car_list;
  }

  @Override
  protected int getStrRes() {
    return 0;
  }
}
