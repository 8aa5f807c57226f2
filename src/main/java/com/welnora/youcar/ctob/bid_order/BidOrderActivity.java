/*
 * Hosts two BidOrderFragment pages, type 1 (unpaid) and type 2 (paid), in a ViewPager whose tabs
 * use custom segment-style views. The page shown first comes from the "dataType" intent extra.
 * Leaving the screen runs through onBackPressed. While the SpUtil flag is not yet set, a notice
 * says where unpaid orders can be found again, and the flag is set. Once the flag is set, back
 * simply finishes.
 */
package com.welnora.youcar.ctob.bid_order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;
import com.welnora.youcar.widget.CustomerViewPager;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.util.AppManager;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 投标订单
 */
public class BidOrderActivity extends AppCompatActivity {
    private static final String TAG = "BidOrderActivity";
    @BindView(R.id.title_back_tv_center)
    TextView titleBackTvCenter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomerViewPager viewPager;

    private int currentItem = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_order);
        ButterKnife.bind(this);
        AppManager.addActivity(this);
        init();

    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        if(extras != null && extras.containsKey("dataType")) {
            // The extra is used directly as the page index: 0 is the unpaid page and 1 is the paid
            // page.
            currentItem = extras.getInt("dataType", 0);
        }
        titleBackTvCenter.setText("投标订单");

        // Fragment order must match the title list and the tab indexes used below, so that index 0
        // stays the unpaid page.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BidOrderFragment.newInstance(1));
        fragments.add(BidOrderFragment.newInstance(2));

        List<String> mTitleList = new ArrayList<>();
        mTitleList.add("未支付");
        mTitleList.add("已支付");

        TypeFragmentAdapter adapter = new TypeFragmentAdapter(getSupportFragmentManager(),fragments,mTitleList);
        viewPager.setAdapter(adapter);

        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it. getTabAt(0) and getTabAt(1) exist only because the adapter has two pages.
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps the other page's fragment view alive while
        // swiping.
        viewPager.setOffscreenPageLimit(2);//至少保持两个页面
        tabLayout.getTabAt(0).setCustomView(makeView("未支付", R.drawable.tab_left_background));
        tabLayout.getTabAt(1).setCustomView(makeView("已支付", R.drawable.tab_right_background));
        // A tab's custom view becomes focusable when the tab is selected and stops being focusable
        // when it is unselected. Reselecting a tab changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

        // The page is chosen after the listener is added, so the selection listener sees this
        // change.
        viewPager.setCurrentItem(currentItem);

    }

    /**
     * 设置TabLayout自定义样式
     */
    private View makeView(String text, int drawableId) {
        // The view is inflated with no parent, and the tab that receives it supplies the
        // container.
        View view = LayoutInflater.from(this).inflate(R.layout.segment_item_layout, null, false);
        view.setBackgroundResource(drawableId);
        TextView textView = view.findViewById(R.id.text_view);
        textView.setText(text);
        return view;
    }

    /**
     * The back arrow goes through onBackPressed, so it gets the same first-time notice as the
     * system back key.
     */
    @OnClick({ R.id.title_back_iv})
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if(!SpUtil.getBidOrderFirst()) {
            showDialog();
        }else{
            finish();
        }

    }


    /**
     * The flag is saved before the dialog is shown, so the notice appears at most once even if it
     * is closed without pressing its button.
     */
    public void showDialog(){
        SpUtil.saveBidOrderFirst(true);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setTitle("提示");
        dialog.setMsg("查看未支付订单在个人中心-车辆投标管理-投标订单");
        dialog.setPositiveLabel("知道了");
        dialog.setPositiveListener((di, i) ->{
            di.dismiss();
            finish();
        });
        dialog.show(getSupportFragmentManager(),TAG);
    }
}
