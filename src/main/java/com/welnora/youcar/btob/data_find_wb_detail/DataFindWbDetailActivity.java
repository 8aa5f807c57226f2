/*
 * Shows the maintenance report for one service order. init reads serveOrderId from the launching
 * intent, sets up a StateView for the loading, empty and retry states, builds seven RecyclerView
 * adapters over lists held in fields, and then asks the presenter for the report. The presenter
 * answers through showDetail and the show* list callbacks. These add rows to those lists and
 * refresh the matching adapter, and four of them hide their section's container when given a null
 * or empty list. showDetail keeps the report bean, and onClickShare needs it; until that bean
 * arrives, a share tap only shows a toast.
 */
package com.welnora.youcar.btob.data_find_wb_detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.dialog.MultipleMaintenShareDialog;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.DataFindDetailItem;
import com.peldetec.moudlelib.bean.btob.DataFindWbDetail;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据查档 维保详情
 */
public class DataFindWbDetailActivity extends BaseBackActivity<DataFindWbDetailPresenter, DataFindWbDetailContract.IDataFindWbDetailView>
        implements DataFindWbDetailContract.IDataFindWbDetailView {

    private static final String TAG = "DataFindWbDetailActivity";

    /**
     * Switches the page between the loading, empty, retry and content layouts. It is created in
     * init before the first load call, because the reload buttons and showDetail both use it.
     */
    private StateView mStateView;

    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;


    @BindView(R.id.recycleBase)
    RecyclerView recycleBase;
    @BindView(R.id.recycleDetail)
    RecyclerView recycleDetail;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tvToDetail)
    TextView tvToDetail;
    @BindView(R.id.tvAlreadyRunMili)
    TextView tvAlreadyRunMili;
    @BindView(R.id.tvEstimateRunMili)
    TextView tvEstimateRunMili;

    @BindView(R.id.tvCarBody)
    TextView tvCarBody;
    @BindView(R.id.tvImportRecord)
    TextView tvImportRecord;
    @BindView(R.id.tvMaintenanceRecord)
    TextView tvMaintenanceRecord;

    @BindView(R.id.tvWbDetail)
    TextView tvWbDetail;

    @BindView(R.id.linearCarBody)
    LinearLayout linearCarBody;
    @BindView(R.id.lineImportRecord)
    LinearLayout lineImportRecord;
    @BindView(R.id.lineMaintenanceRecord)
    LinearLayout lineMaintenanceRecord;
    @BindView(R.id.lineWbDetail)
    LinearLayout lineWbDetail;


    @BindView(R.id.recycleCarBody)
    RecyclerView recycleCarBody;
    @BindView(R.id.recycleImportRecord)
    RecyclerView recycleImportRecord;
    @BindView(R.id.recycleMaintenanceRecord)
    RecyclerView recycleMaintenanceRecord;
    @BindView(R.id.recycleWbDetail)
    RecyclerView recycleWbDetail;   //维保明细
    @BindView(R.id.recycleMili)     //历史里程
    RecyclerView recycleMili;
    @BindView(R.id.top_detail_iv_share)
    ImageView topDetailIvShare;


    /**
     * Each adapter/list pair backs one RecyclerView. The show* callbacks add to these lists and
     * then call notifyDataSetChanged on the matching adapter; they never replace the list fields.
     */
    BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo> constructRecycleAdapter;
    List<DataFindWbDetail.MaintainReportDetailVo> constructList = new ArrayList<>();

    BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo> importRecycleAdapter;
    List<DataFindWbDetail.MaintainReportDetailVo> importList = new ArrayList<>();

    BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo> maintenRecycleAdapter;
    List<DataFindWbDetail.MaintainReportDetailVo> maintenList = new ArrayList<>();

    BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo> wbdetailRecycleAdapter;
    List<DataFindWbDetail.MaintainReportDetailVo> wbdetailList = new ArrayList<>();

    BaseRecycleAdapter<DataFindWbDetail.MaintainMileageDetailVo> historyMileageAdapter;
    List<DataFindWbDetail.MaintainMileageDetailVo> historyMileagelList = new ArrayList<>();

    BaseRecycleAdapter<DataFindWbDetail.CarStatusDes> baseRecycleAdapter;
    List<DataFindWbDetail.CarStatusDes> baseList = new ArrayList<>();

    BaseRecycleAdapter<DataFindDetailItem> detailRecycleAdapter;
    List<DataFindDetailItem> detailList = new ArrayList<>();
    /**
     * Stays empty when the intent has no serveOrderId extra. The same value goes to the first
     * load, to both reload buttons, and to the fixed-id checks in getCenterStr and showDetail.
     */
    private String serveOrderId = ""; //服务订单编号
    /**
     * Null until showDetail receives a non-null bean; onClickShare refuses to share while it is
     * null.
     */
    private DataFindWbDetail dataFindWbDetail;


    @Override
    protected DataFindWbDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(DataFindWbDetailPresenter.class);
    }


    @Override
    protected void init() {
        super.init();
        // The @BindView fields are filled here, so no code may touch them before this line.
        ButterKnife.bind(this);

        if (getIntent().hasExtra("serveOrderId")) {
            serveOrderId = getIntent().getExtras().getString("serveOrderId");
        }

        // The retry and empty layouts are shown once here only to reach their buttons and attach
        // the reload listeners. showLoading is called last so the loading layout is what stays on
        // screen while the first request runs.
        mStateView = StateView.inject(this, true);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.setEmptyResource(R.layout.view_no_datadetail);
        mStateView.setRetryResource(R.layout.view_no_net);

        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener((v) ->
                mPresenter.loadWbDetail(serveOrderId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener((v) ->
                mPresenter.loadWbDetail(serveOrderId));
        mStateView.showLoading();


        // Car status rows, each showing a title and a description.
        recycleBase.setLayoutManager(new LinearLayoutManager(this));
        recycleBase.addItemDecoration(new DividerItemDecoration(this, 1));
        baseRecycleAdapter = new BaseRecycleAdapter<DataFindWbDetail.CarStatusDes>(this, baseList, R.layout.item_data_detail_report) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindWbDetail.CarStatusDes entity) {
                holder.setText(R.id.tvTitle, entity.getTitle());
                holder.setText(R.id.tvValue, entity.getDesc());

                TextView textView = holder.getView(R.id.tvValue);
                // Only a description exactly equal to 异常 (abnormal) turns the value text red;
                // every other value keeps the layout's own colour.
                if (entity.getDesc().equals("异常")) {
                    textView.setTextColor(getResources().getColor(R.color.red));
                }
            }
        };
        recycleBase.setAdapter(baseRecycleAdapter);
        recycleBase.setNestedScrollingEnabled(false);

        // Name/value pairs from showDegreeInfo, shown without any formatting.
        recycleDetail.setLayoutManager(new LinearLayoutManager(this));
        recycleDetail.addItemDecoration(new DividerItemDecoration(this, 1));
        detailRecycleAdapter = new BaseRecycleAdapter<DataFindDetailItem>(this, detailList, R.layout.item_data_detail) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindDetailItem entity) {
                holder.setText(R.id.tvTitle, entity.getDataName());
                holder.setText(R.id.tvValue, entity.getDataValue());
            }
        };
        recycleDetail.setAdapter(detailRecycleAdapter);
        recycleDetail.setNestedScrollingEnabled(false);

        // This list and the next three share one row layout and fill it the same way: date,
        // mileage plus the 公里 (kilometre) suffix, type, detail text with keywords painted red by
        // changeTextViewColor, and material.
        recycleCarBody.setLayoutManager(new LinearLayoutManager(this));
        recycleCarBody.addItemDecoration(new DividerItemDecoration(this, 1));
        constructRecycleAdapter = new BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo>(this, constructList, R.layout.item_data_detail_analyse) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindWbDetail.MaintainReportDetailVo entity) {

                holder.setText(R.id.tvTime, entity.getDate());
                // The mileage is concatenated as it comes, so a mileage of 12000 is shown as
                // "12000公里".
                holder.setText(R.id.tvMile, entity.getMileage() + "公里");
                holder.setText(R.id.tvType, entity.getType());

                String str = entity.getDetail();
                TextView view = holder.getView(R.id.tvXm);
                changeTextViewColor(view, str);

                holder.setText(R.id.tvMaterial, entity.getMaterial());
            }
        };
        recycleCarBody.setAdapter(constructRecycleAdapter);
        recycleCarBody.setNestedScrollingEnabled(false);

        recycleImportRecord.setLayoutManager(new LinearLayoutManager(this));
        recycleImportRecord.addItemDecoration(new DividerItemDecoration(this, 1));
        importRecycleAdapter = new BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo>(this, importList, R.layout.item_data_detail_analyse) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindWbDetail.MaintainReportDetailVo entity) {
                holder.setText(R.id.tvTime, entity.getDate());
                holder.setText(R.id.tvMile, entity.getMileage() + "公里");
                holder.setText(R.id.tvType, entity.getType());

                String str = entity.getDetail();
                TextView view = holder.getView(R.id.tvXm);
                changeTextViewColor(view, str);

                holder.setText(R.id.tvMaterial, entity.getMaterial());
            }
        };
        recycleImportRecord.setAdapter(importRecycleAdapter);
        recycleImportRecord.setNestedScrollingEnabled(false);

        recycleMaintenanceRecord.setLayoutManager(new LinearLayoutManager(this));
        recycleMaintenanceRecord.addItemDecoration(new DividerItemDecoration(this, 1));
        maintenRecycleAdapter = new BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo>(this, maintenList, R.layout.item_data_detail_analyse) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindWbDetail.MaintainReportDetailVo entity) {

                holder.setText(R.id.tvTime, entity.getDate());
                holder.setText(R.id.tvMile, entity.getMileage() + "公里");
                holder.setText(R.id.tvType, entity.getType());

                String str = entity.getDetail();
                TextView view = holder.getView(R.id.tvXm);
                changeTextViewColor(view, str);

                holder.setText(R.id.tvMaterial, entity.getMaterial());
            }
        };
        recycleMaintenanceRecord.setAdapter(maintenRecycleAdapter);
        recycleMaintenanceRecord.setNestedScrollingEnabled(false);

        recycleWbDetail.setLayoutManager(new LinearLayoutManager(this));
        recycleWbDetail.addItemDecoration(new DividerItemDecoration(this, 1));
        wbdetailRecycleAdapter = new BaseRecycleAdapter<DataFindWbDetail.MaintainReportDetailVo>(this, wbdetailList, R.layout.item_data_detail_analyse) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindWbDetail.MaintainReportDetailVo entity) {
                // Of the four report lists, only this adapter skips null rows and shows 暂无 (none)
                // in place of an empty material.
                if (entity != null) {
                    holder.setText(R.id.tvTime, entity.getDate());

                    holder.setText(R.id.tvMile, entity.getMileage() + "公里");

                    holder.setText(R.id.tvType, entity.getType());

                    String str = entity.getDetail();
                    TextView view = holder.getView(R.id.tvXm);
                    changeTextViewColor(view, str);
                    holder.setText(R.id.tvMaterial, TextUtils.isEmpty(entity.getMaterial()) ? "暂无" : entity.getMaterial());
                }
            }
        };
        recycleWbDetail.setAdapter(wbdetailRecycleAdapter);
        recycleWbDetail.setNestedScrollingEnabled(false);

        recycleMili.setLayoutManager(new LinearLayoutManager(this));
        recycleMili.addItemDecoration(new DividerItemDecoration(this, 1));
        historyMileageAdapter = new BaseRecycleAdapter<DataFindWbDetail.MaintainMileageDetailVo>(this, historyMileagelList, R.layout.item_history_mileage) {
            @Override
            protected void convert(RecycleViewHolder holder, DataFindWbDetail.MaintainMileageDetailVo entity) {
                // Null rows leave the recycled row's views as they were.
                if (entity != null) {
                    holder.setText(R.id.tvTime, entity.getDate());

                    holder.setText(R.id.tvMile, entity.getMileage() + "公里");

                    // An empty type falls back to the label 历史里程 (history mileage).
                    if (!TextUtils.isEmpty(entity.getType())) {
                        holder.setText(R.id.tvType, entity.getType());
                    } else {
                        holder.setText(R.id.tvType, "历史里程");
                    }

                }
            }
        };
        recycleMili.setAdapter(historyMileageAdapter);
        recycleMili.setNestedScrollingEnabled(false);

        // The request is sent only after every adapter exists, because the presenter's callbacks
        // call notifyDataSetChanged on them.
        mPresenter.loadWbDetail(serveOrderId);
    }


    @Override
    protected int getStrRes() {
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_find_detail_wb;
    }

    @Override
    protected String getCenterStr() {
        // For this one fixed order id, the share icon is hidden and a different title is used;
        // every other id gets the default result title.
        if ("20190510153318000000458986888".equals(serveOrderId)) {
            topDetailIvShare.setVisibility(View.GONE);
            return "维保查询案例";
        } else {
            return "维保查询结果";
        }
    }


    public void onClickDetail(View view) {
        // Only shows a 查看详情 (view details) toast; no other screen is opened.
        ToastUtil.longToast("查看详情");
    }

    @Override
    public void showDetail(DataFindWbDetail bean) {
        // A null bean switches to the empty layout, whose refresh button reloads the same
        // serveOrderId.
        if (bean == null) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
            dataFindWbDetail = bean;
            if (bean != null) {

                // An empty VIN is shown as 暂无.
                String vin = TextUtils.isEmpty(bean.getVin()) ? "暂无" : bean.getVin();
                // For one fixed order id, the query line shows a fixed vehicle text in place of
                // the bean's VIN.
                if ("20190515174323000000937122687".equals(serveOrderId)) {
                    tvSearch.setText("查询车辆：LE4WG4ABCD8888888");
                } else {
                    tvSearch.setText("查询车辆：" + vin);
                }


                String totalMileage = TextUtils.isEmpty(bean.getTotalMileage()) ? "暂无" : bean.getTotalMileage();
                tvAlreadyRunMili.setText(totalMileage);

                String mileageEstimate = bean.getMileageEstimate();
                // Both an empty estimate and the exact string "0" become 暂无. For example, "35000"
                // is shown as is, while "0" is shown as 暂无.
                if (TextUtils.isEmpty(bean.getMileageEstimate()) || "0".equals(bean.getMileageEstimate())) {
                    mileageEstimate = "暂无";
                }
                tvEstimateRunMili.setText(mileageEstimate); //参考的公里

            }


        }
    }

    @Override
    public void showConstructAnalyzeRepairRecords(List<DataFindWbDetail.MaintainReportDetailVo> list) {
        // The container is hidden only when the list is null or empty; otherwise the rows are
        // added to whatever constructList already holds.
        if (list != null && list.size() > 0) {
            constructList.addAll(list);
        } else {
            //隐藏
            linearCarBody.setVisibility(View.GONE);
        }

        constructRecycleAdapter.notifyDataSetChanged();
    }


    @Override
    public void showComponentAnalyzeRepairRecords(List<DataFindWbDetail.MaintainReportDetailVo> list) {
        // Same pattern as the car body section: rows are added to importList, or lineImportRecord
        // is hidden.
        if (list != null && list.size() > 0) {
            importList.addAll(list);
        } else {
            //隐藏
            lineImportRecord.setVisibility(View.GONE);
        }
        importRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOutsideAnalyzeRepairRecords(List<DataFindWbDetail.MaintainReportDetailVo> list) {
        // Same pattern as the car body section, for maintenList and lineMaintenanceRecord.
        if (list != null && list.size() > 0) {
            maintenList.addAll(list);
        } else {
            //隐藏
            lineMaintenanceRecord.setVisibility(View.GONE);
        }
        maintenRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMaintainReportDetailVos(List<DataFindWbDetail.MaintainReportDetailVo> list) {
        // Same pattern as the car body section, for wbdetailList and lineWbDetail.
        if (list != null && list.size() > 0) {
            wbdetailList.addAll(list);
        } else {
            //隐藏
            lineWbDetail.setVisibility(View.GONE);
        }

        wbdetailRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCarStatusDes(List<DataFindWbDetail.CarStatusDes> list) {

        // Unlike the four report sections, an empty list here hides nothing; the adapter is simply
        // refreshed.
        if (list != null && list.size() > 0) {
            baseList.addAll(list);
        }
        baseRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDegreeInfo(List<DataFindDetailItem> list) {
        // An empty list hides nothing here either.
        if (list != null && list.size() > 0) {
            detailList.addAll(list);
        }
        detailRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMaintainMileageDetailVos(List<DataFindWbDetail.MaintainMileageDetailVo> list) {
        // An empty list hides nothing here either.
        if (list != null && list.size() > 0) {
            historyMileagelList.addAll(list);
        }
        historyMileageAdapter.notifyDataSetChanged();
    }


    /***
     * 右上角分享
     * @param view
     */
    public void onClickShare(View view) {
        // The guard stops sharing before the report has loaded, or after the load returned null.
        if (dataFindWbDetail == null) {
            ToastUtil.longToast("暂无法分享");
            return;
        }
        String shareTitle = "";
        // The title uses the series name when it is non-empty and otherwise the brand name. For
        // example, series "X5" gives "X5维保报告" (maintenance report).
        if (!TextUtils.isEmpty(dataFindWbDetail.getSeriesName())) {
            shareTitle = dataFindWbDetail.getSeriesName() + "维保报告";
        } else {
            shareTitle = dataFindWbDetail.getBrandName() + "维保报告";
        }

        MultipleMaintenShareDialog multipleMaintenShareDialog = new MultipleMaintenShareDialog();
        // The VIN, title, logo and share URL all come from the loaded report bean.
        multipleMaintenShareDialog.setShareInfo(dataFindWbDetail.getVin(), shareTitle, dataFindWbDetail.getLogo(), dataFindWbDetail.getReportShareUrl());
        multipleMaintenShareDialog.show(getSupportFragmentManager(), "DataFindWbDetailActivity");
    }


    /**
     * Keywords that changeTextViewColor paints red wherever they appear in a row's detail text.
     */
    public String[] strs = {"事故", "喷漆", "更新", "更换", "整形", "拆装"};


    /**
     * Builds a SpannableString and, for each keyword, scans every occurrence, adding an opaque red
     * (ARGB 0xffff0000) span over the matched characters. For example, "喷漆后更换" gets a span over
     * [0,2) for 喷漆 and one over [3,5) for 更换. An empty or null string is set unchanged.
     */
    public void changeTextViewColor(TextView view, String str) {
        if (!TextUtils.isEmpty(str)) {
            SpannableString ss = new SpannableString(str);

            for (String sss : strs) {
                int index = 0;
                while ((index = str.indexOf(sss, index)) != -1) { //不断查找字符串
                    // Each match is printed to standard output along with its index.
                    System.out.println(sss + ":" + index);
                    ss.setSpan(new ForegroundColorSpan(0xffff0000), index, index + sss.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Stepping past the whole match means matches of the same keyword never
                    // overlap, and the scan always moves forward, so the loop ends.
                    index += sss.length();    //新的开始索引位置
                }
            }

            view.setText(ss);
        } else {
            view.setText(str);
        }
    }
}
