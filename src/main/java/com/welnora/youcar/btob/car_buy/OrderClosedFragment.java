/*
 * Shows closed orders in three inner tabs, each an OrderFragment for one exchange status, all
 * built with the identity passed to getInstance. The owner may call setShowItemPostion before the
 * view exists; onViewCreated then builds the pager and, if a value was stored, jumps to that page.
 * The selected page is recorded in index. When this fragment becomes visible in the outer pager,
 * the visibility hint is forwarded to the inner page at that index.
 */
package com.welnora.youcar.btob.car_buy;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.fragment.TypeFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：已关闭订单
 */
public class OrderClosedFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    private List<Fragment> mFragmentList;
    private String mIdentity;
    /**
     * Inner page index as a string; null or empty leaves the first page selected.
     */
    private String mShowItemType;
    /**
     * Position of the selected inner page, updated by the page listener; starts at 0.
     */
    private int index;
    private TypeFragmentAdapter adapter;

    public static OrderClosedFragment getInstance(String identity) {
        OrderClosedFragment orderTypeFragment = new OrderClosedFragment();
        // Stored directly in a field and later forwarded to each OrderFragment.
        orderTypeFragment.mIdentity = identity;
        return orderTypeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        // The TabLayout's first child is its strip of tab views; dividers go between tabs, with 20
        // px padding at each end.
        LinearLayout content = (LinearLayout) tabLayout.getChildAt(0);
        content.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); //在每两个item中间显示分割线
        content.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));
        content.setDividerPadding(20);

        mFragmentList = new ArrayList<>();
        // The first page passes null as the third argument for every identity.
        mFragmentList.add(OrderFragment.getInstance("EXCHANGE_STATUS_ALREADY_ALLOW", mIdentity, null,null));
        //超时失败
        mFragmentList.add(OrderFragment.getInstance("EXCHANGE_STATUS_TIME_OUT", mIdentity,
                TextUtils.equals(mIdentity, "BUYER") ? null : "\u8f66\u8f86\u5df2\u81ea\u52a8\u91cd\u65b0\u4e0a\u67b6 ",null));
        // For identity "BUYER" the third argument is null, otherwise a fixed text; the timeout
        // page above follows the same rule.
        mFragmentList.add(OrderFragment.getInstance("EXCHANGE_STATUS_FAILED", mIdentity,
                TextUtils.equals(mIdentity, "BUYER") ? null : "\u8f66\u8f86\u5df2\u81ea\u52a8\u91cd\u65b0\u5165\u5e93 ",null));

        List<String> title = new ArrayList<>();
        // Listed in the same order as the pages in mFragmentList.
        title.add("\u5df2\u6210\u4ea4");
        title.add("\u8d85\u65f6\u5931\u8d25");
        title.add("\u4ea4\u6613\u5931\u8d25");

        // Child fragment manager, because these pages are nested inside this fragment.
        adapter = new TypeFragmentAdapter(getChildFragmentManager(), mFragmentList, title);

        mViewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(mViewPager);
        // Keeps all three inner pages alive.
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
        // Must follow setupWithViewPager, which creates the tabs whose text makeView copies.
        initTabLayout();
        if (!TextUtils.isEmpty(mShowItemType)) {
            // Example: "2" opens the third page; the value must parse as an integer.
            mViewPager.setCurrentItem(Integer.parseInt(mShowItemType));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Forwards only true, and only once this fragment is added, to the inner page at index.
        if (isVisibleToUser && isAdded()) {
            mFragmentList.get(index).setUserVisibleHint(true);
        }
    }

    private void initTabLayout() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(makeView(tab.getText()));
        }
    }

    private View makeView(CharSequence text) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.car_state_tab_layout, null, false);
        TextView mLabelTv = view.findViewById(R.id.label_tv);
        mLabelTv.setText(text);
        return view;
    }

    /**
     * Read only in onViewCreated, so it takes effect only if called before the view is created.
     */
    public void setShowItemPostion(String orderFinishType) {
        this.mShowItemType = orderFinishType;
    }
}
