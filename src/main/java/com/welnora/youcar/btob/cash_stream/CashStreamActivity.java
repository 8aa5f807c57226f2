/*
 * Hosts the cash account statement screen, where three CashStreamFragment pages (all, consume,
 * return) sit in a ViewPager that is linked to a TabLayout. After ButterKnife binds the views,
 * init builds the fragments and their titles in matching order, attaches the adapter and links the
 * tabs to it. Only after that does it replace each tab with a custom view and narrow the tab
 * indicators. The back icon simply finishes the activity.
 */
package com.welnora.youcar.btob.cash_stream;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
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
import com.peldetec.moudlelib.util.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * btob 小现金流水明细
 */

public class CashStreamActivity extends AppCompatActivity {

    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> mFragmentList;

    private TypeFragmentAdapter adapter;

    /**
     * Holds the position of the page last selected; it is written by the page-change listener
     * below.
     */
    private int index;

    /**
     * Type codes passed to each fragment and on to the presenter as the list filter; 99 selects
     * every record.
     */
    public static final int CASH_STREAM_TYLE_ALL = 99;//全部
    public static final int CASH_STREAM_TYLE_CASH_IN = 1;//充值
    public static final int CASH_STREAM_TYLE_CONSUME = 2;//消费
    public static final int CASH_STREAM_TYLE_RETURN = 3;//退还

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_stream);

        ButterKnife.bind(this);

        init();
    }

    private void init(){
        AppManager.addActivity(this);

        titleBackTvCenter.setText("现金账户明细");

        // Child 0 of a TabLayout is the strip that holds the tab views, so the vertical divider
        // drawn here appears between neighbouring tabs and is inset 20 px at each end.
        LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        layout.setDividerPadding(20);

        mFragmentList = new ArrayList<>();
        // Fragments and titles must stay in the same order, because the adapter pairs page i with
        // title i; for example, page 1 is the consume list and gets the title 消费.
        mFragmentList.add(CashStreamFragment.newInstance(CASH_STREAM_TYLE_ALL));
        mFragmentList.add(CashStreamFragment.newInstance(CASH_STREAM_TYLE_CONSUME));
        mFragmentList.add(CashStreamFragment.newInstance(CASH_STREAM_TYLE_RETURN));

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("消费");
        titles.add("退还");


        adapter = new TypeFragmentAdapter(getSupportFragmentManager(),mFragmentList,titles);
        mViewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(mViewPager);

        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // rebuild a page or reload its first list.
        mViewPager.setOffscreenPageLimit(3);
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

        // This must run after setupWithViewPager, because that call creates the tabs from the
        // adapter titles; run earlier, the loop would find no tabs to customise.
        initTabLayout();
        ModifyTabLayoutWidth.reflex(tabLayout,30);
    }



    /**
     * Replaces each tab's default view with an inflated layout that shows the same title text.
     * getTabAt is not null-checked, which holds because i stays below getTabCount.
     */
    private void initTabLayout(){
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);//获得每一个tab
            tab.setCustomView(makeView(tabLayout.getTabAt(i).getText()));//给每一个tab设置view
        }
    }


    /**
     * 给tabLayout设置上自定义view
     */
    private View makeView(CharSequence tab) {
        // The view is inflated without a parent and is not attached; setCustomView takes care of
        // placing it in the tab.
        View tab2 = LayoutInflater.from(this).inflate(R.layout.cash_state_tab_layout, null,false);
        TextView labelTv = tab2.findViewById(R.id.label_tv);
        labelTv.setText(tab);
        return tab2;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
