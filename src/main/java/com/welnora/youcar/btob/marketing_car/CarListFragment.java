/*
 * Shows a pull-to-refresh, paged list of cars and lets the user open one car's detail, share one
 * car, or switch to a multi-select mode that collects up to nine entries and opens a multi-car
 * share screen. Loads go to the presenter through loadList, loadRefreshList and loadMoreList, each
 * given the current brandId, seriesIds and type. Results come back through showList,
 * showRefreshList and showMoreList, which rewrite or extend mData, the list the adapter draws
 * from. Brand and series filters arrive as EventBus MessageEvent posts and start a fresh load.
 * Selection state is held in three places that the cancel and manage buttons change together:
 * goodsIdList, each item's checked flag and the adapter's select flag.
 */
package com.welnora.youcar.btob.marketing_car;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MarketingCarAdapter;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.welnora.youcar.btob.marketing_car_multi.MarketingCarMultiActivity;
import com.welnora.youcar.dialog.MultipleMarketingCarShareDialog;
import com.welnora.youcar.util.MessageEvent;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.MarketingCar;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ARouterUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 营销中的车
 * <p>
 * {@link CarListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CarListFragment extends BaseFragment<MarketingCarView.IMarketingCarView, MarketingCarPresenter> implements MarketingCarView.IMarketingCarView {

    /**
     * Used both as the log tag and as the tag for the dialogs this fragment shows.
     */
    private static final String TAG = "CarListFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    //多车分享 取消
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    //多车分享控制
    @BindView(R.id.manage_btn)
    Button manageBtn;

    private MarketingCarAdapter mAdapter;
    /**
     * This is the same instance passed to the adapter in initOnCreateView. The show methods change
     * it in place and then notify the adapter.
     */
    private List<MarketingCar.WholesaleGoodsVo> mData = new ArrayList<>();
    private StateView mStateView;
    private int source;
    private String mParam2;
    /**
     * brandId and seriesIds start empty and are sent with every load. Event replaces them and
     * turns null or the literal text "null" into empty strings.
     */
    private String brandId = "";
    private String seriesIds = "";
    /**
     * Nothing in this class changes it, so every presenter load call gets 1 as its third argument.
     */
    private int type = 1;
    /**
     * Holds the groupPosition values from the adapter's checkbox callback, in the order they were
     * ticked. Its size enforces the limit of nine, and its contents are joined into the goodsIds
     * extra.
     */
    private List<Integer> goodsIdList = new ArrayList<>();


    /**
     * Opens the detail screen and passes the item's goods id under the "orderId" key. While the
     * adapter is in select mode, taps do nothing, so ticking rows does not navigate away.
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (v, holder, position) -> {
        //进入详情
        Bundle bundle = new Bundle();
        if (!mAdapter.isSelectFlag()) {
            bundle.putInt("orderId", mData.get(position).getGoodsId());
            skipWithExtra(GoodsDetailActivity.class, bundle);
        }
    };

    private MarketingCarAdapter.OnItemClickShareListener itemListenerShare = new MarketingCarAdapter.OnItemClickShareListener() {

        @Override
        public void onItemClick(View v, int position) {
            //单车分享
            MarketingCar.WholesaleGoodsVo data = mData.get(position);
            // If the item at this position is null, the user sees an error toast and no dialog
            // opens.
            if (data == null) {
                ToastUtil.longToast("亲，出错了，请重新试一次！");
                return;
            }

            // The dialog gets the goods id, model name, image and share URL; the other share
            // fields are passed as null.
            MultipleMarketingCarShareDialog multipleMarketingShareDialog = new MultipleMarketingCarShareDialog();
            multipleMarketingShareDialog.setShareInfo(data.getGoodsId(), data.getCarModelName(), null, data.getImgUrl(), data.getCarDetailsShareUrl(), null, null, "—— 批发车辆分享 ——");
            multipleMarketingShareDialog.show(getActivity().getSupportFragmentManager(), TAG);
        }

        @Override
        public void onCheckBoxClick(View v, boolean isChecked, int groupPosition, int position) {
            // The cast assumes the clicked view is the CheckBox. The tick is stored on the item so
            // that initClean can reset it later, and then goodsIdList is updated.
            CheckBox checkBox = (CheckBox) v;
            mData.get(position).setChecked(isChecked);
            getAllGoodsIds(checkBox, isChecked, groupPosition);
        }

    };

    private void initGoodsIds() {
    }

    /**
     * Ticking adds groupPosition and unticking removes it. With nine entries already stored, a
     * further tick is undone with setChecked(false), a toast is shown and nothing is added. For
     * example, at size 9 a new tick returns early and the size stays 9.
     */
    private void getAllGoodsIds(CheckBox checkBox, boolean isChecked, int groupPosition) {
        if (isChecked) {
            /**判断如果已经添加了9个车辆 不允许再点 继续勾选了*/
            if (goodsIdList.size() >= 9) {
                checkBox.setChecked(false);
                ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
                return;
            }
            /**如果没有添加9个车辆直接添加车辆给之后的多车合并做准备*/
            goodsIdList.add(groupPosition);
        } else {
            /**遍历删除当前取消的 groupPosition*/
            for (int j = 0; j < goodsIdList.size(); j++) {
                // The stored Integer is compared with an int, so it is unboxed and the two are
                // compared as numbers.
                if (goodsIdList.get(j) == groupPosition) {
                    goodsIdList.remove(j);
                }
            }
        }
    }

    public static CarListFragment newInstance(int source, String param2) {
        CarListFragment fragment = new CarListFragment();
        fragment.source = source;
        fragment.mParam2 = param2;
        return fragment;
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_marketing_car;
    }

    @Override
    protected MarketingCarPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingCarPresenter.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread. Only events whose getFromType() is 1 are used; all others are
     * ignored. Example: an event with brandId "null" and seriesIds "3,5" leads to loadList("",
     * "3,5", 1).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event != null &&
                event.getFromType() == 1) {
            this.brandId = event.getBrandId();
            this.seriesIds = event.getSeriesIds();
            Log.d(TAG, "Event: " + this.brandId + ",seriesIds:" + this.seriesIds);
            if (this.brandId == null || "null".equals(this.brandId)) {
                this.brandId = "";
            }

            if (this.seriesIds == null || "null".equals(this.seriesIds)) {
                this.seriesIds = "";
            }

            mPresenter.loadList(this.brandId, this.seriesIds, type);
        }
    }

    /**
     * A toast appears only when the posted result reports success; failures show nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        if (bean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View v) {
        super.initOnCreateView(inflater, v);
        // Paired with the check-and-unregister in onDestroy.
        EventBus.getDefault().register(this);
        // StateView wraps the refresh layout and switches it between the loading, retry, empty and
        // content views.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called here only to get their views so the buttons can be
        // wired; showLoading below then takes over the display. Retry starts a full load, while
        // the empty view's button starts a refresh load.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            mPresenter.loadList(this.brandId, this.seriesIds, type);
        });

        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> {
            mPresenter.loadRefreshList(this.brandId, this.seriesIds, this.type);
        });

        // Pull-to-refresh and load-more both pass the current filters. showRefreshList and
        // showMoreList end these states.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadRefreshList(this.brandId, this.seriesIds, this.type);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreList(this.brandId, this.seriesIds, this.type);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 20 of spacing below each row and none on the other sides.
        HashMap<String, Integer> spaceValue = new HashMap<>();
        spaceValue.put("top_decoration", 0);
        spaceValue.put("bottom_decoration", 20);
        spaceValue.put("left_decoration", 0);
        spaceValue.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceValue));
        // The adapter and both listeners are set up before the first load, so the first results
        // have somewhere to go.
        mAdapter = new MarketingCarAdapter(getContext(), mData, R.layout.item_marketing_car_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemClickShareListener(itemListenerShare);
        // The first load uses whatever filters are set at this point; they are empty strings
        // unless an event has already arrived.
        mStateView.showLoading();
        mPresenter.loadList(this.brandId, this.seriesIds, type);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked first so that unregister runs only for a subscriber that is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Replaces the whole list. Null and empty input both leave mData empty and show the empty
     * view; otherwise the content view is shown.
     */
    @Override
    public void showList(List<MarketingCar.WholesaleGoodsVo> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null &&
                !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Works like showList but also ends the pull-to-refresh animation if it is still running.
     */
    @Override
    public void showRefreshList(List<MarketingCar.WholesaleGoodsVo> data) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (data != null &&
                !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Appends one page. A null or empty page leaves the list as it is and skips the notify, but
     * the load-more state is ended in either case.
     */
    @Override
    public void showMoreList(List<MarketingCar.WholesaleGoodsVo> data) {
        if (data != null &&
                !data.isEmpty()) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * Cancel leaves select mode and clears every selection. Manage first requires a store; its
     * first press enters select mode and its second press sends the selection to the multi-car
     * share screen.
     */
    @OnClick({R.id.cancel_btn, R.id.manage_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                initClean();
                mAdapter.setSelectFlag(false);
                mAdapter.notifyDataSetChanged();
                manageBtn.setText("多车分享");
                cancelBtn.setVisibility(View.GONE);
                break;
            case R.id.manage_btn:
                // Without a store, a dialog offers to open one through the router path, and the
                // click stops there.
                if (!SpUtil.isHaveStore()) {
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("提示");
                    enterDialog.setMsg("为不影响正常使用，请先开通店铺");
                    enterDialog.setPositiveLabel("去开通");
                    enterDialog.setNegativeLabel("暂不");
                    enterDialog.setPositiveListener((d, w) -> {
                        d.dismiss();
                        ARouterUtil.goActivity("/store/openStoreMerge");
                    });
                    enterDialog.show(getFragmentManager(), TAG);
                    return;
                }


                /**点击多车分享*/
                if (cancelBtn.getVisibility() == View.GONE) {
                    initGoodsIds();

                    /**初始化数据*/
                    mAdapter.setSelectFlag(true);
                    mAdapter.notifyDataSetChanged();
                    manageBtn.setText("去分享");
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    // Joins the entries with commas. Example: [4, 7, 2] becomes "4,7,2"; an empty
                    // list shows a toast and nothing is launched.
                    if (goodsIdList != null && goodsIdList.size() > 0) {
                        if (goodsIdList.size() > 9) {
                            ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
                            return;
                        }
                        String goodsIds = "";
                        for (Integer i : goodsIdList) {
                            if (TextUtils.isEmpty(goodsIds)) {
                                goodsIds = String.valueOf(i);
                            } else {
                                goodsIds = goodsIds + "," + i;
                            }
                        }

                        /**goodsIds 取到跳入 多车分享界面*/
                        Intent intent = new Intent(getActivity(), MarketingCarMultiActivity.class);
                        intent.putExtra("goodsIds", goodsIds);
                        intent.putExtra("fromType", 1);
                        startActivity(intent);
                        // After launching, the list returns to normal mode and the button goes
                        // back to its starting label.
                        initGoodsIds();
                        mAdapter.setSelectFlag(false);
                        mAdapter.notifyDataSetChanged();
                        manageBtn.setText("多车分享");
                        cancelBtn.setVisibility(View.GONE);

                    } else {
                        ToastUtil.shortToast(getString(R.string.select_batch_car_share));
                    }
                }
                break;
        }
    }

    /**
     * Clears both selection stores, the id list and the item flags, so the next select session
     * starts with nothing ticked.
     */
    private void initClean() {
        /**数据清空*/
        goodsIdList.clear();
        for (MarketingCar.WholesaleGoodsVo wholesaleGoodsVo : mData) {
            wholesaleGoodsVo.setChecked(false);
        }
    }
}
