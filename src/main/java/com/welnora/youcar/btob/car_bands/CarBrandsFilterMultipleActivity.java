/*
 * A brand picker with single-select and multi-select modes that returns its choice as an activity
 * result. It starts in single mode, where tapping a brand opens the CarSeriesByBrandWindow popup
 * and confirming returns that brand, its checked series and the mode. Pressing "多选" on the right
 * title button switches the adapter to multi mode, allowing up to 10 brands. In that mode taps no
 * longer open the popup, and confirming returns the selected brands with the mode. The right
 * button's text and isSigleMul together hold the mode, and opening the popup or checking a series
 * resets both to single confirm.
 */
package com.welnora.youcar.btob.car_bands;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarBandsMultipleAddAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.btob.wholesale.CarSeriesByBrandWindow;
import com.welnora.youcar.widget.SideBar;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型筛选
 */
public class CarBrandsFilterMultipleActivity extends BaseBackActivity<CarBrandsPresenter, CarBrandsContract.ICarBrandsView> implements CarBrandsContract.ICarBrandsView {

    /**
     * Result extra key for the single BrandsBean, used by single-mode confirm and by brand-only
     * returns.
     */
    public static final String CAEBRAND="carBrand";
    /**
     * Result extra key for the brands picked in multi mode, taken from the adapter.
     */
    public static final String CAEBRANDS="carBrands";
    /**
     * Result extra key for the series list, which only single-mode confirm sets.
     */
    public static final String CARSERIES="carSeries";
    /**
     * Result extra key for the int mode, 0 single or 1 multi, as held in isSigleMul.
     */
    public static final String ISSINGLEMUL="isSigleMul";
    @BindView(R.id.top_bar)
    RelativeLayout topLayout;
    @BindView(R.id.rv_brand)
    RecyclerView brandRv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * 侧边字符
     */
    @BindView(R.id.side_bar)
    SideBar sideBar;

    @BindView(R.id.tv_letter_overlay)
    TextView overlayTv;
    /**
     * Right title button; its text, "多选" or "确定", decides which branch rightClick takes.
     */
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    private boolean hiddenNoLimit=false;

    private StateView mStateView;//异常页面
    /**
     * Set to 1 only by pressing "多选". Reset to 0 whenever the popup is requested or a series is
     * checked.
     */
    private int isSigleMul = 0;//0单选 1多选

    private CarSeriesByBrandWindow brandWindow;
    private CarBandsMultipleAddAdapter bandsAdapter;

    private List<BrandsBean> brands;

    /**
     * 当前选中品牌
     */
    private BrandsBean currentBrandsBean;
    // 所属地区
    private int prefectureId;

    private BrandsBean filterBrands;
    private ArrayList<CarSeriesInfo> filterSeries;

    @Override
    protected CarBrandsPresenter createPresenter() {
        return MVPFactory.createPresenter(CarBrandsPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        // A missing key falls back to region 0.
        if(getIntent().getExtras()!=null) {
            prefectureId = getIntent().getExtras().getInt("prefectureId",0);
        }

        // Only pull-to-refresh is active; it goes through refreshCarBands and ends in
        // refreshCarBrands or loadFail.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refreshCarBands(prefectureId, hiddenNoLimit);
        });

