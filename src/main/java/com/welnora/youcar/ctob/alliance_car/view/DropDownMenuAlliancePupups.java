/*
 * Builds and runs a dropdown filter bar for a car list. It has four popups: sort order, a brand
 * grid with a letter index, a registration-year picker and a discharge-level multi-select. An
 * extra tab opens FilterMoreActivity for the remaining conditions. Selections are kept in fields,
 * mirrored into tab texts and reported to one OnCtbDropDownMenuListener, which also receives
 * removable filter tags keyed by a numeric tag type. The host must forward results to
 * onActivityResult, which replaces the stored state and then redraws tabs, pickers and tags.
 * removeFilter undoes one tag and needs setFilterConditions to have been called first.
 */
package com.welnora.youcar.ctob.alliance_car.view;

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
import com.welnora.youcar.adapter.FilterMultipleAdapter;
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
 * Tag types used with the listener are: 1 brand, 2 series, 3 and 4 registration year from the grid
 * or from the range slider, 5 and 6 price in the same way, 7 and 8 mileage by its type, 9
 * appearance, 10 interior, 11 working condition, 12 discharge level and 13 keyword.
 */
public class DropDownMenuAlliancePupups {

    /**
     * Request code for FilterMoreActivity; onActivityResult reads the more-filter extras only when
     * it sees this code together with RESULT_OK.
     */
    private static final int REQUEST_FILTER_CODE = 0x0a;
    //传给筛选页面的参数key
    public static final String FILTER_BRANDS = "brands";
    /**
     * Of these keys, only appearance, interior, condition, car price and car year are also read
     * back from the result Intent. The other returned values use separate literal keys such as
     * carBrand, carSeries and dischargeLevels.
     */
    public static final String FILTER_CITIES = "cities";
    public static final String FILTER_PROVINCE = "province";
    public static final String FILTER_APPEARANCE = "appearance";
    public static final String FILTER_INTERIOR = "interior";
    public static final String FILTER_CONDITION = "condition";
    public static final String FILTER_MILEAGE = "mileageValue";
    public static final String FILTER_CARPRICE = "carPrice";
    public static final String FILTER_CARYEAR = "carYear";
    public static final String FILTER_GRADE = "gradeList";
    public static final String FILTER_FUEL = "fuelList";
    public static final String FILTER_MANUFACTURER = "manufacturerList";
    public static final String FILTER_SERIESIDS = "seriesIds";
    public static final String FILTER_PREFECTUREID = "prefectureId";
    public static final String FILTER_SHOWCONDITION = "isShowCondition";
    public static final String FILTER_SHOWMANFACTURE = "isManufacturer";
    public static final String FILTER_SERIESTYPES = "seriesTypesList";
    public static final String FILTER_VEHICLETYPES = "vehicleTypesList";
    public static final String FILTER_BODYCOLOR = "colorTypesList";
    public static final String FILTER_TRANSMISSION = "transmissionList";
    public static final String FILTER_OTHER = "otherList";
    public static final String FILTER_ACCIDENT = "accidentList";

    /**
     * Public request code for a keyword search result; onActivityResult turns its keyWord extra
     * into a searchKeyWord call and a type-13 tag.
     */
    public static final int SEARCH_REQUEST = 0x28;
    private DropDownMenu mDropDownMenu;

    /**
     * Single-choice conditions returned by the more-filter screen. Each is null when unset and is
     * sent back unchanged the next time that screen opens.
     */
    private Microcode appearanceCode;
    private Microcode interiorCode;
    private Microcode workingCode;

    /**
     * Range values for mileage, price and registration year. filterCarYear is also written by the
     * year popup's confirm button, while the other two are only set from the more-filter result.
     */
    private StateLinearLayout.FilterValue mileageValue;
    private StateLinearLayout.FilterValue filterCarPrice;
    private StateLinearLayout.FilterValue filterCarYear;

    /**
     * Area and series state that round-trips through the more-filter screen; filterSeries is also
     * written by the series window listeners.
     */
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;
    private ArrayList<CarSeriesInfo> filterSeries;
    /**
     * Multi-select code lists from the more-filter result. formatData turns each into an Integer
     * id list for selectMoreFilter, and gradeList also feeds the type-12 discharge tags and
     * removeFilter.
     */
    private ArrayList<Microcode> gradeList;
    private ArrayList<Microcode> fuelList;
    private ArrayList<Microcode> manufacturerList;
    //服务类型
    private ArrayList<Microcode> seriesTypesList;
    private ArrayList<Microcode> vehicleTypesList;
    private ArrayList<Microcode> colorTypesList;
    private ArrayList<Microcode> transmissionList;
    private ArrayList<Microcode> otherList;
    private ArrayList<Microcode> accidentList;
    private BrandsBean filterBrands;
    private Activity mActivity;
    private Fragment mFragment;
    private RangeSeekBar priceSeekBar;
    private RangeSeekBar yearSeekBar;
    /**
     * Holds the brand most recently passed to showCarSeriesByBrandWindow. The series window
     * listeners read this field rather than a captured parameter, so the single reused window
     * always acts on the latest brand.
     */
    private BrandsBean mBrandsBean;
    private OnCtbDropDownMenuListener mListener;

    /**
     * Popup content views in tab order. The list is handed to setDropDownMenu together with the
     * header texts, so its order has to match the header array.
     */
    private List<View> popupViews = new ArrayList<>();

    /**
     * Chosen brand and series ids used for reselection: mBrandId drives the selected flags in the
     * brand grid, and mSeriesIds preselects series when the window reopens. They live beside
     * filterBrands and filterSeries and are cleared together with them.
     */
    private List<Integer> mSeriesIds;
    private Integer mBrandId;

