/*
 * Builds the five drop-down filter panels of a car search menu (location, brand and series, listed
 * price, car age and sort order) and keeps the chosen filters in fields that outlive each panel.
 * Taps in the panels and in two lazily created popup windows (series by brand, cities by province)
 * update that state and relabel the menu tabs. They then report to one OnDropDownMenuListener as a
 * selection callback plus removeFilterTags/changeFilterTags calls keyed by integer tag types 1 to
 * 15. The host feeds list data through updateCarBrands and updateCarProvince and forwards
 * onActivityResult so results of the more-filter and search screens are merged in. It also
 * supplies the FilterConditions that removeFilter edits when a tag is dismissed; clearAllFilters
 * resets the stored selections and tab labels.
 */
package com.welnora.youcar.ctob.displacecar.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CarBandsAdapter;
import com.welnora.youcar.adapter.FilterGridAdapter;
import com.welnora.youcar.adapter.ProvinceAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.bean.FilterConditions;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.province.CityPopWindow;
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
 * @description：筛选下拉菜单的弹出视图
 */
public class CtobDropDownMenuPupups {
    /**
     * Request code matched in onActivityResult for the more-filter screen; a result with this code
     * and RESULT_OK replaces every more-filter field at once.
     */
    private static final int REQUEST_FILTER_CODE = 10;
    /**
     * Request code for the keyword search screen; onActivityResult turns its "keyWord" extra into
     * a type-13 tag and a searchKeyWord call.
     */
    public static final int SEARCH_REQUEST = 40;
    private CarBandsAdapter bandsAdapter;
    private List<View> popupViews = new ArrayList<>();
    /**
     * Brand list handed to bandsAdapter when the panel is built; updateCarBrands refills this same
     * list object and then notifies the adapter.
     */
    private List<BrandsBean> brands = new ArrayList<>();
    private FilterGridAdapter yearAdapter;
    private TextView yearRangeTv;
    private StateLinearLayout yearView;
    /**
     * Set by setDropDownMenuValue when a restored age range is pushed into the slider; once true,
     * programmatic slider moves also rewrite yearView's bounds, not only user drags.
     */
    private boolean initYearRange = false;
    private boolean initPriceRange = false;
    private RangeSeekBar yearSeekBar;
    /**
     * Province list handed to provinceAdapter; updateCarProvince refills this same object in
     * place.
     */
    private List<ProvinceGroup> mProvices = new ArrayList<>();
    private DropDownMenu mDropDownMenu;
    private Activity mActivity;
    private Fragment mFragment;
    private int prefectureId;
    private ProvinceAdapter provinceAdapter;
    private CarSeriesByBrandWindow brandWindow;
    private BrandsBean mBrandsBean;
    /**
     * Series IDs of the committed brand selection, or null when only a brand or nothing is chosen;
     * preselects entries in the series window and is edited by removeFilter and
     * setDropDownMenuValue.
     */
    private List<Integer> mSeriesIds;
    private GirdDropDownAdapter orderAdapter;
    private GirdDropDownAdapter markPriceAdapter;
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    private CityPopWindow cityPopWindow;
    /**
     * May stay null; every callback site checks it before calling.
     */
    private OnDropDownMenuListener mListener;

    /**
     * Receives every filter change. Tag type codes used with removeFilterTags and FilterParams: 1
     * brand, 2 series, 3 preset age, 4 slider age, 5/6 price, 7/8 mileage, 9 appearance, 10
     * interior, 11 working condition, 12 discharge level, 13 keyword, 14 province, 15 city.
     */
    public interface OnDropDownMenuListener {
        void selectCarBrand(BrandsBean brandsBean);

        void selectCarSeries(BrandsBean brandsBean, List<Integer> mSeriesIds);

        void selectProvince(ProvinceGroup provinceGroup);

        void selectCitys(ArrayList<CityInfo> cityInfos);

        void selectCarYear(Integer minYear, Integer maxYear);

        void selectCarPrice(Integer minPrice, Integer maxPrice);

        void selectOrderType(String sort);

        /**
         * Gets the whole result of the more-filter screen in one call; list arguments are null
         * when nothing is chosen, and cities arrive as names rather than IDs.
         */
        void selectMoreFilter(BrandsBean filterBrands, ArrayList<Integer> mSeriesIds, ProvinceGroup filterProvince, ArrayList<String> filterCityInfo,
                              Microcode appearanceCode, Microcode interiorCode, Microcode workingCode,
                              StateLinearLayout.FilterValue mileageValue, StateLinearLayout.FilterValue filterCarPrice, StateLinearLayout.FilterValue filterCarYear,
                              ArrayList<Integer> dischargeLevels, ArrayList<Integer> fuelTypes, ArrayList<Integer> manufacturers,
                              ArrayList<Integer> seriesTypes, ArrayList<Integer> vehicleTypes, ArrayList<Integer> colorTypes,
                              ArrayList<Integer> transmissions, ArrayList<Integer> otherTypes, ArrayList<Integer> accidentTypes);

        void selectMarkPirceType(String sort);

        /**
         * Asked to drop every shown tag of one type code, usually right before new tags of a
         * related type arrive through changeFilterTags.
         */
        void removeFilterTags(int tagType);

        void changeFilterTags(List<FilterTagTextView.FilterParams> tagText);

        void searchKeyWord(String keyWord);
    }

