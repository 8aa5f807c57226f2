/*
 * Builds and drives the filter bar of a car listing screen: four drop-down panels (sort order,
 * brand with a series pop-up, car age, listed price) plus an extra tab that opens
 * FilterMoreActivity for the full filter set. Each panel reports picks to an
 * OnCtbDropDownMenuListener and asks it to add or remove filter tags, whose integer types 1 to 13
 * tie each tag to the state fields here. The same selection state (brand, series, region, codes,
 * ranges) goes to the more-filter screen as extras, is replaced from its result in
 * onActivityResult, and is cleared by removeFilter or clearAllFilters. The host must call
 * setOnDropDownMenuListener and setFilterConditions, and must forward activity results here.
 */
package com.welnora.youcar.ctob.displacecar.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.welnora.youcar.btob.wholesale.view.FilterTagTextView;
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
import java.util.List;
import java.util.Locale;

/**
 * 筛选下拉菜单弹窗管理
 *
 */
public class CtobNormalDropDownMenuPupups {
    private Activity mActivity;
    private Fragment mFragment;
    private DropDownMenu mDropDownMenu;
    private OnCtbDropDownMenuListener mListener;

    /**
     * Panel views in the order sort, brand, age, price; setDropDownMenu pairs them by position
     * with the header titles, so this order must match the filter_header_normal array.
     */
    private List<View> popupViews = new ArrayList<>();
    //筛选--排序Adapter
    private GirdDropDownAdapter orderAdapter;
    //车系品牌RecyclerViewAdapter
    private CarBandsAdapter bandsAdapter;
    //选择车系弹窗
    private CarSeriesByBrandWindow brandWindow;
    //车系品牌数据
    private List<BrandsBean> brands = new ArrayList<>();
    //车龄Adapter
    private FilterGridAdapter yearAdapter;
    //车龄布局View
    private StateLinearLayout yearView;
    //车龄--范围选择布局
    private RangeSeekBar yearSeekBar;
    private TextView yearRangeTv;
    /**
     * Set once a car-age range is restored from the more-filter result, so that the seek-bar
     * listener treats later programmatic moves of the age bar as real picks and rewrites
     * yearView's bounds and label; nothing here sets it back to false.
     */
    private boolean initYearRange = false;
    //标价范围Adapter
    private FilterGridAdapter priceAdapter;
    //筛选--标价布局View
    private StateLinearLayout priceLayout;
    private TextView priceTv;
    //筛选--价格范围选择布局
    private RangeSeekBar priceSeekBar;
    /**
     * Same role as initYearRange, for the price bar and priceLayout.
     */
    private boolean initPriceRange = false;

    //筛选--车系品牌，选中的车系ID列表
    private List<Integer> mSeriesIds;
    //筛选--选中的车系及品牌
    private BrandsBean filterBrands;
    /**
     * Series chosen under filterBrands; sent to and returned from the more-filter screen as
     * Parcelables, and the source of series tags in showTag.
     */
    private ArrayList<CarSeriesInfo> filterSeries;
    /**
     * Brand id of the current brand filter, or null for no brand; the brand tab's switch handler
     * marks the matching brand as selected and turns on auto-open only when this is set.
     */
    private Integer mBrandId;
    /**
     * Brand last passed to showCarSeriesByBrandWindow; the pop-up listeners are created once and
     * read this field, so they act on the most recently tapped brand.
     */
    private BrandsBean mBrandsBean;
    /**
     * Query conditions object supplied by setFilterConditions; only removeFilter writes to it, so
     * it must be set before any tag is removed.
     */
    private FilterConditions mFilterConditions;

    /**
     * Region chosen through setCarArea or the more-filter result; cities reach the listener by
     * name only.
     */
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;


    /**
     * Car-age filter as last confirmed with the age panel's OK button or returned by the
     * more-filter screen; type 1 means a grid preset and any other type a seek-bar range, which
     * decides between tag types 3 and 4.
     */
    private StateLinearLayout.FilterValue filterCarYear;
    private StateLinearLayout.FilterValue filterCarPrice;
    /**
     * Sent as the prefectureId extra each time the more-filter screen opens.
     */
    private int prefectureId;

    //是否显示成色
    private boolean isShowCondition = true;
    //是否显示厂商
    private boolean isShowManufacturer = true;
    //标价下拉列表Adapter
    private GirdDropDownAdapter markPriceAdapter;

    //更多筛选
    public static final String FILTER_BRANDS = "brands";
    /**
     * Extra keys for the request to FilterMoreActivity; the result comes back under different keys
     * that onActivityResult reads directly.
     */
    public static final String FILTER_SERIESIDS = "seriesIds";
    public static final String FILTER_PROVINCE = "province";
    public static final String FILTER_CITIES = "cities";
    public static final String FILTER_APPEARANCE = "appearance";
    public static final String FILTER_INTERIOR = "interior";
    public static final String FILTER_CONDITION = "condition";
    public static final String FILTER_MILEAGE = "mileageValue";
    public static final String FILTER_CARPRICE = "carPrice";
    public static final String FILTER_CARYEAR = "carYear";
    public static final String FILTER_GRADE = "gradeList";
    public static final String FILTER_OTHER = "otherList";
    public static final String FILTER_ACCIDENT = "accidentList";
    public static final String FILTER_FUEL = "fuelList";
    public static final String FILTER_MANUFACTURER = "manufacturerList";
    public static final String FILTER_SERIESTYPES = "seriesTypesList";
    public static final String FILTER_VEHICLETYPES = "vehicleTypesList";
    public static final String FILTER_BODYCOLOR = "colorTypesList";
    public static final String FILTER_TRANSMISSION = "transmissionList";
    /**
     * Holds the same text as the literal key used for the prefecture id extra when the more-filter
     * screen is started.
     */
    public static final String FILTER_PREFECTUREID = "prefectureId";
    //是否显示成色
    public static final String FILTER_SHOWCONDITION = "isShowCondition";
    //是否显示厂商
    public static final String FILTER_SHOWMANFACTURE = "isManufacturer";
    //筛选
    private static final int REQUEST_FILTER_CODE = 0X0A;
    /**
     * Request code for a keyword search started by the host; a result with this code is read in
     * onActivityResult for its keyWord extra.
     */
    public static final int SEARCH_REQUEST = 0X28;

