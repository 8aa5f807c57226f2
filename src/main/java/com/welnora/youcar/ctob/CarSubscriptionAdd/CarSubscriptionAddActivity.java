/*
 * Collects the conditions of a car subscription (brands or series, provinces or cities, mileage,
 * price, year range and vehicle type) and passes them to the presenter as one SaveCarSubscription.
 * init reads earlier choices from the launching Intent, builds the mileage and type grids, and
 * inflates one of three price slider layouts chosen by prefectureId. It then wires the three range
 * sliders through initSeekBar and replays the stored ranges into them. Each range has a
 * StateLinearLayout that acts as its shared store: slider drags (and, for mileage, grid clicks)
 * write type, minValue, maxValue and showLabel into it, and the submit button reads them back.
 * Brand and location choices come from picker activities through onActivityResult.
 */
package com.welnora.youcar.ctob.CarSubscriptionAdd;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.car_bands.CarBrandsFilterMultipleActivity;
import com.welnora.youcar.btob.province.CarSubscriptionProvinceListActivity;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.widget.StateLinearLayout;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BrandInfo;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.bean.btob.CitySubInfo;
import com.peldetec.moudlelib.bean.btob.SaveCarSubscription;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/***
 *
 * 添加订阅条件
 */
public class CarSubscriptionAddActivity extends BaseBackActivity<CarSubscriptionAddPresenter, CarSubscriptionAddContract.IView> implements CarSubscriptionAddContract.IView {

    /**
     * Request codes that onActivityResult uses to tell the brand picker's result from the province
     * picker's.
     */
    private static final int BRAND_FILTER_REQUEST = 10;
    private static final int PROVINCE_FILTER_REQUEST = 11;
    private static final int CHECK_FILTER_REQUEST = 12;
    /**
     * Extra key under which the brand picker returns the chosen series list in single-brand mode.
     */
    public static final String CARSERIES = "carSeries";

    TextView mBrandTv;

    TextView mileageTv;

    RecyclerView mileageRv;

    RecyclerView typeRv;

    TextView mLocationTv;
    /**
     * Holds the mileage filter state that grid clicks, the slider and the submit button share:
     * type 1 is a grid choice, 2 a slider range and 0 the reset state.
     */
    StateLinearLayout mileageLayout;
    TextView priceTv;
    StateLinearLayout priceLayout;
    TextView yearTv;
    StateLinearLayout yearLayout;
    Button btnFilter;


    TextView tvCartype;

    private FilterGridAdapter mileageAdapter;
    private FilterGridAdapter typeAdapter;

    RangeSeekBar mMileageSb;
    private RangeSeekBar mPriceSb;
    RangeSeekBar mYearSb;


    /**
     * Single-brand selection, made of one brand plus optional series; it is cleared whenever the
     * brand picker returns and never coexists with selectBrands after that.
     */
    private BrandsBean filterBrands;
    private ArrayList<CarSeriesInfo> filterSeries;
    /**
     * Single-province selection with optional cities, paired the same way against selectProvinces.
     */
    private ArrayList<CityInfo> filterCityInfo;
    private ProvinceGroup filterProvince;
    private Microcode appearanceCode;
    private Microcode interiorCode;
    private Microcode workingCode;
    /**
     * Earlier range choices passed in by the caller; init moves the sliders to them and copies
     * them into the matching layouts.
     */
    private StateLinearLayout.FilterValue mileageValue;
    private StateLinearLayout.FilterValue filterCarYear;
    private StateLinearLayout.FilterValue filterCarPrice;
    /**
     * Both flags default to true unless the Intent overrides them; isShowManufacturer false hides
     * every part of the price filter.
     */
    private boolean isShowCondition = true;
    private boolean isShowManufacturer = true;
    /**
     * Zone id from the Intent. Values 3 and 7 select their own price slider layout and range, 1
     * hides the vehicle type list, and the id is forwarded to the brand picker.
     */
    private int prefectureId;
    ViewStub carPrice_view;
    ViewStub luxuryCarPrice_view;
    ViewStub lowCostCarPrice_view;
    private SaveCarSubscription saveCarSubscription;
    /**
     * Multi-brand selection. It starts empty, and onActivityResult sets it to null before
     * refilling it, so readers check for null.
     */
    private ArrayList<BrandsBean> selectBrands = new ArrayList<>();

