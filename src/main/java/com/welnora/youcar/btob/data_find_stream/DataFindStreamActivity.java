/*
 * Hosts two tabs of query records, information check and maintenance query, each holding a
 * DataFindStreamFragment for its own source. init reads the optional dataType extra to pick the
 * starting tab, adds dividers to the tab strip, links the pager to the tabs and gives each tab a
 * custom label. The back button closes the screen.
 */
package com.welnora.youcar.btob.data_find_stream;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;
import com.welnora.youcar.util.ModifyTabLayoutWidth;

import java.util.ArrayList;
import java.util.List;

public class DataFindStreamActivity extends AppCompatActivity {
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private TypeFragmentAdapter adapter;
    private List<Fragment> mFragmentList;
    private int index;
    private int currentItem = 0;

    /**
     * Type codes for the dataType extra. Only 1 and 2 change the starting tab in init.
     */
    public static final int DATA_STREAM_TYLE_ALL = 99;
    public static final int DATA_STREAM_TYLE_WEIBAO = 1;
    public static final int DATA_STREAM_TYLE_CARINFO = 2;
    public static final int DATA_STREAM_TYLE_VIN = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_stream);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // dataType 1 opens position 0 and 2 opens position 1. A missing extra or any other value,
        // including 99 or 3, keeps position 0.
        if (getIntent().hasExtra("dataType")) {
             int dataType = getIntent().getExtras().getInt("dataType");
             if (dataType == DATA_STREAM_TYLE_WEIBAO){
                 currentItem =0;
             } else if (dataType == DATA_STREAM_TYLE_CARINFO){
                 currentItem =1;
             }
            Log.d("DataFindStreamActivity", "init: " + currentItem);
        }
        titleBackTvCenter.setText("查询记录");

        // The cast relies on the TabLayout's first child being the LinearLayout that holds the tab
        // views, which is where the middle dividers with 20 px padding are drawn.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(20);

        mFragmentList = new ArrayList<>();
        // Page order must match the titles below: position 0 lists source 2 under the
        // information-check title, and position 1 lists source 1 under maintenance query.
        mFragmentList.add(DataFindStreamFragment.newInstance(2));
        mFragmentList.add(DataFindStreamFragment.newInstance(1));

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("信息核查");
        mTitleList.add("维保查询");

        adapter = new TypeFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's titles, so initTabLayout has tabs
        // to decorate only after this call.
        tabLayout.setupWithViewPager(mViewPager);
        // With two pages, a limit of 2 keeps the views of both pages, so switching tabs does not
        // rebuild either list.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initTabLayout();
        ModifyTabLayoutWidth.reflex(tabLayout, 30);
        //选中传入类型对应的Fragment
        mViewPager.setCurrentItem(currentItem);
        // Selecting the tab as well keeps the highlight in step with the page. currentItem is only
        // 0 or 1 and there are two tabs, so getTabAt does not return null here.
        tabLayout.getTabAt(currentItem).select();
    }

    private void initTabLayout() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(makeView(tabLayout.getTabAt(i).getText()));
        }
    }

    private View makeView(CharSequence text) {
        // The view is inflated without a parent, so the tab supplies its layout, and the label
        // shows the tab's title.
        View view = LayoutInflater.from(this).inflate(R.layout.cash_state_tab_layout, null, false);
        TextView tvTabLabel = view.findViewById(R.id.label_tv);
        tvTabLabel.setText(text);
        return view;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
