/*
 * Shows a two-tab screen of part-time users split into bound and unbound lists, each tab backed by
 * a PartUserBindFragment inside a ViewPager. onCreate binds the views, then init builds the
 * fragments, titles and adapter, links the TabLayout to the pager and swaps in segment-style
 * custom tab views. Each tab selection is broadcast on the default EventBus as a MessageEvent
 * carrying the tab position, so listeners elsewhere can react to it. The back icon only finishes
 * the activity.
 */
package com.welnora.youcar.btob.job_member;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;
import com.welnora.youcar.btob.contract.ElectronicContractActivity;
import com.welnora.youcar.btob.goods_quotation.GoodsQuotationListActivity;
import com.welnora.youcar.btob.goods_quotation_user.GoodsQuotationUserActivity;
import com.welnora.youcar.util.MessageEvent;
import com.peldetec.moudlelib.util.AppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class PartUserListActivity extends AppCompatActivity {


    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_user_list);
        // ButterKnife.bind must run after setContentView and before init, because init
        // dereferences the bound titleBackTvCenter, tabLayout and viewPager fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleBackTvCenter.setText(getString(R.string.part_user_manager));
        List<Fragment> mFragments = new ArrayList<>();
        // The two fragments differ only by their first argument: "1" for the bound list and "2"
        // for the unbound one. Their order in this list must match the titles list below, since
        // the adapter pairs pages and titles by index.
        PartUserBindFragment partUserBindFragment = PartUserBindFragment.newInstance("1", null);
        PartUserBindFragment partUserUnBindFragment = PartUserBindFragment.newInstance("2", null);
        mFragments.add(partUserBindFragment);
        mFragments.add(partUserUnBindFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.part_user_bind));
        titles.add(getString(R.string.part_user_unbind));

        TypeFragmentAdapter adapter = new TypeFragmentAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive, so neither is torn down
        // when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // The custom views are set after setupWithViewPager because that call rebuilds the tabs
        // from the adapter. getTabAt(0) and getTabAt(1) are non-null only because the adapter
        // supplies exactly two pages.
        tabLayout.getTabAt(0).setCustomView(makeView(getResources().getString(R.string.part_user_bind), R.drawable.tab_left_background));
        tabLayout.getTabAt(1).setCustomView(makeView(getResources().getString(R.string.part_user_unbind), R.drawable.tab_right_background));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Focus follows selection: the selected tab's custom view becomes focusable and
                // onTabUnselected clears it again.
                tab.getCustomView().setFocusable(true);
                // Posts the zero-based position as a string, so choosing the unbound tab sends "1"
                // even though that fragment was created with "2". The remaining MessageEvent
                // arguments are null or 0.
                EventBus.getDefault().post(new MessageEvent(String.valueOf(tab.getPosition()), null, null, 0, 0));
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

    /** For the second tab, finishes open quotation and contract activities. */
    private void clearStackActivities(int postion) {
        Stack<Activity> activities = AppManager.getStackActivities();
        if (postion == 1) {
            for (Activity activity : activities) {
                if (activity instanceof GoodsQuotationListActivity || activity instanceof GoodsQuotationUserActivity || activity instanceof ElectronicContractActivity) {
                    activity.finish();
                }
            }
        }

    }

    private View makeView(String title, int drawableId) {
        // Inflating with a null parent means the root layout params from segment_item_layout are
        // not applied. The drawable passed in sets the tab's background.
        View view = LayoutInflater.from(this).inflate(R.layout.segment_item_layout, null, false);
        view.setBackgroundResource(drawableId);
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(title);
        return view;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }



}
