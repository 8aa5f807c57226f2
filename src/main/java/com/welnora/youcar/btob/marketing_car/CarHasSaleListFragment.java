/*
 * Shows a refreshable, pageable list of on-sale wholesale cars and lets the user share one car or
 * a selection of several. MarketingCarPresenter delivers results to showList, showRefreshList and
 * showMoreList, which all write into mData, the list handed to the adapter. brandId, seriesIds and
 * type are the filters passed to every load call, and brandId and seriesIds are replaced by
 * MessageEvent posts whose fromType is 1. Multi-share mode is toggled by manage_btn, with
 * cancelBtn's visibility serving as the mode flag; checkbox taps build goodsIdList, capped at nine
 * IDs, which is joined into a comma list and sent to MarketingCarMultiActivity. EventBus
 * registration is made in initOnCreateView and removed in onDestroy.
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已上架车辆
 */
public class CarHasSaleListFragment extends BaseFragment<MarketingCarView.IMarketingCarView, MarketingCarPresenter>
        implements MarketingCarView.IMarketingCarView {
    /**
     * Used as the log tag and as the fragment tag for both dialogs this class shows.
     */
    private static final String TAG = "CarHasSaleListFragment";


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.manage_btn)
    Button manageBtn;

    /**
     * Changed in place, never reassigned, so the adapter built from it at setup sees every change
     * once notifyDataSetChanged is called.
     */
    private List<MarketingCar.WholesaleGoodsVo> mData = new ArrayList<>();
    private MarketingCarAdapter mAdapter;

    private int source;
    private String mParam2;
    private StateView mStateView;
    private String brandId = "";//品牌ID
    private String seriesIds = "";//车系ID
    /**
     * Passed as the third argument to every loadList, loadRefreshList and loadMoreList call;
     * nothing in this class changes it.
     */
    private int type = 2;
    /**
     * Goods IDs ticked in multi-share mode, in the order they were ticked; getAllGoodsIds refuses
     * a tick once it holds nine, and initClean empties it.
     */
    private List<Integer> goodsIdList = new ArrayList<>();

    public static CarHasSaleListFragment newInstance(int source, String param2) {
        CarHasSaleListFragment fragment = new CarHasSaleListFragment();
        fragment.source = source;
        fragment.mParam2 = param2;
        return fragment;
    }

    @Override
    protected MarketingCarPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingCarPresenter.class);
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_marketing_car;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Only a successful share produces a toast; a bean whose shareStatus is false is ignored
     * without feedback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        if (bean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }

    /**
     * Only events with fromType 1 change the filters; a null event or any other fromType is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event != null && event.getFromType() == 1) {
            //获取条件
            brandId = event.getBrandId();
            seriesIds = event.getSeriesIds();
            Log.d(TAG, "Event2: " + brandId + ",seriesIds:" + seriesIds);
            //获取数据
            if (brandId == null || "null".equals(brandId)) {
                brandId = "";
            }
            if (seriesIds == null || "null".equals(seriesIds)) {
                seriesIds = "";
            }
            // Reloads through loadList rather than loadRefreshList, so the result arrives in
            // showList and no refresh animation needs finishing.
            mPresenter.loadList(brandId, seriesIds, type);
        }
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        // Registered here so filter and share events reach this fragment; onDestroy removes the
        // registration.
        EventBus.getDefault().register(this);

        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called here only so their layouts exist and the buttons can
        // get listeners: retry reruns loadList, while the empty view's button uses
        // loadRefreshList.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view1 -> mPresenter.loadList(brandId, seriesIds, type));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view1 -> mPresenter.loadRefreshList(brandId, seriesIds, type));
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout1 -> mPresenter.loadRefreshList(brandId, seriesIds, type));
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.loadMoreList(brandId, seriesIds, type));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置item的间隔
        Map<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration", 0);
        // Only the bottom spacing is nonzero, giving 20 between consecutive items and none at the
        // sides or top.
        decorationMap.put("bottom_decoration", 20);
        decorationMap.put("left_decoration", 0);
        decorationMap.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));

        mAdapter = new MarketingCarAdapter(getContext(), mData, R.layout.item_marketing_car_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemClickShareListener(itemListenerShare);

        // Switches to the loading view, replacing the empty view left showing by the setup calls
        // above, before the first load.
        mStateView.showLoading();
        mPresenter.loadList(brandId, seriesIds, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so unregister runs only when this instance is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Replaces the whole list; a null or empty result leaves mData empty and shows the empty view.
     * mStateView is checked because it is only created in initOnCreateView.
     */
    @Override
    public void showList(List<MarketingCar.WholesaleGoodsVo> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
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

    @Override
    public void showRefreshList(List<MarketingCar.WholesaleGoodsVo> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Stops the pull-to-refresh animation only if it is running, since this method is also the
        // result of the empty view's refresh button.
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Appends a page; a null or empty page leaves mData and the state view unchanged but still
     * ends the load-more animation.
     */
    @Override
    public void showMoreList(List<MarketingCar.WholesaleGoodsVo> list) {
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    /**
     * 车源详情
     *
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (itemView, itemData, position) -> {
        // In select mode a tap on the row does nothing, leaving selection to the checkbox;
        // otherwise the car's goodsId is sent to the detail screen under the key "orderId".
        if (!mAdapter.isSelectFlag()) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", mData.get(position).getGoodsId());
            skipWithExtra(GoodsDetailActivity.class, bundle);
        }
    };

    /**
     * 车源分享及多车选择
     *
     */
    private MarketingCarAdapter.OnItemClickShareListener itemListenerShare = new MarketingCarAdapter.OnItemClickShareListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Shares a single car; a null entry at the position gives an error toast instead of
            // opening the dialog.
            MarketingCar.WholesaleGoodsVo shareBean = mData.get(position);
            if (shareBean == null) {
                ToastUtil.longToast("亲，出错了，请重新试一次！");
                return;
            }
            MultipleMarketingCarShareDialog dialog = new MultipleMarketingCarShareDialog();
            // Passes the goods ID, model name, image URL, share URL and a fixed caption, leaving
            // the other share fields null.
            dialog.setShareInfo(shareBean.getGoodsId(),
                    shareBean.getCarModelName(), null,
                    shareBean.getImgUrl(),
                    shareBean.getCarDetailsShareUrl(), null,
                    null, "—— 批发车辆分享 ——");
            dialog.show(getActivity().getSupportFragmentManager(), TAG);
        }

        @Override
        public void onCheckBoxClick(View view, boolean checkValue, int goodsId, int position) {
            CheckBox checkBox = (CheckBox) view;
            // Stores the checked state on the item itself so a rebind after notifyDataSetChanged
            // shows the same tick.
            mData.get(position).setChecked(checkValue);
            getAllGoodsIds(checkBox, checkValue, goodsId);
        }
    };

    @OnClick({R.id.cancel_btn, R.id.manage_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaves select mode: unticks all items, empties goodsIdList, restores the button
            // label and hides cancelBtn, which marks the mode as off.
            case R.id.cancel_btn://清空
                initClean();
                mAdapter.setSelectFlag(false);
                mAdapter.notifyDataSetChanged();
                manageBtn.setText("多车分享");
                cancelBtn.setVisibility(View.GONE);
                break;
            case R.id.manage_btn://多车分享
                // Users without a store cannot enter select mode or share; they get a dialog whose
                // positive button opens the store-opening route.
                if (!SpUtil.isHaveStore()) {
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("为不影响正常使用，请先开通店铺");
                    dialog.setPositiveLabel("去开通");
                    dialog.setNegativeLabel("暂不");
                    dialog.setPositiveListener((dialog1, which) -> {
                        dialog1.dismiss();
                        ARouterUtil.goActivity("/store/openStoreMerge");
                    });
                    dialog.show(getFragmentManager(), TAG);
                    return;
                }
                // A hidden cancelBtn means select mode is off, so this tap enters it; a visible
                // one means the tap shares the current selection.
                if (cancelBtn.getVisibility() == View.GONE) {
                    initGoodsIds();
                    mAdapter.setSelectFlag(true);
                    mAdapter.notifyDataSetChanged();
                    manageBtn.setText("去分享");
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    //分享的车源ID
                    List<Integer> goodsIds = goodsIdList;
                    if (goodsIds != null && goodsIds.size() > 0) {
                        // Second check of the nine-item limit, applied at share time as well as at
                        // tick time.
                        if (goodsIds.size() > 9) {
                            //超过9条车源不能分享
                            ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
                            return;
                        }
                        String goodsIdStr = "";
                        // Joins the IDs in tick order, so [12, 34, 56] becomes "12,34,56".
                        for (int n : goodsIds) {
                            if (TextUtils.isEmpty(goodsIdStr)) {
                                goodsIdStr = String.valueOf(n);
                            } else {
                                goodsIdStr = goodsIdStr + "," + n;
                            }
                        }
                        Intent intent = new Intent(getActivity(), MarketingCarMultiActivity.class);
                        intent.putExtra("goodsIds", goodsIdStr);
                        intent.putExtra("fromType", 1);
                        startActivity(intent);
                        // After launching the multi-car screen, returns the adapter and both
                        // buttons to normal, non-select mode.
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
     * 初始化清空
     *
     */
    private void initClean() {
        // Empties the ID list and unticks every item so the next select mode starts with nothing
        // chosen.
        goodsIdList.clear();
        for (MarketingCar.WholesaleGoodsVo mWholesaleGoodsVo : mData) {
            mWholesaleGoodsVo.setChecked(false);
        }
    }

    private void initGoodsIds() {
    }

    /**
     * 获取选中车源ID
     *
     */
    private void getAllGoodsIds(CheckBox checkBox, boolean checkValue, int goodsId) {
        // A tick is refused once nine IDs are held: the checkbox is unticked again and a toast
        // shown. An untick removes the matching ID, so [5, 7] with 7 unticked becomes [5].
        if (checkValue) {
            if (goodsIdList.size() >= 9) {
                checkBox.setChecked(false);
                ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
                return;
            }
            goodsIdList.add(goodsId);
        } else {
            for (int i = 0; i < goodsIdList.size(); i++) {
                // goodsId is an int, so the stored Integer is unboxed and compared by value rather
                // than by reference.
                if (goodsIdList.get(i) == goodsId) {
                    goodsIdList.remove(i);
                }
            }
        }
    }
}
