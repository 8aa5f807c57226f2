/*
 * Shows two tabs of car lists in a ViewPager, a CarListFragment and a CarHasSaleListFragment, both
 * created with a fromType taken from the car_type extra. The right title button opens a brand and
 * series filter screen and waits for a result. When it returns, the chosen brand and series are
 * kept for the next launch and the series count appears in a badge. The brand id and the
 * comma-joined series ids are then posted on EventBus as a MessageEvent, along with the selected
 * tab index, so the list reloads.
 */
package com.welnora.youcar.btob.marketing_car;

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
import com.welnora.youcar.btob.car_bands.CarBrandsFilterActivity;
import com.welnora.youcar.util.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketingCarActivity extends AppCompatActivity {

    /**
     * The request code sent with the filter screen, checked again in onActivityResult.
     */
    private static final int BRAND_FILTER_REQUEST = 0x14;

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

    private int moduleId;
    private String moduleName;
    private int fromType = 0;
    /**
     * Number of series picked in the last filter result, shown in the badge when above 0.
     */
    private int carNum = 0;
    private int prefectureId;
    /**
     * Index of the selected tab, kept up to date by the tab listener and sent in the filter event.
     */
    private int selectPostion = 0;

    private BrandsBean filterBrands;
    private ArrayList<CarSeriesInfo> filterSeries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_car_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // On first creation carNum is still 0, so this branch hides the badge.
        if (carNum > 0) {
            carNumTv.setText(String.valueOf(carNum));
            carNumTv.setVisibility(View.VISIBLE);
        } else {
            carNum = 0;
            carNumTv.setVisibility(View.GONE);
        }

        // The launching intent must carry extras. A car_type other than "wholesale" or "retail"
        // leaves fromType at 0.
        String carType = getIntent().getExtras().getString("car_type");
        if ("wholesale".equals(carType)) {
            fromType = 2;
        } else if ("retail".equals(carType)) {
            fromType = 1;
        }
        moduleId = getIntent().getExtras().getInt("moduleId");
        moduleName = getIntent().getExtras().getString("moduleName");

        titleBackTvCenter.setText(moduleName);
        titleBackTvRight.setText(getResources().getString(R.string.marketing_select_brands));

        List<Fragment> data = new ArrayList<>();
        // Both fragments get fromType as their source, and null as the second value.
        CarListFragment observationFragment = CarListFragment.newInstance(fromType, null);
        CarHasSaleListFragment activeFragment = CarHasSaleListFragment.newInstance(fromType, null);
        data.add(observationFragment);
        data.add(activeFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.marketing_car_sale_ing));
        titles.add(getString(R.string.marketing_car_has_sale));
        TypeFragmentAdapter adapter = new TypeFragmentAdapter(getSupportFragmentManager(), data, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps off-screen pages alive instead of destroying them, so the list fragment stays
        // registered for filter events while the other tab is shown.
        viewPager.setOffscreenPageLimit(2);
        // Tabs 0 and 1 exist only after setupWithViewPager has built them from the adapter's two
        // titles, so this must come after that call.
        tabLayout.getTabAt(0).setCustomView(
                makeView(getResources().getString(R.string.marketing_car_sale_ing),
                        R.drawable.tab_left_background));
        tabLayout.getTabAt(1).setCustomView(
                makeView(getResources().getString(R.string.marketing_car_has_sale),
                        R.drawable.tab_right_background));
        // Only the selected tab's custom view is made focusable, and selectPostion follows the
        // selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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


    private View makeView(String title, int id) {
        View view = LayoutInflater.from(this).inflate(R.layout.segment_item_layout, null, false);
        view.setBackgroundResource(id);
        TextView titleTv = view.findViewById(R.id.text_view);
        titleTv.setText(title);
        return view;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.title_back_tv_right)
    public void onSelectBrands() {
        Intent intent = new Intent(this, CarBrandsFilterActivity.class);
        intent.putExtra("prefectureId", this.prefectureId);
        // Earlier selections are put in the intent only when they exist.
        if (filterBrands != null) {
            intent.putExtra("brands", this.filterBrands);
        }
        if (filterSeries != null) {
            intent.putExtra("seriesIds", this.filterSeries);
        }
        startActivityForResult(intent, BRAND_FILTER_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code is ignored.
        if (requestCode == BRAND_FILTER_REQUEST && resultCode == RESULT_OK) {
            BrandsBean brandsBean = data.getParcelableExtra("carBrand");
            ArrayList<CarSeriesInfo> seriesInfos = data.getParcelableArrayListExtra("carSeries");
            this.filterBrands = brandsBean;
            this.filterSeries = seriesInfos;
            int size = 0;
            // Series ids are joined with commas. Example: series 12 and 30 give "12,30", size 2,
            // and the badge shows "2".
            String seriesIds = "";
            if (this.filterSeries != null) {
                size = this.filterSeries.size();
                for (CarSeriesInfo seriesInfo : filterSeries) {
                    if (TextUtils.isEmpty(seriesIds)) {
                        seriesIds = String.valueOf(seriesInfo.getSeriesId());
                    } else {
                        seriesIds = seriesIds + "," + seriesInfo.getSeriesId();
                    }
                }
            }
            this.carNum = size;
            if (carNum > 0) {
                carNumTv.setVisibility(View.VISIBLE);
                carNumTv.setText(String.valueOf(carNum));
            } else {
                carNum = 0;
                carNumTv.setVisibility(View.GONE);
            }

            // brandId stays empty when no brand came back. A brand without an id also resets the
            // label to the default text and gives an empty brandId.
            String brandId = "";
            if (brandsBean != null) {
                titleBackTvRight.setText(brandsBean.getBrandName());
                Integer brandsBeanBrandId = brandsBean.getBrandId();
                brandId = String.valueOf(brandsBeanBrandId);
                if (brandsBeanBrandId == null) {
                    titleBackTvRight.setText(getResources().getString(R.string.marketing_select_brands));
                    brandId = "";
                }
            }

            if (brandId == null) {
                titleBackTvRight.setText(getResources().getString(R.string.marketing_select_brands));
                brandId = "";
            }

            // CarListFragment acts only on events whose getFromType() is 1.
            EventBus.getDefault().post(new MessageEvent(null, brandId, seriesIds
                    , selectPostion, 1));
        }
    }
}
