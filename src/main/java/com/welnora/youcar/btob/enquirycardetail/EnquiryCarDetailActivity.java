/*
 * Shows one car's details and the customers who enquired about it, with pull-to-refresh and
 * load-more paging. init wires the views, the customer list and the state overlay. onResume then
 * either renders the car passed in the intent or asks the presenter to fetch it, and
 * showJobCarInfo renders a fetched car the same way. setCarInfo fills the header and triggers the
 * first customer request, whose results come back through showEnquiry, showRefreshEnquiry or
 * showMoreEnquiry. Those three share mData: they replace it on load or refresh, append to it on
 * load-more, and switch the overlay between content and empty.
 */
package com.welnora.youcar.btob.enquirycardetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.JobEnquiryDetailAdapter;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.EnquiryCar;
import com.peldetec.moudlelib.bean.btob.EnquiryCarDetail;
import com.peldetec.moudlelib.bean.btob.JobCar;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 询价车辆详情页
 */
public class EnquiryCarDetailActivity extends BaseBackActivity<EnquiryCarDetailPresenter, EnquiryCarDetailContract.IEnquiryCarDetailView> implements EnquiryCarDetailContract.IEnquiryCarDetailView {
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 5;
    //暂无数据页面
    private StateView mStateView;
    //库存编号
    private String goodsNo;
    //从上个页面得到的询价车辆数据
    private EnquiryCar.EnquiryCarBase carBase;
    /**
     * Backing list handed to the adapter; the show methods change it in place and then call
     * notifyDataSetChanged.
     */
    private List<EnquiryCarDetail.EnquiryCarDetailBase> mData = new ArrayList<>();
    private JobEnquiryDetailAdapter mAdapter;
    /**
     * Id sent with every customer request; the refresh, load-more and retry lambdas read this
     * field when they fire, so they pick up the value setCarInfo later assigns.
     */
    private int goodsId;

