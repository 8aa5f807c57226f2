/*
 * Builds the four drop-down panels of a car-listing filter bar (sort order, brand, car age and
 * price) and turns the user's choices into listener callbacks and removable filter tags. The
 * constructor inflates all panels once and registers them with the DropDownMenu. Sort and brand
 * choices are reported at once. Age and price choices are staged on their StateLinearLayout (type,
 * label, min and max) and reported only when that panel's OK button is pressed. A brand click
 * opens a lazily created series window whose callbacks record mBrandId, mSeriesIds and
 * filterSeries. removeFilter and clearAllFilters undo that state from outside; removeFilter also
 * writes into the StoreCarCondition given to setFilterConditions, with tag types 1 to 6 standing
 * for brand, series, grid age, slider age, grid price and slider price.
 */
package com.welnora.youcar.btob.store_car.view;

import android.app.Activity;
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
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.StoreCarCondition;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class DropDownStoreCarMenuPupups {

    /**
     * Panels in tab order (sort, brand, age, price); the order must match the filter_header
     * strings handed to setDropDownMenu along with them.
     */
    private List<View> popupViews = new ArrayList<>();

    private Activity mActivity;
    private DropDownMenu mDropDownMenu;

    private GirdDropDownAdapter orderAdapter;

    /**
     * Grid adapters for the preset age and price ranges; the code of a clicked item is parsed as a
     * "min-max" string.
     */
    private FilterGridAdapter yearAdapter, priceAdapter;

    /**
     * Each panel root also holds its pending choice: type (1 for grid, 2 for slider, 0 after
     * removal), showLabel, the minValue and maxValue sent on OK, and leftValue and rightValue,
     * which keep the slider's full range for resets.
     */
    private StateLinearLayout yearView, priceLayout;
    /**
     * The same list object is handed to bandsAdapter, so it is refilled in place and never
     * reassigned.
     */
    private List<BrandsBean> brands = new ArrayList<>();
    private CarBandsAdapter bandsAdapter;

    /**
     * Created on the first click on a brand that has an id, and reused afterwards.
     */
    private CarSeriesByBrandWindow brandWindow;
    private OnDropDownStoreCarMenuListener mListener;
    /**
     * Last brand clicked. The window callbacks read this field when they fire, not when they are
     * registered, so they see the latest brand.
     */
    private BrandsBean mBrandsBean;
    private StoreCarCondition mFilterConditions;
    /**
     * Series chosen in the window, kept in step with mSeriesIds; null when nothing is picked or
     * the whole brand is chosen.
     */
    private ArrayList<CarSeriesInfo> filterSeries;
    /**
     * Non-null once a brand or its series is applied. It decides whether brand selection marks are
     * cleared on tab switch and whether the brand grid may auto-open.
     */
    private Integer mBrandId;
    private List<Integer> mSeriesIds;

    private RangeSeekBar yearSeekBar, priceSeekBar;
    private TextView priceTv, yearRangeTv;

    /**
     * With either argument null nothing is built, so every other method that touches the panels
     * needs both to be non-null.
     */
    public DropDownStoreCarMenuPupups(Activity activity, DropDownMenu dropDownMenu) {
        this.mActivity = activity;
        this.mDropDownMenu = dropDownMenu;

        if (this.mActivity == null || this.mDropDownMenu == null)
            return;

        initFilterViews();
    }

    /**
     * Replaces the contents with clear and addAll instead of a new list, because bandsAdapter
     * holds a reference to this.brands; a null argument makes addAll throw.
     */
    public void updateCarBrands(List<BrandsBean> brands) {
        if (!this.brands.isEmpty())
            this.brands.clear();

        this.brands.addAll(brands);

        if (bandsAdapter != null)
            bandsAdapter.notifyDataSetChanged();
    }

    private void initFilterViews() {
        //车辆排序
        View view = mActivity.getLayoutInflater().inflate(R.layout.filter_car_order, null);
        // Sort panel: a vertical list of the sort codes from MicrocodeUtil.getSort.
        RecyclerView rvOrder = (RecyclerView) view.findViewById(R.id.rv_order);
        rvOrder.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrder.addItemDecoration(new DividerItemDecoration(mActivity, 1));
        orderAdapter = new GirdDropDownAdapter(mActivity, MicrocodeUtil.getSort(), R.layout.item_list_drop_down);
        rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener((view1, microcodes, position) -> {
            orderAdapter.setCheckItem(position);
            // The first sort item puts back tab text 0 as the header; any other item shows its own
            // name.
            mDropDownMenu.setTabText(position == 0 ? mDropDownMenu.getmTabTexts().get(0) :
                    orderAdapter.getData().get(position).getCodeName());
            mDropDownMenu.closeMenu();

            if (mListener != null) {
                // The adapter's order type depends on the item checked just above, so setCheckItem
                // has to run first.
                mListener.selectOrderType(orderAdapter.getCurrentOrderType());
            }
        });

        //车辆品牌
        View brandView = mActivity.getLayoutInflater().inflate(R.layout.filter_car_brand, null);
        // Brand panel: a four-column grid of brands with a letter side bar for jumping.
        RecyclerView rvBrand = (RecyclerView) brandView.findViewById(R.id.rv_brand);
        rvBrand.setLayoutManager(new GridLayoutManager(mActivity, 4));
        bandsAdapter = new CarBandsAdapter(mActivity, brands);
        rvBrand.setAdapter(bandsAdapter);
        SideBar sideBar = (SideBar) brandView.findViewById(R.id.side_bar);
        sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = bandsAdapter.getPositionForSection(s.charAt(0));
            // getPositionForSection gives -1 when no brand matches that letter, and then nothing
            // scrolls.
            if (position != -1) {
                rvBrand.scrollToPosition(position);
                // GridLayoutManager extends LinearLayoutManager, so the cast holds. The offset
                // call pins the first matching brand to the top instead of merely bringing it into
                // view.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvBrand.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        });
        TextView dialog = (TextView) brandView.findViewById(R.id.tv_letter_overlay);
        // The side bar shows the touched letter in this overlay view.
        sideBar.setTextView(dialog);
        bandsAdapter.setOnItemClickListener(new CarBandsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<BrandsBean> brands, int position) {
                // A plain click always opens the series window. autoOpenSlidMenu passes true,
                // which opens it only when series are already chosen (see
                // showCarSeriesByBrandWindow).
                showCarSeriesByBrandWindow(brands.get(position), false);
            }

            @Override
            public void autoOpenSlidMenu(View view, List<BrandsBean> brands, int position) {
                showCarSeriesByBrandWindow(brands.get(position), true);
            }
        });

        //车龄
        yearView = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_car_year, null);
        // Age panel: preset ranges in a three-column grid, plus a 0 to 12 slider and an OK button;
        // nothing is reported until OK is pressed.
        RecyclerView rvYear = (RecyclerView) yearView.findViewById(R.id.rv_year);
        rvYear.setPadding(20, 20, 20, 20);
        rvYear.setLayoutManager(new GridLayoutManager(mActivity, 3));
        yearAdapter = new FilterGridAdapter(mActivity, MicrocodeUtil.getCarYear(),
                R.layout.item_fiter_layout);
        rvYear.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvYear.setAdapter(yearAdapter);
        yearAdapter.setOnItemClickListener((view1, microcodes, position) -> {
            yearAdapter.setCheckItem(position);
            // type 1 marks the grid as the source, which later picks tag type 3 rather than 4.
            yearView.type = 1;
            yearView.showLabel = yearAdapter.getSelectItem().getCodeName();

            // Codes are read as "min-max". For example, "3-5" splits into 3 and 5 and stages
            // minValue 3 and maxValue 5, while an empty half leaves that bound null.
            String value = yearAdapter.getData().get(position).getCode();

            //清空选择的车年
            if (TextUtils.isEmpty(value))
            {
                // An empty code means no limit, so both bounds are dropped.
                yearView.minValue = yearView.maxValue = null;
            }
            else
            {
                String[] arr = TextUtils.split(value, "-");

                // A code that does not split into exactly two parts leaves the previous bounds
                // untouched. A non-numeric part is caught and logged; if the max half fails, the
                // min already set stays.
                if (arr != null && arr.length == 2)
                {
                    try {
                        yearView.minValue = !TextUtils.isEmpty(arr[0]) ? Integer.parseInt(arr[0]) : null;
                        yearView.maxValue = !TextUtils.isEmpty(arr[1]) ? Integer.parseInt(arr[1]) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (yearSeekBar != null)
            {
                // Puts the slider back to its full 0 to 12 span so it does not show a range that
                // conflicts with the grid choice; if the slider reports this change, it is not
                // from the user, so only the range text is reset.
                yearSeekBar.setValue(0, 12);
            }
        });

        yearRangeTv = (TextView) yearView.findViewById(R.id.tv_range);
        yearSeekBar = (RangeSeekBar) yearView.findViewById(R.id.seekbar);
        // filterUnit 1: slider positions are staged as years unchanged.
        initSeekBar(yearSeekBar, 0, 12, yearView, yearRangeTv, "年", yearAdapter, 1);

        Button btnFilterYear = (Button) yearView.findViewById(R.id.btn_ok);
        btnFilterYear.setOnClickListener(v -> {
            // A label equal to DEFAULT_STRING shows tab text 2 again instead of the label.
            mDropDownMenu.setTabText(TextUtils.equals(yearView.showLabel, DEFAULT_STRING)
                    ? mDropDownMenu.getmTabTexts().get(2)
                    : yearView.showLabel);
            mDropDownMenu.closeMenu();

            if (mListener != null) {
                mListener.selectCarYear(yearView.minValue, yearView.maxValue);
            }

            // Both bounds null means no age limit, so only the tag matching the current source is
            // removed.
            if (yearView.minValue == null && yearView.maxValue == null) {
                // 未选择范围时移除对应的Tag
                if (mListener != null) {
                    mListener.removeFilterTags(yearView.type == 1 ? 3 : 4);
                }
            }
            else {
                // Tag 3 comes from the grid and 4 from the slider. The code id is "min-max", e.g.
                // "3-5", and a null bound prints as null.
                int tagType = (yearView.type == 1) ? 3 : 4;
                FilterTagTextView.FilterParams params =
                        new FilterTagTextView.FilterParams(tagType,
                                String.format(Locale.CHINA, "%d-%d",  yearView.minValue, yearView.maxValue),
                                yearView.showLabel);

                // 根据我的条件建立标签
                List<FilterTagTextView.FilterParams> tags = new ArrayList<>();
                tags.add(params);
                if (mListener != null) {
                    // Only one age tag is kept, so the tag from the other source is removed before
                    // the new one is added.
                    if (yearView.type == 1) {
                        mListener.removeFilterTags(4);
                    } else {
                        mListener.removeFilterTags(3);
                    }
                    mListener.changeFilterTags(tags);
                }
            }
        });

        //价格区间
        priceLayout = (StateLinearLayout) mActivity.getLayoutInflater().inflate(R.layout.filter_price_layout, null);
        // Price panel: same flow as the age panel, with a 0 to 120 slider, tag types 5 and 6
        // instead of 3 and 4, and tab text 3.
        RecyclerView rvPrice = (RecyclerView) priceLayout.findViewById(R.id.rv_price);
        rvPrice.setPadding(20, 20, 20, 20);
        rvPrice.setLayoutManager(new GridLayoutManager(mActivity, 3));
        List<Microcode> list = MicrocodeUtil.getCarPrice();
        priceAdapter = new FilterGridAdapter(mActivity, list, R.layout.item_fiter_layout);
        rvPrice.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener((view1, microcodes, position) -> {
            priceAdapter.setCheckItem(position);
            priceLayout.type = 1;
            priceLayout.showLabel = priceAdapter.getSelectItem().getCodeName();

            // Price codes are parsed exactly like age codes, into whole numbers taken as they are.
            String value = priceAdapter.getData().get(position).getCode();

            //清空选择的价格
            if (TextUtils.isEmpty(value))
            {
                priceLayout.minValue = priceLayout.maxValue = null;
            }
            else
            {
                String[] arr = TextUtils.split(value, "-");

                if (arr != null && arr.length == 2)
                {
                    try {
                        priceLayout.minValue = !TextUtils.isEmpty(arr[0]) ? Integer.parseInt(arr[0]) : null;
                        priceLayout.maxValue = !TextUtils.isEmpty(arr[1]) ? Integer.parseInt(arr[1]) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (priceSeekBar != null)
            {
                // Returns the price slider to its full 0 to 120 span so only the grid choice is in
                // force.
                priceSeekBar.setValue(0, 120);
            }

        });
        priceTv = (TextView) priceLayout.findViewById(R.id.price_range);
        ((ViewStub) priceLayout.findViewById(R.id.carPrice_view)).inflate();
        // Looked up only after the carPrice_view stub is inflated, since views a ViewStub adds are
        // not in the tree before that.
        priceSeekBar = (RangeSeekBar) priceLayout.findViewById(R.id.carPrice_seekbar);
        // filterUnit 10000: price slider position 15, shown as 15万, is staged as a bound of
        // 150000.
        initSeekBar(priceSeekBar, 0, 120, priceLayout, priceTv, "万", priceAdapter, 10000);

        Button btnFilterPrice = (Button) priceLayout.findViewById(R.id.btn_ok);
        btnFilterPrice.setOnClickListener(v -> {
            mDropDownMenu.setTabText(TextUtils.equals(priceLayout.showLabel, DEFAULT_STRING)
                    ? mDropDownMenu.getmTabTexts().get(3)
                    : priceLayout.showLabel);
            mDropDownMenu.closeMenu();

            if (mListener != null) {
                mListener.selectCarPrice(priceLayout.minValue, priceLayout.maxValue);
            }

            if (priceLayout.minValue == null && priceLayout.maxValue == null) {
                // 未选择范围时移除对应的Tag
                if (mListener != null) {
                    mListener.removeFilterTags(priceLayout.type == 1 ? 5 : 6);
                }
            }
            else {
                int tagType = (priceLayout.type == 1) ? 5 : 6;
                FilterTagTextView.FilterParams params = new FilterTagTextView.FilterParams(tagType,
                        String.format(Locale.CHINA, "%d-%d", priceLayout.minValue, priceLayout.maxValue),
                        priceLayout.showLabel);

                // 根据我的条件建立标签
                List<FilterTagTextView.FilterParams> tags = new ArrayList<>();
                tags.add(params);
                if (mListener != null) {
                    if (priceLayout.type == 1) {
                        mListener.removeFilterTags(6);
                    } else {
                        mListener.removeFilterTags(5);
                    }
                    mListener.changeFilterTags(tags);
                }
            }
        });

        popupViews.add(view);
        popupViews.add(brandView);
        popupViews.add(yearView);
        popupViews.add(priceLayout);

        // Headers and panels are paired by position.
        mDropDownMenu.setDropDownMenu(
                Arrays.asList(mActivity.getResources().getStringArray(R.array.filter_header)),
                popupViews
        );

        mDropDownMenu.setOnSwitchClickListener(index -> {
            if (index == 2) //切换到品牌的tab时刷新数据
            {
                // With no brand applied, stale selection marks left in the shared list are cleared
                // before the grid redraws.
                if (mBrandId == null)
                {
                    for (BrandsBean bean : brands)
                    {
                        bean.setSelected(false);
                    }
                }

                // Auto-open is enabled only while a brand is applied, so the grid can reopen that
                // brand's series window.
                bandsAdapter.setAutoOpen(mBrandId != null);
                bandsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Label for an open range; showLabel is compared against it to decide whether the header text
     * comes back.
     */
    private static final String DEFAULT_STRING = "不限";

    /**
     * Wires a range slider to its panel. The full range is stored on the panel for later resets.
     * User drags stage type 2 bounds scaled by filterUnit and write a readable label into tvRange.
     */
    private void initSeekBar(RangeSeekBar seekBar, float minValue, float maxValue,
                             StateLinearLayout stateView, TextView tvRange, String unit,
                             FilterGridAdapter adapter, int filterUnit)
    {
        // The indicator shows whole numbers only.
        seekBar.setIndicatorTextDecimalFormat("0");
        seekBar.setValue(minValue, maxValue);

        // Kept so clearAllFilters and removeFilter can move the slider back to its full span.
        stateView.leftValue = minValue;
        stateView.rightValue = maxValue;
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                try {
                    // Dragging moves the grid check back to its first item, so only the slider
                    // range is in force.
                    if (isFromUser && adapter != null)
                        adapter.setCheckItem(0);

                    // Float positions are rounded to whole numbers by DecimalFormat, which rounds
                    // half-even; e.g. 3.6 becomes 4.
                    DecimalFormat decimalFormat = new DecimalFormat("0");
                    int left = Integer.parseInt(decimalFormat.format(leftValue));
                    int right = Integer.parseInt(decimalFormat.format(rightValue));

                    if (isFromUser) {
                        stateView.type = 2;
                        // The int ends are compared with the float bounds after widening; the full
                        // span means no limit.
                        if (left == minValue && right == maxValue) {
                            tvRange.setText(DEFAULT_STRING);
                            stateView.minValue = null;
                            stateView.maxValue = null;
                        } else {
                            // Min is staged whenever any side moved. Left 0 with right 50 on the
                            // price slider stages min 0 and max 500000 with the label "50万以下".
                            stateView.minValue = left * filterUnit;
                            // Right at the end means open-ended: left 10 on the price slider gives
                            // "10万以上", min 100000 and max null.
                            if (right == maxValue) {
                                tvRange.setText(String.format(Locale.CHINA, "%d%s以上", left, unit));
                                stateView.maxValue = null;
                            } else if (left == minValue) {
                                tvRange.setText(String.format(Locale.CHINA, "%d%s以下", right, unit));
                                stateView.maxValue = right * filterUnit;
                            } else {
                                // Both ends moved: 3 and 8 on the age slider give "3-8年", min 3
                                // and max 8.
                                tvRange.setText(String.format(Locale.CHINA, "%d-%d%s", left, right, unit));
                                stateView.maxValue = right * filterUnit;
                            }
                        }
                        // The label copies the text just set, so the OK button can show it on the
                        // tab.
                        stateView.showLabel = tvRange.getText().toString();
                    } else {
                        // Changes not made by the user only restore the text when the slider is at
                        // its full span; staged bounds are left as they are.
                        if (left == minValue && right == maxValue) {
                            tvRange.setText(DEFAULT_STRING);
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
     * Applies or starts a brand choice. A brand without an id clears brand and series state at
     * once; any other brand opens the series window for it.
     */
    private void showCarSeriesByBrandWindow(BrandsBean brandsBean, boolean autoOpen) {
        mBrandsBean = brandsBean;
        if (mBrandsBean != null) {
            if (mBrandsBean.getBrandId() == null) // 当用户点击“不限”时
            {
                // Clears every brand and series trace, restores tab text 1 and drops the brand
                // tag.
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
                // The window and its callbacks are set up once; later calls only update the
                // preselection and brand before showing it.
                if (brandWindow == null) {
                    brandWindow = new CarSeriesByBrandWindow(mActivity);
                    brandWindow.setShowAtDown(true);
                    brandWindow.setOnBeforeShowCallback((target, anchorView, isShowUp) -> {
                        if (anchorView != null) {
                            // Shifts the window down by the anchor's height; the callback returns
                            // true only when there is an anchor.
                            brandWindow.setOffsetY(anchorView.getHeight());
                            return true;
                        }
                        return false;
                    });
                    brandWindow.setOnSelectItemListener((seriesList, pos) -> {
                        ArrayList<CarSeriesInfo> select = null;
                        List<Integer> seriesIds = null;

                        // With an empty pick nothing is reported, but the tab, mBrandId and the
                        // state below are still updated, leaving mSeriesIds and filterSeries null.
                        if (!seriesList.isEmpty() && !pos.isEmpty()) {
                            seriesIds = new ArrayList<>();
                            select = new ArrayList<>();

                            List<FilterTagTextView.FilterParams> tags = new ArrayList<>();
                            // pos holds indexes into seriesList. Each picked series adds its id
                            // and a type 2 tag whose code is the id and whose label is the series
                            // name.
                            for (Integer index : pos) {
                                select.add(seriesList.get(index));
                                seriesIds.add(seriesList.get(index).getSeriesId());

                                FilterTagTextView.FilterParams tag =
                                        new FilterTagTextView.FilterParams(2,
                                                String.valueOf(seriesList.get(index).getSeriesId()),
                                                seriesList.get(index).getSeriesName());
                                tags.add(tag);
                            }
                            // The whole-brand tag 1 is removed before the series tags are added,
                            // because a series pick replaces a whole-brand choice.
                            if (mListener != null) {
                                // 品牌筛选更改
                                mListener.removeFilterTags(1);
                                mListener.selectCarSeries(mBrandsBean, seriesIds);
                                mListener.changeFilterTags(tags);
                            }
                        }

                        filterSeries = select;
                        mDropDownMenu.setTabText(mBrandsBean.getBrandName());
                        mDropDownMenu.closeMenu();
                        // Recorded so a later auto-open for this brand can show these series
                        // preselected.
                        mBrandId = mBrandsBean.getBrandId();
                        mSeriesIds = seriesIds;
                    });
                    brandWindow.setOnChangeListenter((seriesList, pos) -> {
                        if (seriesList != null && !seriesList.isEmpty() && pos != null && !pos.isEmpty()) {
                            // Only the last index in pos is checked, which is the most recent
                            // pick.
                            CarSeriesInfo carSeries = seriesList.get(pos.get(pos.size() - 1));
                            // 如果用户选择了“不限”就整个品牌都不限。
                            if (carSeries.getSeriesId() == null) {

                                // Swaps any series tags for one brand tag built from the window's
                                // own brand.
                                if (mListener != null) {
                                    mListener.selectCarBrand(mBrandsBean);
                                    mListener.removeFilterTags(2);

                                    List<FilterTagTextView.FilterParams> tags = new ArrayList<>();
                                    FilterTagTextView.FilterParams brandFilter =
                                            new FilterTagTextView.FilterParams(1,
                                                    String.valueOf(carSeries.getBrandId()),
                                                    brandWindow.getBrandBean().getBrandName());
                                    tags.add(brandFilter);
                                    mListener.changeFilterTags(tags);
                                }

                                if (brandWindow.isShowing())
                                    brandWindow.dismiss();
                                mDropDownMenu.setTabText(brandWindow.getBrandBean().getBrandName());
                                mDropDownMenu.closeMenu();
                                // Brand applied without series; with mSeriesIds null, auto-open
                                // will not reopen the window.
                                mBrandId = carSeries.getBrandId();
                                mSeriesIds = null;
                                filterSeries = null;
                                return;
                            }
                        }
                        return;
                    });
                }

                // Auto-open shows the window only when series were already chosen, and then with
                // them preselected; otherwise nothing happens.
                if (autoOpen) {
                    if (mSeriesIds != null && !mSeriesIds.isEmpty()) {
                        brandWindow.setSelectSeries(mSeriesIds);
                        brandWindow.setBrand(mBrandsBean);
                        brandWindow.showPopupWindow(mDropDownMenu);
                    } else {
                        return;
                    }
                } else {
                    // A normal click always shows the window, passing the current mSeriesIds as
                    // the preselection.
                    brandWindow.setSelectSeries(mSeriesIds);
                    brandWindow.setBrand(mBrandsBean);
                    brandWindow.showPopupWindow(mDropDownMenu);
                }
            }
        }
    }

    public void setOnDropDownStoreCarMenuListener(OnDropDownStoreCarMenuListener listener) {
        mListener = listener;
    }

    /**
     * Must be called before removeFilter, which writes into this object for every tag type it
     * handles.
     */
    public void setFilterConditions(StoreCarCondition filterConditions) {
        mFilterConditions = filterConditions;
    }

    /**
     * Resets both grids and sliders to their stored full ranges and forgets the brand and series;
     * tabs 2, 4 and 6 get tab texts 1, 2 and 3 back.
     */
    public void clearAllFilters()
    {
        yearAdapter.setCheckItem(0);
        yearRangeTv.setText(R.string.unlimited);
        yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);

        priceAdapter.setCheckItem(0);
        priceTv.setText(R.string.unlimited);
        priceSeekBar.setValue(priceLayout.leftValue, priceLayout.rightValue);

        mBrandId = null;
        mSeriesIds = null;
        filterSeries = null;

        mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
        mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
        mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
    }

    /**
     * Undoes one tag, chosen by its type: clears local state, the tab text and the matching fields
     * of mFilterConditions. A null params or an unknown type does nothing.
     */
    public void removeFilter(FilterTagTextView.FilterParams params)
    {
        if (params != null)
        {
            switch (params.getTagType())
            {
                case 1:
                    // Brand tag: drops the brand and restores its tab; mSeriesIds is left as it
                    // is.
                    filterSeries = null;
                    mBrandId = null;

                    mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                    mFilterConditions.setBrandId(null);
                    break;
                case 2:
                    try {
                        // Kept boxed so that mSeriesIds.remove below resolves to remove(Object),
                        // deleting the id itself rather than the element at that index.
                        Integer seriesId = Integer.parseInt(params.getCodeId());

                        // 根据codeId移除seriesId和对应的车系
                        mSeriesIds.remove(seriesId);

                        // Loops over a copy so removing from filterSeries does not break the
                        // iteration. intValue compares by value, where == on Integer would compare
                        // references.
                        for (CarSeriesInfo info : new ArrayList<>(filterSeries)) {
                            if (info.getSeriesId().intValue() == seriesId.intValue())
                                filterSeries.remove(info);
                        }

                        // 车系全部移除后清空品牌条件
                        if (!mSeriesIds.isEmpty()) {
                            // Remaining ids are written back comma-joined; e.g. ids 12 and 15 give
                            // "12,15".
                            mFilterConditions
                                    .setSeriesIds(TextUtils.join(",", mSeriesIds.toArray()));
                        } else {
                            // Once the last series is gone, the brand filter is dropped too.
                            mFilterConditions.setBrandId(null);
                            mFilterConditions.setSeriesIds(null);
                            filterSeries = null;

                            mBrandId = null;

                            mDropDownMenu.setTabText(2, mDropDownMenu.getmTabTexts().get(1));
                        }
                    } catch (Exception e) {
                        // A code id that is not a number, or a null mSeriesIds or filterSeries,
                        // ends up here and stops the update at that point.
                        e.printStackTrace();
                    }
                    break;

                case 3:
                    // 重置车龄
                    mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
                    // Grid-sourced age tag: clears the staged bounds and the grid check.
                    yearView.type = 0;
                    yearView.minValue = yearView.maxValue = null;

                    yearAdapter.setCheckItem(0);

                    mFilterConditions.setMinCarYear(null);
                    mFilterConditions.setMaxCarYear(null);
                    break;
                case 4:
                    // 重置车龄
                    mDropDownMenu.setTabText(4, mDropDownMenu.getmTabTexts().get(2));
                    // Slider-sourced age tag: clears the staged bounds and returns the slider and
                    // its text to the full range.
                    yearView.type = 0;
                    yearView.minValue = yearView.maxValue = null;

                    yearSeekBar.setValue(yearView.leftValue, yearView.rightValue);
                    yearRangeTv.setText(R.string.unlimited);

                    mFilterConditions.setMinCarYear(null);
                    mFilterConditions.setMaxCarYear(null);
                    break;
                case 5:
                    // 重置价格
                    mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
                    // Grid-sourced price tag: clears the staged bounds and the grid check.
                    priceLayout.type = 0;
                    priceLayout.minValue = priceLayout.maxValue = null;

                    priceAdapter.setCheckItem(0);

                    mFilterConditions.setMinPrice(null);
                    mFilterConditions.setMaxPrice(null);
                    break;
                case 6:
                    // 重置价格
                    mDropDownMenu.setTabText(6, mDropDownMenu.getmTabTexts().get(3));
                    // Slider-sourced price tag: clears the staged bounds and returns the slider
                    // and its text to the full range.
                    priceLayout.type = 0;
                    priceLayout.minValue = priceLayout.maxValue = null;

                    priceSeekBar.setValue(priceLayout.leftValue, priceLayout.rightValue);
                    priceTv.setText(R.string.unlimited);

                    mFilterConditions.setMinPrice(null);
                    mFilterConditions.setMaxPrice(null);
                    break;
            }
        }
    }

    /**
     * Callbacks to the host screen. The menu reports each choice and asks the host to add or
     * remove filter tags by type.
     */
    public interface OnDropDownStoreCarMenuListener {
        void selectOrderType(String orderType);

        void selectCarBrand(BrandsBean brandsBean);

        void selectCarSeries(BrandsBean brandsBean, List<Integer> seriesIds);

        void selectCarYear(Integer minYear, Integer maxYear);

        void selectCarPrice(Integer minPrice, Integer maxPrice);

        /**
         * tagType uses the same 1 to 6 numbering as the rest of this class.
         */
        void removeFilterTags(int tagType);

        void changeFilterTags(List<FilterTagTextView.FilterParams> filterParams);
    }
}