    /**
     * Multi-province selection, handled the same way as selectBrands.
     */
    private ArrayList<ProvinceGroup> selectProvinces = new ArrayList<>();

    //车辆类别
    private ArrayList<Microcode> vehicleTypesList;

    @Override
    protected CarSubscriptionAddPresenter createPresenter() {
        return MVPFactory.createPresenter(CarSubscriptionAddPresenter.class);
    }

    @Override
    protected void init() {
        super.init();

        // This must run first, because the visibility, grid and slider setup below reads the flags
        // and stored values it fills in.
        getIntentValue();
        // With the price filter hidden, its label layout and all three price ViewStubs are set to
        // GONE.
        if (!isShowManufacturer) {//隐藏 价格筛选
            priceLayout.setVisibility(View.GONE);
            carPrice_view.setVisibility(View.GONE);
            luxuryCarPrice_view.setVisibility(View.GONE);
            lowCostCarPrice_view.setVisibility(View.GONE);
        }


        mileageRv.setPadding(20, 20, 20, 20);
        // Mileage options from MicrocodeUtil are shown three per row, with 20px padding and
        // spacing.
        mileageRv.setLayoutManager(new GridLayoutManager(this, 3));
        mileageAdapter = new FilterGridAdapter(this, MicrocodeUtil.getMileage(), R.layout.item_fiter_layout);
        mileageRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));

        mileageRv.setAdapter(mileageAdapter);


        //适配之前存储的值
        if (mileageValue != null && mileageValue.getType() == 1) {
            // Only a type 1 (grid) value is matched back to a cell, by its label. When there is no
            // match or the value came from the slider, no cell is checked (-1).
            mileageAdapter.setCheckItem(setCheckItemPositionByLabel(MicrocodeUtil.getMileage(), mileageValue.getShowLabel(), -1));
        } else {
            mileageAdapter.setCheckItem(-1);
        }

        // A grid click records its option as the mileage filter: type 1, its label, and bounds
        // parsed from a code of the form min-max, where an empty side means no bound. For example,
        // a code "3-5" gives minValue 3 and maxValue 5, and an empty code gives no bounds. The
        // bounds are stored as written, without the slider's 10000 multiplier. A code that does
        // not split into exactly two parts leaves the previous bounds as they were.
        mileageAdapter.setOnItemClickListener((view, data, position) -> {
            mileageAdapter.setCheckItem(position);
            mileageLayout.type = 1;
            mileageLayout.showLabel = mileageAdapter.getSelectItem().getCodeName();
            String code = ((Microcode) mileageAdapter.getData().get(position)).getCode();
            if (TextUtils.isEmpty(code)) {
                mileageLayout.minValue = null;
                mileageLayout.maxValue = null;
            } else {
                String[] ss = TextUtils.split(code, "-");
                if (ss != null && ss.length == 2) {
                    try {
                        if (!TextUtils.isEmpty(ss[0])) {
                            mileageLayout.minValue = Integer.parseInt(ss[0]);
                        } else {
                            mileageLayout.minValue = null;
                        }
                        if (!TextUtils.isEmpty(ss[1])) {
                            mileageLayout.maxValue = Integer.parseInt(ss[1]);
                        } else {
                            mileageLayout.maxValue = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The mileage slider goes back to its full 0–12 span so it no longer shows an older
            // range. The slider listener only updates the text for changes the user did not make,
            // so the grid choice stays in mileageLayout.
            if (null != mMileageSb) {
                mMileageSb.setValue(0, 12);
            }

        });

        typeRv.setPadding(20, 20, 20, 20);
        typeRv.setLayoutManager(new GridLayoutManager(this, 3));
        // The vehicle type grid uses the same three-column layout. Submission reads the code of
        // its selected item.
        typeAdapter = new FilterGridAdapter(this, MicrocodeUtil.getCarType(), R.layout.item_fiter_layout);
        typeRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        typeRv.setAdapter(typeAdapter);
        // Index 12 is the starting selection, and resetForm uses it too. Clicks only move the
        // selection; they never clear it.
        typeAdapter.setCheckItem(12);
        typeAdapter.setOnItemClickListener((view, data, position) -> {
            typeAdapter.setCheckItem(position);
        });


        // The mileage and year sliders both span 0 to 12 bar units.
        float leftValue = 0;
        float rightValue = 12f;

        // Price slider span in 万元; it is 0–120 unless a zone below changes it.
        float leftValueSb = 0;
        float rightValueSb = 120f;

        // Exactly one of the three price ViewStubs is inflated, and its seek bar becomes mPriceSb.
        // Zone 3 spans 80–560 and zone 7 spans 0–12.
        if (prefectureId == 3) {
            //高端专区
            ViewStub inflate = (ViewStub) findViewById(R.id.luxuryCarPrice_view);
            inflate.inflate();
            mPriceSb = findViewById(R.id.luxuryCar_seekbar);
            leftValueSb = 80;
            rightValueSb = 560;
        } else if (prefectureId == 7) {
            //低价车
            ViewStub inflate = (ViewStub) findViewById(R.id.lowCostCarPrice_view);
            inflate.inflate();
            mPriceSb = findViewById(R.id.lowCarPrice_seekbar);
            leftValueSb = 0;
            rightValueSb = 12;
        } else {
            ViewStub inflate = (ViewStub) findViewById(R.id.carPrice_view);
            inflate.inflate();
            mPriceSb = findViewById(R.id.carPrice_seekbar);
        }
        // Zone 1 has no vehicle type choice, so the label and grid are hidden.
        if (prefectureId == 1) {//隐藏 车辆类别
            tvCartype.setVisibility(View.GONE);
            typeRv.setVisibility(View.GONE);
        }

        // The price slider just inflated is hidden too when the price filter is off.
        if (!isShowManufacturer) {//隐藏 价格滑块
            mPriceSb.setVisibility(View.GONE);
        }

        // Mileage and price values are stored at 10000 per bar unit, and year at 1, so a price of
        // 20 on the bar is stored as 200000. Only the mileage bar gets its grid adapter, so
        // dragging it unchecks the grid.
        initSeekBar(mMileageSb, leftValue, rightValue, mileageLayout, mileageTv, "万公里", mileageAdapter, 10000);
        initSeekBar(mPriceSb, leftValueSb, rightValueSb, priceLayout, priceTv, "万元", null, 10000); //存储的数值单位为元，显示单位为万元
        initSeekBar(mYearSb, leftValue, rightValue, yearLayout, yearTv, "年", null, 1);


        // Replays the stored mileage. A type 2 value moves the slider, converting stored units
        // back by integer division by 10000 (50000 → 5); a missing max counts as 120000, which is
        // 12, the right end. A value of any type is then copied into mileageLayout, so submitting
        // without touching anything still sends it.
        if (mileageValue != null) {
            if (mileageValue.getType() == 2) {
                mMileageSb.setValue((mileageValue.getMinValue() == null ? 0 : mileageValue.getMinValue()) / 1000 / 10,
                        (mileageValue.getMaxValue() == null ? 120000 : mileageValue.getMaxValue()) / 1000 / 10);
                mileageTv.setText(mileageValue.getShowLabel());
            }
            mileageLayout.type = mileageValue.type;
            mileageLayout.minValue = mileageValue.minValue;
            mileageLayout.maxValue = mileageValue.maxValue;
            mileageLayout.showLabel = mileageValue.showLabel;
        }
        // The price replay also divides by 10000. A missing max becomes rightValueSb × 10000 /
        // 10000, which is the right end of this zone's bar, e.g. 560 in zone 3.
        if (filterCarPrice != null) {
            if (filterCarPrice.getType() == 2) {
                mPriceSb.setValue((filterCarPrice.minValue == null ? leftValueSb : filterCarPrice.getMinValue()) / 10000.0F,
                        (filterCarPrice.maxValue == null ? rightValueSb * 10000.0F : filterCarPrice.getMaxValue()) / 10000.0F);
                priceTv.setText(filterCarPrice.getShowLabel());
            }
            priceLayout.type = filterCarPrice.type;
            priceLayout.minValue = filterCarPrice.minValue;
            priceLayout.maxValue = filterCarPrice.maxValue;
            priceLayout.showLabel = filterCarPrice.showLabel;
        }

        // Year values need no conversion. Missing bounds fall back to the 0 and 12 ends of the
        // bar.
        if (filterCarYear != null) {
            if (filterCarYear.getType() == 2) {
                mYearSb.setValue(filterCarYear.minValue == null ? 0 : filterCarYear.getMinValue(),
                        filterCarYear.maxValue == null ? 12 : filterCarYear.getMaxValue());
                yearTv.setText(filterCarYear.getShowLabel());
            }
            yearLayout.type = filterCarYear.type;
            yearLayout.minValue = filterCarYear.minValue;
            yearLayout.maxValue = filterCarYear.maxValue;
            yearLayout.showLabel = filterCarYear.showLabel;
        }



        // Fills the brand and location labels from the Intent's single selections, or shows the
        // unlimited and nationwide text when there are none.
        setCarBrandShowLable();
        setCarArea();


    }

    /**
     * 通过label 条件筛选某个位置的index
     *
     * @param list
     * @param label
     * @param def
     * @return
     */
    public int setCheckItemPositionByLabel(final List<Microcode> list, String label, int def) {
        // Returns the first index whose code name equals label. TextUtils.equals is used, so two
        // nulls match. A null list or no match returns def.
        int temp = def;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(label, list.get(i).getCodeName())) {
                    return i;
                }
            }
        }
        return temp;
    }


    private void getIntentValue() {
        // Each extra is read only when present, so a missing key keeps the field's default: both
        // flags true, prefectureId 0, selections null. The isManufacturer key feeds
        // isShowManufacturer.
        if (getIntent().hasExtra("isShowCondition")) {
            isShowCondition = getIntent().getBooleanExtra("isShowCondition", true);
        }
        if (getIntent().hasExtra("isManufacturer")) {
            isShowManufacturer = getIntent().getBooleanExtra("isManufacturer", true);
        }
        if (getIntent().hasExtra("prefectureId")) {
            prefectureId = getIntent().getIntExtra("prefectureId", 0);
        }
        if (getIntent().hasExtra("brands")) {
            filterBrands = getIntent().getParcelableExtra("brands");
        }

        if (getIntent().hasExtra("seriesIds")) {
            filterSeries = getIntent().getParcelableArrayListExtra("seriesIds");
        }

        if (getIntent().hasExtra("province")) {
            filterProvince = getIntent().getParcelableExtra("province");
        }
        if (getIntent().hasExtra("cities")) {
            filterCityInfo = getIntent().getParcelableArrayListExtra("cities");
        }

        if (getIntent().hasExtra("appearance")) {
            appearanceCode = getIntent().getParcelableExtra("appearance");
        }

        if (getIntent().hasExtra("interior")) {
            interiorCode = getIntent().getParcelableExtra("interior");
        }

        if (getIntent().hasExtra("condition")) {
            workingCode = getIntent().getParcelableExtra("condition");
        }
        if (getIntent().hasExtra("mileageValue")) {
            mileageValue = getIntent().getParcelableExtra("mileageValue");
        }
        if (getIntent().hasExtra("carYear")) {
            filterCarYear = getIntent().getParcelableExtra("carYear");
        }
        if (getIntent().hasExtra("carPrice")) {
            filterCarPrice = getIntent().getParcelableExtra("carPrice");
        }
        if (getIntent().hasExtra("vehicleTypesList")) {
            vehicleTypesList = getIntent().getParcelableArrayListExtra("vehicleTypesList");
        }

    }

    private void initSeekBar(RangeSeekBar seekBar, float valueMin, final float valueMax,
                             StateLinearLayout layout, TextView textView, String unitStr, FilterGridAdapter adapter, int unit) {
        // Sets the bar to its full range and records that range in the layout's leftValue and
        // rightValue, which resetForm returns to. The listener turns user drags into the layout's
        // bounds and label, and unit converts bar units to stored units.
        seekBar.setIndicatorTextDecimalFormat("0");
        seekBar.setValue(valueMin, valueMax);
        layout.leftValue = valueMin;
        layout.rightValue = valueMax;
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    // A drag overrides any grid choice, so the linked grid is unchecked.
                    if (isFromUser && null != adapter) {
                        adapter.setCheckItem(-1);
                    }
                    // Thumb positions are rounded to whole numbers with DecimalFormat's default
                    // half-even rounding, so 4.6 becomes 5 and 4.5 becomes 4.
                    DecimalFormat format = new DecimalFormat("0");
                    int leftVal = Integer.parseInt(format.format(leftValue));
                    int rightVal = Integer.parseInt(format.format(rightValue));

                    // A user drag makes the layout type 2. The full range means no limit, so both
                    // bounds are null. Otherwise bounds follow the thumbs: on the default price
                    // bar 0–120 with unit 10000, thumbs at 5 and 20 give minValue 50000, maxValue
                    // 200000 and text 5-20万元.
                    if (isFromUser) {
                        layout.type = 2;
                        if (leftVal == valueMin && rightVal == valueMax) {
                            textView.setText("不限");
                            layout.minValue = null;
                            layout.maxValue = null;
                        } else {
                            //滑动实时刷新
                            layout.minValue = leftVal * unit;

                            // At this point minValue is set even if the left thumb sits at the
                            // start, so an X以下 range still carries the start, e.g. 0 for mileage
                            // or 800000 on the zone 3 price bar. A right thumb at the end leaves
                            // only the lower bound.
                            if (rightVal == valueMax) {
                                textView.setText(String.format(Locale.CHINA, "%d%s以上", leftVal, unitStr));
                                layout.maxValue = null;
                            } else {
                                if (leftVal == valueMin) {
                                    textView.setText(String.format(Locale.CHINA, "%d%s以下", rightVal, unitStr));
                                    layout.maxValue = rightVal * unit;
                                } else {
                                    textView.setText(String.format(Locale.CHINA, "%d-%d%s", leftVal, rightVal, unitStr));
                                    layout.maxValue = rightVal * unit;
                                }
                            }

                        }
                        // The label is stored too, so it can be shown again or matched against a
                        // grid cell when the values are passed back later.
                        layout.showLabel = textView.getText().toString();
                    } else {
                        // Moves the code makes only reset the text when they land on the full
                        // range; the layout state is left alone.
                        if (leftVal == valueMin && rightVal == valueMax) {
                            textView.setText("不限");
                        }
                    }
                } catch (Exception e) {
                    // Any failure here is logged, and the layout keeps whatever was already
                    // written.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }


    @Override
    protected String getCenterStr() {
        return "选择订阅条件";
    }

    @Override
    protected int getStrRes() {
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_subscription_add;
    }

    /**
     * Handles the brand, location and submit views. The pickers receive the current single
     * selections as extras, and their results come back through onActivityResult.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_brand:
                Intent intent = new Intent(this, CarBrandsFilterMultipleActivity.class);
                intent.putExtra("prefectureId", prefectureId);
                if (filterBrands != null) {
                    intent.putExtra("brands", filterBrands);
                }
                if (filterSeries != null) {
                    intent.putExtra("seriesIds", filterSeries);
                }
                startActivityForResult(intent, BRAND_FILTER_REQUEST);    // 品牌多选
                break;
            case R.id.tv_location:
                Intent intentPro = new Intent(this, CarSubscriptionProvinceListActivity.class);
                if (filterProvince != null) {
                    intentPro.putExtra("province", filterProvince);
                }
                if (filterCityInfo != null) {
                    // The city list goes out under the key cityInfo, while this screen's own
                    // Intent supplies it as cities.
                    intentPro.putExtra("cityInfo", filterCityInfo);
                }
                startActivityForResult(intentPro, PROVINCE_FILTER_REQUEST);//地区多选
                break;
            case R.id.btn_filter:  //新增筛选条件订阅
                // A new request object is built on each press.
                SaveCarSubscription saveCarSubscription = new SaveCarSubscription();
                // 拼接车系以及品牌信息
                List<BrandInfo> brands = new ArrayList<>();
                // Brand entries are chosen in priority order. A multi-select list gives one entry
                // per brand. Otherwise a series list gives one entry per series, each with the
                // single brand's id and name (null and empty when there is no brand); e.g. series
                // S1 and S2 give two entries sharing one brand id. Otherwise a lone brand with an
                // id gives one entry.
                if (selectBrands != null && selectBrands.size() > 0) {
                    for (BrandsBean brand : selectBrands) {
                        BrandInfo brandInfo = new BrandInfo();
                        brandInfo.setBrandId(brand.getBrandId());
                        brandInfo.setBrandName(brand.getBrandName());
                        brands.add(brandInfo);
                    }
                } else {
                    if (filterSeries != null && filterSeries.size() > 0) {
                        Integer brandId = null;
                        String brandName = "";
                        if (filterBrands != null) {
                            brandId = filterBrands.getBrandId();
                            brandName = filterBrands.getBrandName();
                        }
                        for (CarSeriesInfo series : filterSeries) {
                            BrandInfo brandInfo = new BrandInfo();
                            brandInfo.setBrandId(brandId);
                            brandInfo.setBrandName(brandName);
                            brandInfo.setSeriesId(series.getSeriesId());
                            brandInfo.setSeriesName(series.getSeriesName());
                            brands.add(brandInfo);
                        }
                    } else {
                        if (filterBrands != null && filterBrands.getBrandId() != null) {   //只选择了品牌
                            BrandInfo brandInfo = new BrandInfo();
                            brandInfo.setBrandId(filterBrands.getBrandId());
                            brandInfo.setBrandName(filterBrands.getBrandName());
                            brands.add(brandInfo);
                        }
                    }
                }
                // An empty list is left unset rather than sent empty.
                if (brands.size() > 0) {
                    saveCarSubscription.setBrandInfos(brands);
                }

                List<CitySubInfo> cityInfos = new ArrayList<>();
                // Locations follow the same order: the province list, then cities under the single
                // province, then that province alone.
                if (selectProvinces != null && selectProvinces.size() > 0) {
                    for (ProvinceGroup brand : selectProvinces) {
                        CitySubInfo citySubInfo = new CitySubInfo();
                        citySubInfo.setProvinceId(brand.getProvinceId());
                        citySubInfo.setProvinceName(brand.getProvinceName());
                        cityInfos.add(citySubInfo);
                    }
                } else {
                    if (filterCityInfo != null && filterCityInfo.size() > 0) {

                        Integer provinceId = null;
                        String provinceName = "";
                        if (filterProvince != null) {
                            provinceId = filterProvince.getProvinceId();
                            provinceName = filterProvince.getProvinceName();
                        }
                        for (CityInfo cityInfo : filterCityInfo) {
                            CitySubInfo citySubInfo = new CitySubInfo();
                            citySubInfo.setProvinceId(provinceId);
                            citySubInfo.setProvinceName(provinceName);
                            citySubInfo.setCityId(cityInfo.getCityId());
                            citySubInfo.setCityName(cityInfo.getCityName());
                            cityInfos.add(citySubInfo);
                        }
                    } else {
                        if (filterProvince != null && filterProvince.getProvinceId() != null) {   //只选择了省份
                            CitySubInfo citySubInfo = new CitySubInfo();
                            citySubInfo.setProvinceId(filterProvince.getProvinceId());
                            citySubInfo.setProvinceName(filterProvince.getProvinceName());
                            cityInfos.add(citySubInfo);
                        }
                    }
                }

                if (cityInfos.size() > 0) {
                    saveCarSubscription.setCityInfos(cityInfos);
                }

                // A range is copied only when its layout reports a value. Mileage and price bounds
                // are in stored units, 10000 per bar unit.
                if (mileageLayout.getFilterItemValue() != null) {
                    saveCarSubscription.setMinMileage(mileageLayout.getFilterItemValue().getMinValue());
                    saveCarSubscription.setMaxMileage(mileageLayout.getFilterItemValue().getMaxValue());
                }
                if (priceLayout.getFilterItemValue() != null) {
                    saveCarSubscription.setMinPrice(priceLayout.getFilterItemValue().getMinValue());
                    saveCarSubscription.setMaxPrice(priceLayout.getFilterItemValue().getMaxValue());
                }

                if (yearLayout.getFilterItemValue() != null) {
                    saveCarSubscription.setMinCarYear(yearLayout.getFilterItemValue().getMinValue());
                    saveCarSubscription.setMaxCarYear(yearLayout.getFilterItemValue().getMaxValue());
                }

                // The vehicle type is set unconditionally from the selected grid item's code, even
                // when that code is empty.
                saveCarSubscription.setVehicleTypes(typeAdapter.getSelectItem().getCode());


                // Submission is refused only when nothing at all was chosen: no brands, no
                // locations, no range and an empty type code.
                if (brands.size() <= 0 && cityInfos.size() <= 0) {
                    if (mileageLayout.getFilterItemValue() == null &&
                            priceLayout.getFilterItemValue() == null && yearLayout.getFilterItemValue() == null &&
                            TextUtils.isEmpty(typeAdapter.getSelectItem().getCode())) {
                        ToastUtil.shortToast("请至少选择一项后提交");
                        return;
                    }
                }
                // Any single choice is enough to send the request through the presenter.
                mPresenter.saveCarSubscription(saveCarSubscription);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the two pickers are handled. A cancelled picker leaves the current
        // selection untouched.
        if (requestCode == BRAND_FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            // All three brand fields are cleared first, so the new result fully replaces whichever
            // mode was active before.
            filterBrands = null;
            filterSeries = null;
            selectBrands = null;
            // isSigleMul 0, which is also the default when the extra is absent, means one brand
            // with optional series. Any other value means a multi-brand list.
            int isSigleMul = data.getIntExtra("isSigleMul", 0);
            if (isSigleMul == 0) {
                BrandsBean brandsBean = data.getParcelableExtra("carBrand");
                ArrayList<CarSeriesInfo> carSeriesInfos = data.getParcelableArrayListExtra(CARSERIES);
                filterBrands = brandsBean;
                filterSeries = carSeriesInfos;
                setCarBrandShowLable();
            } else {
                selectBrands = data.getParcelableArrayListExtra("carBrands");
                setBrand();
            }
        } else if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            // Provinces follow the same pattern: clear everything, then store either one province
            // with its cities or a province list.
            filterProvince = null;
            filterCityInfo = null;
            selectProvinces = null;
            int isSigleMul = data.getIntExtra("isSigleMul", 0);
            if (isSigleMul == 0) {
                ProvinceGroup areaDatasBean = data.getParcelableExtra("province");
                ArrayList<CityInfo> allParcelableExtra = data.getParcelableArrayListExtra("city");
                filterProvince = areaDatasBean;
                filterCityInfo = allParcelableExtra;

                setCarArea();
            } else {
                selectProvinces = data.getParcelableArrayListExtra("provinces");
                setProvince();
            }
        }
    }

    private void setProvince() {
        // Joins the province names with "/" and drops the trailing slash, so A and B give "A/B"
        // and an empty list gives an empty label.
        StringBuilder stringBuilder = new StringBuilder();
        for (ProvinceGroup province : selectProvinces) {
            stringBuilder.append(province.getProvinceName());
            stringBuilder.append("/");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        mLocationTv.setText(stringBuilder.toString());
    }

    private void setBrand() {
        // Same joining as setProvince, applied to brand names for the multi-brand label.
        StringBuilder stringBuilder = new StringBuilder();
        for (BrandsBean brand : selectBrands) {
            stringBuilder.append(brand.getBrandName());
            stringBuilder.append("/");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        mBrandTv.setText(stringBuilder.toString());
    }

    //车源地筛选结果处理
    private void setCarArea() {
        // With no single province the label shows the nationwide text. A province with cities
        // shows the city names joined by "、", and a province without cities shows its own name.
        if (filterProvince == null) {
            mLocationTv.setText(R.string.nationwide_txt);
        } else {
            if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                StringBuffer sBuffer = new StringBuffer();
                for (CityInfo cityInfo : filterCityInfo) {
                    sBuffer.append(cityInfo.getCityName());
                    sBuffer.append("、");
                }
                if (sBuffer.length() > 0) {
                    sBuffer.deleteCharAt(sBuffer.length() - 1);
                }
                if (!TextUtils.isEmpty(sBuffer)) {
                    mLocationTv.setText(sBuffer.toString());
                }
            } else {
                mLocationTv.setText(filterProvince.getProvinceName());
            }
        }
    }

    //品牌筛选结果处理
    private void setCarBrandShowLable() {
        // Series names joined by "、" come first. Failing that, a brand with an id shows its name.
        // Otherwise the brand is dropped and the label reads unlimited.
        if (filterSeries != null && !filterSeries.isEmpty()) {
            StringBuffer sBuffer = new StringBuffer();
            for (CarSeriesInfo carSeriesInfo : filterSeries) {
                sBuffer.append(carSeriesInfo.getSeriesName());
                sBuffer.append("、");
            }
            if (sBuffer.length() > 0) {
                sBuffer.deleteCharAt(sBuffer.length() - 1);
            }
            if (!TextUtils.isEmpty(sBuffer)) {
                mBrandTv.setText(sBuffer.toString());
            }
        } else {
            if (filterBrands != null && filterBrands.getBrandId() != null) {
                mBrandTv.setText(filterBrands.getBrandName());
            } else {
                filterBrands = null;
                mBrandTv.setText(R.string.unlimited);
            }
        }
    }

    /**
     * Returns the single selections, the grids and all three ranges to their starting state. Each
     * range layout goes back to type 0 with no bounds, and the type grid returns to index 12. The
     * price bar uses the leftValue and rightValue stored by initSeekBar, so the zone's own range
     * is kept.
     */
    private void resetForm() {
        try {
            filterBrands = null;
            filterSeries = null;
            mBrandTv.setText(R.string.unlimited);

            filterProvince = null;
            filterCityInfo = null;
            mLocationTv.setText(R.string.nationwide_txt);

            appearanceCode = null;
            interiorCode = null;
            workingCode = null;

            mileageAdapter.setCheckItem(-1);

            mileageLayout.type = 0;
            mileageLayout.minValue = null;
            mileageLayout.maxValue = null;
            mileageLayout.showLabel = null;
            mMileageSb.setValue(0, 12);

            priceLayout.type = 0;
            priceLayout.minValue = null;
            priceLayout.maxValue = null;
            priceLayout.showLabel = null;
            mPriceSb.setValue(priceLayout.leftValue, priceLayout.rightValue);

            yearLayout.type = 0;
            yearLayout.minValue = null;
            yearLayout.maxValue = null;
            yearLayout.showLabel = null;
            mYearSb.setValue(0, 12);

            typeAdapter.setCheckItem(12);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void showMessage(String msg) {
        // The message text is not shown. Any message is reported as a successful save, and the
        // screen then closes.
        ToastUtil.shortToast("提交成功");
        finish();
    }

}