    /**
     * Clears and refills the existing list instead of replacing it, then notifies the adapter if
     * the brand panel was built. Passing null throws from addAll.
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
     * Everything is built at once. When the activity or menu is null it returns early, before
     * prefectureId is stored, so no panels, adapters or year views exist; the other methods use
     * those, so both arguments must be non-null.
     */
    public CtobDropDownMenuPupups(Activity activity, Fragment fragment, DropDownMenu dropDownMenu, int prefectureId) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mDropDownMenu = dropDownMenu;
        if (mActivity == null || mDropDownMenu == null) return;
        this.prefectureId = prefectureId;
        initFilterViews();
    }

    /**
     * Same in-place refill as updateCarBrands, for the province list behind the address panel.
     */
    public void updateCarProvince(List<ProvinceGroup> caProvinceGroups) {
        if (!this.mProvices.isEmpty()) {
            this.mProvices.clear();
        }
        this.mProvices.addAll(caProvinceGroups);
        if (null != provinceAdapter) provinceAdapter.notifyDataSetChanged();
    }


    /**
     * Inflates each panel, wires its list and click handlers, registers the panels with the menu
     * and installs the tab-switch hook that re-marks brand and province entries. Must have run
     * before any other method touches the adapters or the age views.
     */
    private void initFilterViews() {
        View carAddressView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_address, null);
        RecyclerView rv_address = carAddressView.findViewById(R.id.rv_address);
        rv_address.setLayoutManager(new LinearLayoutManager(mActivity));
        provinceAdapter = new ProvinceAdapter(mActivity, mProvices);
        rv_address.setAdapter(provinceAdapter);

        SideBar sideBar = carAddressView.findViewById(R.id.side_bar);
        // Letter index: jumps to the first province under the touched letter;
        // getPositionForSection gives -1 when no entry falls under it, and then nothing scrolls.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            int position = provinceAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                rv_address.scrollToPosition(position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv_address.getLayoutManager();
                // An offset of 0 pins that entry to the top of the list, which scrollToPosition
                // alone only brings into view.
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        sideBar.setTextView(carAddressView.findViewById(R.id.tv_letter_overlay));
        provinceAdapter.setOnItemClickListener(new ProvinceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<ProvinceGroup> data, int position) {
                // A tap opens the city window for the province, or clears the location when the
                // entry has no province ID.
                showCitysByProvince(data.get(position), false);
            }

            @Override
            public void autoOpenSlidMenu(View view, List<ProvinceGroup> data, int position) {
                Log.d("initFilterViews3", "initFilterViews3: "+data.get(position).getType()+","+data.get(position).getProvinceId());
                showCitysByProvince(data.get(position), true);
            }
        });

        // 标价
        View carAmountView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_order, null);
        RecyclerView rv_sort = carAmountView.findViewById(R.id.rv_order);
        rv_sort.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_sort.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        markPriceAdapter = new GirdDropDownAdapter(mActivity, MicrocodeUtil.getMarkPrice(), R.layout.item_list_drop_down);
        rv_sort.setAdapter(markPriceAdapter);
        // Position 0 restores the header's default label (tab text 2); any other position shows
        // the chosen entry's name. The check mark is moved first so getCurrentOrderType reports
        // the new choice.
        markPriceAdapter.setOnItemClickListener((view, data, position) -> {
            markPriceAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(position == 0 ? mDropDownMenu.getmTabTexts().get(2) : markPriceAdapter.getData().get(position).getCodeName());
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectMarkPirceType(markPriceAdapter.getCurrentOrderType());
            }
        });


        // 车辆排序
        View carOrderView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_order, null);
        RecyclerView rv_order = carOrderView.findViewById(R.id.rv_order);
        rv_order.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_order.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        orderAdapter = new GirdDropDownAdapter(mActivity, MicrocodeUtil.getSort(), R.layout.item_list_drop_down);
        rv_order.setAdapter(orderAdapter);
        // Same flow as the price panel, with tab text 4 as the default label and selectOrderType
        // as the callback.
        orderAdapter.setOnItemClickListener((view, data, position) -> {
            orderAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(position == 0 ? mDropDownMenu.getmTabTexts().get(4) : orderAdapter.getData().get(position).getCodeName());
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectOrderType(orderAdapter.getCurrentOrderType());
            }
        });


        View carBrandView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_brand, null);
        RecyclerView rv_brand = carBrandView.findViewById(R.id.rv_brand);
        // Brands are laid out four per row.
        rv_brand.setLayoutManager(new GridLayoutManager(mActivity, 4));
        bandsAdapter = new CarBandsAdapter(mActivity, brands);
        rv_brand.setAdapter(bandsAdapter);

        SideBar side_bar = carBrandView.findViewById(R.id.side_bar);
        side_bar.setOnTouchingLetterChangedListener(s -> {
            int position = bandsAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                rv_brand.scrollToPosition(position);
                // The cast holds for this grid because GridLayoutManager extends
                // LinearLayoutManager.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rv_brand.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        side_bar.setTextView(carBrandView.findViewById(R.id.tv_letter_overlay));
        bandsAdapter.setOnItemClickListener(new CarBandsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<BrandsBean> data, int position) {
                // A tap always opens the series window; the auto-open path below shows it only
                // when series were already chosen.
                showCarSeriesByBrandWindow(data.get(position), false);
            }

            @Override
            public void autoOpenSlidMenu(View view, List<BrandsBean> data, int position) {
                showCarSeriesByBrandWindow(data.get(position), true);
            }
        });
        // 车龄
        yearView = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_car_year, null);
        RecyclerView rv_year = yearView.findViewById(R.id.rv_year);
        rv_year.setPadding(20, 20, 20, 20);
        int spanCount = 3;
        rv_year.setLayoutManager(new GridLayoutManager(mActivity, spanCount));
        yearAdapter = new FilterGridAdapter(mActivity, MicrocodeUtil.getCarYear(), R.layout.item_fiter_layout);
        rv_year.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rv_year.setAdapter(yearAdapter);
        // Preset age choice: the slider tag (type 4) is removed, yearView switches to preset mode
        // (type 1) with the entry's name as label, and the entry's code is parsed into minValue
        // and maxValue, e.g. a code such as "3-5" gives 3 and 5. Nothing is reported until OK is
        // pressed.
        yearAdapter.setOnItemClickListener((view, data, position) -> {
            if (mListener != null) {
                mListener.removeFilterTags(4);
            }
            yearAdapter.setCheckItem(position);
            yearView.type = 1;
            yearView.showLabel = yearAdapter.getSelectItem().getCodeName();
            String codeName = yearAdapter.getData().get(position).getCode();
            setFormatData(yearView, codeName);
            if (yearSeekBar != null) {
                // Moves the slider back to its full 0 to 12 span so it shows no range alongside
                // the chosen preset.
                yearSeekBar.setValue(0, 12);
            }
        });
        // 车龄 拖动条
        yearRangeTv = yearView.findViewById(R.id.tv_range);
        yearSeekBar = yearView.findViewById(R.id.seekbar);
        // The age slider spans 0 to 12 with unit 年 and multiplier 1, so thumb positions are stored
        // as years unchanged.
        initSeekBar(yearSeekBar, 0, 12, yearView, yearRangeTv, "年", yearAdapter, 1);
        // Commits the age panel: snapshots yearView into filterCarYear and labels the tab, using
        // the default header text when the label is 不限. It reports the bounds (both null means no
        // limit), then updates tags: with no bounds the tag of the current mode is removed,
        // otherwise the other mode's tag is removed and a new one is sent.
        yearView.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            filterCarYear = yearView.getFilterItemValue();
            // An empty label, for example when nothing was touched, is treated as 不限.
            if (TextUtils.isEmpty(yearView.showLabel)) {
                yearView.showLabel = "不限";
            }
            mDropDownMenu.setTabText(TextUtils.equals(yearView.showLabel, "不限") ? mDropDownMenu.getmTabTexts().get(3) : yearView.showLabel);
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectCarYear(yearView.minValue, yearView.maxValue);
            }
            if (yearView.minValue == null && yearView.maxValue == null) {
                if (mListener != null) {
                    mListener.removeFilterTags(yearView.type == 1 ? 3 : 4);
                }
            } else {
                // The tag code is the bounds as "min-max", e.g. 3 and 5 give "3-5"; type 3 marks a
                // preset choice and 4 a slider range.
                FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(yearView.type == 1 ? 3 : 4,
                        String.format(Locale.CHINA, "%d-%d", yearView.minValue, yearView.maxValue), yearView.showLabel);
                List<FilterTagTextView.FilterParams> tagList = new ArrayList<>();
                tagList.add(params);
                if (mListener != null) {
                    if (yearView.type == 1) {
                        mListener.removeFilterTags(4);
                    } else {
                        mListener.removeFilterTags(3);
                    }
                    mListener.changeFilterTags(tagList);
                }
            }
        });

        // Panel order matters: the getmTabTexts() indexes used elsewhere (0 address, 1 brand, 2
        // price, 3 age, 4 order) assume it matches the order of the header string array.
        popupViews.add(carAddressView);
        popupViews.add(carBrandView);
        popupViews.add(carAmountView);
        popupViews.add(yearView);
        popupViews.add(carOrderView);
        // Header labels come from the filter_header_ctob string array and are paired with
        // popupViews by position.
        mDropDownMenu.setDropDownMenu(Arrays.asList(mActivity.getResources().getStringArray(R.array.filter_header_ctob)), popupViews);
        // 切换 tab 钩子
        mDropDownMenu.setOnSwitchClickListener(position -> {
            if (position == 2) {
                // With no committed brand every brand highlight is cleared.
                if (null == mBrandId) {
                    for (BrandsBean bean : brands) {
                        bean.setSelected(false);
                    }
                } else {
                    for (BrandsBean bean : brands) {
                        // Compared by int value; a brand with a null ID is never marked here.
                        if (bean.getBrandId() != null && bean.getBrandId().intValue() == mBrandId.intValue()) {
                            bean.setSelected(true);
                        } else {
                            bean.setSelected(false);
                        }
                    }
                }
                bandsAdapter.setAutoOpen(mBrandId != null);
                bandsAdapter.notifyDataSetChanged();
            } else if (position == 0) {

                if (mProvices != null && filterProvince == null) {
                    for (ProvinceGroup bean : mProvices) {
                        bean.setSelected(false);
                    }
                } else if (mProvices != null && filterProvince != null && filterProvince.getProvinceId() != null) {
                    for (ProvinceGroup bean : mProvices) {
                        if (bean.getType() == 2 && bean.getProvinceId() != null) {
                            bean.setSelected(bean.getProvinceId().intValue() == filterProvince.getProvinceId().intValue());
                        }
                    }
                }
                provinceAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * 初始化范围拖动条
     */
    private void initSeekBar(RangeSeekBar seekBar, float start, float end, StateLinearLayout stateLinearLayout, TextView showLabelTv,
                             String ste, FilterGridAdapter filterAdapter, int mul) {
        // Puts the slider at its full span and records that span in leftValue and rightValue,
        // which clearAllFilters and removeFilter later use to reset it. The listener turns thumb
        // positions into stateLinearLayout's minValue and maxValue (multiplied by mul) and label,
        // and switches it to range mode (type 2).
        seekBar.setIndicatorTextDecimalFormat("0");
        seekBar.setValue(start, end);
        stateLinearLayout.leftValue = start;
        stateLinearLayout.rightValue = end;
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    // A user drag checks grid item 0, the entry the grid handlers treat as the
                    // default, so no preset stays highlighted beside a custom range.
                    if (isFromUser) {
                        if (filterAdapter != null) {
                            filterAdapter.setCheckItem(0);
                        }
                    }
                    // Rounds thumb positions to whole numbers, so 2.4 becomes 2 and 2.6 becomes 3.
                    DecimalFormat decimalFormat = new DecimalFormat("0");
                    // 取整
                    int leftVal = Integer.parseInt(decimalFormat.format(leftValue));
                    int rightVal = Integer.parseInt(decimalFormat.format(rightValue));
                    // && binds tighter than ||, so bounds are rewritten on every user drag, and on
                    // programmatic moves only for the age slider once initYearRange is set; any
                    // other programmatic move only refreshes the 不限 label.
                    if (isFromUser || stateLinearLayout == yearView && initYearRange) {
                        stateLinearLayout.type = 2;
                        // With start 0 and end 12: 0 to 12 gives 不限 and no bounds; 2 to 12 gives
                        // "2年以上" with min 2 and no max; 0 to 5 gives "5年以下" with min 0 and max 5;
                        // 3 to 7 gives "3-7年" with min 3 and max 7.
                        if (leftVal == start && rightVal == end) {
                            showLabelTv.setText("不限");
                            stateLinearLayout.minValue = null;
                            stateLinearLayout.maxValue = null;
                        } else {
                            stateLinearLayout.minValue = leftVal * mul;
                            if (rightVal == end) {
                                showLabelTv.setText(String.format(Locale.CHINA, "%d%s以上", leftVal, ste));
                                stateLinearLayout.maxValue = null;
                            } else {
                                if (leftVal == start) {
                                    showLabelTv.setText(String.format(Locale.CHINA, "%d%s以下", rightVal, ste));
                                } else {
                                    showLabelTv.setText(String.format(Locale.CHINA, "%d-%d%s", leftVal, rightVal, ste));
                                }
                                stateLinearLayout.maxValue = rightVal * mul;
                            }
                        }
                        // The label is copied onto the layout so the OK handler and tags reuse the
                        // exact text shown.
                        stateLinearLayout.showLabel = showLabelTv.getText().toString();
                    } else {
                        if (leftVal == start && rightVal == end) {
                            showLabelTv.setText("不限");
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
     * Committed filter state, filled by the tab panels and by onActivityResult from the
     * more-filter screen, and cleared by removeFilter or clearAllFilters; null means that filter
     * is off.
     */
    private Microcode appearanceCode, interiorCode, workingCode;
    private StateLinearLayout.FilterValue mileageValue, filterCarPrice, filterCarYear;
    private BrandsBean filterBrands;
    private ArrayList<CarSeriesInfo> filterSeries;
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;

    /**
     * Multi-select options from the more-filter screen; formatData turns each list into the
     * integer codes passed to selectMoreFilter.
     */
    private ArrayList<Microcode> gradeList, fuelList, manufacturerList, seriesTypesList, vehicleTypesList,
            colorTypesList, transmissionList, otherList, accidentList;

    /**
     * Query conditions supplied by the host; removeFilter clears fields on it, so
     * setFilterConditions must be called before any tag is removed.
     */
    private FilterConditions mFilterConditions;

    /**
     * 显示品牌车系选择窗口
     */
    private void showCarSeriesByBrandWindow(BrandsBean brandsBean, boolean autoOpen) {
        // The brand is stored before the null check. The series window's listeners read
        // mBrandsBean when they fire, not when they were created, so they always act on the brand
        // opened most recently.
        this.mBrandsBean = brandsBean;
        if (this.mBrandsBean == null) return;
        // A brand entry without an ID drops the whole brand and series filter, restores the header
        // label, reports that entry and removes the brand tag.
        if (mBrandsBean.getBrandId() == null) {
            filterBrands = null;
            filterSeries = null;
            mBrandId = null;
            mSeriesIds = null;
            mDropDownMenu.setTabText(mDropDownMenu.getmTabTexts().get(1));
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectCarBrand(this.mBrandsBean);
                mListener.removeFilterTags(1);
            }
        } else {
            // The window and its listeners are created on first use and reused for every brand
            // after that.
            if (brandWindow == null) {
                brandWindow = new CarSeriesByBrandWindow(mActivity);
                brandWindow.setShowAtDown(true);
                // Offsets the window downward by the anchor's height; returns false when no anchor
                // is given.
                brandWindow.setOnBeforeShowCallback((popupWindow, anchor, isShowAtDown) -> {
                    if (anchor == null) return false;
                    brandWindow.setOffsetY(anchor.getHeight());
                    return true;
                });
                // Commit from the series window: selectedSeries holds indexes into carSeriesInfos,
                // e.g. [0, 2] picks the first and third series. Series tags (type 2) and
                // selectCarSeries go out only when both lists are non-empty. The brand, tab label
                // and mBrandId are recorded in every case, with series left null when none were
                // picked.
                brandWindow.setOnSelectItemListener((carSeriesInfos, selectedSeries) -> {
                    ArrayList<CarSeriesInfo> filterSeries = null;
                    List<Integer> seriesIds = null;
                    if (!carSeriesInfos.isEmpty() && !selectedSeries.isEmpty()) {
                        seriesIds = new ArrayList<>();
                        filterSeries = new ArrayList<>();
                        List<FilterTagTextView.FilterParams> tagList = new ArrayList<>();
                        for (Integer index : selectedSeries) {
                            filterSeries.add(carSeriesInfos.get(index));
                            seriesIds.add(carSeriesInfos.get(index).getSeriesId());
                            tagList.add(new FilterTagTextView.FilterParams(2, String.valueOf(carSeriesInfos.get(index).getSeriesId()),
                                    carSeriesInfos.get(index).getSeriesName()));
                        }
                        if (mListener != null) {
                            mListener.removeFilterTags(1);
                            mListener.selectCarSeries(mBrandsBean, seriesIds);
                            mListener.changeFilterTags(tagList);
                        }
                    }
                    this.filterBrands = this.mBrandsBean;
                    this.filterSeries = filterSeries;
                    mDropDownMenu.setTabText(this.mBrandsBean.getBrandName());
                    mDropDownMenu.closeMenu();
                    mBrandId = this.mBrandsBean.getBrandId();
                    mSeriesIds = seriesIds;
                });
                // Looks only at the most recently selected index. When that entry has no series
                // ID, the brand is committed at once: a type-1 tag with the entry's brand ID,
                // series tags and IDs cleared, and the window dismissed.
                brandWindow.setOnChangeListenter((carSeriesInfos, selectedSeries) -> {
                    if (carSeriesInfos != null && !carSeriesInfos.isEmpty()
                            && selectedSeries != null && !selectedSeries.isEmpty()) {
                        CarSeriesInfo carSeriesInfo = carSeriesInfos.get(selectedSeries.get(selectedSeries.size() - 1));
                        if (carSeriesInfo.getSeriesId() == null) {
                            if (mListener != null) {
                                mListener.selectCarBrand(mBrandsBean);
                                mListener.removeFilterTags(2);
                                List<FilterTagTextView.FilterParams> tagList = new ArrayList<>();
                                tagList.add(new FilterTagTextView.FilterParams(1, String.valueOf(carSeriesInfo.getBrandId()),
                                        brandWindow.getBrandBean().getBrandName()));
                                mListener.changeFilterTags(tagList);
                            }
                            if (brandWindow.isShowing()) {
                                brandWindow.dismiss();
                            }
                            mDropDownMenu.setTabText(brandWindow.getBrandBean().getBrandName());
                            mDropDownMenu.closeMenu();
                            mBrandId = carSeriesInfo.getBrandId();
                            mSeriesIds = null;
                            this.filterBrands = this.mBrandsBean;
                            this.filterSeries = null;
                        }
                    }
                });
            }
            // An automatic open shows the window only when series were already chosen; a tap
            // always shows it, preselecting mSeriesIds, which may be null.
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
     * ID of the committed brand; drives brand highlighting on tab switch and is cleared together
     * with the brand filter.
     */
    private Integer mBrandId;


    /**
     * A null province is ignored. A province without an ID clears both province and city filters,
     * restores the first header label and removes the province tag; any other province opens the
     * shared city window.
     */
    private void showCitysByProvince(ProvinceGroup provinceBean, boolean autoOpen) {
        if (provinceBean == null) return;
        if (provinceBean.getProvinceId() == null) {
            filterProvince = null;
            filterCityInfo = null;
            mDropDownMenu.setTabText(mDropDownMenu.getmTabTexts().get(0));
            mDropDownMenu.closeMenu();
            if (mListener != null) {
                mListener.selectProvince(provinceBean);
                mListener.removeFilterTags(14);
            }
        } else {
            // Created on first use and reused for every province, like the series window.
            if (cityPopWindow == null) {
                cityPopWindow = new CityPopWindow(mActivity);
                cityPopWindow.setShowAtDown(true);
                cityPopWindow.setActivity(false);
                cityPopWindow.setOnBeforeShowCallback((popupWindow, anchor, isShowAtDown) -> {
                    if (anchor == null) return false;
                    cityPopWindow.setOffsetY(anchor.getHeight());
                    return true;
                });
                cityPopWindow.setOnSelectChangeListener(new CityPopWindow.OnSelectChangeListener() {
                    @Override
                    public void onSelectAll(ProvinceGroup provinceGroup) {
                        if (cityPopWindow != null) {
                            if (cityPopWindow.isShowing())
                                cityPopWindow.dismiss();
                        }
                        filterProvince = provinceGroup;
                        if (mListener != null) {
                            mListener.removeFilterTags(15);
                            mListener.selectProvince(provinceGroup);
                            List<FilterTagTextView.FilterParams> tagList = new ArrayList<>();
                            tagList.add(new FilterTagTextView.FilterParams(14, String.valueOf(provinceGroup.getProvinceId()),
                                    provinceGroup.getProvinceName()));
                            mListener.changeFilterTags(tagList);
                        }
                        mDropDownMenu.setTabText(filterProvince.getProvinceName());
                        mDropDownMenu.closeMenu();
                    }

                    @Override
                    public void onCloseSlideMenu() {
                        // Empties the committed city list in place before dismissing the window.
                        if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                            filterCityInfo.clear();
                        }
                        if (cityPopWindow != null) {
                            if (cityPopWindow.isShowing())
                                cityPopWindow.dismiss();
                        }
                    }

                    @Override
                    public void onClickOk(ProvinceGroup provinceGroup, ArrayList<CityInfo> cityInfos) {
                        setCarArea(provinceGroup, cityInfos);
                        mDropDownMenu.setTabText(provinceGroup.getProvinceName());
                        mDropDownMenu.closeMenu();
                        List<FilterTagTextView.FilterParams> tagList = new ArrayList<>();
                        for (CityInfo cityInfo : cityInfos) {
                            tagList.add(new FilterTagTextView.FilterParams(15, String.valueOf(cityInfo.getCityId()),
                                    cityInfo.getCityName()));
                        }
                        if (mListener != null) {
                            mListener.removeFilterTags(14);
                            mListener.selectCitys(cityInfos);
                            mListener.changeFilterTags(tagList);
                        }
                    }

                    @Override
                    public void onSelectItem(ProvinceGroup provinceBean, List<Integer> cityList) {

                    }
                });
            }
            // The committed cities are handed in so a reopened window can show them as selected.
            cityPopWindow.setProvince(provinceBean);
            cityPopWindow.setSelectCityInfos(filterCityInfo);
            cityPopWindow.showPopupWindow(mDropDownMenu);
        }
    }


    public void setOnDropDownMenuListener(OnDropDownMenuListener listener) {
        this.mListener = listener;
    }

    /**
     * Overwrites the committed location; also called by the city window's OK handler.
     */
    public void setCarArea(ProvinceGroup provinceBean, ArrayList<CityInfo> cityInfos) {
        this.filterProvince = provinceBean;
        this.filterCityInfo = cityInfos;
    }

    public void setFilterConditions(FilterConditions mFilterConditions) {
        this.mFilterConditions = mFilterConditions;
    }

    /**
     * 清除全部筛选条件
     */
    public void clearAllFilters() {
        // Resets the age panel first: grid to item 0, label to the unlimited string, slider to the
        // span recorded by initSeekBar.
        yearAdapter.setCheckItem(0);
        yearRangeTv.setText(R.string.unlimited);
        yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);

        // Drops every committed filter; the host's FilterConditions and the listener are not
        // touched here.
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

        mDropDownMenu.setTabText(0, mDropDownMenu.getmTabTexts().get(0));
        mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
        mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
        mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
    }

    /**
     * 删除对应的筛选
     */
    public void removeFilter(FilterTagTextView.FilterParams filter) {
        // Undoes one dismissed tag by its type code, clearing the matching committed state and the
        // matching fields of mFilterConditions; a null tag is ignored.
        if (filter == null) return;
        switch (filter.getTagType()) {
            case 1:
                filterBrands = null;
                filterSeries = null;
                mBrandId = null;
                mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                mFilterConditions.setBrandId(null);
                break;
            case 2:
                try {
                    // The tag code is the series ID as text; remove(Object) with the boxed Integer
                    // drops the first equal ID rather than treating it as an index.
                    Integer seriesId = Integer.parseInt(filter.getCodeId());
                    mSeriesIds.remove(seriesId);
                    // Loops over a copy so entries can be removed from filterSeries without a
                    // ConcurrentModificationException.
                    List<CarSeriesInfo> seriesInfos = new ArrayList<>(filterSeries);
                    for (CarSeriesInfo info : seriesInfos) {
                        if (info.getSeriesId().intValue() == seriesId.intValue()) {
                            filterSeries.remove(info);
                        }
                    }
                    // Removing the last series also drops the brand; otherwise the remaining IDs
                    // are written back comma-separated, e.g. [101, 205] becomes "101,205".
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
                    e.printStackTrace();
                }
                break;
            case 3:
                // Preset age tag: resets the grid to item 0 and clears the age bounds everywhere.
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
                // Slider age tag: also moves the slider back to its recorded span and sets the
                // label to the unlimited string.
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
            // Price tags of either mode clear the same price bounds.
            case 5:
                mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
                mFilterConditions.setMinPrice(null);
                mFilterConditions.setMaxPrice(null);
                filterCarPrice = null;
                break;
            case 6:
                mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
                mFilterConditions.setMinPrice(null);
                mFilterConditions.setMaxPrice(null);
                filterCarPrice = null;
                break;
            // Mileage tags of either mode clear the same mileage bounds.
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
                // Appearance, interior and working-condition tags each clear a single code.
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
            case 12:
                // Finds the first discharge-level option whose code equals the tag's code, removes
                // it, and writes the remaining options to the conditions, or null when none
                // remain.
                Microcode find = null;
                for (Microcode microcode : gradeList) {
                    if (TextUtils.equals(filter.getCodeId(), microcode.getCode())) {
                        find = microcode;
                        break;
                    }
                }
                if (find != null) gradeList.remove(find);
                //设置新筛选
                if (gradeList == null || gradeList.isEmpty()) {
                    mFilterConditions.setDischargeLevels(null);
                } else {
                    mFilterConditions.setDischargeLevels(TextUtils.join(",", gradeList.toArray()));
                }
                break;
            case 13:
                // The keyword tag only clears the keyword condition.
                mFilterConditions.setKeyword(null);
                break;
            case 14:
                // Removing the province tag clears its cities too.
                filterProvince = null;
                filterCityInfo = null;
                mDropDownMenu.setTabText(0, mDropDownMenu.getmTabTexts().get(0));
                mFilterConditions.setProvinceName(null);
                mFilterConditions.setCityNames(null);
                break;
            case 15:
                // City tag: its code is the city ID. Matching CityInfo entries are removed through
                // a copy of the list, and an emptied list clears the whole location and restores
                // the tab label.
                Integer cityId = Integer.parseInt(filter.getCodeId());
                filterCityInfo.remove(cityId);
                List<CityInfo> cityInfos = new ArrayList<>(filterCityInfo);
                for (CityInfo info : cityInfos) {
                    if (info.getCityId().intValue() == cityId.intValue()) {
                        filterCityInfo.remove(info);
                    }
                }
                if (filterCityInfo.isEmpty()) {
                    mFilterConditions.setProvinceName(null);
                    mFilterConditions.setCityNames(null);
                    filterProvince = null;
                    filterCityInfo = null;
                    mDropDownMenu.setTabText(0, mDropDownMenu.getmTabTexts().get(0));
                } else {
                    mFilterConditions.setSeriesIds(TextUtils.join(",", filterCityInfo.toArray()));
                }
                break;
        }
    }

    /**
     * 获取更多筛选 activity 回调数据
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // More-filter result: each extra that is present replaces the stored value and each absent
        // one clears it, so the returned intent stands for the whole filter set.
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

                // Tabs and brand and series IDs are synced first, then tags rebuilt, then the
                // listener gets the complete set in one call.
                setDropDownMenuValue();
                showTag();
                if (mListener != null) {
                    // Series without an ID are left out of the reported IDs.
                    ArrayList<Integer> seriesIds = null;
                    if (filterSeries != null && !filterSeries.isEmpty()) {
                        seriesIds = new ArrayList<>();
                        for (CarSeriesInfo info : filterSeries) {
                            if (info.getSeriesId() != null)
                                seriesIds.add(info.getSeriesId());
                        }
                    }
                    // Cities are reported by name, and only when both ID and name are present.
                    ArrayList<String> cityNames = null;
                    if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
                        cityNames = new ArrayList<>();
                        for (CityInfo cityInfo : filterCityInfo) {
                            if (cityInfo.getCityId() != null && !TextUtils.isEmpty(cityInfo.getCityName())) {
                                cityNames.add(cityInfo.getCityName());
                            }
                        }
                    }
                    mListener.selectMoreFilter(filterBrands, seriesIds, filterProvince, cityNames, appearanceCode,
                            interiorCode, workingCode, mileageValue, filterCarPrice, filterCarYear,
                            formatData(gradeList), formatData(fuelList), formatData(manufacturerList),
                            formatData(seriesTypesList), formatData(vehicleTypesList), formatData(colorTypesList),
                            formatData(transmissionList), formatData(otherList), formatData(accidentList));
                }
            }
        } else if (requestCode == SEARCH_REQUEST && resultCode == Activity.RESULT_OK) {
            // 搜索
            if (data.hasExtra("keyWord")) {
                // The keyword becomes a single type-13 tag with no code, replacing any earlier
                // keyword tag.
                String keyWord = data.getStringExtra("keyWord");
                if (mListener != null) {
                    mListener.searchKeyWord(keyWord);
                }
                FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(13, null, keyWord);
                List<FilterTagTextView.FilterParams> tagList = new ArrayList<>();
                tagList.add(params);
                if (mListener != null) {
                    mListener.removeFilterTags(13);
                    mListener.changeFilterTags(tagList);
                }
            }
        }
    }

    /**
     * 设置 DropDownMenu 的筛选条件
     */
    private void setDropDownMenuValue() {
        // Mirrors filters from the more-filter screen into the tab labels, mBrandId, mSeriesIds
        // and the age panel; a null menu makes this a no-op.
        if (mDropDownMenu == null) return;
        if (filterBrands != null) {
            mBrandId = filterBrands.getBrandId();
            mDropDownMenu.setTabText(2, filterBrands.getBrandName());
        } else {
            mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
        }
        // Appends each series ID to mSeriesIds, creating the list when absent.
        if (filterSeries != null && !filterSeries.isEmpty()) {
            if (mSeriesIds == null) mSeriesIds = new ArrayList<>();
            for (CarSeriesInfo info : filterSeries) {
                mSeriesIds.add(info.getSeriesId());
            }
        }
        if (filterCarYear != null) {
            mDropDownMenu.setTabText(4, filterCarYear.showLabel);
            // Preset mode: checks the grid entry whose display name equals the stored label and
            // parses that name into the bounds.
            if (filterCarYear.getType() == 1) {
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
                // Range mode: initYearRange lets the following setValue rewrite yearView through
                // the range listener, as a drag would. Missing bounds fall back to the value's
                // leftValue and rightValue, e.g. min 2 with no max and a right edge of 12 puts the
                // thumbs at 2 and 12.
                initYearRange = true;
                yearAdapter.setCheckItem(0);
                yearSeekBar.setValue(filterCarYear.minValue == null ? filterCarYear.leftValue : filterCarYear.minValue.intValue(),
                        filterCarYear.getMaxValue() == null ? filterCarYear.rightValue : filterCarYear.getMaxValue().intValue());
                yearRangeTv.setText(filterCarYear.getShowLabel());
            }
        } else {
            mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
        }
    }

    /**
     * 格式化自定义筛选显示
     */
    private void setFormatData(StateLinearLayout yearView, String formatData) {
        // Parses "min-max" into the view's bounds: "3-5" gives 3 and 5, "-3" gives no min and 3,
        // and "5-" gives 5 and no max, because TextUtils.split keeps empty pieces. Empty text
        // clears both bounds. Text without exactly one dash leaves them unchanged, and a
        // non-number is printed after any bound already set.
        if (TextUtils.isEmpty(formatData)) {
            yearView.minValue = null;
            yearView.maxValue = null;
        } else {
            String[] values = TextUtils.split(formatData, "-");
            if (values != null && values.length == 2) {
                try {
                    if (TextUtils.isEmpty(values[0])) {
                        yearView.minValue = null;
                    } else {
                        yearView.minValue = Integer.parseInt(values[0]);
                    }
                    if (TextUtils.isEmpty(values[1])) {
                        yearView.maxValue = null;
                    } else {
                        yearView.maxValue = Integer.parseInt(values[1]);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 格式化多选筛选条件
     */
    private ArrayList<Integer> formatData(ArrayList<Microcode> micoCodes) {
        // Converts option codes to integers, skipping empty codes; null or empty input gives null,
        // which callers pass on as no filter. A non-numeric code throws NumberFormatException out
        // of this method.
        ArrayList<Integer> data = null;
        if (micoCodes != null && !micoCodes.isEmpty()) {
            data = new ArrayList<>();
            for (Microcode micoCode : micoCodes) {
                if (!TextUtils.isEmpty(micoCode.getCode()))
                    data.add(Integer.parseInt(micoCode.getCode()));
            }
        }
        return data;
    }

    /**
     * 显示更多筛选组件条件
     */
    private void showTag() {
        // Rebuilds all more-filter tags: each type is removed before its replacement is queued,
        // and the new tags go out together in one changeFilterTags call at the end. Without a
        // listener nothing happens.
        if (mListener == null) return;
        List<FilterTagTextView.FilterParams> tagList = new ArrayList<>();
        // 品牌
        mListener.removeFilterTags(1);
        mListener.removeFilterTags(2);
        // Series tags take precedence over the brand tag; the brand tag is added only when no
        // series are chosen.
        if (filterSeries != null && !filterSeries.isEmpty()) {
            for (CarSeriesInfo info : filterSeries) {
                tagList.add(new FilterTagTextView.FilterParams(2, String.valueOf(info.getSeriesId()), info.getSeriesName()));
            }
        } else if (filterBrands != null) {
            tagList.add(new FilterTagTextView.FilterParams(1, String.valueOf(filterBrands.getBrandId()), filterBrands.getBrandName()));
        }
        // 车龄
        mListener.removeFilterTags(3);
        mListener.removeFilterTags(4);
        if (filterCarYear != null) {
            // Range filters pick the tag type by mode: type 1 (preset) maps to the lower code and
            // any other mode to the higher one, e.g. 3 or 4 for age.
            tagList.add(new FilterTagTextView.FilterParams(filterCarYear.getType() == 1 ? 3 : 4,
                    String.format(Locale.CHINA, "%d-%d", filterCarYear.minValue, filterCarYear.maxValue),
                    filterCarYear.showLabel));
        }
        // 售价
        mListener.removeFilterTags(5);
        mListener.removeFilterTags(6);
        if (filterCarPrice != null) {
            tagList.add(new FilterTagTextView.FilterParams(filterCarPrice.getType() == 1 ? 5 : 6,
                    String.format(Locale.CHINA, "%d-%d", filterCarPrice.minValue, filterCarPrice.maxValue),
                    filterCarPrice.showLabel));
        }
        // 里程
        mListener.removeFilterTags(7);
        mListener.removeFilterTags(8);
        if (mileageValue != null) {
            tagList.add(new FilterTagTextView.FilterParams(mileageValue.getType() == 1 ? 7 : 8,
                    String.format(Locale.CHINA, "%d-%d", mileageValue.minValue, mileageValue.maxValue),
                    mileageValue.showLabel));
        }
        // Appearance, interior and working condition each yield at most one tag carrying the
        // option's code and name.
        mListener.removeFilterTags(9);
        if (appearanceCode != null) {
            tagList.add(new FilterTagTextView.FilterParams(9, appearanceCode.getCode(), appearanceCode.getCodeName()));
        }
        mListener.removeFilterTags(10);
        if (interiorCode != null) {
            tagList.add(new FilterTagTextView.FilterParams(10, interiorCode.getCode(), interiorCode.getCodeName()));
        }
        mListener.removeFilterTags(11);
        if (workingCode != null) {
            tagList.add(new FilterTagTextView.FilterParams(11, workingCode.getCode(), workingCode.getCodeName()));
        }
        mListener.removeFilterTags(12);
        // Discharge levels yield one tag per option, skipping options whose code is empty.
        if (gradeList != null && !gradeList.isEmpty()) {
            for (Microcode microcode : gradeList) {
                if (!TextUtils.isEmpty(microcode.getCode()))
                    tagList.add(new FilterTagTextView.FilterParams(12, microcode.getCode(), microcode.getCodeName()));
            }
        }
        mListener.changeFilterTags(tagList);
    }
}
