/*
 * Screen that shows the result of a vehicle status check for one service order. init reads
 * serveOrderId from the intent, sets up the loading, retry and empty state views and two lists
 * (base info and detail info), then asks DataFindDetailPresenter to load. The presenter answers
 * through showDetail, showCarBaseInfo and showCarDetailInfo. showDetail switches between the
 * content and empty states and keeps the data that onClickShare needs later. One hard-coded order
 * id changes the title, hides the share icon and shows a fixed plate text.
 */
package com.welnora.youcar.btob.data_find_detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.dialog.MultipleMaintenShareDialog;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DataFindDetailData;
import com.peldetec.moudlelib.bean.btob.DataFindDetailItem;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DataFindDetailActivity extends BaseBackActivity<DataFindDetailPresenter, DataFindDetailContract.IDataFindDetailView> implements DataFindDetailContract.IDataFindDetailView {

    private static final String TAG = "DataFindDetailActivity";

    TextView titleBackTvCenter;
    TextView titleBackTvRight;
    TextView tvSearch;
    RecyclerView recycleBase;
    RecyclerView recycleDetail;
    ImageView topDetailIvShare;
    private StateView mStateView;
    List<DataFindDetailItem> baseList = new ArrayList<>();
    List<DataFindDetailItem> detailList = new ArrayList<>();
    BaseRecycleAdapter<DataFindDetailItem> baseRecycleAdapter;
    BaseRecycleAdapter<DataFindDetailItem> detailRecycleAdapter;
    private DataFindDetailData findDetailData;

    /**
     * The empty string is the default when the intent carries no "serveOrderId" extra, and it is
     * still passed to loadDetail.
     */
    private String serveOrderId = "";

    @Override
    protected DataFindDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(DataFindDetailPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_find_detail;
    }

    @Override
    protected String getCenterStr() {

        // Comparing from the literal side means a null serveOrderId falls through to the default
        // title instead of throwing.
        if("20190515161705000001180619382".equals(serveOrderId)){
            topDetailIvShare.setVisibility(View.GONE);
            return "车辆状态核查案例";
        }

        return "车辆状态核查结果";
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        mStateView = StateView.inject(this, true);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datadetail);
        if (getIntent().hasExtra("serveOrderId")) {
            serveOrderId = getIntent().getExtras().getString("serveOrderId");
        }
        // showRetry and showEmpty return their inflated layouts, so each is shown once here only
        // to attach its button listener; both buttons reload the same serveOrderId.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadDetail(serveOrderId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadDetail(serveOrderId));
        // Called last so the loading layout is what stays visible until the presenter responds.
        mStateView.showLoading();
        recycleBase.setLayoutManager(new LinearLayoutManager(this));
        recycleBase.addItemDecoration(new DividerItemDecoration(this, 1));
        // Both lists use the same row layout and binding rules: items flagged by isShowColor get
        // the highlight colours for title and value, and all others get the normal text colours.
        // The else branch matters because a recycled holder would otherwise keep a previous row's
        // highlight.
        baseRecycleAdapter = new BaseRecycleAdapter<DataFindDetailItem>(DataFindDetailActivity.this, baseList, R.layout.item_data_detail) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindDetailItem item) {
                holder.setText(R.id.tvTitle, item.getDataName());
                holder.setText(R.id.tvValue, item.getDataValue());
                TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
                TextView tvValue = (TextView) holder.getView(R.id.tvValue);
                if (item.isShowColor()) {
                    tvTitle.setTextColor(getResources().getColor(R.color.share_blue));
                    tvValue.setTextColor(getResources().getColor(R.color.tag_red));
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.text_color_1a5));
                    tvValue.setTextColor(getResources().getColor(R.color.text_color_32));
                }
            }
        };
        recycleBase.setAdapter(baseRecycleAdapter);
        recycleBase.setNestedScrollingEnabled(false);

        recycleDetail.setLayoutManager(new LinearLayoutManager(this));
        recycleDetail.addItemDecoration(new DividerItemDecoration(this, 1));
        detailRecycleAdapter = new BaseRecycleAdapter<DataFindDetailItem>(DataFindDetailActivity.this, detailList, R.layout.item_data_detail) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindDetailItem item) {
                holder.setText(R.id.tvTitle, item.getDataName());
                holder.setText(R.id.tvValue, item.getDataValue());
                TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
                TextView tvValue = (TextView) holder.getView(R.id.tvValue);
                if (item.isShowColor()) {
                    tvTitle.setTextColor(getResources().getColor(R.color.share_blue));
                    tvValue.setTextColor(getResources().getColor(R.color.tag_red));
                } else {
                    tvTitle.setTextColor(getResources().getColor(R.color.text_color_1a5));
                    tvValue.setTextColor(getResources().getColor(R.color.text_color_32));
                }
            }
        };
        recycleDetail.setAdapter(detailRecycleAdapter);
        recycleDetail.setNestedScrollingEnabled(false);
        // The request starts only after both adapters exist, since the view callbacks call
        // notifyDataSetChanged on them.
        mPresenter.loadDetail(serveOrderId);
    }

    @Override
    public void showCarBaseInfo(List<DataFindDetailItem> list) {
        // New items are appended to baseList rather than replacing it; a null or empty list leaves
        // the contents as they are, but the adapter is still notified.
        if (list != null && list.size() > 0) {
            this.baseList.addAll(list);
        }
        baseRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCarDetailInfo(List<DataFindDetailItem> list) {
        // Same rule as showCarBaseInfo, applied to detailList and its adapter.
        if (list != null && list.size() > 0) {
            this.detailList.addAll(list);
        }
        detailRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetail(DataFindDetailData findDetailData) {
        // A null result switches to the empty layout, whose refresh button reloads; in that case
        // findDetailData keeps its earlier value.
        if (findDetailData == null) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
            this.findDetailData = findDetailData;
            // For the hard-coded order id a fixed plate text is shown instead of
            // findDetailData.getPlate().
            if("20190515161705000001180619382".equals(serveOrderId)){
                tvSearch.setText("查询车辆：苏A88*88");
            }else {
                tvSearch.setText("查询车辆：" + findDetailData.getPlate());
            }
        }
    }

    public void onClickShare(View view) {
        // Sharing needs data from a non-null showDetail; until one arrives, a toast is shown
        // instead of the dialog.
        if (findDetailData == null) {
            ToastUtil.longToast("暂无法分享");
            return;
        }
        String title = "杜绝债权债务查封锁定车";
        String content = "(" + findDetailData.getPlate() + ")档案核查报告";
        MultipleMaintenShareDialog shareDialog = new MultipleMaintenShareDialog();
        // The dialog gets the report's logo and share URL from the loaded data, and its content
        // line is built from the plate.
        shareDialog.setShareInfo(title, content, findDetailData.getLogo(), findDetailData.getReportShareUrl());
        shareDialog.show(getSupportFragmentManager(), TAG);
    }

}
