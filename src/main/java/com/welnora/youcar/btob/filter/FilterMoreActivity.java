/*
 * Screen for editing a vehicle search filter: it reads the current selections from the launching
 * intent, builds grids of selectable codes and three range seek bars, and returns the edited
 * selections in a RESULT_OK intent when the filter button is pressed. init must call
 * getIntentValue first, because every grid and bar is seeded from the fields that method fills.
 * Grid picks are held by the adapters. Mileage, price and age ranges are written into the
 * StateLinearLayout fields type, minValue, maxValue and showLabel by the grid click and seek bar
 * listeners. Brand, region and inspection picks come back from three child screens through
 * onActivityResult, and prefectureId decides which sections exist and which price range the bar
 * uses.
 */
package com.welnora.youcar.btob.filter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.adapter.FilterMultipleAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.car_bands.CarBrandsFilterActivity;
import com.welnora.youcar.btob.car_check.CarCheckActivity;
import com.welnora.youcar.btob.province.ProvinceListActivity;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.widget.StateLinearLayout;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Description: 更多筛选条件
 */
public class FilterMoreActivity extends BaseBackActivity<FilterMorePresenter, FilterMoreContract.IFilterMoreView> implements FilterMoreContract.IFilterMoreView {
    /**
     * Request codes for the three child screens; onActivityResult tells their results apart only
     * by these values, so they must stay distinct.
     */
    private static final int BRAND_FILTER_REQUEST = 10;//品牌和车系页面请求
    private static final int PROVINCE_FILTER_REQUEST = 11;//省份城市页面请求
    private static final int CHECK_FILTER_REQUEST = 12;//检测信息请求

    /**
     * Keys of the result intent built in onViewClicked; several differ from the keys the launching
     * intent uses for the same data, such as carBrand and carSeries against brands and seriesIds.
     */
    public static final String CARBRAND = "carBrand";
    public static final String CARSERIES = "carSeries";
    public static final String CARPROVINCE = "carProvince";
    public static final String CARCITY = "carCity";
    public static final String MANUFACTURERS = "manufacturers";//汽车厂家
    public static final String SERIESTYPES = "seriesTypes";//国别
    public static final String DISCHARGELEVELS = "dischargeLevels";//排放标准
    public static final String FUELTYPES = "fuelTypes";//燃油类型
    public static final String VEHICLETYPES = "vehicleTypes";//车型
    public static final String BODYCOLOR = "bodyColor";//车身颜色
    public static final String TRANSMISSION = "transmission";//变速箱
    public static final String OTHER = "other";//其他
    public static final String ACCIDENT = "accident";//事故
    /**
     * The mileage result goes out under this key, while the incoming selection is read under
     * mileageValue.
     */
    public static final String MILEAGE = "mileage";//公里数
    public static final String CARPRICE = "carPrice";//价格
    public static final String CARYEAR = "carYear";//车龄
    /**
     * These three keys are used to read the launching intent, to write the result and to send the
     * current values to the inspection screen.
     */
    public static final String APPEARANCE = "appearance"; //外观装饰
    public static final String INTERIOR = "interior"; //内饰装饰
    public static final String CONDITION = "condition"; //车况

