/*
 * Form screen for publishing a request to buy a car from peers. init wires three multi-select
 * menus (body colour, gearbox, emission level), a grid of quick phrases that append to the
 * description, and a two-wheel year-range picker, then asks the presenter for the remaining
 * publish count, which comes back through showAskCount into mCount. Brand and area are chosen in
 * other activities and come back through onActivityResult into the brand fields and
 * filterProvince/filterCityInfo. send checks mCount and the required fields in a fixed order,
 * builds a string map and passes it to the presenter's saveAskInfo; showSuccess then returns
 * RESULT_OK and finishes.
 */
package com.welnora.youcar.btob.buy_publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FilterMultipleAdapter;
import com.welnora.youcar.bean.Microcode;
import com.welnora.youcar.bean.ProvinceGroup;
import com.welnora.youcar.btob.car_bands.CarBrandsActivity;
import com.welnora.youcar.btob.province.ProvinceListActivity;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.widget.ContainsEmojiEditText;
import com.welnora.youcar.widget.SlideSelectMultipleMenuLayout;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CityInfo;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class PeerBuyPublishActivity extends BaseBackActivity<PeerBuyPublishPresenter, PeerBuyPublishContract.IPeerBuyPublishView> implements PeerBuyPublishContract.IPeerBuyPublishView {

    private static final String TAG = "PeerBuyPublishActivity";

    /**
     * Request codes let onActivityResult tell the area result apart from the brand result.
     */
    private static final int PROVINCE_FILTER_REQUEST = 11;
    private static final int REQUEST_CODE_BRANDS = 10002;

    /**
     * Brand, series and model ids stay 0 until a brand result arrives; send only reaches them once
     * carBrandTv has text, which the brand result sets.
     */
    private int brandId;
    private String brandName;
    private int seriesId;
    private String seriesName;
    private int modelId;
    private String modelName;

    @BindView(R.id.car_color)
    SlideSelectMultipleMenuLayout carColorLayout;
    @BindView(R.id.car_transmissions)
    SlideSelectMultipleMenuLayout transmissionsLayout;
    @BindView(R.id.car_discharge_levels)
    SlideSelectMultipleMenuLayout dischargeLevelsLayout;


    @BindView(R.id.car_area_tv)
    TextView areaTv;
    @BindView(R.id.car_year_tv)
    TextView yearTv;
    @BindView(R.id.et_describe)
    ContainsEmojiEditText etDescribe;
    @BindView(R.id.car_brand_tv)
    TextView carBrandTv;
    @BindView(R.id.tips_tv)
    TextView tipTv;
    @BindView(R.id.rv_type)
    RecyclerView typeRv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.start_prices_et)
    EditText minPriceEt;
    @BindView(R.id.end_prices_et)
    EditText maxPriceEt;
    @BindView(R.id.ask_num_tv)
    TextView numTv;
    @BindView(R.id.ask_num_layout)
    LinearLayout numLayout;

    private FilterMultipleAdapter bodyColorAdapter, transmissionsAdapter, dischargeLevelsAdapter;

    private List<String> beginYear = new ArrayList<>();
    private List<String> endYear = new ArrayList<>();

    private OptionsPickerView pvOptions;

    /**
     * Quick phrases shown in typeRv; tapping one appends its text and a space to the description.
     */
    private String[] typeArray = new String[]{"车况正", "公里数少", "无事故", "可外迁", "客户急求", "合适就秒"};

    /**
     * A null province means no area was picked, and setCarArea then shows the nationwide text;
     * both values are also passed back to ProvinceListActivity when it is reopened.
     */
    private ProvinceGroup filterProvince;
    private ArrayList<CityInfo> filterCityInfo;

    /**
     * Remaining free publish count; null means no count is known and send goes ahead, while 0
     * makes send show the store-opening dialog instead of publishing.
     */
    private Integer mCount;

    /**
     * 在基类中初始化
     *
     * @return IPresenter
     */
    @Override
    protected PeerBuyPublishPresenter createPresenter() {
        return MVPFactory.createPresenter(PeerBuyPublishPresenter.class);
    }

    /**
     * 需要手动调用初始化
     */
    @Override
    protected void init() {
        super.init();
        // Colours the characters at index 3 and 13 red; the tip text must be at least 14
        // characters long or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tipTv.getText());
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipTv.setText(spannableString);

        carColorLayout.setMenuTitle("车身颜色");
        carColorLayout.hiddenAsterisk(View.VISIBLE);
        carColorLayout.setTitleTip(getResources().getString(R.string.multiple_choices));
        carColorLayout.setSelectBtnHint("请选择车身颜色");
        carColorLayout.setNestedScrollView(scrollView);
        // Body colour and gearbox show the asterisk and are checked in send, while emission level
        // hides it and send never requires it.
        bodyColorAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getBodyColor(), R.layout.item_fiter_multiple_layout);
        bodyColorAdapter.setCarColor(true);
        carColorLayout.setMenuAdapter(bodyColorAdapter);
        bodyColorAdapter.setDefaultPosition(-1);
        // Each tap toggles the item through setCheckItem; send later reads the chosen items from
        // the layout with getSelectItemValue.
        bodyColorAdapter.setOnItemClickListener((view, o, position) -> bodyColorAdapter.setCheckItem(position));

        transmissionsLayout.setMenuTitle("变速箱");
        transmissionsLayout.hiddenAsterisk(View.VISIBLE);
        transmissionsLayout.setTitleTip(getResources().getString(R.string.multiple_choices));
        transmissionsLayout.setSelectBtnHint("请选择变速箱");
        transmissionsLayout.setNestedScrollView(scrollView);
        transmissionsAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getGearBox(), R.layout.item_fiter_multiple_layout);
        transmissionsLayout.setMenuAdapter(transmissionsAdapter);
        transmissionsAdapter.setDefaultPosition(-1);
        transmissionsAdapter.setOnItemClickListener((view, o, position) -> transmissionsAdapter.setCheckItem(position));

        dischargeLevelsLayout.setMenuTitle("排放等级");
        dischargeLevelsLayout.hiddenAsterisk(View.GONE);
        dischargeLevelsLayout.setTitleTip(getResources().getString(R.string.multiple_choices));
        dischargeLevelsLayout.setSelectBtnHint("请选择排放等级");
        dischargeLevelsLayout.setNestedScrollView(scrollView);
        dischargeLevelsAdapter = new FilterMultipleAdapter(this, MicrocodeUtil.getDischargeLevel(), R.layout.item_fiter_multiple_layout);
        dischargeLevelsLayout.setMenuAdapter(dischargeLevelsAdapter);
        dischargeLevelsAdapter.setDefaultPosition(-1);
        dischargeLevelsAdapter.setOnItemClickListener((view, o, position) -> dischargeLevelsAdapter.setCheckItem(position));

        // Padding and spacing are raw pixel values, not dp.
        typeRv.setPadding(20, 20, 20, 20);
        typeRv.setLayoutManager(new GridLayoutManager(this, 3));
        typeRv.addItemDecoration(new RecyclerViewSpacesItemDecoration(20));
        BaseRecycleAdapter typeAdapter = new BaseRecycleAdapter<String>(this, Arrays.asList(typeArray), R.layout.item_fiter_layout) {
            @Override
            protected void convert(RecycleViewHolder holder, String s) {
                holder.setText(R.id.text, s);
            }

            @Override
            public void onBindViewHolder(RecycleViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_color666));
                holder.setBackgroundResource(R.id.text, R.drawable.shape_filter_orange_unselected_bg);
            }
        };
        typeRv.setAdapter(typeAdapter);
        typeRv.setNestedScrollingEnabled(false);
        // Every tap appends again, so tapping the same phrase twice writes it twice.
        typeAdapter.setOnItemClickListener((view, o, position) -> etDescribe.append(typeArray[position] + " "));

        initOptionPicker();

        // The count arrives asynchronously in showAskCount; until then mCount is null.
        mPresenter.loadAskCount();
    }

    @OnClick({R.id.brand_layout, R.id.year_layout, R.id.publish_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                Intent intent = new Intent(this, ProvinceListActivity.class);
                // Extras are added only when set, so the first visit opens the province list with
                // nothing preselected.
                if (filterProvince != null) intent.putExtra("province", filterProvince);
                if (filterCityInfo != null) intent.putExtra("cityInfo", filterCityInfo);
                startActivityForResult(intent, PROVINCE_FILTER_REQUEST);
                break;
            case R.id.brand_layout:
                Bundle bundle = new Bundle();
                bundle.putBoolean("hiddenNoLimit", true);
                bundle.putBoolean("isPeerBuyPublish", true);
                skipForResultWithBundle(CarBrandsActivity.class, REQUEST_CODE_BRANDS, bundle);
                break;
            case R.id.year_layout:
                // pvOptions is built in init, so the null check only matters if a click arrives
                // before init runs.
                if (pvOptions != null) pvOptions.show();
                break;
            case R.id.publish_btn:
                send();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing ids fall back to 0; brandName and seriesName must be non-null, because the
        // format line below calls startsWith on them.
        if (requestCode == REQUEST_CODE_BRANDS && resultCode == RESULT_OK) {
            brandId = data.getIntExtra("brandId", 0);
            brandName = data.getStringExtra("brandName");
            seriesId = data.getIntExtra("seriesId", 0);
            seriesName = data.getStringExtra("seriesName");
            modelId = data.getIntExtra("modelId", 0);
            modelName = data.getStringExtra("modelName");

            // Drops the brand when the series name already starts with it, e.g. brand "Audi",
            // series "Audi A4", model "2.0T" gives "Audi A42.0T"; the parts are joined with no
            // separator.
            String showTxt = String.format("%s%s%s", seriesName.startsWith(brandName) ? "" : brandName, seriesName, modelName);
            carBrandTv.setText(showTxt);
        } else if (requestCode == PROVINCE_FILTER_REQUEST && resultCode == Activity.RESULT_OK) {
            filterProvince = data.getParcelableExtra("province");
            filterCityInfo = data.getParcelableArrayListExtra("city");
            setCarArea();
        }
    }

    /**
     * Shows the nationwide text with no province, the province name with no cities, and otherwise
     * the city names joined by "/", e.g. cities A and B give "A/B" once the trailing slash is
     * removed.
     */
    private void setCarArea() {
        if (filterProvince == null) {
            areaTv.setText(R.string.nationwide_txt);
        } else {
            if (filterCityInfo == null || filterCityInfo.isEmpty()) {
                areaTv.setText(filterProvince.getProvinceName());
            } else {
                StringBuffer cities = new StringBuffer();
                for (CityInfo city : filterCityInfo) {
                    cities.append(city.getCityName());
                    cities.append("/");
                }
                if (cities.length() > 0) cities.deleteCharAt(cities.length() - 1);
                if (!TextUtils.isEmpty(cities)) areaTv.setText(cities.toString());
            }
        }
    }

    /**
     * Fills both year lists with every year from 1995 to ten years past the current year, and
     * finds the index of the current year so the picker opens on it.
     */
    private void initOptionPicker() {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // Moving the calendar forward ten years sets the upper bound of the loop, while nowYear
        // keeps the real current year.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 10);

        int begin = 1995;

        //加上初始选中的年份
        boolean selectedStatus = false;
        int position = -1;
        while (begin <= calendar.get(Calendar.YEAR)) {
            // position counts each year up to and including nowYear and then stops, so it ends at
            // nowYear minus 1995, and 1995 itself maps to index 0.
            if (!selectedStatus) {
                if (begin == nowYear) {
                    selectedStatus = true;
                }
                position++;
            }
            beginYear.add(String.valueOf(begin));
            endYear.add(String.valueOf(begin));
            begin++;
        }

        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            if (Integer.parseInt(beginYear.get(options1)) > Integer.parseInt(endYear.get(options2))) {
                ToastUtil.shortToast("结束年份必须大于开始年份");
            } else {
                yearTv.setText(beginYear.get(options1) + "-" + endYear.get(options2));
            }
        }).setTitleText("请选择上牌年份")
                .setContentTextSize(20)//设置滚轮文字大小
                .setSelectOptions(position, position)
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleBgColor(getResources().getColor(R.color.themeColor))
                .setTitleColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .isCenterLabel(true)
                .setOptionsSelectChangeListener((options1, options2, options3) -> {
                    if (Integer.parseInt(beginYear.get(options1)) > Integer.parseInt(endYear.get(options2))) {
                        ToastUtil.shortToast("结束年份必须大于开始年份");
                    }

                })
                .build();

        // Both wheels use the same year range, and the null third list leaves the picker with two
        // columns.
        pvOptions.setNPicker(beginYear, endYear, null);

    }

    @Override
    public void showAskCount(Integer count) {
        // Stored before the views are updated because send reads mCount to decide whether
        // publishing is allowed.
        mCount = count;
        if (null == count) {
            numLayout.setVisibility(View.GONE);
        } else {
            numLayout.setVisibility(View.VISIBLE);
            numTv.setText(String.valueOf(count));
        }
    }

    /**
     * 消息
     *
     * @param msg 消息 ， 默认短时
     */
    @Override
    public void showMessage(String msg) {
        ToastUtil.shortToast(msg);
    }

    /**
     * 保存成功返回
     *
     * @param msg 消息
     */
    @Override
    public void showSuccess(String msg) {
        ToastUtil.shortToast(msg);
        // RESULT_OK tells the calling screen that the ask was saved.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Checks run in order (count, brand, year, colour, gearbox, area, price range), and the first
     * failure shows a toast and returns without building the map.
     */
    private void send() {
        if (null != mCount && mCount == 0) {
            EnterDialog enterDialog = new EnterDialog();
            enterDialog.setTitle("提示");
            enterDialog.setMsg("您的免费发布次数已用完，开通个人店铺将无次数限制。");
            enterDialog.setPositiveLabel("去开通");
            enterDialog.setNegativeLabel("否");
            enterDialog.setPositiveListener((dialog, which) -> {
                dialog.dismiss();
                // Sends the user to the store-opening route; the publish is not retried
                // afterwards.
                ARouterUtil.goActivity("/store/openStoreMerge");
            });
            enterDialog.show(getSupportFragmentManager(), TAG);
            return;
        }

        if (TextUtils.isEmpty(carBrandTv.getText())) {
            ToastUtil.shortToast("请选择车型");
            return;
        }

        if (TextUtils.isEmpty(yearTv.getText())) {
            ToastUtil.shortToast("请选择上牌年份");
            return;
        }

        if (carColorLayout.getSelectItemValue() == null || carColorLayout.getSelectItemValue().isEmpty()) {
            ToastUtil.shortToast("请选择车身颜色");
            return;
        }

        if (transmissionsLayout.getSelectItemValue() == null || transmissionsLayout.getSelectItemValue().isEmpty()) {
            ToastUtil.shortToast("请选择变速箱");
            return;
        }

        if (TextUtils.isEmpty(areaTv.getText())) {
            ToastUtil.shortToast("请选择收车区域");
            return;
        }

        // Prices are compared only when both are filled in, and both must hold numeric text for
        // parseDouble to succeed.
        if (!TextUtils.isEmpty(minPriceEt.getText()) && !TextUtils.isEmpty(maxPriceEt.getText())
                && Double.parseDouble(minPriceEt.getText().toString()) > Double.parseDouble(maxPriceEt.getText().toString())) {
            ToastUtil.shortToast("起止价格必须小于截止价格");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("brandId", String.valueOf(brandId));
        params.put("brandName", brandName);
        params.put("seriesId", String.valueOf(seriesId));
        params.put("seriesName", seriesName);
        params.put("modelId", String.valueOf(modelId));
        params.put("modelName", modelName);
        // yearTv holds "begin-end" as set by the picker, so index 0 is the start year and index 1
        // is the end year.
        params.put("yearBegin", yearTv.getText().toString().split("-")[0]);
        params.put("yearEnd", yearTv.getText().toString().split("-")[1]);

        String colors = getComponent(carColorLayout);
        if (!TextUtils.isEmpty(colors)) params.put("colors", colors);

        String transmissions = getComponent(transmissionsLayout);
        if (!TextUtils.isEmpty(transmissions)) params.put("transmissions", transmissions);

        String dischargeLevels = getComponent(dischargeLevelsLayout);
        if (!TextUtils.isEmpty(dischargeLevels)) params.put("dischargeLevels", dischargeLevels);

        // Input is multiplied by 10000 and cast to int, dropping any fraction, e.g. 12.5 becomes
        // 125000; a blank price is left out of the map.
        if (!TextUtils.isEmpty(minPriceEt.getText()) && !TextUtils.isEmpty(minPriceEt.getText().toString().trim()))
            params.put("minPrice", String.valueOf((int)(Float.parseFloat(minPriceEt.getText().toString()) *10000)));
        if (!TextUtils.isEmpty(maxPriceEt.getText()) && !TextUtils.isEmpty(maxPriceEt.getText().toString().trim()))
            params.put("maxPrice", String.valueOf((int)(Float.parseFloat(maxPriceEt.getText().toString()) *10000)));

        // A province with a null id is sent as an empty string instead of being left out.
        if (filterProvince != null) params.put("provinceId", String.valueOf(filterProvince.getProvinceId() == null ? "" : filterProvince.getProvinceId()));

        // City ids are joined with commas and the trailing comma removed, e.g. ids 3 and 7 give
        // "3,7".
        if (filterCityInfo != null && !filterCityInfo.isEmpty()) {
            StringBuffer cities = new StringBuffer();
            for (CityInfo city : filterCityInfo) {
                cities.append(city.getCityId());
                cities.append(",");
            }
            if (cities.length() > 0) cities.deleteCharAt(cities.length() - 1);
            if (!TextUtils.isEmpty(cities)) params.put("cityIds", cities.toString());
        }
        // The description is optional and is sent under the key "bak" only when it is non-empty.
        if (!TextUtils.isEmpty(etDescribe.getText())) params.put("bak", etDescribe.getText().toString());
        mPresenter.saveAskInfo(params);
    }

    /**
     * Returns null when nothing is selected, otherwise the non-empty codes of the selected items
     * joined by commas, e.g. "1" and "3" give "1,3"; if every code is empty it returns "", which
     * send's isEmpty check also skips.
     */
    private String getComponent(SlideSelectMultipleMenuLayout menuLayout) {
        if (menuLayout.getSelectItemValue() == null || menuLayout.getSelectItemValue().isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Microcode microcode : menuLayout.getSelectItemValue()) {
            if (!TextUtils.isEmpty(microcode.getCode())) {
                sb.append(microcode.getCode());
                sb.append(",");
            }
        }
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peer_buy_publish;
    }

    @Override
    protected int getStrRes() {
        return R.string.publish_peer_buy_title;
    }
}
