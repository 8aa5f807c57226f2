/*
 * Hosts two ask lists in a ViewPager, switched by a segment control, and opens the publish screen
 * from a button. init wires the segment listener, builds the fragment and title lists in matching
 * order and hands both to FragmentAdapter, then links the segment view to the pager. Publishing is
 * started with CREATE_ASK_REQUEST, and a RESULT_OK reply for that code turns the pager to the
 * user's own asks.
 */
package com.welnora.youcar.btob.buy;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.FragmentAdapter;
import com.welnora.youcar.btob.buy_item.PeerBuyFragment;
import com.welnora.youcar.btob.buy_item.PeerBuyLeftFragment;
import com.welnora.youcar.btob.buy_publish.PeerBuyPublishActivity;
import com.welnora.youcar.widget.SegmentControlView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.factory.MVPFactory;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PeerBuyTabActivity extends BaseBackActivity<PeerBuyPresenter, PeerBuyContract.IPeerBuyView>
		implements PeerBuyContract.IPeerBuyView {

	/**
	 * Request code passed to skipForResult for the publish screen and checked again in
	 * onActivityResult, so both sides must use this constant.
	 */
	public static final int CREATE_ASK_REQUEST = 50;

	@BindView(R.id.segment_view)
	SegmentControlView segmentView;
	@BindView(R.id.view_pager)
	ViewPager viewPager;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_peer_buy_tab;
	}

	@Override
	protected PeerBuyPresenter createPresenter() {
		return MVPFactory.createPresenter(PeerBuyPresenter.class);
	}

	@Override
	protected int getStrRes() {
		return R.string.peer_buy_tab_title;
	}

	@Override
	protected void init() {
		super.init();
		// Passing false switches pages without a scroll animation; the null check skips the switch
		// if the pager field has been cleared.
		segmentView.setOnSegmentChangedListener(position -> {
			if (viewPager != null) {
				viewPager.setCurrentItem(position, false);
			}
		});
		// Index order matters: page 0 is PeerBuyLeftFragment and page 1 is PeerBuyFragment, and
		// titles must be added in the same order to label the right pages.
		List<Fragment> fragments = new ArrayList<>();
		fragments.add(new PeerBuyLeftFragment());
		fragments.add(new PeerBuyFragment());

		List<String> titles = new ArrayList<>();
		titles.add(getString(R.string.peer_buy_title));
		titles.add(getString(R.string.my_buy_title));
		FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
		viewPager.setAdapter(adapter);
		segmentView.setViewPager(viewPager);
	}

	@OnClick(R.id.publish_btn)
	public void onViewClicked() {
		skipForResult(PeerBuyPublishActivity.class, CREATE_ASK_REQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CREATE_ASK_REQUEST && resultCode == RESULT_OK) {
			// Page 1 is PeerBuyFragment given the list order in init, so after a successful
			// publish the user lands on their own asks.
			viewPager.setCurrentItem(1);
		}
	}
}