    //需要初始化的汽车品牌条目
    private List<BrandsBean> brands = new ArrayList<>();
    /**
     * Brand grid adapter. It is given the same brands list object that updateCarBrands refills in
     * place.
     */
    private CarBandsAdapter bandsAdapter;
    /**
     * Once setDropDownMenuValue sets one of these flags, the range listener treats programmatic
     * seek bar changes for that layout as real selections. Restoring a saved range therefore
     * rewrites the layout's values and label. Neither flag is set back to false anywhere in this
     * class.
     */
    private boolean initYearRange = false;
    private boolean initPriceRange = false;

    /**
     * Series popup, created on the first click on a brand that has an id and reused afterwards.
     */
    private CarSeriesByBrandWindow brandWindow;
    /**
     * Set only by the constructor and passed unchanged to FilterMoreActivity.
     */
    private int prefectureId;
    /**
     * Both flags are read only when the extra filter tab is tapped, so a change made through the
     * update methods takes effect on the next launch of the more-filter screen.
     */
    private boolean isShowCondition = true;
    private boolean isShowManufacturer = true;


    // 区间显示文本
    private TextView priceTv, yearRangeTv;
    // 整体布局view
    private StateLinearLayout priceLayout, yearView,dischargelevelView;

    private GirdDropDownAdapter orderAdapter;
    private GirdDropDownAdapter markPriceAdapter;
    private FilterGridAdapter yearAdapter;
    private FilterMultipleAdapter dischargeLevelAdapter;

    /**
     * Price grid adapter; clearAllFilters resets the price picker only when this is non-null.
     */
    private FilterGridAdapter priceAdapter;

    /**
     * Stores the hosts and builds every popup at once. When the activity or the menu is null it
     * returns before building anything, so the view and adapter fields stay null and the methods
     * that use them must not be called on such an instance.
     */
    public DropDownMenuAlliancePupups(Activity activity, Fragment fragment, DropDownMenu popupMenu, int id) {
        mActivity = activity;
        mFragment = fragment;
        mDropDownMenu = popupMenu;
        if (mActivity == null || mDropDownMenu == null) {
            return;
        }
        prefectureId = id;
        initFilterViews();
    }

    public void updateShowCondition(boolean showCondition) {
        this.isShowCondition = showCondition;
    }

    public void updateiShowManufacturer(boolean showManufacturer) {
        this.isShowManufacturer = showManufacturer;
    }

    //更新汽车品牌
    public void updateCarBrands(List<BrandsBean> brandsBeans) {
        if (!brands.isEmpty()) {
            brands.clear();
        }
        brands.addAll(brandsBeans);
        if (bandsAdapter != null) {
            bandsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化筛选界面
     */
    private void initFilterViews() {
        //1、初始化排序view
        View orderView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_order, null);
        RecyclerView rv_order = orderView.findViewById(R.id.rv_order);
        rv_order.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_order.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        orderAdapter = new GirdDropDownAdapter(mActivity, MicrocodeUtil.getSort(), R.layout.item_list_drop_down);
        rv_order.setAdapter(orderAdapter);
        // Marks the tapped row, updates the tab text and closes the menu, then reports
        // getCurrentOrderType() to the listener.
        orderAdapter.setOnItemClickListener((itemView, it, position) -> {
            orderAdapter.setCheckItem(position);
            // Position 0 is treated as the default entry and restores the first header text
            // instead of showing its own name.
            mDropDownMenu.setTabText(position == 0 ? mDropDownMenu.getmTabTexts().get(0)
                    : orderAdapter.getData().get(position).getCodeName());
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectOrderType(orderAdapter.getCurrentOrderType());
            }
        });
        //2、初始化品牌view
        View brandView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_brand, null);
        RecyclerView rv_brand = brandView.findViewById(R.id.rv_brand);
        // Brands are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        rv_brand.setLayoutManager(gridLayoutManager);
        bandsAdapter = new CarBandsAdapter(mActivity, brands);
        rv_brand.setAdapter(bandsAdapter);