    @BindView(R.id.tv_cartype)
    TextView tvCartype;
    @BindView(R.id.grade_rv)
    RecyclerView gradeRv;//排放标准
    @BindView(R.id.fuel_rv)
    RecyclerView fuelRv;//燃油类型
    @BindView(R.id.type_rv)
    RecyclerView typeRv;//车型
    @BindView(R.id.color_rv)
    RecyclerView colorRv;//颜色
    @BindView(R.id.gearbox_rv)
    RecyclerView gearboxRv;//变速箱
    @BindView(R.id.country_rv)
    RecyclerView countryRv;//国别
    @BindView(R.id.manufacturer_rv)
    RecyclerView manufacturerRv;//厂家
    @BindView(R.id.other_rv)
    RecyclerView otherRv;//其它
    @BindView(R.id.manufacturer_ll)
    LinearLayout linearManufacturer;//显示厂商布局隐藏与显示
    @BindView(R.id.linear_condition)
    LinearLayout linerCondition;//车辆状态布局隐藏与显示
    @BindView(R.id.accident_tv)
    TextView accidentTv;
    @BindView(R.id.accident_rv)
    RecyclerView accidentRv;//事故
    @BindView(R.id.btn_reset)
    Button btnReset;//重置
    @BindView(R.id.btn_filter)
    Button btnFilter;//筛选
    @BindView(R.id.mileage_layout)
    StateLinearLayout mileageLayout;//公里数描述
    @BindView(R.id.price_layout)
    StateLinearLayout priceLayout;///价格区间描述
    @BindView(R.id.other_tv)
    TextView otherTv;
    @BindView(R.id.year_layout)
    StateLinearLayout yearLayout;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.year_sb)
    RangeSeekBar mYearSb;
    @BindView(R.id.mileage_tv)
    TextView mileageTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.seekbar)
    RangeSeekBar mMileageSb;
    @BindView(R.id.tv_brand)
    TextView mBrandTv;
    @BindView(R.id.tv_location)
    TextView mLocationTv;
    @BindView(R.id.tv_check)
    TextView checkTv;//检测信息
    @BindView(R.id.mileage_rv)
    RecyclerView mileageRv;//公里数
    @BindView(R.id.carPrice_view)
    ViewStub carPrice_view;
    @BindView(R.id.luxuryCarPrice_view)
    ViewStub luxuryCarPrice_view;
    @BindView(R.id.lowCostCarPrice_view)
    ViewStub lowCostCarPrice_view;
    /**
     * Assigned only after one of the price stubs is inflated in init, so it is null before that
     * and its range depends on prefectureId.
     */
    private RangeSeekBar mPriceSb;

    /**
     * Single-choice mileage grid that shares mileageLayout with mMileageSb; a user drag on the bar
     * clears the grid pick, and a grid pick moves the bar back to its full range.
     */
    private FilterGridAdapter mileageAdapter;
    /**
     * otherAdapter and accidentAdapter are built only when prefectureId is 6 and stay null
     * otherwise, which is why the filter and reset code check them for null.
     */
    private FilterMultipleAdapter gradeAdapter, fuelAdapter, manufacturerAdapter, countryAdapter, typeAdapter, colorAdapter, gearboxAdapter, otherAdapter, accidentAdapter;

    /**
     * Codes selected before this screen opened, read from the launching intent; a null or empty
     * list leaves the matching adapter at its default position.
     */
    private ArrayList<Microcode> gradeList, fuelList, manufacturerList, seriesTypesList, vehicleTypesList, colorTypesList, transmissionList, otherList, accidentList;

    /**
     * Brand, series, province and city picks, replaced as a whole by the child screen results and
     * cleared by resetForm.
     */
    private BrandsBean filterBrands;
    private ArrayList<CarSeriesInfo> filterSeries;
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;

    //价格，年限，里程
    private StateLinearLayout.FilterValue filterCarPrice, filterCarYear, mileageValue;
    /**
     * Stays 0 when the intent has no prefectureId extra; the values 1, 3, 6 and 7 change which
     * sections and which price range are shown.
     */
    private int prefectureId;     //分类id
    /**
     * Both default to true and are overridden only when the launching intent carries the matching
     * extra.
     */
    private boolean isShowCondition = true, isShowManufacturer = true;

    /**
     * Inspection picks; null means no choice, and setCheckValue shows the unlimited text when all
     * three are null or have empty codes.
     */
    private Microcode appearanceCode, interiorCode, workingCode;

    @Override
    protected FilterMorePresenter createPresenter() {
        return MVPFactory.createPresenter(FilterMorePresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_more;
    }

    @Override
    protected int getStrRes() {
        return R.string.filter_title;
    }

    @Override
    protected void init() {
        // getIntentValue must run before any view is set up, since the visibility checks and every
        // restored selection below read the fields it fills.
        super.init();
        //接收参数
        getIntentValue();
        //车辆状态
        if (!isShowCondition) linerCondition.setVisibility(View.GONE);
        //厂商及价格
        if (!isShowManufacturer) {
            // The stubs are hidden here, before one of them is inflated further down; mPriceSb is
            // hidden again after inflation in the same case.
            priceLayout.setVisibility(View.GONE);
            linearManufacturer.setVisibility(View.GONE);
            carPrice_view.setVisibility(View.GONE);
            luxuryCarPrice_view.setVisibility(View.GONE);
            lowCostCarPrice_view.setVisibility(View.GONE);
        }

        //公里数
        mileageRv.setPadding(20, 20, 20, 20);
        // Three columns per row; the same padding, grid and spacing setup is repeated for each
        // code grid below.
        mileageRv.setLayoutManager(new GridLayoutManager(this, 3));
        mileageAdapter = new FilterGridAdapter(this, MicrocodeUtil.getMileage(), R.layout.item_fiter_layout);
        mileageRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        mileageRv.setAdapter(mileageAdapter);
        // -1 stands for no grid item checked, and it is also the fallback when the saved label
        // matches no item.
        int checkLocation = -1;
        // Type 1 marks a range chosen from the grid, so the saved label is looked up among the
        // grid items; for type 2, set by the bar, the grid stays unchecked and the bar is restored
        // further down.
        if (mileageValue != null && mileageValue.getType() == 1) {
            checkLocation = setCheckItemPositionByLabel(MicrocodeUtil.getMileage(), mileageValue.getShowLabel(), checkLocation);
            mileageAdapter.setCheckItem(checkLocation);
        } else {
            mileageAdapter.setCheckItem(checkLocation);
        }
        // Each grid pick sets type 1 and rewrites min and max from the item's code, so the last
        // grid pick replaces any range left by the bar.
        mileageAdapter.setOnItemClickListener((itemView, list, pos) -> {
            mileageAdapter.setCheckItem(pos);
            mileageLayout.type = 1;
            mileageLayout.showLabel = mileageAdapter.getSelectItem().getCodeName();
            // The code holds a range as "min-max" with either side possibly empty.
            String code = mileageAdapter.getData().get(pos).getCode();
            if (!TextUtils.isEmpty(code)) {
                // TextUtils.split keeps empty parts, so a code such as "-30000" gives ["",
                // "30000"], leaving min null and max 30000, and "50000-" gives a max of null.
                String[] stringArray = TextUtils.split(code, "-");
                if (null != stringArray && stringArray.length == 2) {
                    try {
                        if (!TextUtils.isEmpty(stringArray[0])) {
                            mileageLayout.minValue = Integer.parseInt(stringArray[0]);
                        } else {
                            mileageLayout.minValue = null;
                        }
                        if (!TextUtils.isEmpty(stringArray[1])) {
                            mileageLayout.maxValue = Integer.parseInt(stringArray[1]);
                        } else {
                            mileageLayout.maxValue = null;
                        }
                    } catch (Exception e) {
                        // If parsing fails partway, any side already set stays as parsed and the
                        // other keeps its previous value.
                        e.printStackTrace();
                    }
                }
            } else {
                // An item with an empty code clears both bounds, making the pick an unlimited
                // range.
                mileageLayout.minValue = null;
                mileageLayout.maxValue = null;
            }
            // Moves the bar back to its full 0..12 range; the listener clears the grid only for
            // user-driven changes, so the pick just made is kept.
            if (mMileageSb != null) mMileageSb.setValue(0, 12);
        });

        //排放标准
        gradeRv.setPadding(20, 20, 20, 20);
        gradeRv.setLayoutManager(new GridLayoutManager(this, 3));
        gradeAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getDischargeLevel(), R.layout.item_fiter_layout);
        gradeRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        gradeRv.setAdapter(gradeAdapter);
        // The default position is set before setCheckItems, so when a saved list exists it is
        // applied after the default.
        gradeAdapter.setDefaultPosition(5);
        if (gradeList != null && !gradeList.isEmpty()) gradeAdapter.setCheckItems(gradeList);
        gradeAdapter.setOnItemClickListener((itemView, list, pos) -> gradeAdapter.setCheckItem(pos));

        //燃油类型
        fuelRv.setPadding(20, 20, 20, 20);
        fuelRv.setLayoutManager(new GridLayoutManager(this, 3));
        fuelAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getFuelType(), R.layout.item_fiter_layout);
        fuelRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        fuelRv.setAdapter(fuelAdapter);
        fuelAdapter.setDefaultPosition(4);
        if (fuelList != null && !fuelList.isEmpty()) fuelAdapter.setCheckItems(fuelList);
        fuelAdapter.setOnItemClickListener((itemView, list, pos) -> fuelAdapter.setCheckItem(pos));

        //厂家
        manufacturerRv.setPadding(20, 20, 20, 20);
        manufacturerRv.setLayoutManager(new GridLayoutManager(this, 3));
        manufacturerAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getManuFacturer(), R.layout.item_fiter_layout);
        manufacturerRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        manufacturerRv.setAdapter(manufacturerAdapter);
        manufacturerAdapter.setDefaultPosition(2);
        if (manufacturerList != null && !manufacturerList.isEmpty())
            manufacturerAdapter.setCheckItems(manufacturerList);
        manufacturerAdapter.setOnItemClickListener((itemView, list, pos) -> manufacturerAdapter.setCheckItem(pos));

        //国别
        countryRv.setPadding(20, 20, 20, 20);
        countryRv.setLayoutManager(new GridLayoutManager(this, 3));
        countryAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getCountry(), R.layout.item_fiter_layout);
        countryRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        countryRv.setAdapter(countryAdapter);
        countryAdapter.setDefaultPosition(6);
        if (seriesTypesList != null && !seriesTypesList.isEmpty())
            countryAdapter.setCheckItems(seriesTypesList);
        countryAdapter.setOnItemClickListener((itemView, list, pos) -> countryAdapter.setCheckItem(pos));

        //车型
        typeRv.setPadding(20, 20, 20, 20);
        typeRv.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getCarType(), R.layout.item_fiter_layout);
        typeRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        typeRv.setAdapter(typeAdapter);
        typeAdapter.setDefaultPosition(12);
        if (vehicleTypesList != null && !vehicleTypesList.isEmpty())
            typeAdapter.setCheckItems(vehicleTypesList);
        typeAdapter.setOnItemClickListener((itemView, list, pos) -> typeAdapter.setCheckItem(pos));

        //车身颜色
        colorRv.setPadding(20, 20, 20, 20);
        colorRv.setLayoutManager(new GridLayoutManager(this, 3));
        colorAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getFilterBodyColor(), R.layout.item_fiter_layout);
        // Only the colour grid passes true here; the other grids keep the adapter's own setting.
        colorAdapter.setCarColor(true);
        colorRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        colorRv.setAdapter(colorAdapter);
        colorAdapter.setDefaultPosition(12);
        if (colorTypesList != null && !colorTypesList.isEmpty())
            colorAdapter.setCheckItems(colorTypesList);
        colorAdapter.setOnItemClickListener((itemView, list, pos) -> colorAdapter.setCheckItem(pos));

        //变速箱
        gearboxRv.setPadding(20, 20, 20, 20);
        gearboxRv.setLayoutManager(new GridLayoutManager(this, 3));
        gearboxAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getGearBox(), R.layout.item_fiter_layout);
        gearboxRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        gearboxRv.setAdapter(gearboxAdapter);
        gearboxAdapter.setDefaultPosition(2);
        if (transmissionList != null && !transmissionList.isEmpty())
            gearboxAdapter.setCheckItems(transmissionList);
        gearboxAdapter.setOnItemClickListener((itemView, list, pos) -> gearboxAdapter.setCheckItem(pos));

        //委托才显示其他
        if (prefectureId == 6) {
            otherRv.setPadding(20, 20, 20, 20);
            otherRv.setLayoutManager(new GridLayoutManager(this, 3));
            otherAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getConsignment(), R.layout.item_fiter_layout);
            otherRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
            otherRv.setAdapter(otherAdapter);
            if (otherList != null && !otherList.isEmpty())
                otherAdapter.setCheckItems(otherList);
            else otherAdapter.setDefaultPosition(2);
            otherAdapter.setOnItemClickListener((itemView, list, pos) -> otherAdapter.setCheckItem(pos));
        } else {
            otherRv.setVisibility(View.GONE);
            otherTv.setVisibility(View.GONE);
        }
        //委托才显示事故
        if (prefectureId == 6) {
            accidentTv.setVisibility(View.VISIBLE);
            accidentRv.setVisibility(View.VISIBLE);
            accidentRv.setPadding(20, 20, 20, 20);
            accidentRv.setLayoutManager(new GridLayoutManager(this, 3));
            accidentAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getAccidentGrade(), R.layout.item_fiter_layout);
            accidentRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
            accidentRv.setAdapter(accidentAdapter);
            accidentAdapter.setDefaultPosition(6);
            if (accidentList != null && !accidentList.isEmpty())
                accidentAdapter.setCheckItems(accidentList);
            accidentAdapter.setOnItemClickListener((itemView, list, pos) -> accidentAdapter.setCheckItem(pos));
        }
        // Default bar bounds in units of ten thousand yuan and years; the chosen prefecture may
        // change the price bounds below.
        float seekbarPriceA = 0, seekbarPriceB = 120;//价格阈值
        float min = 0, max = 12; //车龄阈值
        // Only one price stub is inflated; prefecture 3 uses 80..560, prefecture 7 uses 0..12, and
        // all others use 0..120, and the bar can only be found after inflation.
        if (prefectureId == 3) {
            luxuryCarPrice_view.inflate();
            mPriceSb = findViewById(R.id.luxuryCar_seekbar);
            seekbarPriceA = 80;
            seekbarPriceB = 560;
        } else if (prefectureId == 7) {
            lowCostCarPrice_view.inflate();
            mPriceSb = findViewById(R.id.lowCarPrice_seekbar);
            seekbarPriceB = 12;
        } else {
            carPrice_view.inflate();
            mPriceSb = findViewById(R.id.carPrice_seekbar);
        }
        // Prefecture 1 hides the vehicle type grid, and onViewClicked then sends a fixed vehicle
        // type list instead of the grid selection.
        if (prefectureId == 1) {
            tvCartype.setVisibility(View.GONE);
            typeRv.setVisibility(View.GONE);
        }
        // mPriceSb is already inflated here, so it exists; hiding it matches the hidden price
        // layout.
        if (!isShowManufacturer) mPriceSb.setVisibility(View.GONE);
        // The last argument scales bar units into stored values: 10000 for mileage and price,
        // whose bars count in ten-thousands, and 1 for years.
        initSeekBar(mMileageSb, 0, 12, mileageLayout, mileageTv, "万公里", mileageAdapter, 10000);
        initSeekBar(mPriceSb, seekbarPriceA, seekbarPriceB, priceLayout, priceTv, "万元", null, 10000);
        initSeekBar(mYearSb, min, max, yearLayout, yearTv, "年", null, 1);
        //设置初始值
        if (mileageValue != null) {
            if (mileageValue.getType() == 2) {
                // Integer division drops the remainder, so a saved minimum of 25000 km puts the
                // thumb at 2, not 2.5.
                float seekbarA = mileageValue.minValue == null ? 0 : mileageValue.minValue.intValue() / 10000;
                float seekbarB = mileageValue.maxValue == null ? 12 : mileageValue.maxValue.intValue() / 10000;
                mMileageSb.setValue(seekbarA, seekbarB);
                mileageTv.setText(mileageValue.showLabel);
            }
            // All four fields are copied whatever the type, so an unchanged screen returns the
            // same range it was given.
            mileageLayout.type = mileageValue.type;
            mileageLayout.minValue = mileageValue.minValue;
            mileageLayout.maxValue = mileageValue.maxValue;
            mileageLayout.showLabel = mileageValue.showLabel;
        }
        if (filterCarPrice != null) {
            if (filterCarPrice.getType() == 2) {
                // Price divides by 10000f, so a saved 85000 yuan puts the thumb at 8.5; a null
                // side falls back to the prefecture's own bound.
                float seekbarA = filterCarPrice.minValue == null ? seekbarPriceA : filterCarPrice.minValue.intValue() / 10000f;
                float seekbarB = filterCarPrice.maxValue == null ? seekbarPriceB : filterCarPrice.maxValue.intValue() / 10000f;
                mPriceSb.setValue(seekbarA, seekbarB);
                priceTv.setText(filterCarPrice.showLabel);
            }
            priceLayout.type = filterCarPrice.type;
            priceLayout.minValue = filterCarPrice.minValue;
            priceLayout.maxValue = filterCarPrice.maxValue;
            priceLayout.showLabel = filterCarPrice.showLabel;
        }
        if (filterCarYear != null) {
            if (filterCarYear.getType() == 2) {
                // Car age is stored in years with no scaling, so the saved values go to the bar
                // unchanged.
                float seekbarA = filterCarYear.minValue == null ? min : filterCarYear.minValue;
                float seekbarB = filterCarYear.maxValue == null ? max : filterCarYear.maxValue;
                mYearSb.setValue(seekbarA, seekbarB);
                yearTv.setText(filterCarYear.showLabel);
            }
            yearLayout.type = filterCarYear.type;
            yearLayout.minValue = filterCarYear.minValue;
            yearLayout.maxValue = filterCarYear.maxValue;
            yearLayout.showLabel = filterCarYear.showLabel;
        }

        // The three labels are filled last, from the brand, region and inspection fields read from
        // the intent.
        setCarBrandShowLable();
        setCarArea();
        setCheckValue();
    }

    /**
     * 根据标签设置check的位置
     *
     * @param label           标签项目
     * @param defaultPosition 默认选中值
     * @return 查找的位置
     */
    public int setCheckItemPositionByLabel(List<Microcode> list, String label, int defaultPosition) {
        // Returns the index of the first item whose code name equals label, or defaultPosition
        // when none matches or the list is null; for example, with label "5-10万公里" at index 2 it
        // returns 2.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(label, list.get(i).getCodeName())) {
                    defaultPosition = i;
                    break;
                }
            }
        }
        return defaultPosition;
    }

    /**
     * Each extra is read only when present, so a missing extra leaves the field at its initial
     * value: true for the two flags, 0 for prefectureId and null for the rest.
     */
    private void getIntentValue() {
        if (getIntent().hasExtra("isShowCondition"))
            isShowCondition = getIntent().getBooleanExtra("isShowCondition", true);
        if (getIntent().hasExtra("isManufacturer"))
            isShowManufacturer = getIntent().getBooleanExtra("isManufacturer", true);
        if (getIntent().hasExtra("prefectureId"))
            prefectureId = getIntent().getIntExtra("prefectureId", 0);
        if (getIntent().hasExtra("brands"))
            filterBrands = getIntent().getParcelableExtra("brands");
        if (getIntent().hasExtra("seriesIds"))
            filterSeries = getIntent().getParcelableArrayListExtra("seriesIds");
        if (getIntent().hasExtra("province"))
            filterProvince = getIntent().getParcelableExtra("province");
        // Cities arrive under "cities" here, while the province screen is sent them under
        // "cityInfo" and returns them under "city".
        if (getIntent().hasExtra("cities"))
            filterCityInfo = getIntent().getParcelableArrayListExtra("cities");

        if (getIntent().hasExtra(APPEARANCE))
            appearanceCode = getIntent().getParcelableExtra(APPEARANCE);
        if (getIntent().hasExtra(INTERIOR))
            interiorCode = getIntent().getParcelableExtra(INTERIOR);
        if (getIntent().hasExtra(CONDITION))
            workingCode = getIntent().getParcelableExtra(CONDITION);
        //数据集合
        if (getIntent().hasExtra("mileageValue"))
            mileageValue = getIntent().getParcelableExtra("mileageValue");
        if (getIntent().hasExtra("carYear"))
            filterCarYear = getIntent().getParcelableExtra("carYear");
        if (getIntent().hasExtra("carPrice"))
            filterCarPrice = getIntent().getParcelableExtra("carPrice");
        // Saved grid selections, each applied to its adapter in init only when non-empty.
        if (getIntent().hasExtra("gradeList"))
            gradeList = getIntent().getParcelableArrayListExtra("gradeList");
        if (getIntent().hasExtra("fuelList"))
            fuelList = getIntent().getParcelableArrayListExtra("fuelList");
        if (getIntent().hasExtra("manufacturerList"))
            manufacturerList = getIntent().getParcelableArrayListExtra("manufacturerList");
        if (getIntent().hasExtra("seriesTypesList"))
            seriesTypesList = getIntent().getParcelableArrayListExtra("seriesTypesList");
        if (getIntent().hasExtra("vehicleTypesList"))
            vehicleTypesList = getIntent().getParcelableArrayListExtra("vehicleTypesList");
        if (getIntent().hasExtra("colorTypesList"))
            colorTypesList = getIntent().getParcelableArrayListExtra("colorTypesList");
        if (getIntent().hasExtra("transmissionList"))
            transmissionList = getIntent().getParcelableArrayListExtra("transmissionList");
        if (getIntent().hasExtra("otherList"))
            otherList = getIntent().getParcelableArrayListExtra("otherList");
        if (getIntent().hasExtra("accidentList"))
            accidentList = getIntent().getParcelableArrayListExtra("accidentList");
    }

    /**
     * 初始化seekbar
     */
    private void initSeekBar(RangeSeekBar seekbar, final float seekbarA, final float seekbarB, final StateLinearLayout mStateLayout, final TextView mTextView, final String label, final FilterGridAdapter adapter, final int m) {
        //设置0位整数
        seekbar.setIndicatorTextDecimalFormat("0");
        //设置初始值
        seekbar.setValue(seekbarA, seekbarB);
        // The bounds are stored on the layout so resetForm can return the price bar to its
        // prefecture-specific range without knowing it.
        mStateLayout.leftValue = seekbarA;
        mStateLayout.rightValue = seekbarB;
        // The listener turns thumb positions into whole numbers, then writes the label text and
        // the scaled bounds into mStateLayout.
        seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    // A user drag clears the linked grid pick; adapter is null for price and year,
                    // which have no grid.
                    if (isFromUser && adapter != null) adapter.setCheckItem(-1);
                    // The "0" pattern rounds to a whole number using DecimalFormat's default
                    // HALF_EVEN mode, so 2.4 becomes 2 and 2.5 also becomes 2.
                    DecimalFormat decimalFormat = new DecimalFormat("0");
                    int minNumber = Integer.parseInt(decimalFormat.format(leftValue));
                    int maxNumber = Integer.parseInt(decimalFormat.format(rightValue));

                    if (isFromUser) {
                        mStateLayout.type = 2;
                        // The int values are compared against the float bounds; a bar dragged back
                        // to both ends counts as no limit and clears both bounds.
                        if (minNumber == seekbarA && maxNumber == seekbarB) {
                            mTextView.setText("不限");
                            mStateLayout.minValue = null;
                            mStateLayout.maxValue = null;
                        } else {
                            // Example for mileage with bounds 0..12 and m 10000: thumbs at 2.4 and
                            // 12 give min 2 and max 12, so the text reads "2万公里以上", minValue is
                            // 20000 and maxValue is null.
                            mStateLayout.minValue = minNumber * m;
                            if (maxNumber == seekbarB) {
                                mTextView.setText(String.format(Locale.CHINA, "%d%s以上", minNumber, label));
                                mStateLayout.maxValue = null;
                            } else if (minNumber == seekbarA) {
                                mTextView.setText(String.format(Locale.CHINA, "%d%s以下", maxNumber, label));
                                mStateLayout.maxValue = maxNumber * m;
                            } else {
                                mTextView.setText(String.format(Locale.CHINA, "%d-%d%s", minNumber, maxNumber, label));
                                mStateLayout.maxValue = maxNumber * m;
                            }
                        }
                        // The shown text is kept as showLabel so a later launch can restore the
                        // bar's label, or the matching grid item for type 1.
                        mStateLayout.showLabel = mTextView.getText().toString();
                    } else if (minNumber == seekbarA && maxNumber == seekbarB) {
                        // Changes not made by the user only update the text at full range, leaving
                        // the stored type and bounds untouched.
                        mTextView.setText("不限");
                    }

                } catch (Exception e) {
                    // Any exception is logged and dropped, which can leave the text and the stored
                    // bounds out of step.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isFromUser) {
            }
        });
    }

    /**
     * One click handler for the two buttons and the three text rows that open child screens.
     */
    @OnClick({R.id.tv_brand, R.id.tv_location, R.id.btn_reset, R.id.btn_filter, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_filter:
                // Brand, region and inspection values are added only when set, while the grid
                // selections are always added.
                Intent intent = new Intent();
                if (filterBrands != null) intent.putExtra(CARBRAND, filterBrands);
                if (filterSeries != null) intent.putExtra(CARSERIES, filterSeries);
                if (filterProvince != null) intent.putExtra(CARPROVINCE, filterProvince);
                if (filterCityInfo != null) intent.putExtra(CARCITY, filterCityInfo);
                if (appearanceCode != null) intent.putExtra(APPEARANCE, appearanceCode);
                if (interiorCode != null) intent.putExtra(INTERIOR, interiorCode);
                if (workingCode != null) intent.putExtra(CONDITION, workingCode);
                // getFilterItemValue is called twice per layout, once to test for null and once to
                // store it.
                if (mileageLayout.getFilterItemValue() != null)
                    intent.putExtra(MILEAGE, mileageLayout.getFilterItemValue());
                if (priceLayout.getFilterItemValue() != null)
                    intent.putExtra(CARPRICE, priceLayout.getFilterItemValue());
                if (yearLayout.getFilterItemValue() != null)
                    intent.putExtra(CARYEAR, yearLayout.getFilterItemValue());
                // Each grid adds whatever its adapter reports as selected, including the default
                // picks set in init.
                intent.putExtra(DISCHARGELEVELS, gradeAdapter.getSelectItem()); //排放标准
                intent.putExtra(FUELTYPES, fuelAdapter.getSelectItem()); //燃油类型
                intent.putExtra(MANUFACTURERS, manufacturerAdapter.getSelectItem()); //厂家
                intent.putExtra(SERIESTYPES, countryAdapter.getSelectItem()); //国别
                // For prefecture 1 the vehicle type grid is hidden, so a fixed one-item list with
                // code "3" is sent instead of the grid selection.
                if (prefectureId == 1) {
                    ArrayList<Microcode> carTypeList = new ArrayList<>();
                    carTypeList.add(new Microcode("3", "suv(越野车)"));
                    intent.putExtra(VEHICLETYPES, carTypeList);//车型
                } else {
                    intent.putExtra(VEHICLETYPES, typeAdapter.getSelectItem()); //车型
                }
                intent.putExtra(BODYCOLOR, colorAdapter.getSelectItem()); //颜色
                intent.putExtra(TRANSMISSION, gearboxAdapter.getSelectItem()); //变速箱
                // otherAdapter and accidentAdapter exist only for prefecture 6, so these keys are
                // left out for other prefectures.
                if (otherAdapter != null)
                    intent.putExtra(OTHER, otherAdapter.getSelectItem()); //其它
                if (accidentAdapter != null)
                    intent.putExtra(ACCIDENT, accidentAdapter.getSelectItem()); //事故

                // The launching screen receives every chosen filter through this intent, and the
                // screen closes at once.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btn_reset:
                resetForm();
                break;
            case R.id.tv_brand:
                // The brand screen gets prefectureId plus any current brand and series, sent under
                // the keys this screen itself reads from its intent.
                intent = new Intent(this, CarBrandsFilterActivity.class);
                intent.putExtra("prefectureId", prefectureId);
                if (filterBrands != null) intent.putExtra("brands", filterBrands);
                if (filterSeries != null) intent.putExtra("seriesIds", filterSeries);
                startActivityForResult(intent, BRAND_FILTER_REQUEST);
                break;
            case R.id.tv_location:
                intent = new Intent(this, ProvinceListActivity.class);
                if (filterProvince != null) intent.putExtra("province", filterProvince);
                // Cities go to the province screen under "cityInfo", and onActivityResult reads
                // them back under "city".
                if (filterCityInfo != null) intent.putExtra("cityInfo", filterCityInfo);
                startActivityForResult(intent, PROVINCE_FILTER_REQUEST);
                break;
            case R.id.tv_check:
                // The current inspection picks are sent so the child screen can open with them
                // selected.
                intent = new Intent(this, CarCheckActivity.class);
                if (appearanceCode != null) intent.putExtra(APPEARANCE, appearanceCode);
                if (interiorCode != null) intent.putExtra(INTERIOR, interiorCode);
                if (workingCode != null) intent.putExtra(CONDITION, workingCode);
                startActivityForResult(intent, CHECK_FILTER_REQUEST);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, and data is read without a null check; a cancelled
        // child screen changes nothing.
        if (requestCode == BRAND_FILTER_REQUEST && resultCode == RESULT_OK) {
            BrandsBean brandsBean = data.getParcelableExtra(CARBRAND);
            ArrayList<CarSeriesInfo> series = data.getParcelableArrayListExtra(CARSERIES);
            filterBrands = brandsBean;
            filterSeries = series;
            // The series list may come back empty, and then setCarBrandShowLable falls back to the
            // brand name.
            setCarBrandShowLable();
        } else if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == RESULT_OK) {
            ProvinceGroup provinceGroup = data.getParcelableExtra("province");
            ArrayList<CityInfo> cityInfos = data.getParcelableArrayListExtra("city");
            filterProvince = provinceGroup;
            filterCityInfo = cityInfos;
            setCarArea();
        } else if (requestCode == CHECK_FILTER_REQUEST && resultCode == RESULT_OK) {
            appearanceCode = data.getParcelableExtra(APPEARANCE);
            // The inspection result is read under APPEARANCE, "interiorDecoration" and
            // "workingCondition", not under the INTERIOR and CONDITION keys used when sending.
            interiorCode = data.getParcelableExtra("interiorDecoration");
            workingCode = data.getParcelableExtra("workingCondition");
            setCheckValue();
        }
    }

    /**
     * A null province shows the nationwide text even when cities are set; otherwise city names are
     * joined, falling back to the province name when there are none.
     */
    private void setCarArea() {
        if (filterProvince == null) mLocationTv.setText(R.string.nationwide_txt);
        else {
            if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                StringBuffer sb = new StringBuffer();
                for (CityInfo cityInfo : filterCityInfo) {
                    sb.append(cityInfo.getCityName());
                    sb.append("、");
                }
                // Removes the trailing "、", so cities A and B show as "A、B".
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                if (!TextUtils.isEmpty(sb)) mLocationTv.setText(sb.toString());
            } else mLocationTv.setText(filterProvince.getProvinceName());
        }
    }

    /**
     * Series names take precedence over the brand; with no series, a missing brand or a brand with
     * a null id shows the unlimited text.
     */
    private void setCarBrandShowLable() {
        if (filterSeries != null && !filterSeries.isEmpty()) {
            StringBuffer sb = new StringBuffer();
            for (CarSeriesInfo carSeriesInfo : filterSeries) {
                sb.append(carSeriesInfo.getSeriesName());
                sb.append("、");
            }
            if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
            if (!TextUtils.isEmpty(sb)) mBrandTv.setText(sb.toString());
        } else {
            if (filterBrands == null || filterBrands.getBrandId() == null) {
                // A brand with a null id is cleared here, so the filter result leaves out
                // CARBRAND.
                filterBrands = null;
                mBrandTv.setText(R.string.unlimited);
            } else mBrandTv.setText(filterBrands.getBrandName());
        }
    }

    /**
     * A code counts only when its code is non-empty, so three non-null picks that all have empty
     * codes still show the unlimited text.
     */
    private void setCheckValue() {
        if (null == appearanceCode && null == interiorCode && null == workingCode)
            checkTv.setText(R.string.unlimited);
        else {
            StringBuilder sb = new StringBuilder();
            if (null != appearanceCode && !TextUtils.isEmpty(appearanceCode.getCode())) {
                sb.append(appearanceCode.getCodeName());
                sb.append("、");
            }
            if (null != interiorCode && !TextUtils.isEmpty(interiorCode.getCode())) {
                sb.append(interiorCode.getCodeName());
                sb.append("、");
            }
            if (null != workingCode && !TextUtils.isEmpty(workingCode.getCode())) {
                sb.append(workingCode.getCodeName());
                sb.append("、");
            }
            if (sb.length() == 0) checkTv.setText(R.string.unlimited);
            else {
                // The length test always holds in this branch; it drops the last "、", so two picks
                // show as "A、B".
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                checkTv.setText(sb.toString());
            }
        }
    }

    /**
     * Clears every section back to its starting state, but the screen stays open and nothing is
     * returned until the filter button is pressed.
     */
    private void resetForm() {
        try {
            //品牌
            filterBrands = null;
            filterSeries = null;
            mBrandTv.setText(R.string.unlimited);

            //地区
            filterProvince = null;
            filterCityInfo = null;
            mLocationTv.setText(R.string.nationwide_txt);

            //检测信息
            appearanceCode = null;
            interiorCode = null;
            workingCode = null;
            checkTv.setText(R.string.unlimited);

            // Type 0 with null bounds and label is the cleared state; only grid picks set 1 and
            // bar drags set 2.
            mileageAdapter.setCheckItem(-1);
            mileageLayout.type = 0;
            mileageLayout.minValue = null;
            mileageLayout.maxValue = null;
            mileageLayout.showLabel = null;
            // Mileage and age go back to the fixed 0..12 range that initSeekBar set for them.
            mMileageSb.setValue(0, 12);

            priceLayout.type = 0;
            priceLayout.minValue = null;
            priceLayout.maxValue = null;
            priceLayout.showLabel = null;
            // Price returns to the bounds saved by initSeekBar, which depend on prefectureId, for
            // example 80..560 for prefecture 3.
            mPriceSb.setValue(priceLayout.leftValue, priceLayout.rightValue);

            yearLayout.type = 0;
            yearLayout.minValue = null;
            yearLayout.maxValue = null;
            yearLayout.showLabel = null;
            mYearSb.setValue(0f, 12f);

            // These positions repeat the ones passed in init, so a reset shows the same grid
            // defaults as a fresh screen.
            gradeAdapter.setDefaultPosition(5);
            fuelAdapter.setDefaultPosition(4);
            manufacturerAdapter.setDefaultPosition(2);
            countryAdapter.setDefaultPosition(6);
            typeAdapter.setDefaultPosition(12);
            colorAdapter.setDefaultPosition(12);
            gearboxAdapter.setDefaultPosition(2);
            if (otherAdapter != null) otherAdapter.setDefaultPosition(2);
            if (accidentAdapter != null) accidentAdapter.setDefaultPosition(6);

        } catch (Exception e) {
            // An exception stops the reset partway and is only logged, so later sections may keep
            // their old picks.
            e.printStackTrace();
        }
    }

}
