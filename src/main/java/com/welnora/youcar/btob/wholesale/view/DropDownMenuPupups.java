/*
 * Builds and runs the four drop-down panels of a car-listing filter bar (sort, brand with a series
 * pop-up, year and price) plus an extra tab that opens FilterMoreActivity, and holds the chosen
 * filter state in fields. Panel clicks and OK buttons write that state into fields and into the
 * StateLinearLayout bounds. They then report through OnDropDownMenuListener: one callback carries
 * the query values, and removeFilterTags/changeFilterTags keep tag chips keyed by integer types
 * 1–13. The host must pass a non-null activity and menu to the constructor, set the listener,
 * forward activity results to onActivityResult, and call setFilterConditions before removeFilter.
 */
package com.welnora.youcar.btob.wholesale.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarBandsAdapter;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.filter.FilterMoreActivity;
import com.welnora.youcar.btob.wholesale.CarSeriesByBrandWindow;
import com.welnora.youcar.btob.wholesale.GirdDropDownAdapter;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.widget.DropDownMenu;
import com.welnora.youcar.widget.SideBar;
import com.welnora.youcar.widget.StateLinearLayout;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.peldetec.moudlelib.bean.btob.CityInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 二手车-筛选栏目菜单下拉弹出视图
 */
public class DropDownMenuPupups {
    /**
     * Null until setOnDropDownMenuListener is called; each callback site checks it, so the panels
     * still work without a listener but nothing outside is told of a change.
     */
    private OnDropDownMenuListener mListener;
    /**
     * Host menu for all panels; the constructor builds nothing when it is null, and most methods
     * then use it without a check.
     */
    private DropDownMenu mDropDownMenu;
    /**
     * 一级数据
     */
    private BrandsBean mBrandsBean;
    /**
     * Brand id of the current brand filter, or null for none; the brand tab's switch listener uses
     * it to mark the selected brand and to decide whether the adapter auto-opens the series
     * window.
     */
    private Integer mBrandId;
    /**
     * Series ids picked in the series window; showCarSeriesByBrandWindow hands it back to
     * preselect series, and removeFilter removes ids from it by value.
     */
    private List<Integer> mSeriesIds;
    /**
     * Read only by removeFilter, which nulls the matching conditions on it.
     */
    private FilterConditions mFilterConditions;
    /**
     * 区域属性
     */
    private ProvinceGroup filterProvince;
    /**
     * Cities sent to and returned from the more-filter screen; onActivityResult turns them into a
     * list of names for the listener.
     */
    private ArrayList<CityInfo> filterCityInfo;
    /**
     * 外观
     */
    private Microcode appearanceCode;
    /**
     * 内饰代码
     */
    private Microcode interiorCode;
    /**
     * 工作状态
     */
    private Microcode workingCode;
    /**
     * 里程
     */
    private StateLinearLayout.FilterValue mileageValue;

    /**
     * Multi-select code lists returned by the more-filter screen; formatData turns each into
     * integer codes for selectMoreFilter, and gradeList also feeds the type 12 tags.
     */
    private ArrayList<Microcode> gradeList;
    private ArrayList<Microcode> fuelList;
    private ArrayList<Microcode> manufacturerList;
    private ArrayList<Microcode> seriesTypesList;
    private ArrayList<Microcode> vehicleTypesList;
    private ArrayList<Microcode> colorTypesList;
    private ArrayList<Microcode> transmissionList;
    private ArrayList<Microcode> otherList;
    private ArrayList<Microcode> accidentList;

    /**
     * Selected series records, kept next to mSeriesIds so they can be sent to the more-filter
     * screen and rebuilt as type 2 tags.
     */
    private ArrayList<CarSeriesInfo> filterSeries;
    private BrandsBean filterBrands;
    /**
     * Snapshots of the year and price panels, taken on OK or returned from the more-filter screen;
     * type 1 marks a grid preset and any other type a slider range.
     */
    private StateLinearLayout.FilterValue filterCarYear, filterCarPrice;
    private Activity mActivity;
    /**
     * When non-null, the more-filter screen is started from this fragment rather than the
     * activity, so the result is delivered to the fragment.
     */
    private Fragment mFragment;

    private RangeSeekBar yearSeekBar, priceSeekBar;
    private GirdDropDownAdapter orderAdapter;
    private FilterGridAdapter yearAdapter;
    private FilterGridAdapter priceAdapter;
    private CarBandsAdapter bandsAdapter;
    /**
     * Live year and price panels: each holds the current type, min, max and showLabel, plus the
     * slider bounds that the reset code restores; the OK buttons snapshot them.
     */
    private StateLinearLayout yearView, priceLayout;
    private CarSeriesByBrandWindow brandWindow;
    /**
     * Set by setDropDownMenuValue before it moves a slider to a restored range, so that the slider
     * listener treats that programmatic move like a user drag and rewrites type, bounds and label.
     */
    private boolean initYearRange = false;
    private boolean initPriceRange = false;
    /**
     * 车区域ID
     */
    private int prefectureId;
    /**
     * 是否显示工况属性
     */
    private boolean isShowCondition = true;

    /**
     * Panel views in header order (sort, brand, year, price); setDropDownMenu pairs them with the
     * filter_header strings by position.
     */
    private List<View> popupViews = new ArrayList<>();
    /**
     * Shared by reference with CarBandsAdapter, so updateCarBrands refills this list in place
     * instead of replacing it.
     */
    private List<BrandsBean> brands = new ArrayList<>();
    /**
     * Extra keys for the intent sent to FilterMoreActivity; the result intent is read in
     * onActivityResult under different keys.
     */
    public static final String FILTER_BRANDS = "brands";
    public static final String FILTER_CARPRICE = "carPrice";
    public static final String FILTER_CARYEAR = "carYear";
    public static final String FILTER_PROVINCE = "province";
    public static final String FILTER_CITIES = "cities";
    public static final String FILTER_MILEAGE = "mileageValue";
    public static final String FILTER_CONDITION = "condition";
    public static final String FILTER_INTERIOR = "interior";
    public static final String FILTER_APPEARANCE = "appearance";
    public static final String FILTER_SERIESIDS = "seriesIds";
    public static final String FILTER_PREFECTUREID = "prefectureId";
    public static final String FILTER_SHOWCONDITION = "isShowCondition";

    public static final String FILTER_GRADE = "gradeList";
    public static final String FILTER_FUEL = "fuelList";
    public static final String FILTER_MANUFACTURER = "manufacturerList";
    public static final String FILTER_SERIESTYPES = "seriesTypesList";
    public static final String FILTER_VEHICLETYPES = "vehicleTypesList";
    public static final String FILTER_BODYCOLOR = "colorTypesList";
    public static final String FILTER_TRANSMISSION = "transmissionList";
    public static final String FILTER_OTHER = "otherList";
    public static final String FILTER_ACCIDENT = "accidentList";
    /**
     * Request code matched in onActivityResult for the more-filter screen; SEARCH_REQUEST is
     * matched for keyword results, whose intent must carry "keyWord".
     */
    private static final int REQUEST_FILTER_CODE = 10;
    public static final int SEARCH_REQUEST = 0x28;

