/*
 * Shows the user's orders on two outer pages, in progress and closed, each hosted by a fragment in
 * a tabbed ViewPager. onCreate binds views through ButterKnife, then init reads the launch extras.
 * identity goes to both fragments, title sets the header and type may finish some earlier screens.
 * orderState and its sub-type choose which outer page opens first and what sub-page value is
 * handed to that page's fragment. That value is set before the fragment is added to the adapter,
 * so it is already stored when the fragment builds its own pages.
 */
package com.welnora.youcar.btob.car_buy;

import android.app.Activity;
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
import com.welnora.youcar.btob.contract.ElectronicContractActivity;
import com.welnora.youcar.btob.goods_quotation.GoodsQuotationListActivity;
import com.welnora.youcar.btob.goods_quotation_user.GoodsQuotationUserActivity;
import com.peldetec.moudlelib.util.AppManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * <p>
 * 描述：我的订单列表(进行中、已结束)
 */
public class MyBuyCarListActivity extends AppCompatActivity {

    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Passed unchanged to both fragments; stays null when the extra is absent.
     */
    private String identity;
    private String orderState;  //0=进行中,1=已结束
    /**
     * Sub-page value for the in-progress fragment, used only when orderState is "0".
     */
    private String orderIngType;
    /**
     * Sub-page value for the closed fragment, used only when orderState is "1".
     */
    private String orderFinishType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy_car_list);
        // Must run before init, which writes to titleBackTvCenter and uses tabLayout and
        // viewPager; those fields are null until bound.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("identity")) {
                identity = bundle.getString("identity");
            }
            if (bundle.containsKey("title")) {
                titleBackTvCenter.setText(bundle.getString("title"));
            }
            if (bundle.containsKey("type")) {
                int type = bundle.getInt("type");
                // Only a type of 1 has any effect.
                clearStackActivities(type);
            }
            if (bundle.containsKey("orderState")) {
                try {
                    this.orderState = bundle.getString("orderState");
                    if(bundle.containsKey("orderIngType")) {
                        this.orderIngType = bundle.getString("orderIngType");
                    }
                    if(bundle.containsKey("orderFinishType")) {
                        this.orderFinishType = bundle.getString("orderFinishType");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        List<Fragment> fragmentList = new ArrayList<>();
        //0进行中
        OrderInProgressFragment orderInProgressFragment = OrderInProgressFragment.getInstance(identity);
        //1 已结束
        OrderClosedFragment orderClosedFragment = OrderClosedFragment.getInstance(identity);
        // Example: orderState "1" with orderFinishType "2" stores "2" in the closed fragment. Any
        // other orderState leaves both fragments without a stored value.
        if (!TextUtils.isEmpty(orderState)) {
            if (TextUtils.equals("0", orderState)) {  //进行中
                orderInProgressFragment.setShowItemPostion(orderIngType);
            } else if (TextUtils.equals("1", orderState)) {   //已结束
                orderClosedFragment.setShowItemPostion(orderFinishType);
            }
        }
        // Position 0 is in progress and 1 is closed, matching the orderState values passed to
        // setCurrentItem and the tab indices used below.
        fragmentList.add(orderInProgressFragment);
        fragmentList.add(orderClosedFragment);

        List<String> titled = new ArrayList<>();
        titled.add(getString(R.string.order_in_progress));
        titled.add(getString(R.string.closed_order));
        TypeFragmentAdapter adapter = new TypeFragmentAdapter(getSupportFragmentManager(), fragmentList, titled);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager.setOffscreenPageLimit(2);

        // Must follow setupWithViewPager, which creates the two tabs; the custom views then
        // replace the default labels with left and right segment backgrounds.
        tabLayout.getTabAt(0).setCustomView(makeView(getResources().getString(R.string.order_in_progress), R.drawable.tab_left_background));
        tabLayout.getTabAt(1).setCustomView(makeView(getResources().getString(R.string.closed_order), R.drawable.tab_right_background));
        // Makes the selected tab's custom view focusable and the one just left not focusable.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.setFocusable(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.setFocusable(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (!TextUtils.isEmpty(orderState)) {
            // orderState must parse as an integer here, or parseInt throws NumberFormatException.
            viewPager.setCurrentItem(Integer.parseInt(orderState));
        }
    }

    /**
     * With type 1, finishes every activity in AppManager's stack that is a
     * GoodsQuotationListActivity, GoodsQuotationUserActivity or ElectronicContractActivity; other
     * values do nothing.
     */
    private void clearStackActivities(int type) {
        Stack<Activity> stackActivities = AppManager.getStackActivities();
        if (type == 1) {
            for (Activity activity : stackActivities) {
                if (activity instanceof GoodsQuotationListActivity
                        || activity instanceof GoodsQuotationUserActivity
                        || activity instanceof ElectronicContractActivity) {
                    activity.finish();
                }
            }
        }
    }

    private View makeView(String text, int drawableId) {
        // Inflated without a parent; the tab supplies layout params once the view is set as its
        // custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.segment_item_layout, null, false);
        view.setBackgroundResource(drawableId);
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(text);
        return view;
    }

    @OnClick(R.id.title_back_iv)
    public void onViewClicked() {
        finish();
    }
}