    /**
     * These views have no annotations here and are package-private because
     * EnquiryCarDetailActivity_ViewBinding in this package assigns and clears them.
     */
    Button viewBtn;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ImageView carIv;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvInfo;
    TextView tvDischargeLevel;
    TextView tvConsignment;
    TextView timeTv;
    TextView tvSg;
    TextView tvPriceLabel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enquiry_car_detail;
    }

    @Override
    protected int getStrRes() {
        return R.string.view_customer_enquiry;
    }

    @Override
    protected EnquiryCarDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(EnquiryCarDetailPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        //隐藏查看客户按钮
        viewBtn.setVisibility(View.GONE);

        // Both extras are optional: without "carBase" the field stays null and onResume fetches
        // the car by goodsId, which defaults to 0 when the extra is absent.
        carBase = (EnquiryCar.EnquiryCarBase) getIntent().getSerializableExtra("carBase");
        goodsId = getIntent().getIntExtra("goodsId", 0);

        //刷新加载更多
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRrefreshEnquiry(goodsId));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreEnquiry(goodsId));
        // Attaches the state overlay to the refresh layout so the loading, empty and retry screens
        // can cover the list.
        mStateView = StateView.inject(refreshLayout);
        //设置加载重试资源文件
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_enquiry_customer);
        // showRetry and showEmpty return their inflated views, which is how the retry and refresh
        // buttons get listeners; both buttons reload from the first page through loadEnquiry.
        // Whatever screen these calls leave visible is replaced by showLoading at the end of init.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadEnquiry(goodsId));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadEnquiry(goodsId));

        //初始化recylerview
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A bottom spacing of 20 and zero on the other sides separates consecutive customer cards;
        // the keys are the ones passed to RecyclerViewSpacesItemDecoration.
        HashMap<String, Integer> attrMap = new HashMap<>();
        attrMap.put("top_decoration", 0);
        attrMap.put("bottom_decoration", 20);
        attrMap.put("left_decoration", 0);
        attrMap.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(attrMap));
        mAdapter = new JobEnquiryDetailAdapter(this, mData, R.layout.item_enquiry_car_detail);
        recyclerView.setAdapter(mAdapter);

        // A tapped phone number is handed to callPhoneAndPremission only when it is non-empty;
        // null or "" is ignored.
        mAdapter.setOnItemClickPhoneListener((view, phone) -> {
            if (!TextUtils.isEmpty(phone)) {
                callPhoneAndPremission(phone);
            }
        });

        //开启加载中状态的页面
        mStateView.setLoadingResource(R.layout.view_loading);
        // The page stays on the loading screen until a customer list arrives through one of the
        // show methods.
        mStateView.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setCarInfo runs on every resume, so the header is redrawn and the customer list reloads
        // from page one each time the page comes back. Without a car, it is fetched and
        // showJobCarInfo takes over; once that sets carBase, later resumes skip the fetch.
        if (carBase != null) {
            setCarInfo();
        } else {
            mPresenter.loadJobCarInfo(goodsId);
        }
    }

    @Override
    public void showEnquiry(List<EnquiryCarDetail.EnquiryCarDetailBase> dataList) {
        // Replaces the whole list; a null or empty result leaves it empty and switches to the
        // empty screen, whose button reloads.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (dataList != null && !dataList.isEmpty()) {
            mData.addAll(dataList);
        }
        mAdapter.notifyDataSetChanged();
        //设置页面的展示页面状态
        if (mStateView != null) {//加载成功 显示内容
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshEnquiry(List<EnquiryCarDetail.EnquiryCarDetailBase> dataList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (dataList != null && !dataList.isEmpty()) {
            mData.addAll(dataList);
        }
        mAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator once the fresh first page has been swapped in.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        //设置页面的展示页面状态
        if (mStateView != null) {//加载成功 显示内容
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreEnquiry(List<EnquiryCarDetail.EnquiryCarDetailBase> dataList) {
        // Appends only non-empty pages, while finishLoadMore runs either way so the load-more
        // indicator stops even when no further rows come back. The overlay state is not touched
        // here.
        if (dataList != null && !dataList.isEmpty()) {
            mData.addAll(dataList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showJobCarInfo(JobCar.CarBase carBase) {
        // A null car is ignored, leaving the page on its loading screen. Otherwise the fields are
        // copied one by one into an EnquiryCarBase, so setCarInfo renders a fetched car and an
        // intent-supplied car through the same type.
        if (carBase != null) {
            this.carBase = new EnquiryCar.EnquiryCarBase();
            this.carBase.setId(carBase.getId());
            this.carBase.setAccidentType(carBase.getAccidentType());
            this.carBase.setBrandName(carBase.getBrandName());
            this.carBase.setCarCityId(carBase.getCarCityId());
            this.carBase.setCarCityName(carBase.getCarCityName());
            this.carBase.setCarModelName(carBase.getCarModelName());
            this.carBase.setDischargeLevel(carBase.getDischargeLevel());
            this.carBase.setFileUrl(carBase.getFileUrl());
            this.carBase.setGoodsId(carBase.getGoodsId());
            this.carBase.setGoodsNo(carBase.getGoodsNo());
            this.carBase.setGoodsStatus(carBase.getGoodsStatus());
            this.carBase.setGoodsType(carBase.getGoodsType());
            this.carBase.setIsConsignment(carBase.getIsConsignment());
            this.carBase.setMileage(carBase.getMileage());
            this.carBase.setModelName(carBase.getModelName());
            this.carBase.setRegisterTime(carBase.getRegisterTime());
            this.carBase.setRetailPrice(carBase.getRetailPrice());
            this.carBase.setSeriesName(carBase.getSeriesName());
            this.carBase.setUpdateTime(carBase.getUpdateTime());
            this.carBase.setWholesalePrice(carBase.getWholesalePrice());
            setCarInfo();
        }
    }

    private void setCarInfo() {
        tvPriceLabel.setText("零售价：");
        setImgUrlCar(carIv, carBase.getFileUrl());
        tvTitle.setText(carBase.getCarModelName());
        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale. For
        // example, a retail price of 12.5 shows "12.50万" and a mileage of 3.456 shows "3.46万公里".
        String priceText = String.format(Locale.CHINA, "%.2f万", carBase.getRetailPrice());
        String licheng = String.format(Locale.CHINA, "%.2f万公里", carBase.getMileage());
        tvPrice.setText(priceText);
        String registerTime = carBase.getRegisterTime();
        // A missing registration time is replaced by the unregistered label so the info line keeps
        // its three slots, e.g. city / 未上牌 / 3.46万公里.
        if (registerTime == null) {
            registerTime = "未上牌";
        }
        //地址/上牌时间/里程
        tvInfo.setText(carBase.getCarCityName() + " / " + registerTime + " / " + licheng);
        //排放标准：1.国六 2.国五 3.国四 4.国三及以下 5.新能源电动
        if (carBase.getDischargeLevel() == 1) {
            tvDischargeLevel.setText("国六");
        } else if (carBase.getDischargeLevel() == 2) {
            tvDischargeLevel.setText("国五");
        } else if (carBase.getDischargeLevel() == 3) {
            tvDischargeLevel.setText("国四");
        } else if (carBase.getDischargeLevel() == 4) {
            tvDischargeLevel.setText("国三及以下");
        } else if (carBase.getDischargeLevel() == 5) {
            tvDischargeLevel.setText("新能源电动");
        } else {
            // Codes outside 1 to 5 hide the emission label instead of showing text.
            tvDischargeLevel.setVisibility(View.GONE);
        }
        // Only an isConsignment value of 1 shows the consignment tag; any other value hides it.
        if (carBase.getIsConsignment() == 1) {
            tvConsignment.setText("寄售代买");
        } else {
            tvConsignment.setVisibility(View.GONE);
        }

        // Visibility is reset first because this method runs on every resume and an earlier call
        // may have hidden the label. The branches below then pick the text, or hide the label
        // again for codes outside 1 to 6.
        tvSg.setVisibility(View.VISIBLE);
        //事故类型：1.车身结构性损伤已修复 2.车身结构性损伤未修复 3.事故残值 4.涉水 5.泡水 6.火烧
        if (carBase.getAccidentType() == 1) {
            tvSg.setText("结构性损伤已修复");
        } else if (carBase.getAccidentType() == 2) {
            tvSg.setText("结构性损伤未修复");
        } else if (carBase.getAccidentType() == 3) {
            tvSg.setText("事故残值");
        } else if (carBase.getAccidentType() == 4) {
            tvSg.setText("涉水");
        } else if (carBase.getAccidentType() == 5) {
            tvSg.setText("泡水");
        } else if (carBase.getAccidentType() == 6) {
            tvSg.setText("火烧");
        } else {
            tvSg.setVisibility(View.GONE);
        }

        timeTv.setText(carBase.getUpdateTime());

        goodsNo = carBase.getGoodsNo();
        // goodsId is replaced with the car's id, not getGoodsId(), so this request and all later
        // refresh, load-more and retry requests use carBase.getId().
        this.goodsId = carBase.getId();
        //请求询价客户数据
        mPresenter.loadEnquiry(this.goodsId);
    }
}