    /**
     * Builds all panels up front; precondition: a non-null activity and menu, otherwise it returns
     * with no views, prefectureId left at 0 and every adapter and seek bar null.
     */
    public DropDownMenuPupups(Activity mActivity, Fragment mFragment, DropDownMenu mDropDownMenu, int prefectureId) {
        this.mActivity = mActivity;
        this.mFragment = mFragment;
        this.mDropDownMenu = mDropDownMenu;
        if (this.mActivity == null || this.mDropDownMenu == null) {
            return;
        }
        // Must be set before initFilterViews, because it chooses the price data set, the slider
        // bounds and which price stub is inflated.
        this.prefectureId = prefectureId;
        initFilterViews();
    }

    /**
     * 是否(显示隐藏)工况属性
     *
     * @param isShowCondition
     */
    public void updateShowCondition(boolean isShowCondition) {
        // Read only when the more-filter screen is opened, so a change takes effect from the next
        // open.
        this.isShowCondition = isShowCondition;
    }

    /**
     * Empties and refills the adapter's own list, then notifies it; when the adapter is not built
     * yet, the data simply waits in the list.
     */
    public void updateCarBrands(List<BrandsBean> brands) {
        if (!this.brands.isEmpty()) {
            this.brands.clear();
        }
        this.brands.addAll(brands);
        if (bandsAdapter != null) {
            bandsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates the panels in header order, wires each panel's click and OK handlers, registers the
     * panels with the menu, then adds the extra filter tab and the brand-tab switch listener.
     */
    private void initFilterViews() {
        //初始化排序视图
        View orderPopup = mActivity.getLayoutInflater().inflate(R.layout.filter_car_order, null);
        RecyclerView rvOrder = (RecyclerView) orderPopup.findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrder.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        orderAdapter = new GirdDropDownAdapter(mActivity, MicrocodeUtil.getSort(), R.layout.item_list_drop_down);
        rvOrder.setAdapter(orderAdapter);
        // Position 0 restores the header's default text instead of an item name; the menu closes
        // before the listener gets the adapter's current order value.
        orderAdapter.setOnItemClickListener((v, data, position) -> {
            orderAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(position == 0 ? mDropDownMenu.getmTabTexts().get(0) : orderAdapter.getData().get(position).getCodeName());
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectOrderType(orderAdapter.getCurrentOrderType());
            }

        });

        //初始化品牌视图
        View brandPopup = mActivity.getLayoutInflater().inflate(R.layout.filter_car_brand, null);
        RecyclerView rvBrands = (RecyclerView) brandPopup.findViewById(R.id.rv_brand);
        rvBrands.setLayoutManager(new GridLayoutManager(mActivity, 4));
        bandsAdapter = new CarBandsAdapter(mActivity, brands);
        rvBrands.setAdapter(bandsAdapter);
        // Touching a letter jumps the brand grid to the first brand with that letter; -1 means
        // there is none and the list stays where it is.
        SideBar sideBar = (SideBar) brandPopup.findViewById(R.id.side_bar);
        //设置右侧[A-Z]快速导航栏触摸监听
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = bandsAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                rvBrands.scrollToPosition(position);
                // GridLayoutManager extends LinearLayoutManager, so the cast holds; an offset of 0
                // puts the brand at the top edge, which scrollToPosition alone does not ensure.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvBrands.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        TextView dialog = (TextView) brandPopup.findViewById(R.id.tv_letter_overlay);
        sideBar.setTextView(dialog);
        // Both callbacks open the series window for the tapped brand; autoOpenSlidMenu passes
        // true, which shows the window only when series were already picked.
        bandsAdapter.setOnItemClickListener(new CarBandsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<BrandsBean> datas, int position) {
                showCarSeriesByBrandWindow(datas.get(position), false);
            }

            @Override
            public void autoOpenSlidMenu(View view, List<BrandsBean> datas, int position) {
                showCarSeriesByBrandWindow(datas.get(position), true);
            }

        });

