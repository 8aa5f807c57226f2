/*
 * Hosts the integrity-money screen as two pages, in-progress and finished bills, switched by a
 * segment control above a ViewPager. The base activity supplies the title, a right-hand label that
 * opens GuaranteeExplainActivity, and an init hook where the pager is built. Both the segment
 * control and the pager are linked both ways, so a tap or a swipe keeps them in step.
 */
package com.welnora.youcar.btob.guarantee;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FragmentAdapter;
import com.welnora.youcar.btob.guarantee_item.GuaranteeMoneyFragment;
import com.welnora.youcar.widget.SegmentControlView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeMoneyTabActivity extends BaseBackActivity<GuaranteeMoneyPresenter, GuaranteeMoneyContract.IGuaranteeMoneyView> implements GuaranteeMoneyContract.IGuaranteeMoneyView {

    @BindView(R.id.segmentView)
    SegmentControlView segmentView;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected GuaranteeMoneyPresenter createPresenter() {
        return MVPFactory.createPresenter(GuaranteeMoneyPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guarantee_money_tab;
    }

    @Override
    protected int getStrRes() {
        return R.string.integrity_gold;
    }

    @Override
    protected String getRightStr() {
        return "说明";
    }

    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        // Opens the explanation screen after the base class has handled the click.
        skipTo(GuaranteeExplainActivity.class);
    }

    @Override
    protected void init() {
        super.init();

        // Passing false switches pages without the slide animation, and the null check skips taps
        // that arrive when the pager is not bound.
        segmentView.setOnSegmentChangedListener(index -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(index, false);
            }
        });

        // Index 0 is the in-progress list (false) and index 1 the finished list (true). The titles
        // list below must keep the same order, so segment index and page index match.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GuaranteeMoneyFragment.getInstance(false));
        fragments.add(GuaranteeMoneyFragment.getInstance(true));

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.order_in_progress));
        titles.add(getString(R.string.closed_order));

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Linking the pager back to the segment control lets swipes update the selected segment.
        segmentView.setViewPager(viewPager);
    }
}
