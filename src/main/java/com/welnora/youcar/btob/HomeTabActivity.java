/*
 * Hosts the app's main screen: four fragments held in a pager that is switched from the bottom
 * radio group, plus a publish button that opens PublishCarActivity. init builds the pager, wires
 * the radio listener, then checks the tab named by the intent, so the pager follows that first
 * check too. It then asks the presenter for the latest app version and, when a token is stored,
 * for the number of unpaid cars. The answers come back through showVersionInfo and showBuyNum,
 * which may open an update dialog or a payment prompt that cannot be cancelled.
 */
package com.welnora.youcar.btob;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.home.HomeFragment;
import com.welnora.youcar.btob.home_tab.HomeTabContract;
import com.welnora.youcar.btob.home_tab.HomeTabPresenter;
import com.welnora.youcar.btob.publish.PublishCarActivity;
import com.welnora.youcar.btob.me.MeFragment;
import com.welnora.youcar.btob.msg.MsgFragment;
import com.welnora.youcar.btob.wholesale.WholesaleFragment;
import com.welnora.youcar.ctob.bid_order.BidOrderActivity;
import com.welnora.youcar.dialog.UpdateDialog;
import com.welnora.youcar.widget.NoScrollViewPager;
import com.peldetec.moudlelib.base.BaseActivity;
import com.peldetec.moudlelib.bean.btob.AppVersion;
import com.peldetec.moudlelib.bean.btob.NeedPayBean;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 首页：底部四个标签(首页、批发、消息、我的)加中间的发布按钮，标签页放在不能滑动的ViewPager里。
 * The "index" extra (0-3) picks the tab to open; without it the first tab shows.
 */
public class HomeTabActivity extends BaseActivity<HomeTabPresenter, HomeTabContract.IHomeTabView> implements HomeTabContract.IHomeTabView {
    private static final String TAG = "HomeTabActivity";

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rd_msg)
    RadioButton msgRb;
    @BindView(R.id.publish_layout)
    RelativeLayout publishLayout;

    /**
     * Radio button ids in page order: tab i of the pager belongs to tabIds[i].
     */
    private final int[] tabIds = {R.id.rd_home, R.id.rd_wholesale, R.id.rd_msg, R.id.rd_me};
    /**
     * Filled once in initPager; the adapter hands out these same instances for every page request.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected HomeTabPresenter createPresenter() {
        return MVPFactory.createPresenter(HomeTabPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_tab;
    }

    @Override
    protected void init() {
        super.init();
        initPager();
        // Maps the checked radio id to its page index and jumps there without animation; an id not
        // in tabIds leaves the page as it is.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabIds.length; i++) {
                if (tabIds[i] == checkedId) {
                    viewPager.setCurrentItem(i, false);
                }
            }
        });
        // The listener is installed before this first check, so checking the starting tab also
        // moves the pager to it.
        Bundle bundle = getIntent().getExtras();
        // The "index" extra is used directly as an index into tabIds, so it must be 0 to 3; e.g.
        // index 2 checks R.id.rd_msg and shows MsgFragment.
        radioGroup.check(tabIds[bundle != null ? bundle.getInt("index", 0) : 0]);
        // The version check runs on every start; the unpaid-car check below runs only when a login
        // token is stored.
        mPresenter.checkVersion();
        if (!TextUtils.isEmpty(SpUtil.getToken())) {
            mPresenter.checkBuyNum();
        }
    }

    private void initPager() {
        // 四个标签页的Fragment，顺序与tabIds相同。
        fragments.add(new HomeFragment());
        fragments.add(new WholesaleFragment());
        fragments.add(new MsgFragment());
        fragments.add(new MeFragment());
        // Page positions 0 to 3 map one-to-one onto tabIds, which is what lets the radio listener
        // use the loop index as a page number.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls see these new extras instead
        // of the ones the activity was first started with.
        setIntent(intent);
        // Reopened with an "index" (e.g. after paying for a store): switch to that tab.
        if (intent.hasExtra("index")) {
            // Same 0 to 3 rule as in init; checking the radio button lets the listener move the
            // pager.
            radioGroup.check(tabIds[intent.getIntExtra("index", 0)]);
        }
    }

    @OnClick(R.id.publish_layout)
    public void onViewClicked() {
        skipTo(PublishCarActivity.class);
    }

    /**
     * Offers the update when the server names another version than the installed one.
     */
    @Override
    public void showVersionInfo(AppVersion appVersion) {
        // Nothing is shown when the server sends no version string.
        if (appVersion == null || TextUtils.isEmpty(appVersion.getVersion())) {
            return;
        }
        try {
            // The comparison is plain string inequality, not ordering: server "1.2.0" against
            // installed "1.3.0" still opens the dialog, and only an exact match keeps it closed.
            String current = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (!appVersion.getVersion().equals(current)) {
                UpdateDialog updateDialog = new UpdateDialog();
                updateDialog.setUpdateInfo(appVersion);
                updateDialog.show(getSupportFragmentManager(), TAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示有未支付的车辆
     */
    @Override
    public void showBuyNum(NeedPayBean needPayBean) {
        // A null count, or a count of zero or less, shows nothing.
        if (needPayBean == null || needPayBean.getCount() == null || needPayBean.getCount() <= 0) {
            return;
        }
        CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_no_pay_order);
        dialog.show();
        // Neither the back key nor an outside tap closes it; the button below is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView btnSee = dialog.findViewById(R.id.btnSee);
        // Fills the count into the title; e.g. a count of 2 gives "您有2辆车未支付".
        tvTitle.setText(String.format(Locale.CHINA, "您有%d辆车未支付", needPayBean.getCount()));
        btnSee.setText("去支付");
        // Dismisses first, then opens BidOrderActivity to pay.
        btnSee.setOnClickListener(v -> {
            dialog.dismiss();
            skipTo(BidOrderActivity.class);
        });
    }
}
