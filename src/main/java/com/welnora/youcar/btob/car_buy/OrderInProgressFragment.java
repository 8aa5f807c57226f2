/*
 * Hosts four OrderFragment pages in a ViewPager tied to a TabLayout, one per exchange phase, all
 * sharing the same identity and this fragment as their listener. Each tab gets a custom view with
 * a count badge; the badges are collected in tipArray in tab order, and showReadNum maps the
 * presenter's four counts onto them by index. A child page calls onUpdateRedPot whenever it
 * reloads, which asks the presenter for fresh counts. Visibility hints are passed on to the
 * selected page, whose position is kept in index.
 */
package com.welnora.youcar.btob.car_buy;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.UnReadNumBean;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

public class OrderInProgressFragment extends BaseFragment<OrderInProgressContract.IOrderInProgressView, OrderInProgressPresenter>
        implements OrderInProgressContract.IOrderInProgressView, OrderFragment.OnScrollItemListener {

    ViewPager mViewPager;
    TabLayout tabLayout;
    private List<Fragment> mFragmentList;
    private String mIdentity;
    /**
     * Read once in initOnCreateView through Integer.parseInt, so it must hold a page number such
     * as "2", which opens the third tab.
     */
    private String mShowItemType;
    /**
     * Position of the selected page, kept up to date by onPageSelected and starting at 0.
     */
    private int index;

    /**
     * Unread count per tab, in the same order as the pages and titles.
     */
    private List<Integer> numArray = new ArrayList<>();
    /**
     * Badge views in the order makeView creates them, which is tab order.
     */
    private List<TextView> tipArray = new ArrayList<>();

    public static OrderInProgressFragment getInstance(String identity) {
        OrderInProgressFragment fragment = new OrderInProgressFragment();
        fragment.mIdentity = identity;
        return fragment;
    }

    /**
     * Must be called before the view is created, because the value is read only in
     * initOnCreateView.
     */
    public void setShowItemPostion(String showItemPosotion) {
        this.mShowItemType = showItemPosotion;
    }

    @Override
    protected OrderInProgressPresenter createPresenter() {
        return MVPFactory.createPresenter(OrderInProgressPresenter.class);
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_order_tab;
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        // Four zeros so initTabLayout can read a count for each tab before any counts arrive,
        // which hides every badge.
        numArray.add(0);
        numArray.add(0);
        numArray.add(0);
        numArray.add(0);
        // Child 0 of the TabLayout is the strip that holds the tabs; setting dividers on it draws
        // lines between tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));
        linearLayout.setDividerPadding(20);
        mFragmentList = new ArrayList<>();
        // The order of the pages must match the titles below and the count indices used in
        // showReadNum.
        mFragmentList.add(//待签合同
                OrderFragment.getInstance(
                        "EXCHANGE_STATUS_WAITING_SIGN_CONTRACT",
                        mIdentity, "双方都签订合同后，订单进入“待付担保金”", this));
        mFragmentList.add(//待付担保金
                OrderFragment.getInstance(
                        "EXCHANGE_STATUS_WAITING_PAY_GUARANTEES",
                        mIdentity, "双方都支付后，订单进入“待成交”并开始线下交易", this));
        mFragmentList.add(//待成交
                OrderFragment.getInstance(
                        "EXCHANGE_STATUS_WAITING_ALLOW",
                        mIdentity, "双方都点击“成交”后，将退还各自的担保诚信金", this));
        mFragmentList.add(//争议中
                OrderFragment.getInstance(
                        "EXCHANGE_STATUS_IN_DISPUTE",
                        mIdentity, "双方都取消争议后，订单回到“待成交”", this));
        List<String> titles = new ArrayList<>();
        titles.add("待签合同");
        titles.add("待付担保金");
        titles.add("待成交");
        titles.add("争议中");
        TypeFragmentAdapter mAdapter = new TypeFragmentAdapter(getChildFragmentManager(), mFragmentList, titles);
        mViewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        // With four neighbours kept on each side, none of the four pages is destroyed while
        // swiping between tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after setupWithViewPager, which creates the tabs from the adapter titles; before
        // that there would be no tabs to fill.
        initTabLayout();
        if (!TextUtils.isEmpty(mShowItemType)) {
            // Called after the page listener is added, so onPageSelected updates index to the page
            // that was asked for.
            mViewPager.setCurrentItem(Integer.parseInt(mShowItemType));
        }

    }

    /**
     * Passes visibility on to the selected child so that page loads its list; the isAdded check
     * skips this while the fragment is not attached.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (isAdded()) {
                mFragmentList.get(index).setUserVisibleHint(true);
            }
        }
    }

    private void initTabLayout() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(makeView(tabLayout.getTabAt(i).getText(), numArray.get(i)));
        }
    }

    /**
     * The badge is hidden for a count of 0; each created badge is appended to tipArray, so
     * tipArray position i is tab i.
     */
    private View makeView(CharSequence text, int num) {
        View mini = LayoutInflater.from(getContext()).inflate(R.layout.car_state_tab_layout, null, false);
        TextView numTv = mini.findViewById(R.id.num_tv);
        numTv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        numTv.setText(String.valueOf(num));
        this.tipArray.add(numTv);
        TextView textTv = mini.findViewById(R.id.label_tv);
        textTv.setText(text);
        return mini;
    }

    @Override
    public void showReadNum(UnReadNumBean bean) {
        // Rebuilds the four counts; a null bean resets them all to 0, which hides every badge.
        if (!numArray.isEmpty()) numArray.clear();
        if (bean != null) {
            numArray.add(0, bean.getEXCHANGE_STATUS_WAITING_SIGN_CONTRACT());
            numArray.add(1, bean.getEXCHANGE_STATUS_WAITING_PAY_GUARANTEES());
            numArray.add(2, bean.getEXCHANGE_STATUS_WAITING_ALLOW());
            numArray.add(3, bean.getEXCHANGE_STATUS_IN_DISPUTE());
        } else {
            numArray.add(0, 0);
            numArray.add(1, 0);
            numArray.add(2, 0);
            numArray.add(3, 0);
        }

        // Updates each collected badge from the count at the same index.
        for (int i = 0; i < tipArray.size(); i++) {
            TextView tip = tipArray.get(i);
            tip.setVisibility(numArray.get(i) > 0 ? View.VISIBLE : View.GONE);
            tip.setText(String.valueOf(numArray.get(i)));
        }

    }

    @Override
    public void onUpdateRedPot() {
        // Locks on the class object, so calls from the four child pages enter one at a time before
        // asking the presenter for counts.
        synchronized (OrderInProgressFragment.class) {
            mPresenter.loadUnReadNum(mIdentity);
        }
    }
}
