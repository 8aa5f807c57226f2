/*
 * Shows a screen with two tabs, an on-sale car list and a sold car list, each held by its own
 * fragment, plus a brand and series filter. The "car_type" extra picks fromType, which is passed
 * to both fragments. Tapping the right title text opens CarBrandsFilterActivity, and its result is
 * turned into a brand id and a comma-joined series id string. These are posted on EventBus as a
 * MessageEvent together with the selected tab position. A subscriber method shows a toast when a
 * ShareResponeBean reports a successful share.
 */
package com.welnora.youcar.btob.marketing_retail_car;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;
import com.welnora.youcar.bean.BrandsBean;
import com.welnora.youcar.bean.CarSeriesInfo;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.btob.car_bands.CarBrandsFilterActivity;
import com.welnora.youcar.util.MessageEvent;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketingRetailCarActivity extends AppCompatActivity {


    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.title_back_tv_right)
    TextView titleBackTvRight;
    @BindView(R.id.carNum_tv)
    TextView carNumTv;

    /**
     * 2 for "wholesale", 1 for "retail", and left at 0 for any other or missing car_type.
     */
    private int fromType = 0;
    /**
     * Count of selected series, shown in the carNumTv badge only when above zero.
     */
    private int carNum = 0;
    private BrandsBean filterBrands;
    private ArrayList<CarSeriesInfo> filterSeries;
    private static final int BRAND_FILTER_REQUEST = 20;
    /**
     * Index of the tab last selected; it starts at 0 to match setCurrentItem(0).
     */
    private int selectPostion = 0;
    private int prefectureId;
    private int moduleId;
    private String moduleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_car_list);
        ButterKnife.bind(this);
        init();
    }

    /**
     * 分享成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean shareResponebean) {
        // The toast appears only when the share status is true; a failed share is ignored.
        if (shareResponebean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }

    private void init() {
        // At creation carNum is still 0, so this always hides the badge; the visible branch
        // matters only if the initial value changes.
        if (carNum > 0) {
            carNumTv.setText(String.valueOf(carNum));
            carNumTv.setVisibility(View.VISIBLE);
        } else {
            carNum = 0;
            carNumTv.setVisibility(View.GONE);
        }
        // getExtras() must return a bundle, so the starting intent has to carry extras or this
        // line throws.
        String car_type = getIntent().getExtras().getString("car_type");
        if ("wholesale".equals(car_type)) {
            fromType = 2;
        } else if ("retail".equals(car_type)) {
            fromType = 1;
        }
        moduleId = getIntent().getExtras().getInt("moduleId");
        moduleName = getIntent().getExtras().getString("moduleName");

        titleBackTvCenter.setText(moduleName);
        titleBackTvRight.setText(getResources().getString(R.string.marketing_select_brands));


        List<Fragment> fragments = new ArrayList<>();
        // Both fragments receive the same fromType and a null second argument.
        Fragment retailCarListFragment = RetailCarListFragment.newInstance(fromType, null);
        RetailCarHasSaleListFragment retailCarHasSaleListFragment = RetailCarHasSaleListFragment.newInstance(fromType, null);

        fragments.add(retailCarListFragment);
        fragments.add(retailCarHasSaleListFragment);
        List<String> mPageTitles = new ArrayList<>();
        mPageTitles.add(getString(R.string.marketing_car_sale_ing));
        mPageTitles.add(getString(R.string.marketing_car_has_sale));

        TypeFragmentAdapter typeFragmentAdapter = new TypeFragmentAdapter(getSupportFragmentManager(), fragments, mPageTitles);
        viewPager.setAdapter(typeFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        // The tabs exist only after setupWithViewPager, so custom views can be set only from this
        // point; index 0 gets the left background and index 1 the right.
        tabLayout.getTabAt(0).setCustomView(makeView(getResources().getString(R.string.marketing_car_sale_ing), R.drawable.tab_left_background));
        tabLayout.getTabAt(1).setCustomView(makeView(getResources().getString(R.string.marketing_car_has_sale), R.drawable.tab_right_background));
        // 监听tabLayout选中的位置
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Focusability marks the selected tab's custom view, and onTabUnselected clears it
                // again.
                tab.getCustomView().setFocusable(true);
                selectPostion = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setFocusable(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        viewPager.setCurrentItem(0);
    }

    /**
     * Inflates segment_item_layout without a parent, sets the given background drawable and writes
     * the title into its text_view.
     */
    private View makeView(String text, int resid) {
        View view = LayoutInflater.from(this).inflate(R.layout.segment_item_layout, null, false);
        view.setBackgroundResource(resid);
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(text);
        return view;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.title_back_tv_right)
    public void onSelectBrands() {
        // Existing filter values are put on the intent only when set, so the first launch sends
        // just prefectureId.
        Intent intent = new Intent(MarketingRetailCarActivity.this, CarBrandsFilterActivity.class);
        intent.putExtra("prefectureId", prefectureId);
        if (filterBrands != null) {
            intent.putExtra("brands", filterBrands);
        }
        if (filterSeries != null) {
            intent.putExtra("seriesIds", filterSeries);
        }
        startActivityForResult(intent, BRAND_FILTER_REQUEST);
    }

    /**
     * Handles only the brand filter result with RESULT_OK and then posts MessageEvent(null,
     * brandId, seriesIds, selectPostion, 2), so only the current tab's filter position is sent.
     * data must not be null in that case, or getParcelableExtra throws.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BRAND_FILTER_REQUEST && resultCode == RESULT_OK) {
            BrandsBean remBrand = data.getParcelableExtra("carBrand");
            ArrayList<CarSeriesInfo> carSeries = data.getParcelableArrayListExtra("carSeries");
            filterBrands = remBrand;
            filterSeries = carSeries;
            String brandId = "";
            String seriesIds = "";
            // Example: series with ids 3, 7 and 12 give carNum 3 and seriesIds "3,7,12". A null
            // list gives carNum 0 and an empty seriesIds.
            if (filterSeries != null) {
                carNum = filterSeries.size();
                for (CarSeriesInfo carSeriesInfo : filterSeries) {
                    if (TextUtils.isEmpty(seriesIds)) {
                        seriesIds = String.valueOf(carSeriesInfo.getSeriesId());
                    } else {
                        seriesIds = seriesIds + "," + carSeriesInfo.getSeriesId();
                    }
                }
            } else {
                carNum = 0;
            }

            if (carNum > 0) {
                carNumTv.setVisibility(View.VISIBLE);
                carNumTv.setText(String.valueOf(carNum));
            } else {
                carNum = 0;
                carNumTv.setVisibility(View.GONE);
            }

            // String.valueOf on a null Integer gives the text "null", so a null brand id sets the
            // default label back and empties brandId. When no brand is returned at all, brandId
            // stays "" and the title is left unchanged.
            if (filterBrands != null) {
                Integer brandIdRem = filterBrands.getBrandId();
                titleBackTvRight.setText(filterBrands.getBrandName());
                brandId = String.valueOf(brandIdRem);
                if (brandIdRem == null) {
                    titleBackTvRight.setText(getResources().getString(R.string.marketing_select_brands));
                    brandId = "";
                }
            }

            if (brandId == null) {
                titleBackTvRight.setText(getResources().getString(R.string.marketing_select_brands));
                brandId = "";
            }
            //更新数据
            EventBus.getDefault().post(new MessageEvent(null, brandId, seriesIds, selectPostion, 2));
        }
    }
}
