/*
 * Hosts SellCluesFragment and SellCluesSysFragment in a swipeable pager linked to a tab bar, with
 * each tab drawn as a custom view. onCreate sets the layout, binds the views, registers the
 * activity with AppManager and then runs init, which needs the bound views to be in place.
 */
package com.welnora.youcar.ctob.selling_clues;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;
import com.welnora.youcar.widget.CustomerViewPager;
import com.peldetec.moudlelib.util.AppManager;

import java.util.ArrayList;
import java.util.List;

public class SellingCluesTopActivity extends AppCompatActivity {
    TextView titleBackTvCenter;
    TabLayout tabLayout;
    CustomerViewPager viewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_order);
        ButterKnife.bind(this);
        AppManager.addActivity(this);
        init();
    }

    private void init() {
        titleBackTvCenter.setText("卖车线索");
        List<Fragment> listFm = new ArrayList<>();
        listFm.add(SellCluesFragment.newInstance());
        listFm.add(SellCluesSysFragment.newInstance());
        List<String> titles = new ArrayList<>();
        titles.add("本店卖车线索");
        titles.add("平台卖车线索");
        // Fragments and titles are matched by position, so both lists must stay in the same order.
        TypeFragmentAdapter myAdapter = new TypeFragmentAdapter(getSupportFragmentManager(), listFm, titles);
        viewPager.setAdapter(myAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With a limit of 2, both pages stay alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        // getTabAt(0) and getTabAt(1) return tabs only after setupWithViewPager has built them
        // from the adapter's titles, so these calls must follow it.
        tabLayout.getTabAt(0).setCustomView(makeView("本店卖车线索", R.drawable.tab_left_background));
        tabLayout.getTabAt(1).setCustomView(makeView("平台卖车线索", R.drawable.tab_right_background));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the selected tab's custom view is focusable; the unselected one is reset to
                // not focusable.
                tab.getCustomView().setFocusable(true);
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

    private View makeView(String text, int resId) {
        // Inflated without a parent so the tab can adopt it as its custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.segment_item_layout, null, false);
        view.setBackgroundResource(resId);
        TextView tv = view.findViewById(R.id.text_view);
        tv.setText(text);
        return view;
    }

    public void onViewClicked() {
        finish();
    }
}