        //初始化字母索引sideBar
        SideBar sideBar = brandView.findViewById(R.id.side_bar);
        sideBar.setOnTouchingLetterChangedListener(s -> {
            // Maps the touched letter to an adapter position through getPositionForSection. A
            // result of -1 leaves the list where it is.
            int indexLetter = bandsAdapter.getPositionForSection(s.charAt(0));
            if (indexLetter != -1) {
                rv_brand.scrollToPosition(indexLetter);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                // scrollToPositionWithOffset with offset 0 pins the found row to the top, which
                // scrollToPosition alone does not guarantee.
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) rv_brand.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(indexLetter, 0);
            }
        });
        sideBar.setTextView(brandView.findViewById(R.id.tv_letter_overlay));

        //给品牌view添加点击事件
        bandsAdapter.setOnItemClickListener(new CarBandsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, List<BrandsBean> data, int pos) {
                showCarSeriesByBrandWindow(data.get(pos), false);
            }

            @Override
            public void autoOpenSlidMenu(View itemView, List<BrandsBean> data, int pos) {
                showCarSeriesByBrandWindow(data.get(pos), true);
            }
        });

        //3、初始化上牌年限view
        yearView = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_car_year, null);
        RecyclerView rv_year = yearView.findViewById(R.id.rv_year);
        rv_year.setPadding(20, 20, 20, 20);
        rv_year.setLayoutManager(new GridLayoutManager(mActivity, 3));
        yearAdapter = new FilterGridAdapter(mActivity, MicrocodeUtil.getCarYear(), R.layout.item_fiter_layout);
        rv_year.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rv_year.setAdapter(yearAdapter);
        //给上牌年限view添加点击事件
        yearAdapter.setOnItemClickListener((itemView,it,position)->{
            if (mListener != null) {
                mListener.removeFilterTags(4);
            }
            yearAdapter.setCheckItem(position);
            yearView.type = 1;
            yearView.showLabel = yearAdapter.getSelectItem().getCodeName();
            String yearStr = yearAdapter.getData().get(position).getCode();
            setFormatData(yearView,yearStr);
            if (yearSeekBar != null) {
                yearSeekBar.setValue(0, 12);
            }
        });

        yearRangeTv = yearView.findViewById(R.id.tv_range);
        yearSeekBar = yearView.findViewById(R.id.seekbar);
        // The year slider spans 0 to 12 with step 1, so slider positions are stored as year counts
        // without scaling and shown with the 年 suffix.
        initSeekBar(yearSeekBar, 0f, 12f, yearView, yearRangeTv, "年", yearAdapter,1);
        Button yearBtn = yearView.findViewById(R.id.btn_ok);
        yearBtn.setOnClickListener(view -> {
            // Confirm copies the picker state into filterCarYear. The tab shows the label, or the
            // third header text when the label is 不限. The listener then gets minValue/maxValue,
            // either of which may be null for an open end.
            filterCarYear = yearView.getFilterItemValue();
            mDropDownMenu.setTabText(TextUtils.equals(yearView.showLabel, "不限")
                    ? mDropDownMenu.getmTabTexts().get(2) : yearView.showLabel);
            mDropDownMenu.closeMenu();
            if (mListener != null)
                mListener.selectCarYearCtb(yearView.minValue, yearView.maxValue);
            // Both bounds null means no year limit, so only the tag of the current type is
            // removed. Otherwise the tag of the other type is dropped and the new one is pushed,
            // leaving at most one year tag.
            if (yearView.minValue == null && yearView.maxValue == null) {
                if (mListener != null) {
                    mListener.removeFilterTags(yearView.type == 1 ? 3 : 4);
                }
            } else {
                // Tag type 3 marks a grid choice and 4 a slider range. The code id is written as
                // min-max; for example, bounds 2 and 5 give 2-5.
                FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(
                        yearView.type == 1 ? 3 : 4,
                        String.format(Locale.CHINA, "%d-%d", yearView.minValue, yearView.maxValue),
                        yearView.showLabel
                );
                List<FilterTagTextView.FilterParams> paramsList = new ArrayList<>();
                paramsList.add(params);
                if (mListener != null) {
                    if (yearView.type == 1)
                        mListener.removeFilterTags(4);
                    else mListener.removeFilterTags(3);
                    mListener.changeFilterTags(paramsList);
                }
            }
        });

        //4、初始化排放标准view
        dischargelevelView = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_dischargelevel, null);
        RecyclerView rv_charge_level = dischargelevelView.findViewById(R.id.rv_dischargelevel); //排放标准
        rv_charge_level.setPadding(20, 20, 20, 20);
        rv_charge_level.setLayoutManager(new GridLayoutManager(mActivity, 3));
        dischargeLevelAdapter = new FilterMultipleAdapter(mActivity, MicrocodeUtil.getDischargeLevelPop(), R.layout.item_fiter_layout);
        rv_charge_level.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rv_charge_level.setAdapter(dischargeLevelAdapter);
        // Taps only change the adapter's selection; the listener is told nothing until the confirm
        // button is pressed.
        dischargeLevelAdapter.setOnItemClickListener((itemView,it, pos) -> dischargeLevelAdapter.setCheckItem(pos));


        Button btn_charge = dischargelevelView.findViewById(R.id.btn_ok);
        btn_charge.setOnClickListener(view -> {
            // Only the first selected item decides the tab text. An item with an empty code
            // restores the fourth header text, any other item shows its name, and with nothing
            // selected the tab text becomes an empty string.
            String name = "";
            for (Microcode microcode : dischargeLevelAdapter.getSelectItem()) {
                name = TextUtils.isEmpty(microcode.getCode()) ? (String) mDropDownMenu.getmTabTexts().get(3) : microcode.getCodeName();
                break;
            }
            mDropDownMenu.setTabText(name);
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                // The listener receives the whole selection from getSelectItem, not just the item
                // used for the tab text.
                mListener.selectDischargeLevel(dischargeLevelAdapter.getSelectItem());
            }
        });


        popupViews.add(orderView);
        popupViews.add(brandView);
        popupViews.add(yearView);
        popupViews.add(dischargelevelView);
        // Header texts come from R.array.filter_header_alliance and are paired by index with
        // popupViews.
        mDropDownMenu.setDropDownMenu(Arrays.asList(mActivity.getResources()
                .getStringArray(R.array.filter_header_alliance)), popupViews);
        // The 筛选 tab opens FilterMoreActivity preloaded with every condition currently held. A
        // null condition is left out, so the screen receives no extra for it.
        mDropDownMenu.addExtraTab("筛选", R.drawable.drop_down_filter, v -> {
            Intent intent = new Intent(mActivity, FilterMoreActivity.class);
            intent.putExtra(FILTER_PREFECTUREID, prefectureId);
            intent.putExtra(FILTER_SHOWCONDITION, isShowCondition);
            intent.putExtra(FILTER_SHOWMANFACTURE, isShowManufacturer);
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
            if (filterCarPrice != null) {
                intent.putExtra(FILTER_CARPRICE, filterCarPrice);
            }
            if (filterCarYear != null) {
                intent.putExtra(FILTER_CARYEAR, filterCarYear);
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
            // Starting through the fragment, when one is given, sends the result to that fragment.
            // In either case the host has to forward the result to onActivityResult here.
            if (mFragment != null) {
                mFragment.startActivityForResult(intent, REQUEST_FILTER_CODE);
            } else {
                mActivity.startActivityForResult(intent, REQUEST_FILTER_CODE);
            }
        });
        mDropDownMenu.setOnSwitchClickListener(pos -> {
            // Switch position 2 is treated as the brand tab. Before it opens, each brand's
            // selected flag is recomputed from mBrandId, so only the current brand is marked, or
            // none when mBrandId is null.
            if (pos == 2) {
                //弹出品牌界面
                if (mBrandId == null) {
                    for (BrandsBean bean : brands) {
                        bean.setSelected(false);
                    }
                } else {
                    for (BrandsBean bean : brands) {
                        // Ids are compared with intValue() because two Integer objects holding the
                        // same value need not be the same instance. A brand with a null id is
                        // never marked.
                        if (bean.getBrandId() != null && bean.getBrandId().intValue() == mBrandId.intValue()) {
                            bean.setSelected(true);
                        } else {
                            bean.setSelected(false);
                        }
                    }
                }
                // Tells the adapter whether a brand is already chosen, then redraws the grid with
                // the new flags.
                bandsAdapter.setAutoOpen(mBrandId != null);
                bandsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置拖动滚动样式
     *
     * @param mRangeSeekBar 滚动bar
     * @param min           滚动最小值
     * @param max           滚动最大值
     * @param step          记录步长
     * @param adapter       相对应条件适配器
     */
    private void initSeekBar(RangeSeekBar mRangeSeekBar, float min, float max,
                             final StateLinearLayout linearLayout,
                             final TextView showTv, final String label,
                             final FilterGridAdapter adapter,
                             final int step) {
        // Sets up one range slider and writes its result into the given StateLinearLayout.
        // leftValue and rightValue keep the full span for later resets. On each counted change,
        // minValue and maxValue become the chosen positions multiplied by step, with null meaning
        // an open end.
        mRangeSeekBar.setIndicatorTextDecimalFormat("0");
        mRangeSeekBar.setValue(min, max);
        linearLayout.leftValue = min;
        linearLayout.rightValue = max;
        mRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    // A user drag checks grid item 0, so the grid and the slider are not both
                    // shown as selected.
                    if (isFromUser && adapter != null) {
                        adapter.setCheckItem(0);

                    }
                    // DecimalFormat("0") rounds to a whole number (half-even by default); for
                    // example, 3.6 becomes 4, so both ints are whole slider positions.
                    DecimalFormat f = new DecimalFormat("0");
                    int leftInt = Integer.parseInt(f.format(leftValue));
                    int rightInt = Integer.parseInt(f.format(rightValue));
                    // Programmatic changes count as a selection only for the year or price layout
                    // after its init flag is set. Otherwise only the full-span case resets the
                    // text to 不限, and the stored values stay untouched.
                    if (isFromUser || (linearLayout == yearView && initYearRange) || (
                            linearLayout == priceLayout && initPriceRange)) {
                        linearLayout.type = 2;
                        // Worked cases for min 0, max 12 and step 1. The range 0..12 gives 不限 with
                        // both bounds null. 3..12 gives 3年以上 with min 3 and max null. 0..5 gives
                        // 5年以下 with min 0 and max 5. 2..7 gives 2-7年 with min 2 and max 7.
                        if (leftInt == min && rightInt == max) {
                            showTv.setText("不限");
                            linearLayout.minValue = null;
                            linearLayout.maxValue = null;
                        } else {
                            linearLayout.minValue = leftInt * step;
                            if (rightInt == max) {
                                showTv.setText(String.format(Locale.CHINA,
                                        "%d%s以上", leftInt, label));
                                linearLayout.maxValue = null;
                            } else if (leftInt == min) {
                                showTv.setText(String.format(Locale.CHINA,
                                        "%d%s以下", rightInt, label));
                                linearLayout.maxValue = rightInt * step;

                            } else {
                                showTv.setText(String.format(Locale.CHINA,
                                        "%d-%d%s", leftInt, rightInt, label));
                                linearLayout.maxValue = rightInt * step;
                            }
                        }
                        // The label is copied from the text view, so the tab text and tag built on
                        // confirm match what the slider showed.
                        linearLayout.showLabel = showTv.getText().toString();
                    } else if (leftInt == min && rightInt == max) {
                        showTv.setText("不限");
                    }
                } catch (Exception e) {
                    // Failures are only printed; fields written before the failure keep their new
                    // values.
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
     * 弹出汽车详情筛选
     *
     * @param brandsBean 汽车品牌
     * @param autoOpen   是否自动打开
     */
    private void showCarSeriesByBrandWindow(final BrandsBean brandsBean, final boolean autoOpen) {
        // The brand is stored first because the window listeners read mBrandsBean.
        mBrandsBean = brandsBean;
        if (mBrandsBean == null) return;
        // A brand without an id is the no-limit entry. Brand and series state are cleared, the
        // second header text returns, and the listener gets selectCarBrand plus removal of the
        // type-1 tag.
        if (mBrandsBean.getBrandId() == null) { //不限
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
        } else {
            if (brandWindow == null) {
                brandWindow = new CarSeriesByBrandWindow(mActivity);
                brandWindow.setShowAtDown(true);
                // Offsets the popup by the anchor's height so it appears under the anchor; with no
                // anchor it returns false without setting an offset.
                brandWindow.setOnBeforeShowCallback((parent, anchor, positionToShow) -> {
                    if (anchor != null) {
                        brandWindow.setOffsetY(anchor.getHeight());
                        return true;
                    }
                    return false;
                });
                // Handles the window's final selection. Each selected index is resolved to its
                // series, collecting its id and one type-2 tag, so indexes [0, 2] give two ids and
                // two tags. The brand tag is removed before the series is reported and the tags
                // are pushed.
                brandWindow.setOnSelectItemListener((series, selectedIndexes) -> {
                    ArrayList<CarSeriesInfo> seriesInfos = null;
                    List<Integer> seriesIdList = null;
                    if (!series.isEmpty() && !selectedIndexes.isEmpty()) {
                        seriesIdList = new ArrayList<>();
                        seriesInfos = new ArrayList<>();
                        List<FilterTagTextView.FilterParams> params = new ArrayList<>();
                        for (Integer seriesIndex : selectedIndexes) {
                            seriesInfos.add(series.get(seriesIndex));
                            seriesIdList.add(series.get(seriesIndex).getSeriesId());
                            params.add(new FilterTagTextView.FilterParams(2,
                                    String.valueOf(series.get(seriesIndex).getSeriesId()),
                                    series.get(seriesIndex).getSeriesName()
                            ));
                        }
                        if (mListener != null) {
                            mListener.removeFilterTags(1);
                            mListener.selectCarSeries(mBrandsBean, seriesIdList);
                            mListener.changeFilterTags(params);
                        }
                    }
                    // These assignments run even when nothing was selected. In that case the brand
                    // stays chosen, filterSeries and mSeriesIds become null, and the listener is
                    // not called.
                    filterBrands = mBrandsBean;
                    filterSeries = seriesInfos;
                    mDropDownMenu.setTabText(mBrandsBean.getBrandName());
                    mDropDownMenu.closeMenu();
                    mBrandId = mBrandsBean.getBrandId();
                    mSeriesIds = seriesIdList;
                });
                brandWindow.setOnChangeListenter((series, selectedIndexes) -> {
                    // Looks at the last index in the selection list. A series with a null id is
                    // the whole-brand entry: series tags are removed, a type-1 brand tag is
                    // pushed, the window closes and series state is cleared, leaving a brand-only
                    // filter.
                    if (series != null && !series.isEmpty() &&
                            selectedIndexes != null && !selectedIndexes.isEmpty()) {
                        CarSeriesInfo seriesInfo = series.get(selectedIndexes.get(selectedIndexes.size() - 1));
                        if (seriesInfo.getSeriesId() == null) {
                            if (mListener != null) {
                                mListener.selectCarBrand(mBrandsBean);
                                mListener.removeFilterTags(2);
                                List<FilterTagTextView.FilterParams> params = new ArrayList<>();
                                params.add(new FilterTagTextView.FilterParams(1,
                                        String.valueOf(seriesInfo.getBrandId()),
                                        brandWindow.getBrandBean().getBrandName()
                                ));
                                mListener.changeFilterTags(params);
                            }
                            if (brandWindow.isShowing()) {
                                brandWindow.dismiss();
                            }
                            mDropDownMenu.setTabText(brandWindow.getBrandBean().getBrandName());
                            mDropDownMenu.closeMenu();
                            mBrandId = seriesInfo.getBrandId();
                            mSeriesIds = null;
                            filterBrands = mBrandsBean;
                            filterSeries = null;
                        }
                    }
                });
            }

            // With autoOpen the window is shown only if series were chosen before, and otherwise
            // nothing opens. A normal tap always opens it with mSeriesIds preselected, which may
            // be null.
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

    /**
     * Until a listener is set, every callback and tag update is skipped, but the stored state
     * still changes.
     */
    public void setOnDropDownMenuListener(OnCtbDropDownMenuListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the area only for forwarding to FilterMoreActivity and to selectMoreFilter; no tab or
     * tag is touched here.
     */
    public void setCarArea(ProvinceGroup province, ArrayList<CityInfo> cityInfo) {
        this.filterProvince = province;
        this.filterCityInfo = cityInfo;
    }

    private FilterConditions mFilterConditions;

    /**
     * Must be called before removeFilter, which writes into this object for every tag type it
     * handles; this class never creates one itself.
     */
    public void setFilterConditions(FilterConditions filterConditions) {
        mFilterConditions = filterConditions;
    }

    /**
     * 清空所有筛选条件
     */
    public void clearAllFilters() {
        // Resets the year picker to grid item 0, the unlimited text and the full span saved by
        // initSeekBar. The price picker is reset the same way only when its adapter exists.
        yearAdapter.setCheckItem(0);
        yearRangeTv.setText(R.string.unlimited);
        yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);
        if (priceAdapter != null) {
            priceAdapter.setCheckItem(0);
            priceTv.setText(R.string.unlimited);
            priceSeekBar.setValue(priceLayout.leftValue, priceLayout.rightValue);
        }
        // All stored conditions are dropped, but no listener callback or tag update is made, so
        // the caller has to refresh its own list and tags. The order and discharge selections are
        // left as they are.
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
        // Tab positions 2, 4 and 6 get the header texts at indexes 1, 2 and 3, the same pairing
        // that setDropDownMenuValue and removeFilter use.
        mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
        mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
        mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
    }

    /**
     * 移除不需要的筛选
     * @param params 筛选项
     */
    public void removeFilter(FilterTagTextView.FilterParams params) {
        // Undoes the condition behind one tag, both in this class and in mFilterConditions. A null
        // params does nothing, and a tag type not listed in the switch changes nothing.
        if (params != null) {
            switch (params.getTagType()) {
                case 1: // 品牌
                    filterBrands = null;
                    filterSeries = null;
                    mBrandId = null;
                    mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                    mFilterConditions.setBrandId(null);
                    break;
                case 2: // 车系
                    try {
                        // sId is boxed so that List.remove(Object) removes the matching id value;
                        // a plain int would be taken as an index. The loop walks a copy of
                        // filterSeries, so removing from the original does not break the
                        // iteration.
                        Integer sId = Integer.parseInt(params.getCodeId());
                        mSeriesIds.remove(sId);
                        for (CarSeriesInfo seriesInfo : new ArrayList<>(filterSeries)) {
                            if (seriesInfo.getSeriesId().intValue() == sId.intValue()) {
                                filterSeries.remove(seriesInfo);
                            }
                        }
                        // When the last series goes, the brand is dropped too. Otherwise the
                        // remaining ids are joined; for example, [12, 40] becomes 12,40.
                        if (mSeriesIds.isEmpty()) {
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
                        // An unparsable codeId throws before any state changes and is only printed
                        // here.
                        e.printStackTrace();
                    }
                    break;
                // Types 3 and 4 both clear the year condition. Type 3 also resets the grid to item
                // 0, while type 4 resets the slider to its full span and the unlimited text,
                // matching how each tag was created.
                case 3: // 上牌年限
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
                // Price follows the same split: type 5 resets the price grid and type 6 the price
                // slider.
                case 5: // 汽车 价格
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
                // Mileage has no picker in this class, so both mileage tag types only clear the
                // stored value and the mileage conditions.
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
                case 9: // 外观
                    appearanceCode = null;
                    mFilterConditions.setAppearance(null);
                    break;
                case 10: // 内饰
                    interiorCode = null;
                    mFilterConditions.setInterior(null);
                    break;
                case 11:
                    workingCode = null;
                    mFilterConditions.setWorkCondition(null);
                    break;
                case 12://排放标准
                    Microcode toRemoveItem = null;
                    // Removes the first code equal to the tag's codeId, then rewrites the
                    // discharge condition from what remains; an empty list clears it.
                    for (Microcode c : gradeList) {
                        if (TextUtils.equals(params.getCodeId(), c.getCode())) {
                            toRemoveItem = c;
                            break;
                        }
                    }
                    if (toRemoveItem != null) {
                        gradeList.remove(toRemoveItem);
                    }
                    if (gradeList == null || gradeList.isEmpty()) {
                        mFilterConditions.setDischargeLevels(null);
                    } else {
                        mFilterConditions.setDischargeLevels(
                                TextUtils.join(",", gradeList.toArray()));
                    }
                    break;
                case 13: // 关键字
                    mFilterConditions.setKeyword(null);
                    break;
            }
        }
    }

    /**
     * Pushes state just read from the more-filter result back into the UI. This covers the brand
     * tab, the series ids used for preselection, and the year and price tab labels together with
     * the grid item or slider position matching each saved range.
     */
    private void setDropDownMenuValue() {
        if (mDropDownMenu != null) {
            //品牌
            if (filterBrands != null) {
                mBrandId = filterBrands.getBrandId();
                mDropDownMenu.setTabText(2, filterBrands.getBrandName());
            } else {
                mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
            }
            //车系
            if (filterSeries != null && !filterSeries.isEmpty()) {
                // Series ids are appended to mSeriesIds so the window can preselect them the next
                // time it opens.
                if (mSeriesIds == null) {
                    mSeriesIds = new ArrayList<>();
                }
                for (CarSeriesInfo info : filterSeries) {
                    mSeriesIds.add(info.getSeriesId());
                }
            }
            //上牌年龄
            if (filterCarYear != null) {
                mDropDownMenu.setTabText(4, filterCarYear.showLabel);
                // For a year chosen from the grid (type 1), the grid item whose name equals the
                // saved label is checked and that name is parsed by setFormatData. With no match
                // the picker keeps its current state.
                if (filterCarYear.type == 1) {
                    yearView.type = 1;
                    for (int i = 0; i < yearAdapter.getData().size(); i++) {
                        Microcode code = yearAdapter.getData().get(i);
                        if (TextUtils.equals(code.getCodeName(), filterCarYear.showLabel)) {
                            yearView.showLabel = code.getCodeName();
                            setFormatData(yearView,code.getCodeName());
                            yearAdapter.setCheckItem(i);
                            break;
                        }
                    }
                } else {
                    // For a slider year, the init flag is set before setValue so the range
                    // listener stores the restored bounds and label. A null bound falls back to
                    // the saved slider end.
                    initYearRange = true;
                    yearAdapter.setCheckItem(0);
                    yearSeekBar.setValue(filterCarYear.minValue == null
                            ? filterCarYear.leftValue : filterCarYear.minValue,
                            filterCarYear.getMaxValue() == null
                                    ? filterCarYear.rightValue : filterCarYear.getMaxValue());
                    yearRangeTv.setText(filterCarYear.getShowLabel());
                }
            } else {
                mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
            }

            //汽车价格
            if (filterCarPrice != null) {
                mDropDownMenu.setTabText(6, filterCarPrice.showLabel);
                if (filterCarPrice.type == 1) {
                    priceLayout.type = 1;
                    for (int i = 0; i < priceAdapter.getData().size(); i++) {
                        Microcode code = priceAdapter.getData().get(i);
                        if (TextUtils.equals(code.getCodeName(), filterCarPrice.showLabel)) {
                            priceLayout.showLabel = code.getCodeName();
                            setFormatData(priceLayout,code.getCodeName());
                            priceAdapter.setCheckItem(i);
                            break;
                        }
                    }
                } else {
                    initPriceRange = true;
                    priceAdapter.setCheckItem(0);
                    // Stored prices are 10000 times the slider position and are divided back; for
                    // example, 50000 becomes 5. Integer division drops the remainder, so 55000
                    // also lands on 5.
                    priceSeekBar.setValue(filterCarPrice.minValue == null
                                    ? filterCarPrice.leftValue : filterCarPrice.minValue / 10000,
                            filterCarPrice.getMaxValue() == null
                                    ? filterCarPrice.rightValue : filterCarPrice.getMaxValue() / 10000);
                    priceTv.setText(filterCarPrice.getShowLabel());
                }
            } else {
                mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
            }
        }
    }

    /**
     * The host must call this for every activity result. For the more-filter request, each
     * condition is taken from its extra, or set to null when the extra is absent. The returned
     * Intent therefore fully replaces the previous state rather than merging into it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILTER_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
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

                if (data.hasExtra(FILTER_APPEARANCE)) {
                    appearanceCode = data.getParcelableExtra(FILTER_APPEARANCE);
                } else {
                    appearanceCode = null;
                }
                if (data.hasExtra(FILTER_INTERIOR)) {
                    interiorCode = data.getParcelableExtra(FILTER_INTERIOR);
                } else {
                    interiorCode = null;
                }
                if (data.hasExtra(FILTER_CONDITION)) {
                    workingCode = data.getParcelableExtra(FILTER_CONDITION);
                } else {
                    workingCode = null;
                }
                if (data.hasExtra("mileage")) {
                    mileageValue = data.getParcelableExtra("mileage");
                } else {
                    mileageValue = null;
                }
                if (data.hasExtra(FILTER_CARPRICE)) {
                    filterCarPrice = data.getParcelableExtra(FILTER_CARPRICE);
                } else {
                    filterCarPrice = null;
                }
                if (data.hasExtra(FILTER_CARYEAR)) {
                    filterCarYear = data.getParcelableExtra(FILTER_CARYEAR);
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
                // Tabs, pickers and tags are rebuilt from the new fields before the listener
                // receives the combined selectMoreFilter call.
                setDropDownMenuValue();
                showTag();

                if (mListener != null) {
                    // Series without an id are skipped and an empty selection stays null; for
                    // example, ids 5, null and 9 give [5, 9].
                    ArrayList<Integer> seriesIds = null;
                    if (filterSeries != null && !filterSeries.isEmpty()) {
                        seriesIds = new ArrayList<>();
                        for (CarSeriesInfo info : filterSeries) {
                            if (info.getSeriesId() != null) {
                                seriesIds.add(info.getSeriesId());
                            }
                        }
                    }

                    // Only cities with an id and a non-empty name are passed on, and only by name.
                    ArrayList<String> citiesNames = null;
                    if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                        citiesNames = new ArrayList<>();
                        for (CityInfo cityInfo : filterCityInfo) {
                            if (cityInfo.getCityId() != null && !TextUtils.isEmpty(cityInfo.getCityName())) {
                                citiesNames.add(cityInfo.getCityName());
                            }
                        }
                    }
                    mListener.selectMoreFilter(
                            filterBrands,
                            seriesIds,
                            filterProvince,
                            citiesNames,
                            appearanceCode,
                            interiorCode,
                            workingCode,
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
                            formatData(accidentList));
                }
            }
        } else if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK) {
            // This branch reads data without a null check, so the search screen has to return an
            // Intent with RESULT_OK. The keyword is reported first, then any previous keyword tag
            // (type 13) is replaced by a new one with a null code id.
            if (data.hasExtra("keyWord")) {
                String keyword = data.getStringExtra("keyWord");
                if (mListener != null) {
                    mListener.searchKeyWord(keyword);
                }
                FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(13,
                        null, keyword);
                List<FilterTagTextView.FilterParams> params1 = new ArrayList<>();
                params1.add(params);
                if (mListener != null) {
                    mListener.removeFilterTags(13);
                    mListener.changeFilterTags(params1);
                }
            }
        }
    }

    /**
     * Converts Microcode codes to Integers for selectMoreFilter, skipping items whose code is
     * empty. A null or empty list gives null rather than an empty list; for example, codes 3,
     * empty and 7 give [3, 7]. A non-numeric code throws NumberFormatException, which nothing in
     * this class catches.
     */
    private ArrayList<Integer> formatData(ArrayList<Microcode> list) {
        ArrayList<Integer> dischargeLevelList = null;
        if (list != null && !list.isEmpty()) {
            dischargeLevelList = new ArrayList<>();
            for (Microcode microcode : list) {
                if (!TextUtils.isEmpty(microcode.getCode())) {
                    dischargeLevelList.add(Integer.parseInt(microcode.getCode()));
                }
            }
        }
        return dischargeLevelList;
    }

    /**
     * Rebuilds the tag bar from the stored fields. For each group, every tag type that group can
     * use is removed first, new tags are collected, and all of them are pushed in a single
     * changeFilterTags call. Nothing happens without a listener.
     */
    private void showTag() {
        if (mListener != null) {
            List<FilterTagTextView.FilterParams> filterParams = new ArrayList<>();
            //移除品牌和车系
            mListener.removeFilterTags(1);
            mListener.removeFilterTags(2);

            // Series tags take precedence: a brand tag is added only when no series is chosen.
            if (filterSeries != null && !filterSeries.isEmpty()) {
              for (CarSeriesInfo series : filterSeries){
                    filterParams.add(new FilterTagTextView.FilterParams(
                            2,
                            String.valueOf(series.getSeriesId()),
                            series.getSeriesName()));
                }
            } else if (filterBrands != null) {
                filterParams.add(new FilterTagTextView.FilterParams(
                        1,
                        String.valueOf(filterBrands.getBrandId()),
                        filterBrands.getBrandName()));
            }

            //上牌年限
            mListener.removeFilterTags(3);
            mListener.removeFilterTags(4);
            // A year type of 1 maps to tag 3 and any other type to tag 4, with the code id written
            // as min-max, as in the year confirm button.
            if (filterCarYear != null) {
                filterParams.add(
                        new FilterTagTextView.FilterParams(
                                filterCarYear.type == 1 ? 3 : 4,
                                String.format(Locale.CHINA, "%d-%d",
                                        filterCarYear.minValue, filterCarYear.maxValue),
                                filterCarYear.showLabel
                        ));
            }

            //汽车价格
            mListener.removeFilterTags(5);
            mListener.removeFilterTags(6);
            if (filterCarPrice != null) {
                filterParams.add(
                        new FilterTagTextView.FilterParams(
                                filterCarPrice.type == 1 ? 5 : 6,
                                String.format(Locale.CHINA, "%d-%d",
                                        filterCarPrice.minValue, filterCarPrice.maxValue),
                                filterCarPrice.showLabel
                        ));
            }

            //表显里程
            mListener.removeFilterTags(7);
            mListener.removeFilterTags(8);
            if (mileageValue != null) {
                // A mileage type of 1 maps to tag 7 and any other type to tag 8.
                int type = mileageValue.getType() == 1 ? 7 : 8;
                filterParams.add(
                        new FilterTagTextView.FilterParams(
                                type,
                                String.format(Locale.CHINA, "%d-%d",
                                        mileageValue.minValue, mileageValue.maxValue),
                                mileageValue.showLabel
                        ));
            }
            //外观条件
            mListener.removeFilterTags(9);
            if (appearanceCode != null) {
                filterParams.add(
                        new FilterTagTextView.FilterParams(
                                9,
                                appearanceCode.getCode(),
                                appearanceCode.getCodeName()
                        ));
            }
            //内饰条件
            mListener.removeFilterTags(10);
            if (interiorCode != null) {
                filterParams.add(
                        new FilterTagTextView.FilterParams(
                                10,
                                interiorCode.getCode(),
                                interiorCode.getCodeName()
                        ));
            }
            //工况
            mListener.removeFilterTags(11);
            if (workingCode != null) {
                filterParams.add(
                        new FilterTagTextView.FilterParams(
                                11,
                                workingCode.getCode(),
                                workingCode.getCodeName()
                        ));
            }
            //排放标准
            mListener.removeFilterTags(12);
            // Discharge tags skip items with an empty code, the same items that formatData leaves
            // out.
            if (gradeList != null && !gradeList.isEmpty()) {
                for (Microcode microcode : gradeList) {
                    if (!TextUtils.isEmpty(microcode.getCode())) {
                        filterParams.add(
                                new FilterTagTextView.FilterParams(
                                        12,
                                        microcode.getCode(),
                                        microcode.getCodeName()
                                ));
                    }
                }
            }
            mListener.changeFilterTags(filterParams);
        }

    }

    /**
     * Parses text of the form a-b into the layout's minValue and maxValue; for example, 3-5 gives
     * 3 and 5. An empty side gives null for that bound and empty text clears both. Text that does
     * not split into exactly two parts leaves both values unchanged. A parse failure is printed
     * and stops at the bound that failed, so a bad second part leaves the new min beside the old
     * max.
     */
    private void setFormatData(final StateLinearLayout linearLayout, String formatStr) {
        if (TextUtils.isEmpty(formatStr)) {
            linearLayout.minValue = null;
            linearLayout.maxValue = null;
        } else {
            String[] s = TextUtils.split(formatStr, "-");
            if (s != null && s.length == 2) {
                try {
                    if (!TextUtils.isEmpty(s[0])) {
                        linearLayout.minValue = Integer.parseInt(s[0]);
                    } else {
                        linearLayout.minValue = null;
                    }
                    if (!TextUtils.isEmpty(s[1])) {
                        linearLayout.maxValue = Integer.parseInt(s[1]);
                    } else {
                        linearLayout.maxValue = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Host callbacks for the selections made in the bar. removeFilterTags and changeFilterTags
     * carry the numeric tag types described on the class. The id lists in selectMoreFilter come
     * from formatData, so an unset list arrives as null rather than empty.
     */
    public interface OnCtbDropDownMenuListener {
        /**
         * Receives the sort adapter's getCurrentOrderType() after a sort row is tapped.
         */
        void selectOrderType(String orderType);

        /**
         * 汽车品牌选择
         *
         * @param bandTag 汽车品牌标签
         */
        void selectCarBrand(BrandsBean bandTag);

        /**
         * 汽车车系选择
         */
        void selectCarSeries(BrandsBean bandsBean, List<Integer> serious);


        /**
         * 价格区间选择
         */
        void selectCarPrice(Integer minPrice, Integer maxPrice);


        /**
         * 排放标准选择
         */
        void selectDischargeLevel(ArrayList<Microcode> dischargeLevelArrayList);


        /**
         * 更多筛选
         *
         * @param carBrand              品牌
         * @param carcarSeries          车系列表
         * @param province              省份
         * @param orginPlace            城市
         * @param appearance            外观
         * @param interior              内饰
         * @param workCondition         工况
         * @param mileage               里程
         * @param carPrice              最大最小价格
         * @param carAge                车龄
         * @param dischargeLevels       排放标准
         * @param fuelTypes             燃料类型
         * @param manufacturers         厂家
         * @param serviceTypes          服务类型
         * @param vehicleTypes          车辆类型
         * @param carColor              车身颜色
         * @param transmission          变速箱
         * @param otherFunction         其他功能
         * @param accidentCars          事故车
         */
        void selectMoreFilter(
                BrandsBean carBrand, ArrayList<Integer> carcarSeries, ProvinceGroup province, ArrayList<String> orginPlace,
                Microcode appearance, Microcode interior,
                Microcode workCondition,
                StateLinearLayout.FilterValue mileage,
                StateLinearLayout.FilterValue carPrice,
                StateLinearLayout.FilterValue carAge,

                ArrayList<Integer> dischargeLevels,
                ArrayList<Integer> fuelTypes,
                ArrayList<Integer> manufacturers,
                ArrayList<Integer> serviceTypes,
                ArrayList<Integer> vehicleTypes,
                ArrayList<Integer> carColor,
                ArrayList<Integer> transmission,
                ArrayList<Integer> otherFunction,
                ArrayList<Integer> accidentCars
                );


        /**
         * 删除筛选条件
         *
         * @param type 筛选条件类型
         */
        void removeFilterTags(int type);

        /**
         * 更新筛选条件
         *
         * @param mParams 筛选条件参数列表
         */
        void changeFilterTags(List<FilterTagTextView.FilterParams> mParams);

        /**
         * 上牌年限选择
         */
        void selectCarYearCtb(Integer start, Integer end);

        //选择价格类型
        void selectMarkPirceType(String orderType);

        //搜索车辆关键字
        void searchKeyWord(String keyword);
    }
}