    /**
     * Single-choice codes returned by the more-filter screen; each maps to tag types 9, 10 and 11
     * and is cleared one by one in removeFilter.
     */
    private Microcode appearanceCode;
    private Microcode interiorCode;
    private Microcode workingCode;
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
     * Mileage range, set only from the more-filter result; type 1 gives tag type 7 and any other
     * type gives 8.
     */
    private StateLinearLayout.FilterValue mileageValue;

    /**
     * Stores the references first, then stops if the activity or the drop-down menu is null; in
     * that case no panel view, adapter or seek bar is created, so the other methods that touch
     * them should not be called on such an instance.
     */
    public CtobNormalDropDownMenuPupups(Activity activity, Fragment fragment, DropDownMenu dropDownMenu, int prefectureId) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mDropDownMenu = dropDownMenu;
        if (mActivity == null || mDropDownMenu == null) {
            return;
        }
        this.prefectureId = prefectureId;
        initFilterViews();
    }

    /**
     * Only read when the more-filter screen is opened, so a change takes effect at its next
     * launch.
     */
    public void updateShowCondition(boolean showCondition) {
        isShowCondition = showCondition;
    }

    /**
     * Like updateShowCondition, read only when building the more-filter intent.
     */
    public void updateiShowManufacturer(boolean showManufacturer) {
        isShowManufacturer = showManufacturer;
    }

    /**
     * 更新品牌、车系数据
     *
     * @param brandsBeans
     */
    public void updateCarBrands(List<BrandsBean> brandsBeans) {
        // Refills the same list instance the brand adapter was built with instead of replacing it,
        // so notifyDataSetChanged is enough to redraw; brandsBeans must not be null, because
        // ArrayList.addAll throws on null.
        if (!brands.isEmpty()) {
            brands.clear();
        }
        brands.addAll(brandsBeans);
        // The adapter is null only before initFilterViews has run, such as when the constructor
        // returned early.
        if (bandsAdapter != null) {
            bandsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates the four panels, wires each one's clicks to the listener and hands them to the
     * drop-down menu, then adds the extra more-filter tab and the tab-switch handler.
     */
    private void initFilterViews() {
        //init排序
        View orderView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_order, null);
        RecyclerView orderRightRv = orderView.findViewById(R.id.rv_order);
        orderRightRv.setLayoutManager(new LinearLayoutManager(mActivity));
        orderRightRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        // Sort rows come from MicrocodeUtil.getSort; row 0 acts as the default order.
        orderAdapter = new GirdDropDownAdapter(mActivity, MicrocodeUtil.getSort(),
                R.layout.item_list_drop_down);
        orderRightRv.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((v, mDatas, position) -> {
            orderAdapter.setCheckItem(position);
            // Row 0 restores the sort tab's own title from tab-text index 0; any other row shows
            // its code name, e.g. picking row 2 puts row 2's name on the tab.
            String filterTabName = position == 0 ? mDropDownMenu.getmTabTexts().get(0) : orderAdapter.getData().get(position).getCodeName();
            mDropDownMenu.setTabText(filterTabName);
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                // The adapter reports the order type of the checked row, which was set just above.
                mListener.selectOrderType(orderAdapter.getCurrentOrderType());
            }
        });
        //init品牌
        View brandView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_brand, null);
        RecyclerView recyclerView = (RecyclerView) brandView.findViewById(R.id.rv_brand);
        // Brands are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        bandsAdapter = new CarBandsAdapter(mActivity, brands);
        recyclerView.setAdapter(bandsAdapter);
        SideBar sideBar = (SideBar) brandView.findViewById(R.id.side_bar);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Jumps to the first brand under the touched letter; getPositionForSection returns
                // -1 when no brand is indexed under it, and nothing scrolls then.
                int position = bandsAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    recyclerView.scrollToPosition(position);
                    // GridLayoutManager extends LinearLayoutManager, so this cast holds; an offset
                    // of 0 puts the brand at the top of the list instead of just bringing it into
                    // view.
                    LinearLayoutManager mLayoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);

                }
            }
        });
        sideBar.setTextView((TextView) brandView.findViewById(R.id.tv_letter_overlay));

        bandsAdapter.setOnItemClickListener(new CarBandsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, List<BrandsBean> mDatas, int position) {
                // A plain tap opens the series pop-up for a fresh pick, while autoOpenSlidMenu
                // asks it to reopen with the saved series ticked.
                showCarSeriesByBrandWindow(mDatas.get(position), false);
            }

            @Override
            public void autoOpenSlidMenu(View v, List<BrandsBean> mDatas, int position) {
                showCarSeriesByBrandWindow(mDatas.get(position), true);
            }
        });

        //init车龄
        yearView = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_car_year, null);
        RecyclerView recyclerView2 = yearView.findViewById(R.id.rv_year);
        // Padding and the item spacing below are in pixels.
        recyclerView2.setPadding(20, 20, 20, 20);

        recyclerView2.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Age presets come from MicrocodeUtil.getCarYear and are laid out three per row.
        yearAdapter = new FilterGridAdapter(mActivity, MicrocodeUtil.getCarYear(), R.layout.item_fiter_layout);
        recyclerView2.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        recyclerView2.setAdapter(yearAdapter);
        yearAdapter.setOnItemClickListener((v, mDatas, position) -> {
            /**
             * 清理年份区间tab
             */
            if (mListener != null) {
                // A grid preset replaces any seek-bar range, so the range tag (type 4) is dropped
                // first.
                mListener.removeFilterTags(4);
            }
            yearAdapter.setCheckItem(position);
            // Type 1 marks the preset path; the bounds come from the item's code, e.g. a code 1-3
            // gives minValue 1 and maxValue 3.
            yearView.type = 1;
            // The label is what the tab and the tag show once OK is pressed.
            yearView.showLabel = yearAdapter.getSelectItem().getCodeName();
            String category = yearAdapter.getData().get(position).getCode();
            setFormatData(yearView, category);
            if (yearSeekBar != null) {
                // Moves the range bar back to its full 0 to 12 span so it no longer shows a custom
                // range.
                yearSeekBar.setValue(0, 12);
            }
        });
        yearRangeTv = (TextView) yearView.findViewById(R.id.tv_range);
        yearSeekBar = yearView.findViewById(R.id.seekbar);
        // The age bar runs from 0 to 12 with unit 年 and factor 1, so bar positions are stored
        // unchanged as bounds.
        initSeekBar(yearSeekBar, 0, 12, yearView, yearRangeTv, "年", yearAdapter, 1);

        Button yearBtn = yearView.findViewById(R.id.btn_ok);
        yearBtn.setOnClickListener(v -> {
            // OK commits whatever yearView holds, from a preset or a dragged range, into
            // filterCarYear, which the more-filter screen later receives.
            filterCarYear = yearView.getFilterItemValue();
            // 不限 is the label the range listener writes for the full span; then the tab falls back
            // to its own title at tab-text index 2.
            String filterTabName = TextUtils.equals(yearView.showLabel, "不限") ? mDropDownMenu.getmTabTexts().get(2) : yearView.showLabel;
            mDropDownMenu.setTabText(filterTabName);
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                // The listener gets the bounds before tags are handled; a null bound means no
                // limit on that side.
                mListener.selectCarYearCtb(yearView.minValue, yearView.maxValue);
            }

            // Both bounds null means no age limit, so the tag of the current kind is removed
            // instead of added.
            if (yearView.minValue == null && yearView.maxValue == null) {
                if (mListener != null) {
                    mListener.removeFilterTags(yearView.type == 1 ? 3 : 4);
                }
            } else {
                // Tag type 3 is a preset and 4 a range; the other kind is removed first so at most
                // one age tag stays. The code id is min-max, e.g. 2-8.
                FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(yearView.type == 1 ? 3 : 4,
                        String.format(Locale.CHINA, "%d-%d", yearView.minValue, yearView.maxValue), yearView.showLabel);
                List<FilterTagTextView.FilterParams> filterParamsList = new ArrayList<>();
                filterParamsList.add(params);
                if (mListener != null) {
                    if (yearView.type == 1) {
                        mListener.removeFilterTags(4);
                    } else {
                        mListener.removeFilterTags(3);
                    }
                    mListener.changeFilterTags(filterParamsList);
                }
            }
        });

        //标价范围 初始化
        View priceFilterView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_order, null);
        RecyclerView priceRightRv = priceFilterView.findViewById(R.id.rv_order);
        priceRightRv.setLayoutManager(new LinearLayoutManager(mActivity));
        priceRightRv.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));
        markPriceAdapter = new GirdDropDownAdapter(mActivity, MicrocodeUtil.getMarkPrice(),
                R.layout.item_list_drop_down);
        priceRightRv.setAdapter(markPriceAdapter);
        markPriceAdapter.setOnItemClickListener((v, mDatas, position) -> {
            markPriceAdapter.setCheckItem(position);
            // As with sorting, row 0 restores tab-text index 3 and other rows show their own name.
            String filterTabName = position == 0 ? mDropDownMenu.getmTabTexts().get(3) : markPriceAdapter.getData().get(position).getCodeName();
            mDropDownMenu.setTabText(filterTabName);
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                // The listener receives the checked row's type as text; no tag is made for this
                // list.
                mListener.selectMarkPirceType(markPriceAdapter.getCurrentOrderType());
            }
        });

        popupViews.add(orderView);
        popupViews.add(brandView);
        popupViews.add(yearView);
        popupViews.add(priceFilterView);
        // Header titles come from the filter_header_normal string array and are paired in order
        // with the four views just added.
        mDropDownMenu.setDropDownMenu(Arrays.asList(mActivity.getResources().getStringArray(R.array.filter_header_normal)), popupViews);
        // The extra tab opens FilterMoreActivity carrying every non-null piece of the current
        // state, so that screen starts with the same selections.
        mDropDownMenu.addExtraTab("筛选", R.drawable.drop_down_filter,
                (v) -> {
                    Intent intent = new Intent(mActivity, FilterMoreActivity.class);
                    intent.putExtra("prefectureId", prefectureId);
                    intent.putExtra(FILTER_SHOWCONDITION, isShowCondition);
                    intent.putExtra(FILTER_SHOWMANFACTURE, isShowManufacturer);

                    // Null fields are skipped, so the other screen sees a missing extra rather
                    // than a null one for filters that are not set.
                    if (filterBrands != null) {
                        intent.putExtra(FILTER_BRANDS, filterBrands);
                    }
                    //筛选默认车系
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

                    // Starting through the fragment delivers the result to the fragment, whose
                    // onActivityResult has to pass it on to this class's onActivityResult; without
                    // a fragment the activity receives it.
                    if (mFragment != null) {
                        mFragment.startActivityForResult(intent, REQUEST_FILTER_CODE);
                    } else {
                        mActivity.startActivityForResult(intent, REQUEST_FILTER_CODE);
                    }
                }
        );

        // 切换header时同步品牌的选中状态
        mDropDownMenu.setOnSwitchClickListener(new DropDownMenu.OnSwitchClickListener() {
            @Override
            public void switchClick(int selectedTabPosition) {
                // Tab position 2 is the brand panel, the same position setTabText uses for the
                // brand title; before it opens, each brand's selected flag is rebuilt from
                // mBrandId so the grid shows the current brand.
                switch (selectedTabPosition) {
                    case 2://选择车系

                        if (mBrandId == null) {
                            //没有选择车系,所有品牌状态全部重置
                            for (BrandsBean bandsBean : brands) {
                                bandsBean.setSelected(false);
                            }
                        } else {
                            //设置车系选择状态，去掉选择状态
                            for (BrandsBean bandsBean : brands) {
                                // mBrandId is non-null in this branch, so unboxing it for the
                                // comparison cannot throw; brands with a null id stay unselected.
                                if (bandsBean.getBrandId() != null && bandsBean.getBrandId().intValue() == mBrandId) {
                                    bandsBean.setSelected(true);
                                } else {
                                    bandsBean.setSelected(false);
                                }
                            }
                        }
                        // Auto-open is switched on only while a brand is chosen, and the grid is
                        // redrawn for the new flags.
                        bandsAdapter.setAutoOpen(mBrandId == null ? false : true);
                        bandsAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }


    /**
     * Puts the bar at its full span, records that span as the view's leftValue and rightValue for
     * later resets, and installs a listener that turns bar positions into the view's minValue,
     * maxValue, type and showLabel; minPlus scales bar units into stored bounds.
     */
    private void initSeekBar(RangeSeekBar seekBar, float minValue, float maxValue, StateLinearLayout defaultLabelView, TextView showValueView,
                             String unitName, FilterGridAdapter gridAdapter, int minPlus) {
        //设置显示格式及初始范围
        seekBar.setIndicatorTextDecimalFormat("0");
        seekBar.setValue(minValue, maxValue);
        defaultLabelView.leftValue = minValue;
        defaultLabelView.rightValue = maxValue;

        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    if (isFromUser) {
                        // Dragging the bar unchecks the grid presets by checking row 0.
                        if (gridAdapter != null) {
                            gridAdapter.setCheckItem(0);
                        }
                    }
                    // DecimalFormat with pattern 0 rounds the float to a whole number with
                    // half-even rounding, e.g. 2.6 becomes 3, before it is parsed back to int.
                    DecimalFormat df = new DecimalFormat("0");
                    int min = Integer.parseInt(df.format(leftValue));
                    int max = Integer.parseInt(df.format(rightValue));

                    // Bounds are rewritten for user drags or, after a range was restored from the
                    // more-filter result, for programmatic moves of that view's bar; other
                    // programmatic moves leave the stored bounds alone.
                    if (isFromUser
                            || (defaultLabelView == yearView && initYearRange)
                            || (defaultLabelView == priceLayout && initPriceRange)) {
                        defaultLabelView.type = 2;
                        // The full span means no limit: both bounds become null and the label
                        // reads 不限.
                        if (min == minValue && max == maxValue) {
                            showValueView.setText("不限");
                            defaultLabelView.minValue = null;
                            defaultLabelView.maxValue = null;
                        } else {
                            // On the age bar (0 to 12, unit 年, factor 1): 3 to 12 gives 3年以上 with
                            // maxValue null; 0 to 5 gives 5年以下 with minValue 0 and maxValue 5; 2
                            // to 8 gives 2-8年 with bounds 2 and 8.
                            defaultLabelView.minValue = min * minPlus;
                            if (max == maxValue) {
                                showValueView.setText(String.format(Locale.CHINA, "%d%s以上", min, unitName));
                                defaultLabelView.maxValue = null;
                            } else if (min == minValue) {
                                showValueView.setText(String.format(Locale.CHINA, "%d%s以下", max, unitName));

                                defaultLabelView.maxValue = max * minPlus;
                            } else {
                                showValueView.setText(String.format(Locale.CHINA, "%d-%d%s", min, max, unitName));
                                defaultLabelView.maxValue = max * minPlus;
                            }
                        }
                        // The label copied here is what the OK button and the tags show later.
                        defaultLabelView.showLabel = showValueView.getText().toString();
                    } else {
                        // Outside the cases above only the text is refreshed, and only when the
                        // bar sits at its full span.
                        if (min == minValue && max == maxValue) {
                            showValueView.setText("不限");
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
     * 展示车系选择弹框
     *
     * @param brandsBean
     * @param selectCurrentSeries ture : 如果有选中的车系，默认展示当前选中的；
     *                            false: 重新对一个车品牌进行单选
     */
    private void showCarSeriesByBrandWindow(BrandsBean brandsBean, boolean selectCurrentSeries) {
        // Stored before the null check so the pop-up listeners read this brand; a null brand ends
        // the call with nothing else done.
        this.mBrandsBean = brandsBean;
        if (mBrandsBean == null) {
            return;
        }
        // A brand with a null id stands for all brands: every brand and series choice is dropped,
        // the brand tab gets its title back from tab-text index 1, and the listener is told with
        // that bean and asked to remove the brand tag.
        if (mBrandsBean.getBrandId() == null) {
            //重置全部车品牌
            filterBrands = null;
            filterSeries = null;
            mBrandId = null;
            mSeriesIds = null;
            mDropDownMenu.setTabText(mDropDownMenu.getmTabTexts().get(1));
            mDropDownMenu.closeMenu();

            if (mListener != null) {
                mListener.selectCarBrand(mBrandsBean);
                mListener.removeFilterTags(1);
            }
            return;
        }

        // The pop-up and its listeners are built once and reused; they read mBrandsBean when an
        // event fires rather than capturing the brand passed to this call.
        if (brandWindow == null) {
            brandWindow = new CarSeriesByBrandWindow(mActivity);
            brandWindow.setShowAtDown(true);
            // Before showing, the pop-up is pushed down by the anchor's height so it opens below
            // the drop-down menu; false is returned when there is no anchor.
            brandWindow.setOnBeforeShowCallback((popupWindow, parent, checkBeforeShow) -> {
                if (parent != null) {
                    //设置下拉距离
                    brandWindow.setOffsetY(parent.getHeight());
                    return true;
                }
                return false;
            });
            brandWindow.setOnSelectItemListener(new CarSeriesByBrandWindow.OnSelectItemListener() {
                @Override
                public void onClick(List<CarSeriesInfo> seriesInfoList, List<Integer> selectSeriesItem) {
                    ArrayList<CarSeriesInfo> filterSerieslist = null;
                    final List<Integer> mSeriesIds2;
                    // selectSeriesItem holds positions in seriesInfoList, e.g. positions 1 and 3
                    // out of five series give two series, two ids and two tags of type 2.
                    if (!seriesInfoList.isEmpty() && !selectSeriesItem.isEmpty()) {
                        mSeriesIds2 = new ArrayList<>();
                        filterSerieslist = new ArrayList<>();
                        List<FilterTagTextView.FilterParams> filterParamsList = new ArrayList<>();
                        for (Integer integer : selectSeriesItem) {
                            filterSerieslist.add(seriesInfoList.get(integer));
                            mSeriesIds2.add(seriesInfoList.get(integer).getSeriesId());
                            filterParamsList.add(new FilterTagTextView.FilterParams(2, String.valueOf(seriesInfoList.get(integer).getSeriesId()), seriesInfoList.get(integer).getSeriesName()));
                        }
                        if (mListener != null) {
                            //清除之前品牌的tag标签
                            mListener.removeFilterTags(1);
                            mListener.selectCarSeries(mBrandsBean, mSeriesIds2);
                            mListener.changeFilterTags(filterParamsList);
                        }
                    } else {
                        // With nothing picked no listener call is made, but the brand still
                        // becomes the current filter below, with no series.
                        mSeriesIds2 = null;
                    }
                    filterBrands = mBrandsBean;
                    filterSeries = filterSerieslist;
                    // The tab shows the brand name even when several series are chosen.
                    mDropDownMenu.setTabText(mBrandsBean.getBrandName());
                    mDropDownMenu.closeMenu();

                    // The saved ids let the pop-up reopen with the same series ticked next time.
                    mBrandId = mBrandsBean.getBrandId();
                    //记录最近一次车系，下次选车系列表继续显示
                    mSeriesIds = mSeriesIds2;
                }
            });
            brandWindow.setOnChangeListenter(new CarSeriesByBrandWindow.OnChangeListener() {
                @Override
                public void onChange(List<CarSeriesInfo> seriesInfoList, List<Integer> selectSeriesItem) {
                    if (seriesInfoList != null && !seriesInfoList.isEmpty() &&
                            selectSeriesItem != null && !selectSeriesItem.isEmpty()) {
                        // Only the most recently ticked position is looked at; a series with a
                        // null id is the brand-wide option.
                        CarSeriesInfo checkedItem = seriesInfoList.get(selectSeriesItem.get(selectSeriesItem.size() - 1));
                        //选择该品牌下"不限"车系
                        if (checkedItem.getSeriesId() == null) {
                            // Choosing the brand-wide option turns the filter into a brand filter:
                            // series tags go and a single brand tag (type 1) comes in, coded with
                            // the brand id.
                            if (mListener != null) {
                                //按品牌筛选
                                mListener.selectCarBrand(mBrandsBean);
                                //清除之前车系的tag标签
                                mListener.removeFilterTags(2);
                                List<FilterTagTextView.FilterParams> filterParamsList = new ArrayList<>();
                                filterParamsList.add(new FilterTagTextView.FilterParams(1,
                                        String.valueOf(checkedItem.getBrandId()), brandWindow.getBrandBean().getBrandName()));
                                mListener.changeFilterTags(filterParamsList);
                            }
                            // Dismisses the pop-up if it is still showing, then closes the
                            // drop-down panel and stores the brand with no series.
                            if (brandWindow.isShowing()) {
                                brandWindow.dismiss();
                            }

                            mDropDownMenu.setTabText(brandWindow.getBrandBean().getBrandName());
                            mDropDownMenu.closeMenu();

                            mBrandId = checkedItem.getBrandId();
                            mSeriesIds = null;
                            filterBrands = mBrandsBean;
                            filterSeries = null;
                        }
                    }
                }
            });
        }
        //记录最近一次车系，下次选车系列表继续显示
        if (selectCurrentSeries) {
            // In reopen mode the pop-up appears only when series were saved; with none, the call
            // ends without showing anything.
            if (mSeriesIds != null && !mSeriesIds.isEmpty()) {
                brandWindow.setSelectSeries(mSeriesIds);
                brandWindow.setBrand(mBrandsBean);
                brandWindow.showPopupWindow(mDropDownMenu);
            }
        } else {
            // A fresh pick still passes the saved ids, which may be null, before showing the
            // brand's series below the menu.
            brandWindow.setSelectSeries(mSeriesIds);
            brandWindow.setBrand(mBrandsBean);
            brandWindow.showPopupWindow(mDropDownMenu);
        }
    }

    /**
     * Every listener call in this class is skipped while no listener is set, so picks made before
     * this call reach nobody.
     */
    public void setOnDropDownMenuListener(OnCtbDropDownMenuListener listener) {
        mListener = listener;
    }


    /**
     * Only stores the region; it reaches the more-filter screen at its next launch and is not sent
     * to the listener here.
     */
    public void setCarArea(ProvinceGroup provinceGroup, ArrayList<CityInfo> cityInfoList) {
        this.filterProvince = provinceGroup;
        this.filterCityInfo = cityInfoList;
    }

    /**
     * Required before removeFilter, which writes to this object for each known tag type.
     */
    public void setFilterConditions(FilterConditions mFilterConditions) {
        this.mFilterConditions = mFilterConditions;
    }

    /**
     * 清除已选择的筛选
     */
    public void clearAllFilters() {
        // Resets the age grid and bar to their initial span, then the price ones when the price
        // adapter exists, clears every stored selection and restores the three tab titles. No
        // listener call is made and no tag is removed, so the caller has to clear tags and reload
        // itself.
        yearAdapter.setCheckItem(0);
        yearRangeTv.setText(R.string.unlimited);
        yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);
        if (priceAdapter != null) {
            priceAdapter.setCheckItem(0);
            priceTv.setText(R.string.unlimited);
            priceSeekBar.setValue(priceLayout.leftValue, priceLayout.rightValue);
        }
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

        // The menu's tab positions 2, 4 and 6 pair with tab-text indices 1, 2 and 3 (brand, age,
        // price); the same pairs appear in removeFilter and setDropDownMenuValue.
        mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
        mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
        mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
    }


    /**
     * Undoes one tag by its type, clearing the matching state here and in mFilterConditions; it
     * does not call the listener, so removing the tag view and reloading is left to the caller.
     */
    public void removeFilter(FilterTagTextView.FilterParams filterParams) {
        if (filterParams != null) {
            switch (filterParams.getTagType()) {
                case 1:
                    //恢复品牌
                    filterBrands = null;
                    filterSeries = null;
                    mBrandId = null;
                    mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                    mFilterConditions.setBrandId(null);
                    break;
                case 2:
                    try {
                        // The tag's code id is the series id as text, as built where series tags
                        // are made. seriesId is a boxed Integer, so the following List.remove
                        // drops that id by value, not by index; a non-numeric code id throws and
                        // is caught below.
                        Integer seriesId = Integer.parseInt(filterParams.getCodeId());
                        //恢复车系
                        //删除选择的车型
                        mSeriesIds.remove(seriesId);
                        // Iterates over a copy because matching entries are removed from
                        // filterSeries inside the loop.
                        List<CarSeriesInfo> mSeries2 = new ArrayList<>(filterSeries);
                        for (CarSeriesInfo mCarSeriesIno : mSeries2) {
                            if (mCarSeriesIno.getSeriesId().intValue() == seriesId.intValue()) {
                                filterSeries.remove(mCarSeriesIno);
                            }
                        }
                        // When the last series goes, the filter falls back to no brand at all;
                        // otherwise the rest are sent as a comma list, e.g. ids 12 and 15 minus 12
                        // leave 15.
                        if (mSeriesIds.isEmpty()) {
                            //恢复品牌
                            mFilterConditions.setBrandId(null);
                            mFilterConditions.setSeriesIds(null);

                            filterBrands = null;
                            filterSeries = null;
                            mBrandId = null;
                            mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                        } else {
                            mFilterConditions.setSeriesIds(TextUtils.join(",", mSeriesIds.toArray()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    //恢复车龄-自选
                    mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
                    // Type 0 with null bounds leaves the age view with no pending pick for its OK
                    // button; the preset tag also rechecks grid row 0.
                    yearView.type = 0;
                    yearView.minValue = null;
                    yearView.maxValue = null;
                    yearAdapter.setCheckItem(0);
                    mFilterConditions.setMinCarYear(null);
                    mFilterConditions.setMaxCarYear(null);

                    filterCarYear = null;
                    break;
                case 4:
                    //恢复车龄-区间
                    mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
                    yearView.type = 0;
                    yearView.minValue = null;
                    yearView.maxValue = null;
                    // The range tag also moves the bar back to the span recorded by initSeekBar.
                    yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);
                    yearRangeTv.setText(R.string.unlimited);
                    mFilterConditions.setMinCarYear(null);
                    mFilterConditions.setMaxCarYear(null);

                    filterCarYear = null;
                    break;
                // Types 5 and 6 repeat the age cases for the price tab at position 6 and the price
                // bounds.
                case 5:
                    //恢复标价-自选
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
                    //恢复标价-区间
                    mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
                    priceLayout.type = 0;
                    priceLayout.minValue = null;
                    priceLayout.maxValue = null;
                    priceSeekBar.setValue(priceLayout.leftValue, priceLayout.rightValue);
                    //恢复标价
                    priceTv.setText(R.string.unlimited);
                    mFilterConditions.setMinPrice(null);
                    mFilterConditions.setMaxPrice(null);

                    filterCarPrice = null;
                    break;
                // Mileage has no panel here, so both mileage tag types only clear the stored value
                // and the condition bounds.
                case 7:
                    //恢复里程-自选
                    mileageValue = null;
                    mFilterConditions.setMinMileage(null);
                    mFilterConditions.setMaxMileage(null);

                    mileageValue = null;
                    break;
                case 8:
                    //恢复里程-区间
                    mileageValue = null;
                    mFilterConditions.setMinMileage(null);
                    mFilterConditions.setMaxMileage(null);

                    mileageValue = null;
                    break;
                // An emission-standard tag carries the code of one grade; the first grade with
                // that code is dropped and the rest, if any, are joined with commas into the
                // condition.
                case 9:
                    //恢复外观
                    appearanceCode = null;
                    mFilterConditions.setAppearance(null);
                    break;
                case 10:
                    //恢复内饰
                    interiorCode = null;
                    mFilterConditions.setInterior(null);
                    break;
                case 11:
                    //恢复工况
                    workingCode = null;
                    mFilterConditions.setWorkCondition(null);
                    break;
                case 12:
                    //恢复排放标准
                    Microcode mMicrocode = null;
                    for (Microcode microcode : gradeList) {
                        if (TextUtils.equals(filterParams.getCodeId(), microcode.getCode())) {
                            mMicrocode = microcode;
                            break;
                        }
                    }
                    if (mMicrocode != null) {
                        gradeList.remove(mMicrocode);
                    }
                    if (gradeList == null || gradeList.isEmpty()) {
                        mFilterConditions.setDischargeLevels(null);
                    } else {
                        mFilterConditions.setDischargeLevels(TextUtils.join(",", gradeList.toArray()));
                    }
                    break;
                // The keyword tag (type 13, built with a null code id in onActivityResult) only
                // clears the keyword condition.
                case 13:
                    mFilterConditions.setKeyword(null);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A more-filter result replaces the whole selection: each key that is missing clears its
     * field, so the returned intent must carry every filter that should stay. The tab titles and
     * tags are then rebuilt before the listener gets the combined filter.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_FILTER_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Result keys differ from the request keys, e.g. the brand goes out as brands and
                // comes back as carBrand.
                if (data.hasExtra("carBrand")) {
                    filterBrands = data.getParcelableExtra("carBrand");
                } else {
                    filterBrands = null;
                }
                if (data.hasExtra("carSeries")) {
                    filterSeries = data.getParcelableArrayListExtra("carSeries");
                } else {
                    filterSeries = null;
                }
                if (data.hasExtra("carProvince")) {
                    filterProvince = data.getParcelableExtra("carProvince");
                } else {
                    filterProvince = null;
                }
                if (data.hasExtra("carCity")) {
                    filterCityInfo = data.getParcelableArrayListExtra("carCity");
                } else {
                    filterCityInfo = null;
                }
                if (data.hasExtra("appearance")) {
                    appearanceCode = data.getParcelableExtra("appearance");
                } else {
                    appearanceCode = null;
                }
                if (data.hasExtra("interior")) {
                    interiorCode = data.getParcelableExtra("interior");
                } else {
                    interiorCode = null;
                }
                if (data.hasExtra("condition")) {
                    workingCode = data.getParcelableExtra("condition");
                } else {
                    workingCode = null;
                }
                if (data.hasExtra("mileage")) {
                    mileageValue = data.getParcelableExtra("mileage");
                } else {
                    mileageValue = null;
                }
                if (data.hasExtra("carPrice")) {
                    filterCarPrice = data.getParcelableExtra("carPrice");
                } else {
                    filterCarPrice = null;
                }
                if (data.hasExtra("carYear")) {
                    filterCarYear = data.getParcelableExtra("carYear");
                } else {
                    filterCarYear = null;
                }
                if (data.hasExtra("dischargeLevels")) {
                    gradeList = data.getParcelableArrayListExtra("dischargeLevels");
                } else {
                    gradeList = null;
                }
                if (data.hasExtra("fuelTypes")) {
                    fuelList = data.getParcelableArrayListExtra("fuelTypes");
                } else {
                    fuelList = null;
                }
                if (data.hasExtra("manufacturers")) {
                    manufacturerList = data.getParcelableArrayListExtra("manufacturers");
                } else {
                    manufacturerList = null;
                }
                if (data.hasExtra("seriesTypes")) {
                    seriesTypesList = data.getParcelableArrayListExtra("seriesTypes");
                } else {
                    seriesTypesList = null;
                }
                if (data.hasExtra("vehicleTypes")) {
                    vehicleTypesList = data.getParcelableArrayListExtra("vehicleTypes");
                } else {
                    vehicleTypesList = null;
                }
                if (data.hasExtra("bodyColor")) {
                    colorTypesList = data.getParcelableArrayListExtra("bodyColor");
                } else {
                    colorTypesList = null;
                }
                if (data.hasExtra("transmission")) {
                    transmissionList = data.getParcelableArrayListExtra("transmission");
                } else {
                    transmissionList = null;
                }
                if (data.hasExtra("other")) {
                    otherList = data.getParcelableArrayListExtra("other");
                } else {
                    otherList = null;
                }
                if (data.hasExtra("accident")) {
                    accidentList = data.getParcelableArrayListExtra("accident");
                } else {
                    accidentList = null;
                }
                // Order matters: setDropDownMenuValue updates the panels and mBrandId first, then
                // showTag rebuilds every tag from the fields just read.
                setDropDownMenuValue();
                showTag();

                if (mListener != null) {
                    // Series with a null id are left out of the id list, and the list stays null
                    // when no series is chosen.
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
                    // Cities are passed by name; entries without an id or a name are skipped.
                    if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                        cityNames = new ArrayList<>();
                        for (CityInfo cityInfo : filterCityInfo) {
                            if (cityInfo.getCityId() != null && !TextUtils.isEmpty(cityInfo.getCityName())) {
                                cityNames.add(cityInfo.getCityName());
                            }
                        }
                    }

                    // Each Microcode list is reduced by formatData to an integer code list, which
                    // is null when its list is null or empty.
                    mListener.selectMoreFilter(filterBrands, seriesIds,
                            filterProvince, cityNames,
                            appearanceCode, interiorCode, workingCode,
                            mileageValue,
                            filterCarPrice,
                            filterCarYear,
                            formatData(gradeList),
                            formatData(fuelList),
                            formatData(manufacturerList),
                            formatData(seriesTypesList),
                            formatData(vehicleTypesList),
                            formatData(colorTypesList),
                            formatData(transmissionList),
                            formatData(otherList),
                            formatData(accidentList)
                    );
                }
            }
        } else if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK) {
            // A search result is passed on as a keyword and shown as a single tag of type 13,
            // replacing any earlier keyword tag.
            if (data.hasExtra("keyWord")) {
                String keyWord = data.getStringExtra("keyWord");
                if (mListener != null) {
                    mListener.searchKeyWord(keyWord);
                }

                FilterTagTextView.FilterParams filterParams = new FilterTagTextView.FilterParams(13,
                        null, keyWord);
                List<FilterTagTextView.FilterParams> filterParamsList = new ArrayList<>();
                filterParamsList.add(filterParams);
                if (mListener != null) {
                    mListener.removeFilterTags(13);
                    mListener.changeFilterTags(filterParamsList);
                }
            }
        }

    }

    /**
     * Mirrors the restored state onto the tab titles and panels so they match the more-filter
     * result; null fields bring back the default titles.
     */
    private void setDropDownMenuValue() {
        if (mDropDownMenu == null)
            return;

        if (filterBrands != null) {
            // The brand id is taken over so the brand tab marks this brand the next time it opens.
            mBrandId = filterBrands.getBrandId();
            mDropDownMenu.setTabText(2, filterBrands.getBrandName());
        } else {
            mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
        }
        // Series ids are appended to mSeriesIds, which is created when null, so the series pop-up
        // can reopen with them ticked.
        if (filterSeries != null && !filterSeries.isEmpty()) {
            //更新车系id
            if (mSeriesIds == null) {
                mSeriesIds = new ArrayList<>();
            }
            for (CarSeriesInfo mSeriesInfo : filterSeries) {
                mSeriesIds.add(mSeriesInfo.getSeriesId());
            }
        }

        if (filterCarYear != null) {
            mDropDownMenu.setTabText(4, filterCarYear.showLabel);
            // A preset is matched to the grid item whose name equals the stored label, and that
            // item is checked; with no match the grid is left as it was.
            if (filterCarYear.type == 1) {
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
                // A range sets initYearRange before moving the bar, so the seek-bar listener
                // accepts this programmatic move and rewrites yearView from it; null bounds fall
                // back to the stored span ends.
                initYearRange = true;
                yearAdapter.setCheckItem(0);
                yearSeekBar.setValue(filterCarYear.minValue == null ? filterCarYear.leftValue : filterCarYear.minValue.intValue(), filterCarYear.getMaxValue() == null ? filterCarYear.rightValue : filterCarYear.getMaxValue().intValue());
                yearRangeTv.setText(filterCarYear.getShowLabel());
            }
        } else {
            mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
        }

        if (filterCarPrice != null) {
            // The tab shows the stored label whether the price came from a preset or a range.
            mDropDownMenu.setTabText(6, filterCarPrice.showLabel);
            if (filterCarPrice.type == 1) {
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
                initPriceRange = true;
                priceAdapter.setCheckItem(0);
                // Stored prices are divided by 10000 to get bar positions, e.g. a stored minimum
                // of 50000 puts the left thumb at 5.
                priceSeekBar.setValue(filterCarPrice.minValue == null ? filterCarPrice.leftValue : filterCarPrice.minValue.intValue() / 10000, filterCarPrice.getMaxValue() == null ? filterCarPrice.rightValue : filterCarPrice.getMaxValue().intValue() / 10000);
                priceTv.setText(filterCarPrice.getShowLabel());
            }
        } else {
            mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
        }
    }

    /**
     * Parses a min-max text into the view's bounds, an empty side meaning no bound: 1-3 gives 1
     * and 3, and 3- gives 3 and null. Empty text clears both, text that does not split into
     * exactly two parts leaves the bounds as they were, and a non-number is caught and logged.
     */
    private void setFormatData(StateLinearLayout stateLinearLayout, String category) {
        if (TextUtils.isEmpty(category)) {
            stateLinearLayout.minValue = null;
            stateLinearLayout.maxValue = null;
        } else {
            String[] spilts = TextUtils.split(category, "-");
            if (spilts != null && spilts.length == 2) {
                try {
                    if (!TextUtils.isEmpty(spilts[0])) {
                        stateLinearLayout.minValue = Integer.parseInt(spilts[0]);
                    } else {
                        stateLinearLayout.minValue = null;
                    }
                    if (!TextUtils.isEmpty(spilts[1])) {
                        stateLinearLayout.maxValue = Integer.parseInt(spilts[1]);
                    } else {
                        stateLinearLayout.maxValue = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Turns code strings into integers, skipping empty codes; returns null for a null or empty
     * list rather than an empty one. A code that is not a decimal integer throws
     * NumberFormatException, which is not caught here.
     */
    private ArrayList<Integer> formatData(ArrayList<Microcode> mList) {
        ArrayList<Integer> filterData = null;
        if (mList != null && !mList.isEmpty()) {
            filterData = new ArrayList<>();
            for (Microcode microcode : mList) {
                if (!TextUtils.isEmpty(microcode.getCode())) {
                    filterData.add(Integer.parseInt(microcode.getCode()));
                }
            }
        }
        return filterData;
    }

    /**
     * Rebuilds every tag type from 1 to 12 from the current fields: each type is removed first,
     * then all current tags go out in a single changeFilterTags call. The keyword tag (type 13) is
     * left as it is.
     */
    private void showTag() {
        if (mListener != null) {
            List<FilterTagTextView.FilterParams> filterParamsList = new ArrayList<>();
            mListener.removeFilterTags(1);
            mListener.removeFilterTags(2);
            // Series tags take the place of the brand tag; the brand tag appears only when no
            // series is chosen.
            if (filterSeries != null && !filterSeries.isEmpty()) {
                for (CarSeriesInfo carSeriesInfo : filterSeries) {
                    filterParamsList.add(new FilterTagTextView.FilterParams(2,
                            String.valueOf(carSeriesInfo.getSeriesId()),
                            carSeriesInfo.getSeriesName()));
                }
            } else if (filterBrands != null) {
                filterParamsList.add(new FilterTagTextView.FilterParams(1,
                        String.valueOf(filterBrands.getBrandId()),
                        filterBrands.getBrandName()));
            }
            mListener.removeFilterTags(3);
            mListener.removeFilterTags(4);
            if (filterCarYear != null) {
                // A type 1 value becomes a preset tag (3) and any other a range tag (4); the same
                // rule picks 5 or 6 for price and 7 or 8 for mileage.
                filterParamsList.add(new FilterTagTextView.FilterParams(filterCarYear.type == 1 ? 3 : 4
                        , String.format(Locale.CHINA, "%d-%d", filterCarYear.minValue, filterCarYear.maxValue),
                        filterCarYear.showLabel));
            }
            mListener.removeFilterTags(5);
            mListener.removeFilterTags(6);
            if (filterCarPrice != null) {
                filterParamsList.add(new FilterTagTextView.FilterParams(filterCarPrice.type == 1 ? 5 : 6,
                        String.format(Locale.CHINA, "%d-%d", filterCarPrice.minValue, filterCarPrice.maxValue),
                        filterCarPrice.showLabel));
            }

            mListener.removeFilterTags(7);
            mListener.removeFilterTags(8);
            if (mileageValue != null) {
                filterParamsList.add(new FilterTagTextView.FilterParams(mileageValue.getType() == 1 ? 7 : 8,
                        String.format(Locale.CHINA, "%d-%d", mileageValue.minValue, mileageValue.maxValue),
                        mileageValue.showLabel));
            }

            mListener.removeFilterTags(9);
            if (appearanceCode != null) {
                // Code tags use the code as id and the code name as the shown text.
                filterParamsList.add(new FilterTagTextView.FilterParams(9, appearanceCode.getCode(), appearanceCode.getCodeName()));
            }
            mListener.removeFilterTags(10);
            if (interiorCode != null) {
                filterParamsList.add(new FilterTagTextView.FilterParams(10, interiorCode.getCode(), interiorCode.getCodeName()));
            }
            mListener.removeFilterTags(11);
            if (workingCode != null) {
                filterParamsList.add(new FilterTagTextView.FilterParams(11, workingCode.getCode(), workingCode.getCodeName()));
            }
            mListener.removeFilterTags(12);
            if (gradeList != null && !gradeList.isEmpty()) {
                // One tag per grade with a non-empty code, so removeFilter type 12 can drop grades
                // one at a time.
                for (Microcode microcode : gradeList) {
                    if (!TextUtils.isEmpty(microcode.getCode())) {
                        filterParamsList.add(new FilterTagTextView.FilterParams(12, microcode.getCode(), microcode.getCodeName()));
                    }
                }
            }

            mListener.changeFilterTags(filterParamsList);
        }
    }

    /**
     * Callbacks through which the host applies each pick; apart from removeFilter, which edits
     * FilterConditions directly, this class changes no query itself.
     */
    public interface OnCtbDropDownMenuListener {
        /**
         * 车品牌车系筛选
         */
        void selectCarBrand(BrandsBean brand);

        /**
         * From the series pop-up, seriesIds always holds at least one id.
         */
        void selectCarSeries(BrandsBean brand, List<Integer> seriesIds);

        /**
         * 排序筛选
         */
        void selectOrderType(String orderType);

        /**
         * 标价范围
         */
        void selectMarkPirceType(String markPriceType);

        /**
         * 价格 区间
         */
        void selectCarPrice(Integer minPrice, Integer maxPrice);

        /**
         * 车龄
         */
        void selectCarYearCtb(Integer minCarYear, Integer maxCarYear);

        /**
         * 更多筛选
         */
        void selectMoreFilter(BrandsBean brand, ArrayList<Integer> seriesIds,
                              ProvinceGroup province, ArrayList<String> cityList,
                              Microcode appearance, Microcode interior, Microcode working,
                              StateLinearLayout.FilterValue mileage,
                              StateLinearLayout.FilterValue carPriceFilter,
                              StateLinearLayout.FilterValue carYearFilter,
                              ArrayList<Integer> giradeFilter,
                              ArrayList<Integer> fuelFilter,
                              ArrayList<Integer> manufacturerFilter,
                              ArrayList<Integer> seriesTypesFilter,
                              ArrayList<Integer> vehicleTypesFilter,
                              ArrayList<Integer> colorTypesFilter,
                              ArrayList<Integer> transissionFilter,
                              ArrayList<Integer> otherusedFilter,
                              ArrayList<Integer> accidentFilter
        );

        /**
         * Receives the keyword from a search result handled in onActivityResult.
         */
        void searchKeyWord(String key);

        /**
         * Tag types: 1 brand, 2 series, 3 age preset, 4 age range, 5 price preset, 6 price range,
         * 7 mileage preset, 8 mileage range, 9 appearance, 10 interior, 11 working condition, 12
         * emission standard, 13 keyword.
         */
        void removeFilterTags(int tagType);

        /**
         * Adds the given tags; callers here remove the affected types first, so each type is
         * replaced rather than duplicated.
         */
        void changeFilterTags(List<FilterTagTextView.FilterParams> filterTags);


    }
}