        //初始化年限视图
        yearView = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_car_year, null);
        RecyclerView rvYears = (RecyclerView) yearView.findViewById(R.id.rv_year);
        rvYears.setPadding(20, 20, 20, 20);
        rvYears.setLayoutManager(new GridLayoutManager(mActivity, 3));
        yearAdapter = new FilterGridAdapter(mActivity, MicrocodeUtil.getCarYear(), R.layout.item_fiter_layout);
        rvYears.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvYears.setAdapter(yearAdapter);
        // A preset tap drops any slider-range tag (type 4), marks the panel as preset (type 1) and
        // parses the item's code, so "3-5" gives min 3 and max 5. It then pushes the slider back
        // to its full 0–12 span; nothing is reported until OK.
        yearAdapter.setOnItemClickListener((v, data, position) -> {
            if (mListener != null) {
                mListener.removeFilterTags(4);
            }
            yearAdapter.setCheckItem(position);
            yearView.type = 1;
            yearView.showLabel = yearAdapter.getSelectItem().getCodeName();
            String code = yearAdapter.getData().get(position).getCode();
            setFormatData(yearView, code);
            if (yearSeekBar != null) {
                yearSeekBar.setValue(0, 12);
            }
        });
        yearRangeTv = (TextView) yearView.findViewById(R.id.tv_range);
        yearSeekBar = (RangeSeekBar) yearView.findViewById(R.id.seekbar);
        // The year slider spans 0–12 with unit 年 and multiple 1, so a drag to 3–12 shows "3年以上"
        // and stores min 3 and max null.
        initSeekBar(yearSeekBar, 0, 12, yearView, yearRangeTv, "年", yearAdapter, 1);
        Button yearOk = (Button) yearView.findViewById(R.id.btn_ok);
        // OK commits the panel in this order: snapshot into filterCarYear, tab text (header text 2
        // when the label is 不限), query callback, then tags. Two null bounds clear the tag of the
        // active mode; otherwise a type 3 (preset) or type 4 (range) tag replaces the other kind.
        yearOk.setOnClickListener(v -> {
            filterCarYear = yearView.getFilterItemValue();
            mDropDownMenu.setTabText(TextUtils.equals(yearView.showLabel, "不限") ? mDropDownMenu.getmTabTexts().get(2) : yearView.showLabel);
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectCarYear(yearView.minValue, yearView.maxValue);
            }
            if (yearView.minValue == null && yearView.maxValue == null) {
                //不限
                if (mListener != null) {
                    mListener.removeFilterTags(yearView.type == 1 ? 3 : 4);
                }
            } else {
                // The tag's code id is "min-max" in stored units, for example "3-5".
                FilterTagTextView.FilterParams filterParams = new FilterTagTextView.FilterParams(yearView.type == 1 ? 3 : 4, String.format(Locale.CHINA, "%d-%d", yearView.minValue, yearView.maxValue), yearView.showLabel);
                List<FilterTagTextView.FilterParams> params = new ArrayList<>();
                params.add(filterParams);
                if (mListener != null) {
                    mListener.removeFilterTags(yearView.type == 1 ? 4 : 3);
                    mListener.changeFilterTags(params);
                }
            }
        });


        //初始化价格视图
        priceLayout = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_price_layout, null);
        RecyclerView rvPrice = (RecyclerView) priceLayout.findViewById(R.id.rv_price);
        rvPrice.setPadding(20, 20, 20, 20);
        rvPrice.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Default price grid with a 0–120 slider; prefectures 3 and 7 swap in their own grid data
        // and bounds (80–560 and 0–12).
        List<Microcode> priceData = MicrocodeUtil.getCarPrice();
        float leftValue = 0;
        float rightValue = 120;
        if (prefectureId == 3) {
            //豪车显示的数据源
            priceData = MicrocodeUtil.getLuxuryCarPrice();
            leftValue = 80;
            rightValue = 560;
        } else if (prefectureId == 7) {
            //低价车显示的数据源
            priceData = MicrocodeUtil.getLowCostPrice();
            leftValue = 0;
            rightValue = 12;
        }
        priceAdapter = new FilterGridAdapter(mActivity, priceData, R.layout.item_fiter_layout);
        rvPrice.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvPrice.setAdapter(priceAdapter);
        // The lambda below needs effectively final copies of the bounds reassigned above.
        float finalValue1 = leftValue;
        float finalValue2 = rightValue;
        // Works like the year grid: it drops the price range tag (type 6), marks preset type 1,
        // parses the code and resets the slider to this prefecture's bounds.
        priceAdapter.setOnItemClickListener((v, data, position) -> {
            if (mListener != null) {
                mListener.removeFilterTags(6);
            }
            priceAdapter.setCheckItem(position);
            priceLayout.type = 1;
            priceLayout.showLabel = priceAdapter.getSelectItem().getCodeName();
            String code = priceAdapter.getData().get(position).getCode();
            setFormatData(priceLayout, code);
            if (priceSeekBar != null) {
                priceSeekBar.setValue(finalValue1, finalValue2);
            }
        });
        priceTv = (TextView) priceLayout.findViewById(R.id.price_range);
        // Exactly one of three stubs is inflated, matching the data branch above, and priceSeekBar
        // comes from the inflated layout; later code uses it without a null check.
        if (prefectureId == 3) {
            //豪车的View
            ViewStub viewStub = (ViewStub) priceLayout.findViewById(R.id.luxuryCarPrice_view);
            viewStub.inflate();
            priceSeekBar = (RangeSeekBar) priceLayout.findViewById(R.id.luxuryCar_seekbar);
        } else if (prefectureId == 7) {
            //此处是低价车的View
            ViewStub viewStub = (ViewStub) priceLayout.findViewById(R.id.lowCostCarPrice_view);
            viewStub.inflate();
            priceSeekBar = (RangeSeekBar) priceLayout.findViewById(R.id.lowCarPrice_seekbar);
        } else {
            //正常车的View
            ViewStub viewStub = (ViewStub) priceLayout.findViewById(R.id.carPrice_view);
            viewStub.inflate();
            priceSeekBar = (RangeSeekBar) priceLayout.findViewById(R.id.carPrice_seekbar);
        }
        // Multiple 10000 converts 万 into stored units: a drag to 30–50 on the 0–120 slider shows
        // "30-50万" and stores 300000 and 500000.
        initSeekBar(priceSeekBar, leftValue, rightValue, priceLayout, priceTv, "万", priceAdapter, 10000);
        Button priceOk = (Button) priceLayout.findViewById(R.id.btn_ok);
        // Mirrors the year OK button, using header text 3 and tag types 5 (preset) and 6 (range).
        priceOk.setOnClickListener(v -> {
            filterCarPrice = priceLayout.getFilterItemValue();
            mDropDownMenu.setTabText(TextUtils.equals(priceLayout.showLabel, "不限") ? mDropDownMenu.getmTabTexts().get(3) : priceLayout.showLabel);
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectCarPrice(priceLayout.minValue, priceLayout.maxValue);
            }
            if (priceLayout.minValue == null && priceLayout.maxValue == null) {
                //不限
                if (mListener != null) {
                    mListener.removeFilterTags(priceLayout.type == 1 ? 5 : 6);
                }
            } else {
                FilterTagTextView.FilterParams filterParams = new FilterTagTextView.FilterParams(priceLayout.type == 1 ? 5 : 6, String.format(Locale.CHINA, "%d-%d", priceLayout.minValue, priceLayout.maxValue), priceLayout.showLabel);
                List<FilterTagTextView.FilterParams> params = new ArrayList<>();
                params.add(filterParams);
                if (mListener != null) {
                    mListener.removeFilterTags(priceLayout.type == 1 ? 6 : 5);
                    mListener.changeFilterTags(params);
                }
            }
        });

        //将自定义的内容区域添加都类表中
        popupViews.add(orderPopup);
        popupViews.add(brandPopup);
        popupViews.add(yearView);
        popupViews.add(priceLayout);

        //显示内容区域
        mDropDownMenu.setDropDownMenu(
                Arrays.asList(mActivity.getResources().getStringArray(R.array.filter_header)),
                popupViews);

        // Extra tab outside the header list; tapping it packs each non-null piece of the current
        // state so the more-filter screen starts from it, and null fields are left out rather than
        // sent.
        mDropDownMenu.addExtraTab("筛选", R.drawable.drop_down_filter, v -> {
            Intent intent = new Intent(mActivity, FilterMoreActivity.class);
            intent.putExtra(FILTER_PREFECTUREID, prefectureId);
            intent.putExtra(FILTER_SHOWCONDITION, isShowCondition);
            if (filterBrands != null) {
                intent.putExtra(FILTER_BRANDS, filterBrands);
            }
            if (filterSeries != null) {
                intent.putParcelableArrayListExtra(FILTER_SERIESIDS, filterSeries);
            }
            if (filterProvince != null) {
                intent.putExtra(FILTER_PROVINCE, filterProvince);
            }
            if (filterCityInfo != null) {
                intent.putExtra(FILTER_CITIES, filterCityInfo);
            }
            if (appearanceCode != null) {
                intent.putExtra(FILTER_APPEARANCE, appearanceCode);
            }
            if (interiorCode != null) {
                intent.putExtra(FILTER_INTERIOR, interiorCode);
            }
            if (workingCode != null) {
                intent.putExtra(FILTER_CONDITION, workingCode);
            }
            if (mileageValue != null) {
                intent.putExtra(FILTER_MILEAGE, mileageValue);
            }
            if (filterCarYear != null) {
                intent.putExtra(FILTER_CARYEAR, filterCarYear);
            }
            if (filterCarPrice != null) {
                intent.putExtra(FILTER_CARPRICE, filterCarPrice);
            }

            if (gradeList != null) {
                intent.putExtra(FILTER_GRADE, gradeList);
            }
            if (fuelList != null) {
                intent.putExtra(FILTER_FUEL, fuelList);
            }
            if (manufacturerList != null) {
                intent.putExtra(FILTER_MANUFACTURER, manufacturerList);
            }
            if (seriesTypesList != null) {
                intent.putExtra(FILTER_SERIESTYPES, seriesTypesList);
            }
            if (vehicleTypesList != null) {
                intent.putExtra(FILTER_VEHICLETYPES, vehicleTypesList);
            }
            if (colorTypesList != null) {
                intent.putExtra(FILTER_BODYCOLOR, colorTypesList);
            }
            if (transmissionList != null) {
                intent.putExtra(FILTER_TRANSMISSION, transmissionList);
            }
            if (otherList != null) {
                intent.putExtra(FILTER_OTHER, otherList);
            }
            if (accidentList != null) {
                intent.putExtra(FILTER_ACCIDENT, accidentList);
            }

            // With a fragment the result reaches the fragment's onActivityResult; either way the
            // host must pass it on to this class's onActivityResult.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, REQUEST_FILTER_CODE);
            } else {
                mActivity.startActivityForResult(intent, REQUEST_FILTER_CODE);
            }
        });
        // Tab position 2 is the brand tab, the same index the brand tab text uses elsewhere.
        // Before it opens, the selection flags are rebuilt from mBrandId: all cleared when it is
        // null, otherwise set only on the brand with an equal id. Auto-open is on only when a
        // brand is chosen.
        mDropDownMenu.setOnSwitchClickListener(pos -> {
            if (pos == 2) {
                if (mBrandId == null) {
                    for (BrandsBean brandsBean : brands) {
                        brandsBean.setSelected(false);
                    }
                } else {
                    for (BrandsBean brandsBean : brands) {
                        if (brandsBean.getBrandId() != null && brandsBean.getBrandId().intValue() == mBrandId.intValue()) {
                            brandsBean.setSelected(true);
                        } else {
                            brandsBean.setSelected(false);
                        }
                    }
                }
                bandsAdapter.setAutoOpen(mBrandId != null ? true : false);
                bandsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Range labels of the two sliders; clearAllFilters and removeFilter set them back to the
     * unlimited string.
     */
    private TextView yearRangeTv;
    private TextView priceTv;

    /**
     * Sets the slider to its bounds and copies them into the layout's leftValue and rightValue,
     * which the reset code restores later. The listener rounds both thumbs to whole numbers. Only
     * on a user drag, or while the matching init flag is set, does it rewrite type 2, min, max and
     * showLabel; other programmatic moves only relabel a full range as 不限.
     */
    private void initSeekBar(RangeSeekBar rangeSeekBar, final float min, final float max, StateLinearLayout linearLayout, final TextView rangeTv, final String unit, final FilterGridAdapter gridAdapter, final int multiple) {
        //设置显示精度
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setValue(min, max);
        linearLayout.leftValue = min;
        linearLayout.rightValue = max;
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    //当拖动滚动条时设置为不选中上面的按钮列表项
                    if (isFromUser && gridAdapter != null) {
                        gridAdapter.setCheckItem(0);
                    }
                    // DecimalFormat("0") rounds half-even: 11.6 becomes 12 and counts as reaching
                    // max 12, while 2.5 becomes 2.
                    DecimalFormat decimalFormat = new DecimalFormat("0");
                    int leftProgress = Integer.parseInt(decimalFormat.format(leftValue));
                    int rightProgress = Integer.parseInt(decimalFormat.format(rightValue));
                    // Programmatic setValue calls from grid taps and resets take the else branch,
                    // so the preset's type and bounds survive unless this layout's init flag is
                    // set.
                    if (isFromUser || (linearLayout == yearView && initYearRange) || (linearLayout == priceLayout && initPriceRange)) {
                        linearLayout.type = 2;
                        // Both thumbs at the ends means no limit, so both bounds become null.
                        if (leftProgress == min && rightProgress == max) {
                            //不限
                            rangeTv.setText("不限");
                            linearLayout.minValue = null;
                            linearLayout.maxValue = null;
                        } else {
                            //左右滚动条都有值
                            linearLayout.minValue = leftProgress * multiple;
                            // A right thumb at max leaves the top open: price 30–120 shows "30万以上"
                            // with min 300000 and max null. A left thumb at min keeps min 0: 0–50
                            // shows "50万以下" with min 0 and max 500000.
                            if (rightProgress == max) {
                                rangeTv.setText(String.format(Locale.CHINA, "%d%s以上", leftProgress, unit));
                                linearLayout.maxValue = null;
                            } else {
                                if (leftProgress == min) {
                                    rangeTv.setText(String.format(Locale.CHINA, "%d%s以下", rightProgress, unit));
                                    linearLayout.maxValue = rightProgress * multiple;
                                } else {
                                    rangeTv.setText(String.format(Locale.CHINA, "%d-%d%s", leftProgress, rightProgress, unit));
                                    linearLayout.maxValue = rightProgress * multiple;
                                }
                            }
                        }
                        // The label is read back from the text view, so the tab and the tag show
                        // exactly what the slider shows.
                        linearLayout.showLabel = rangeTv.getText().toString();
                    } else {
                        if (leftProgress == min && rightProgress == max) {
                            //不限
                            rangeTv.setText("不限");
                        }
                    }
                } catch (Exception e) {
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

    /**
     * 车系选择窗口
     */
    private void showCarSeriesByBrandWindow(BrandsBean bean, boolean autoOpen) {
        // Stores the tapped brand in mBrandsBean; the window listeners read this field when they
        // fire, so the window built once always acts on the latest brand.
        mBrandsBean = bean;
        if (mBrandsBean != null) {
            // A null brand id is the unlimited entry: it clears brand and series state, restores
            // header text 1, and reports the brand with tag 1 removed, without opening the window.
            if (mBrandsBean.getBrandId() == null) {
                //不限
                filterBrands = null;
                filterSeries = null;
                this.mBrandId = null;
                mSeriesIds = null;
                mDropDownMenu.setTabText(mDropDownMenu.getmTabTexts().get(1));
                mDropDownMenu.closeMenu();
                if (mListener != null) {
                    mListener.selectCarBrand(mBrandsBean);
                    mListener.removeFilterTags(1);
                }
            } else {
                // The window and its listeners are built once, on the first real brand, and reused
                // after that.
                if (brandWindow == null) {
                    brandWindow = new CarSeriesByBrandWindow(mActivity);
                    brandWindow.setShowAtDown(true);
                    // Offsets the window by the anchor's height so it sits below the anchor; the
                    // callback returns true only when there is an anchor to measure.
                    brandWindow.setOnBeforeShowCallback((view, anchorView, isDown) -> {
                        if (anchorView != null) {
                            brandWindow.setOffsetY(anchorView.getHeight());
                            return true;
                        }
                        return false;
                    });
                    // On confirm, each picked position becomes a series record, an id and a type 2
                    // tag, and the brand tag (1) is dropped in their favour. With an empty pick
                    // the brand still becomes the filter, with null series and no callback.
                    brandWindow.setOnSelectItemListener((datas, positions) -> {
                        List<Integer> seriesIds = null;
                        ArrayList<CarSeriesInfo> infos = null;
                        if (!datas.isEmpty() && !positions.isEmpty()) {
                            seriesIds = new ArrayList<>();
                            infos = new ArrayList<>();
                            List<FilterTagTextView.FilterParams> params = new ArrayList<>();
                            for (Integer position : positions) {
                                infos.add(datas.get(position));
                                seriesIds.add(datas.get(position).getSeriesId());
                                params.add(new FilterTagTextView.FilterParams(2, String.valueOf(datas.get(position).getSeriesId()), datas.get(position).getSeriesName()));
                            }
                            if (mListener != null) {
                                mListener.removeFilterTags(1);
                                mListener.selectCarSeries(mBrandsBean, seriesIds);
                                mListener.changeFilterTags(params);
                            }
                        }

                        filterBrands = mBrandsBean;
                        filterSeries = infos;
                        mDropDownMenu.setTabText(mBrandsBean.getBrandName());
                        mDropDownMenu.closeMenu();
                        mBrandId = mBrandsBean.getBrandId();
                        mSeriesIds = seriesIds;
                    });
                    // Acts only on the most recently picked item. An item with a null series id is
                    // the whole-brand entry: it ends the pick as a brand-only filter with a type 1
                    // tag, closes the window and clears the series state.
                    brandWindow.setOnChangeListenter((datas, positions) -> {
                        if (datas == null || datas.isEmpty() || positions == null || positions.isEmpty()) {
                            return;
                        }
                        // The last index in positions is the most recent pick.
                        CarSeriesInfo carSeriesInfo = datas.get(positions.get(positions.size() - 1));
                        if (carSeriesInfo.getSeriesId() == null) {
                            if (mListener != null) {
                                mListener.selectCarBrand(mBrandsBean);
                                mListener.removeFilterTags(2);
                                List<FilterTagTextView.FilterParams> params = new ArrayList<>();
                                params.add(new FilterTagTextView.FilterParams(1, String.valueOf(carSeriesInfo.getBrandId()), brandWindow.getBrandBean().getBrandName()));
                                mListener.changeFilterTags(params);
                            }
                            if (brandWindow.isShowing()) {
                                brandWindow.dismiss();
                            }
                            mDropDownMenu.setTabText(brandWindow.getBrandBean().getBrandName());
                            mDropDownMenu.closeMenu();
                            mBrandId = carSeriesInfo.getBrandId();
                            mSeriesIds = null;
                            filterBrands = mBrandsBean;
                            filterSeries = null;
                        }
                    });
                }
                // Auto-open shows the window only to restore series already picked; a normal tap
                // always shows it and preselects mSeriesIds, which may be null.
                if (autoOpen) {
                    if (mSeriesIds != null && !mSeriesIds.isEmpty()) {
                        brandWindow.setSelectSeries(mSeriesIds);
                        brandWindow.setBrand(mBrandsBean);
                        brandWindow.showPopupWindow(mDropDownMenu);
                    }
                } else {
                    brandWindow.setSelectSeries(mSeriesIds);
                    brandWindow.setBrand(mBrandsBean);
                    brandWindow.showPopupWindow(mDropDownMenu);
                }
            }
        }
    }

    /**
     * 设置回调监听
     *
     * @param listener
     */
    public void setOnDropDownMenuListener(OnDropDownMenuListener listener) {
        mListener = listener;
    }

    /**
     * 设置选中的车源区域属性
     *
     * @param filterProvince
     * @param filterCityInfo
     */
    public void setCarArea(ProvinceGroup filterProvince, ArrayList<CityInfo> filterCityInfo) {
        // Only stored for the next more-filter launch; the listener is not told.
        this.filterProvince = filterProvince;
        this.filterCityInfo = filterCityInfo;
    }

    /**
     * 设置默认的筛选属性
     *
     * @param filterConditions
     */
    public void setFilterConditions(FilterConditions filterConditions) {
        // removeFilter calls setters on this object without a null check, so it must be set first.
        this.mFilterConditions = filterConditions;
    }

    /**
     * 清除所有已选筛选
     */
    public void clearAllFilters() {
        // Puts both grids back to position 0 and both sliders to their stored bounds; these slider
        // moves are programmatic, so they leave panel type and bounds alone unless an init flag is
        // set.
        yearAdapter.setCheckItem(0);
        yearRangeTv.setText(R.string.unlimited);
        yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);
        priceAdapter.setCheckItem(0);
        priceTv.setText(R.string.unlimited);
        priceSeekBar.setValue(priceLayout.leftValue, priceLayout.rightValue);

        // Drops every filter field, including the area and more-filter lists, so the next
        // more-filter launch starts empty; there is no listener callback, so the caller reloads
        // results itself.
        mBrandId = null;
        mSeriesIds = null;
        filterBrands = null;
        filterSeries = null;
        filterCarYear = null;
        filterCarPrice = null;
        mileageValue = null;
        filterProvince = null;
        filterCityInfo = null;
        appearanceCode = null;
        interiorCode = null;
        workingCode = null;
        gradeList = null;
        fuelList = null;
        manufacturerList = null;
        seriesTypesList = null;
        vehicleTypesList = null;
        colorTypesList = null;
        transmissionList = null;
        otherList = null;
        accidentList = null;

        // The indexed setTabText pairs tabs 2, 4 and 6 with header texts 1, 2 and 3 (brand, year,
        // price), the same pairing used throughout.
        mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
        mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
        mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
    }

    /**
     * 清除单个已选筛选属性
     */
    public void removeFilter(FilterTagTextView.FilterParams params) {
        // Clears the state behind one tag according to its type and mirrors the change into
        // mFilterConditions; null params and unknown types do nothing, and the listener is not
        // called.
        if (params != null) {
            switch (params.getTagType()) {
                case 1:
                    filterBrands = null;
                    filterSeries = null;
                    this.mBrandId = null;
                    mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                    mFilterConditions.setBrandId(null);
                    break;
                case 2:
                    try {
                        // seriesId is a boxed Integer, so List.remove(Object) deletes by value; an
                        // int here would remove by index.
                        Integer seriesId = Integer.parseInt(params.getCodeId());
                        mSeriesIds.remove(seriesId);
                        // Loops over a copy, so removing from filterSeries inside the loop cannot
                        // throw ConcurrentModificationException.
                        ArrayList<CarSeriesInfo> carSeriesInfos = new ArrayList<>(filterSeries);
                        for (CarSeriesInfo s : carSeriesInfos) {
                            if (s.getSeriesId() == seriesId.intValue()) {
                                filterSeries.remove(s);
                            }
                        }
                        // When the last series goes, the brand filter goes too; otherwise the
                        // remaining ids are joined by commas, so [12, 15] gives "12,15".
                        if (mSeriesIds.isEmpty()) {
                            mFilterConditions.setBrandId(null);
                            mFilterConditions.setSeriesIds(null);
                            filterBrands = null;
                            filterSeries = null;
                            this.mBrandId = null;
                            mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                        } else {
                            mFilterConditions.setSeriesIds(TextUtils.join(",", mSeriesIds.toArray()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Type 3 is the year preset, so only the grid and bounds are reset; type 4 is the
                // slider range, which also moves the slider back and relabels it.
                case 3:
                    mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
                    yearView.type = 0;
                    yearView.minValue = null;
                    yearView.maxValue = null;
                    yearAdapter.setCheckItem(0);
                    mFilterConditions.setMinCarYear(null);
                    mFilterConditions.setMaxCarYear(null);
                    filterCarYear = null;
                    break;
                case 4:
                    mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
                    yearView.type = 0;
                    yearView.minValue = null;
                    yearView.maxValue = null;
                    yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);
                    yearRangeTv.setText(R.string.unlimited);
                    mFilterConditions.setMinCarYear(null);
                    mFilterConditions.setMaxCarYear(null);
                    filterCarYear = null;
                    break;
                // Prices use the same split: type 5 resets the preset grid, type 6 the slider.
                case 5:
                    mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
                    priceLayout.type = 0;
                    priceLayout.minValue = null;
                    priceLayout.maxValue = null;
                    priceAdapter.setCheckItem(0);
                    mFilterConditions.setMinPrice(null);
                    mFilterConditions.setMaxPrice(null);
                    filterCarPrice = null;
                    break;
                case 6:
                    mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
                    priceLayout.type = 0;
                    priceLayout.minValue = null;
                    priceLayout.maxValue = null;
                    priceSeekBar.setValue(priceLayout.leftValue, priceLayout.rightValue);
                    priceTv.setText(R.string.unlimited);
                    mFilterConditions.setMinPrice(null);
                    mFilterConditions.setMaxPrice(null);
                    filterCarPrice = null;
                    break;
                // Both mileage tag types clear the same state.
                case 7:
                    mileageValue = null;
                    mFilterConditions.setMinMileage(null);
                    mFilterConditions.setMaxMileage(null);
                    mileageValue = null;
                    break;
                case 8:
                    mileageValue = null;
                    mFilterConditions.setMinMileage(null);
                    mFilterConditions.setMaxMileage(null);
                    mileageValue = null;
                    break;
                case 9:
                    appearanceCode = null;
                    mFilterConditions.setAppearance(null);
                    break;
                case 10:
                    interiorCode = null;
                    mFilterConditions.setInterior(null);
                    break;
                case 11:
                    workingCode = null;
                    mFilterConditions.setWorkCondition(null);
                    break;
                // Removes the first grade whose code equals the tag's code id, then rewrites
                // dischargeLevels from the grades left, or null once none remain.
                case 12:
                    Microcode microcode = null;
                    for (Microcode i : gradeList) {
                        if (TextUtils.equals(params.getCodeId(), i.getCode())) {
                            microcode = i;
                            break;
                        }
                    }
                    if (microcode != null) {
                        gradeList.remove(microcode);
                    }
                    if (gradeList != null && !gradeList.isEmpty()) {
                        mFilterConditions.setDischargeLevels(TextUtils.join(",", gradeList.toArray()));
                    } else {
                        mFilterConditions.setDischargeLevels(null);
                    }
                    break;
                case 13:
                    mFilterConditions.setKeyword(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles two request codes. For the more-filter screen, each missing extra sets its field to
     * null, so the returned intent replaces the whole filter state rather than merging into it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_FILTER_CODE && resultCode == Activity.RESULT_OK) {
            //更多筛选条件
            if (intent != null) {
                // Result keys differ from the launch keys; for example the brand returns under
                // "carBrand", not FILTER_BRANDS.
                if (intent.hasExtra("carBrand")) {
                    //品牌
                    filterBrands = intent.getParcelableExtra("carBrand");
                } else {
                    filterBrands = null;
                }
                if (intent.hasExtra("carSeries")) {
                    //车系
                    filterSeries = intent.getParcelableArrayListExtra("carSeries");
                } else {
                    filterSeries = null;
                }
                if (intent.hasExtra("carProvince")) {
                    //省
                    filterProvince = intent.getParcelableExtra("carProvince");
                } else {
                    filterProvince = null;
                }
                if (intent.hasExtra("carCity")) {
                    //市
                    filterCityInfo = intent.getParcelableArrayListExtra("carCity");
                } else {
                    filterCityInfo = null;
                }
                if (intent.hasExtra("appearance")) {
                    //车辆外观
                    appearanceCode = intent.getParcelableExtra("appearance");
                } else {
                    appearanceCode = null;
                }
                if (intent.hasExtra("interior")) {
                    //车辆内饰
                    interiorCode = intent.getParcelableExtra("interior");
                } else {
                    interiorCode = null;
                }
                if (intent.hasExtra("condition")) {
                    //车辆工作状态
                    workingCode = intent.getParcelableExtra("condition");
                } else {
                    workingCode = null;
                }
                if (intent.hasExtra("mileage")) {
                    //行驶里程
                    mileageValue = intent.getParcelableExtra("mileage");
                } else {
                    mileageValue = null;
                }
                if (intent.hasExtra("carPrice")) {
                    //价格
                    filterCarPrice = intent.getParcelableExtra("carPrice");
                } else {
                    filterCarPrice = null;
                }
                if (intent.hasExtra("carYear")) {
                    //年限
                    filterCarYear = intent.getParcelableExtra("carYear");
                } else {
                    filterCarYear = null;
                }
                if (intent.hasExtra("dischargeLevels")) {
                    //排放标准
                    gradeList = intent.getParcelableArrayListExtra("dischargeLevels");
                } else {
                    gradeList = null;
                }
                if (intent.hasExtra("fuelTypes")) {
                    //燃油
                    fuelList = intent.getParcelableArrayListExtra("fuelTypes");
                } else {
                    fuelList = null;
                }
                if (intent.hasExtra("manufacturers")) {
                    //厂商
                    manufacturerList = intent.getParcelableArrayListExtra("manufacturers");
                } else {
                    manufacturerList = null;
                }
                if (intent.hasExtra("seriesTypes")) {
                    //级别
                    seriesTypesList = intent.getParcelableArrayListExtra("seriesTypes");
                } else {
                    seriesTypesList = null;
                }
                if (intent.hasExtra("vehicleTypes")) {
                    //车辆类型
                    vehicleTypesList = intent.getParcelableArrayListExtra("vehicleTypes");
                } else {
                    vehicleTypesList = null;
                }
                if (intent.hasExtra("bodyColor")) {
                    //车身颜色
                    colorTypesList = intent.getParcelableArrayListExtra("bodyColor");
                } else {
                    colorTypesList = null;
                }
                if (intent.hasExtra("transmission")) {
                    //变速箱
                    transmissionList = intent.getParcelableArrayListExtra("transmission");
                } else {
                    transmissionList = null;
                }
                if (intent.hasExtra("other")) {
                    //其他
                    otherList = intent.getParcelableArrayListExtra("other");
                } else {
                    otherList = null;
                }
                if (intent.hasExtra("accident")) {
                    //事故维修
                    accidentList = intent.getParcelableArrayListExtra("accident");
                } else {
                    accidentList = null;
                }

                // Tabs and panels are synced to the new state first, then every tag is rebuilt,
                // and only then does the listener get the query values.
                setDropDownMenuValue();
                showTag();

                if (mListener != null) {
                    // Series entries with a null id are skipped, and absent lists stay null rather
                    // than empty.
                    ArrayList<Integer> seriesIds = null;
                    if (filterSeries != null && !filterSeries.isEmpty()) {
                        seriesIds = new ArrayList<>();
                        for (CarSeriesInfo seriesInfo : filterSeries) {
                            if (seriesInfo.getSeriesId() != null) {
                                seriesIds.add(seriesInfo.getSeriesId());
                            }
                        }
                    }
                    ArrayList<String> cityNames = null;
                    // Only cities with an id and a non-empty name are sent, by name.
                    if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                        cityNames = new ArrayList<>();
                        for (CityInfo cityInfo : filterCityInfo) {
                            if (cityInfo.getCityId() != null && !TextUtils.isEmpty(cityInfo.getCityName())) {
                                cityNames.add(cityInfo.getCityName());
                            }
                        }
                    }
                    // formatData turns each code list into integers, or null when the list is
                    // absent or empty.
                    mListener.selectMoreFilter(filterBrands, seriesIds, filterProvince, cityNames,
                            appearanceCode, interiorCode, workingCode, mileageValue, filterCarPrice, filterCarYear,
                            formatData(gradeList), formatData(fuelList), formatData(manufacturerList), formatData(seriesTypesList)
                            , formatData(vehicleTypesList), formatData(colorTypesList), formatData(transmissionList), formatData(otherList), formatData(accidentList));
                }
            }
        } else if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra("keyWord")) {
            //搜索关键字
            String word = intent.getStringExtra("keyWord");
            // For a keyword result the word is reported first, then any earlier keyword tag is
            // replaced by a type 13 tag with a null code id.
            if (mListener != null) {
                mListener.searchKeyWord(word);
            }
            FilterTagTextView.FilterParams filterParams = new FilterTagTextView.FilterParams(13, null, word);
            List<FilterTagTextView.FilterParams> params = new ArrayList<>();
            params.add(filterParams);
            if (mListener != null) {
                mListener.removeFilterTags(13);
                mListener.changeFilterTags(params);
            }
        }
    }

    /**
     * Pushes restored state into the tabs and panels without calling the listener; the brand sets
     * mBrandId, and series ids are appended to mSeriesIds, which is created when null.
     */
    private void setDropDownMenuValue() {
        if (mDropDownMenu != null) {
            if (filterBrands != null) {
                this.mBrandId = filterBrands.getBrandId();
                mDropDownMenu.setTabText(2, filterBrands.getBrandName());
            } else {
                mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
            }
            if (filterSeries != null && !filterSeries.isEmpty()) {
                if (mSeriesIds == null) {
                    mSeriesIds = new ArrayList<>();
                }
                for (CarSeriesInfo info : filterSeries) {
                    mSeriesIds.add(info.getSeriesId());
                }
            }
            if (filterCarYear != null) {
                mDropDownMenu.setTabText(4, filterCarYear.showLabel);
                // Type 1 restores a preset by matching showLabel against the grid names, and no
                // match leaves the grid and bounds as they were. Otherwise the init flag lets the
                // slider listener rebuild type, bounds and label from the restored thumbs, with
                // null bounds falling back to the stored extremes.
                if (filterCarYear.type == 1) {
                    //参数是接口默认值
                    yearView.type = 1;
                    for (int i = 0; i < yearAdapter.getData().size(); i++) {
                        Microcode microcode = yearAdapter.getData().get(i);
                        if (TextUtils.equals(microcode.getCodeName(), filterCarYear.showLabel)) {
                            yearView.showLabel = microcode.getCodeName();
                            setFormatData(yearView, microcode.getCodeName());
                            yearAdapter.setCheckItem(i);
                            break;
                        }
                    }
                } else {
                    //参数是滑动条范围
                    initYearRange = true;
                    yearAdapter.setCheckItem(0);
                    yearSeekBar.setValue(filterCarYear.minValue == null ? filterCarYear.leftValue : filterCarYear.minValue,
                            filterCarYear.getMaxValue() == null ? filterCarYear.rightValue : filterCarYear.getMaxValue());
                    yearRangeTv.setText(filterCarYear.getShowLabel());
                }

            } else {
                mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
            }
            if (filterCarPrice != null) {
                mDropDownMenu.setTabText(6, filterCarPrice.showLabel);
                if (filterCarPrice.type == 1) {
                    //参数是接口默认值
                    priceLayout.type = 1;
                    for (int i = 0; i < priceAdapter.getData().size(); i++) {
                        Microcode microcode = priceAdapter.getData().get(i);
                        if (TextUtils.equals(microcode.getCodeName(), filterCarPrice.showLabel)) {
                            priceLayout.showLabel = microcode.getCodeName();
                            setFormatData(priceLayout, microcode.getCodeName());
                            priceAdapter.setCheckItem(i);
                            break;
                        }
                    }
                } else {
                    //参数是滑动条范围
                    initPriceRange = true;
                    priceAdapter.setCheckItem(0);
                    // Price bounds are stored in units of 10000, so they are divided back for the
                    // slider with integer division: 300000 becomes 30.
                    priceSeekBar.setValue(filterCarPrice.minValue == null ? filterCarPrice.leftValue : (filterCarPrice.minValue / 10000),
                            filterCarPrice.getMaxValue() == null ? filterCarPrice.rightValue : (filterCarPrice.getMaxValue() / 10000));
                    priceTv.setText(filterCarPrice.getShowLabel());
                }
            } else {
                mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
            }
        }
    }

    /**
     * Parses "min-max" into the layout's bounds, and empty text means no limit: "3-5" gives 3 and
     * 5, "-5" gives null and 5. Any other number of parts leaves the bounds unchanged, and a
     * non-numeric part is caught after any earlier bound was already set.
     */
    private void setFormatData(StateLinearLayout layout, String value) {
        if (TextUtils.isEmpty(value)) {
            layout.minValue = null;
            layout.maxValue = null;
        } else {
            String[] values = TextUtils.split(value, "-");
            if (values != null && values.length == 2) {
                try {
                    if (!TextUtils.isEmpty(values[0])) {
                        layout.minValue = Integer.parseInt(values[0]);
                    } else {
                        layout.minValue = null;
                    }
                    if (!TextUtils.isEmpty(values[1])) {
                        layout.maxValue = Integer.parseInt(values[1]);
                    } else {
                        layout.maxValue = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Parses each non-empty code into an Integer, so codes must be numeric text; null or empty
     * input returns null, and skipped entries can leave an empty list.
     */
    private ArrayList<Integer> formatData(ArrayList<Microcode> microcodes) {
        ArrayList<Integer> ids = null;
        if (microcodes != null && !microcodes.isEmpty()) {
            ids = new ArrayList<>();
            for (Microcode microcode : microcodes) {
                if (!TextUtils.isEmpty(microcode.getCode())) {
                    ids.add(Integer.parseInt(microcode.getCode()));
                }
            }
        }
        return ids;
    }

    /**
     * Rebuilds all tags from the current fields: the old tags of each type are removed, new ones
     * are collected, and all are sent in one changeFilterTags call. With no listener it does
     * nothing.
     */
    private void showTag() {
        if (mListener == null) {
            return;
        }
        List<FilterTagTextView.FilterParams> fps = new ArrayList<>();

        //移除历史车品牌标签
        mListener.removeFilterTags(1);
        //移除历史车系标签
        mListener.removeFilterTags(2);
        // Series tags win; the brand tag is added only when no series is chosen.
        if (filterSeries != null && !filterSeries.isEmpty()) {
            //车系
            for (CarSeriesInfo seriesInfo : filterSeries) {
                fps.add(new FilterTagTextView.FilterParams(2, String.valueOf(seriesInfo.getSeriesId()), seriesInfo.getSeriesName()));
            }
        } else {
            //车品牌
            if (filterBrands != null) {
                fps.add(new FilterTagTextView.FilterParams(1, String.valueOf(filterBrands.getBrandId()), filterBrands.getBrandName()));
            }
        }

        //移除历史年限标签
        mListener.removeFilterTags(3);
        mListener.removeFilterTags(4);
        if (filterCarYear != null) {
            // The tag type follows the snapshot's mode: 3 for a preset and 4 for a slider, with
            // 5/6 for price and 7/8 for mileage.
            FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(filterCarYear.type == 1 ? 3 : 4, String.format(Locale.CHINA, "%d-%d", filterCarYear.minValue, filterCarYear.maxValue), filterCarYear.showLabel);
            fps.add(params);
        }

        //移除历史价格标签
        mListener.removeFilterTags(5);
        mListener.removeFilterTags(6);
        if (filterCarPrice != null) {
            FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(filterCarPrice.type == 1 ? 5 : 6, String.format(Locale.CHINA, "%d-%d", filterCarPrice.minValue, filterCarPrice.maxValue), filterCarPrice.showLabel);
            fps.add(params);
        }

        //移除历史里程数标签
        mListener.removeFilterTags(7);
        mListener.removeFilterTags(8);
        if (mileageValue != null) {
            FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(mileageValue.getType() == 1 ? 7 : 8, String.format(Locale.CHINA, "%d-%d", mileageValue.minValue, mileageValue.maxValue), mileageValue.showLabel);
            fps.add(params);
        }
        //移除历史车辆外观标签
        mListener.removeFilterTags(9);
        if (appearanceCode != null) {
            FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(9, appearanceCode.getCode(), appearanceCode.getCodeName());
            fps.add(params);
        }

        //移除历史车辆内饰标签
        mListener.removeFilterTags(10);
        if (interiorCode != null) {
            FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(10, interiorCode.getCode(), interiorCode.getCodeName());
            fps.add(params);
        }

        //移除历史车辆工作状态标签
        mListener.removeFilterTags(11);
        if (workingCode != null) {
            FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(11, workingCode.getCode(), workingCode.getCodeName());
            fps.add(params);
        }

        //移除历史排放等级标签
        mListener.removeFilterTags(12);
        // One type 12 tag is added for each grade with a non-empty code.
        if (gradeList != null && !gradeList.isEmpty()) {
            for (Microcode microcode : gradeList) {
                if (!TextUtils.isEmpty(microcode.getCode())) {
                    FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(12, microcode.getCode(), microcode.getCodeName());
                    fps.add(params);
                }
            }
        }

        mListener.changeFilterTags(fps);
    }


    /**
     * 视图中响应触发的回调接口
     */
    public interface OnDropDownMenuListener {
        /**
         * 选择品牌回调
         *
         * @param brandsBean
         */
        void selectCarBrand(BrandsBean brandsBean);

        /**
         * 选择车系
         *
         * @param bean
         * @param ids
         */
        void selectCarSeries(BrandsBean bean, List<Integer> ids);

        /**
         * 选择年限
         *
         * @param min
         * @param max
         */
        void selectCarYear(Integer min, Integer max);

        /**
         * 选择价格
         *
         * @param min
         * @param max
         */
        void selectCarPrice(Integer min, Integer max);

        /**
         * 更多条件筛选
         *
         * @param provinceValue
         * @param cityValues
         * @param mileageMaxValue
         */
        void selectMoreFilter(BrandsBean brand, ArrayList<Integer> series, ProvinceGroup provinceValue, ArrayList<String> cityValues,
                              Microcode appearance, Microcode interior, Microcode condition,
                              StateLinearLayout.FilterValue mileageMaxValue, StateLinearLayout.FilterValue carPrice, StateLinearLayout.FilterValue carYear,
                              ArrayList<Integer> grade, ArrayList<Integer> fuel, ArrayList<Integer> manufacturer, ArrayList<Integer> seriesTypes, ArrayList<Integer> vehicleTypes,
                              ArrayList<Integer> bodyColor, ArrayList<Integer> transmission, ArrayList<Integer> other, ArrayList<Integer> accident);

        /**
         * 车源列表排序
         *
         * @param value
         */
        void selectOrderType(String value);

        /**
         * 根据关键词筛选
         *
         * @param word
         */
        void searchKeyWord(String word);

        /**
         * 根据键值移除标签
         *
         * @param codeId
         */
        void removeFilterTags(int codeId);

        /**
         * 改变标签内容
         *
         * @param params
         */
        void changeFilterTags(List<FilterTagTextView.FilterParams> params);

    }
}