        mStateView = StateView.inject(this,true);
        mStateView.setRetryResource(R.layout.view_no_net);
        // showRetry() inflates the retry layout so its button can be wired; showLoading replaces
        // it straight away.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            mPresenter.initCarBandsFilter(prefectureId,hiddenNoLimit);
        });

        mStateView.showLoading();
        mPresenter.initCarBandsFilter(prefectureId,hiddenNoLimit);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_brands_filter;
    }


    @Override
    protected int getStrRes() {
        return R.string.select_brand_title;
    }

    @Override
    protected String getRightStr() {
        // Initial label, which selects the switch-to-multi branch in rightClick.
        return "多选";
    }

    @Override
    public void loadFail(String msg) {
        ToastUtil.shortToast(msg);
        // Ends a running pull-to-refresh before showing the retry page.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
        mStateView.showRetry();
    }

    @Override
    public void loadCarBrands(List<BrandsBean> datas) {
        //记住上次选择的品牌
        if(datas != null && !datas.isEmpty()) {
            if(filterBrands != null) {
                for (BrandsBean brand : datas) {
                    if(brand.getType() == 1){
                        continue;
                    }
                    if(brand.getBrandId() != null && filterBrands.getBrandId() != null
                            && brand.getBrandId().intValue() == filterBrands.getBrandId().intValue() && brand.getType() == filterBrands.getType()){
                        brand.setSelected(true);
                    }else {
                        brand.setSelected(false);
                    }
                }
            }
        }

        mStateView.showContent();

        brands = datas;

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        brandRv.setLayoutManager(gridLayoutManager);
        bandsAdapter = new CarBandsMultipleAddAdapter(this,brands);

        // The adapter limits multi-select to 10 brands.
        bandsAdapter.setMaxSelect(10);
        brandRv.setAdapter(bandsAdapter);

        // Letter to adapter position, where -1 means no section; the item is scrolled to the top
        // edge.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            final int position = bandsAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                brandRv.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) brandRv.getLayoutManager();

                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });

        sideBar.setTextView(overlayTv);

        // Passing true keeps the adapter in single mode until rightClick passes false.
        bandsAdapter.setSingleMul(true);
        bandsAdapter.setOnItemClickListener(new CarBandsMultipleAddAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<BrandsBean> datas, int position) {
                // Taps open the series popup only outside multi mode.
                if(isSigleMul !=1)//多选模式不能点击车系
                showCarSeriesByBrandWindow(datas.get(position), false);
            }

            // Left empty, so the adapter's change notification has no effect here.
            @Override
            public void onChangeClick(int type) {
            }
        });



    }

    @Override
    public void refreshCarBrands(List<BrandsBean> datas) {
        if(datas != null && !datas.isEmpty()) {
            if(filterBrands != null && filterBrands.getBrandId() != null) {
                for (BrandsBean brand : datas) {
                    if(brand.getType() == 1){
                        continue;
                    }
                    if(brand.getBrandId() != null && brand.getBrandId().intValue() == filterBrands.getBrandId().intValue() && brand.getType() == filterBrands.getType()){
                        brand.setSelected(true);
                    }else {
                        brand.setSelected(false);
                    }
                }
            }
        }
        mStateView.showContent();
        // Expects brands already set by loadCarBrands and a non-null datas for addAll.
        if(!brands.isEmpty()){
            brands.clear();
        }
        brands.addAll(datas);

        mRefreshLayout.finishRefresh();
    }

    private void showCarSeriesByBrandWindow(BrandsBean brandsBean, boolean autoOpen) {

        // Stored first so the popup listener and sigleSelect return the latest tapped brand.
        this.currentBrandsBean = brandsBean;
        if(brandsBean != null){
            //没有品牌 id 的条目直接返回
            if(brandsBean.getType() == 3 && brandsBean.getBrandId() == null){
                // A type-3 entry without a brand id finishes at once with CAEBRAND only.
                Intent intent=new Intent();

                intent.putExtra(CAEBRAND,currentBrandsBean);
                setResult(RESULT_OK,intent);
                finish();
            } else {

                // Built once; the listeners read currentBrandsBean from the field and so follow
                // later taps.
                if (brandWindow == null) {
                    brandWindow = new CarSeriesByBrandWindow(this);
                    brandWindow.setActivity(true);
                    brandWindow.setShowAtDown(true);

                    // Places the popup one anchor-height down, below the top bar; returns false
                    // without an anchor.
                    brandWindow.setOnBeforeShowCallback((oldAnchorView, newAnchorView, isReverse) -> {
                        if(newAnchorView ==null){
                            return false;
                        }
                        brandWindow.setOffsetY(newAnchorView.getHeight());
                        return true;
                    });

                    // A checked series with a null id returns the brand alone. Any change then
                    // forces single confirm, so the next confirm goes to sigleSelect.
                    brandWindow.setOnChangeListenter((oldList, checkedList) -> {

                        if(!checkedList.isEmpty()) {
                            int lastCheckedIndex =checkedList.get(checkedList.size()-1);
                            if(brandWindow.getCarArray().get(lastCheckedIndex).getSeriesId()==null){
                                if(brandWindow!=null&&brandWindow.isShowing()){
                                    brandWindow.dismiss();
                                }
                                Intent intent=new Intent();
                                intent.putExtra(CAEBRAND,currentBrandsBean);
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }


                        titleBackTvRight.setText("确定");
                        isSigleMul = 0;
                    });
                }

                // 准备回显数据
                List<Integer> filterSeriesIds = null;
                // Earlier series ids for the popup's initial selection; null when there are none.
                if(filterSeries != null && !filterSeries.isEmpty()){
                    filterSeriesIds = new ArrayList<>();
                    for (CarSeriesInfo series : filterSeries) {
                        filterSeriesIds.add(series.getSeriesId());
                    }
                }
                // Requesting the popup switches to single confirm even if the user had entered
                // multi mode before.
                titleBackTvRight.setText("确定");
                isSigleMul = 0;
                if(autoOpen) {
                    //自动打开第三级，仅在有回显车系时打开
                    if(filterSeriesIds != null && !filterSeriesIds.isEmpty()) {
                        brandWindow.setSelectSeries(filterSeriesIds);
                        brandWindow.setBrand(brandsBean);
                        brandWindow.showPopupWindow(topLayout);
                    }
                }else {
                    brandWindow.setSelectSeries(filterSeriesIds);
                    brandWindow.setBrand(brandsBean);
                    brandWindow.showPopupWindow(topLayout);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void rightClick(View v) {
        super.rightClick(v);

        // Three paths. "多选" enters multi mode and relabels the button "确定". "确定" in mode 0 returns
        // brand and series through sigleSelect. "确定" in mode 1 returns the adapter's selected
        // brands.
        if("多选".equals(titleBackTvRight.getText())){
            isSigleMul = 1;
            titleBackTvRight.setText("确定");
            if(bandsAdapter!=null) bandsAdapter.setSingleMul(false);
        }else  if("确定".equals(titleBackTvRight.getText())){
           if(isSigleMul ==0){
               sigleSelect();
           }else if(isSigleMul ==1){
               // Multi result carries CAEBRANDS and ISSINGLEMUL 1 but no CAEBRAND. Without an
               // adapter nothing is returned and the activity stays open.
               filterSeries=null;
               if(bandsAdapter!=null){
                   Intent intent=new Intent();
                   intent.putParcelableArrayListExtra(CAEBRANDS,bandsAdapter.getSelectBrands());
                   intent.putExtra(ISSINGLEMUL,isSigleMul);
                   setResult(RESULT_OK,intent);
                   finish();
               }
           }
        }
    }

    /**
     * Dismisses the popup, then collects for each selected id the first series in getCarArray()
     * with that id, skipping null or unmatched ids. Example: selection [3, 8] with array ids [8,
     * 3, 5] gives [id 3, id 8]. Returns them with the current brand and mode 0.
     */
    private void sigleSelect(){
        if(brandWindow!=null&&brandWindow.isShowing()){
            brandWindow.dismiss();
        }
        ArrayList<CarSeriesInfo> list=new ArrayList<>();

        if(brandWindow!=null&&brandWindow.getCarArray()!=null&&!brandWindow.getCarArray().isEmpty()
                &&brandWindow.getSelectSeries()!=null&&!brandWindow.getSelectSeries().isEmpty()){
            for (Integer id : brandWindow.getSelectSeries()){
                if(id==null)continue;
                for (CarSeriesInfo carSeriesInfo : brandWindow.getCarArray()) {
                    if(carSeriesInfo!=null&&carSeriesInfo.getSeriesId()!=null&&carSeriesInfo.getSeriesId().intValue()==id.intValue()){
                        list.add(carSeriesInfo);
                        break;
                    }
                }
            }
        }

        Intent intent=new Intent();
        intent.putExtra(CAEBRAND,currentBrandsBean);
        intent.putParcelableArrayListExtra(CARSERIES,list);
        intent.putExtra(ISSINGLEMUL,isSigleMul);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing so it does not outlive the activity.
        if(brandWindow!=null&&brandWindow.isShowing()){
            brandWindow.dismiss();
            brandWindow=null;
        }


    }
}
