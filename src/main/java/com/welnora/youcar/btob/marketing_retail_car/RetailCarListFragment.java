/*
 * Shows a pull-to-refresh, pageable list of retail cars for marketing, loaded through
 * MarketingRetailCarPresenter with the current brandId, seriesIds and type. From the list the user
 * can open a car's detail, share one car through a dialog, or pick up to nine cars for a multi-car
 * share. The presenter answers through showList, showRefreshList and showMoreList, which fill
 * mData, the same list the adapter renders. EventBus events change the brand and series filters
 * and trigger a reload, or report a finished share. The two buttons switch selection mode on and
 * off: cancelBtn's visibility serves as the mode flag, and goodsIdList holds the chosen ids.
 */
package com.welnora.youcar.btob.marketing_retail_car;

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

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MarketingRetailCarAdapter;
import com.welnora.youcar.bean.ShareResponeBean;
import com.welnora.youcar.btob.goods_detail.GoodsDetailActivity;
import com.welnora.youcar.btob.marketing_retail_car_multi.MarketingRetailCarMultiActivity;
import com.welnora.youcar.dialog.MultipleMarketingRetailCarShareDialog;
import com.welnora.youcar.util.MessageEvent;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.MarketingRetailCar;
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

public class RetailCarListFragment extends BaseFragment<MarketingRetailCarView.IMarketingRetailCarView, MarketingRetailCarPresenter>
        implements MarketingRetailCarView.IMarketingRetailCarView {
    private static final String TAG = "CarListFragment";
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    Button cancelBtn;
    Button manageBtn;
    private int source;
    private String mParam2;
    /**
     * This is the same list instance handed to the adapter, so every change here must be followed
     * by notifyDataSetChanged before it shows on screen.
     */
    private List<MarketingRetailCar.RetailGoodsVos> mData = new ArrayList<>();
    private MarketingRetailCarAdapter mAdapter;
    /**
     * These filters are sent with every load. They start empty and are replaced only by a
     * MessageEvent, which turns empty or "null" values into "".
     */
    private String brandId = "";
    private String seriesIds = "";
    /**
     * Passed unchanged to every presenter load; nothing in this class changes it.
     */
    private int type = 1;

    private StateView mStateView;

    //被选车辆的goodsId
    private List<Integer> goodsIdList = new ArrayList<>();

    /**
     * The values are stored in plain fields rather than in the arguments Bundle, so they are set
     * only on this construction path.
     */
    public static RetailCarListFragment newInstance(int source, String param2) {
        RetailCarListFragment fragment = new RetailCarListFragment();
        fragment.source = source;
        fragment.mParam2 = param2;
        return fragment;
    }

    /**
     * Shows a "share succeeded" toast when a share reports success; a failed share shows nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean event) {
        if (event.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_marketing_car;
    }

    @Override
    protected MarketingRetailCarPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingRetailCarPresenter.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only events with fromType 2 apply here. For example, brandId "null" and seriesIds "5,8"
     * become "" and "5,8" before loadList runs, so the literal text "null" never reaches the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event != null&&event.getFromType() == 2) {
            brandId = event.getBrandId();
            seriesIds = event.getSeriesIds();
            Log.d(TAG, "Event: "+brandId+",seriesIds:"+seriesIds);
            if (TextUtils.isEmpty(brandId)||"null".equals(brandId)){
                brandId = "";
            }
            if (TextUtils.isEmpty(seriesIds)||"null".equals(seriesIds)){
                seriesIds = "";
            }
            mPresenter.loadList(brandId,seriesIds,type);
        }
    }

    /**
     * Uses refreshLayout and recyclerView straight away, so both must already be assigned when
     * this runs.
     */
    @Override
    protected void initOnCreateView(LayoutInflater inflater, View view) {
        super.initOnCreateView(inflater, view);
        // Registered here and paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called only to obtain their views and wire up their buttons.
        // The showLoading call at the end replaces them on screen, so moving it earlier would
        // leave the empty view showing.
        View retryView = mStateView.showRetry();
        // Retry uses loadList. The empty view's button and the pull-down gesture use
        // loadRefreshList instead, whose answer also stops the refresh animation.
        retryView.findViewById(R.id.bt_retry).setOnClickListener(v-> {
            mPresenter.loadList(brandId,seriesIds,type);
        });
        View emptyView = mStateView.showEmpty();
        emptyView.findViewById(R.id.bt_refresh).setOnClickListener(v-> {
            mPresenter.loadRefreshList(brandId,seriesIds,type);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.loadRefreshList(brandId,seriesIds,type);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreList(brandId,seriesIds,type);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the bottom edge gets spacing: 20 under each item and 0 on the other sides.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 20);
        map.put("left_decoration", 0);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        mAdapter = new MarketingRetailCarAdapter(getContext(), mData, R.layout.item_marketing_car_layout);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemClickShareListener(itemListenerShare);

        // The loading state stays until a show method swaps it for the content or the empty view.
        mStateView.showLoading();
        mPresenter.loadList(brandId,seriesIds,type);
    }

    /**
     * The isRegistered check covers a fragment destroyed before initOnCreateView registered it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * In selection mode taps are ignored, so they don't navigate away. Otherwise the car's goodsId
     * is passed to GoodsDetailActivity under the key "orderId".
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (view, holder, position) -> {
        if (!mAdapter.isSelectFlag()) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", mData.get(position).getGoodsId());
            skipWithExtra(GoodsDetailActivity.class, bundle);
        }
    };

    private MarketingRetailCarAdapter.OnItemClickShareListener itemListenerShare = new MarketingRetailCarAdapter.OnItemClickShareListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes mData directly, so it must match the adapter's list. A null entry
            // only shows an error toast.
            MarketingRetailCar.RetailGoodsVos data = mData.get(position);
            if (data == null) {
                ToastUtil.longToast("亲，出错了，请重新试一次！");
                return;
            }
            MultipleMarketingRetailCarShareDialog shareDialog = new MultipleMarketingRetailCarShareDialog();
            // Fields not known for a retail car are passed as null or "", and the last argument is
            // the fixed share caption.
            shareDialog.setShareInfo(data.getGoodsId(), data.getCarModelName(), null, data.getImgUrl(),"",null,null, "—— 零售车辆分享 ——");
            shareDialog.setOther(data.getMiniGoodsDetailPath());
            shareDialog.show(getActivity().getSupportFragmentManager(), TAG);

        }

        // Stores the checked state on the item so the box keeps it when rebound, then updates
        // goodsIdList. That update may untick the box again if nine cars are already picked.
        @Override
        public void onCheckBoxClick(View view, boolean isChecked, int goodsId, int position) {
            CheckBox cb = (CheckBox) view;
            mData.get(position).setChecked(isChecked);
            getAllGoodsIds(cb, isChecked, goodsId);
        }
    };

    /**
     * Replaces the whole list with data. Null or empty data leaves mData empty and shows the empty
     * view.
     */
    @Override
    public void showList(List<MarketingRetailCar.RetailGoodsVos> data) {
        if (mData.isEmpty()) {
        } else {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        if(mStateView!=null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }
    }

    /**
     * Does the same replacement as showList and also ends the pull-down animation if one is
     * running.
     */
    @Override
    public void showRefreshList(List<MarketingRetailCar.RetailGoodsVos> data) {
        if (mData.isEmpty()) {
        } else {
            mData.clear();
        }
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if(mStateView!=null){
            if (!mData.isEmpty()){
                mStateView.showContent();
            }else {
                mStateView.showEmpty();
            }
        }

    }

    /**
     * Appends a page to the list. finishLoadMore runs even when the page is null or empty, so the
     * load-more footer stops either way.
     */
    @Override
    public void showMoreList(List<MarketingRetailCar.RetailGoodsVos> data) {
        if (data != null && !data.isEmpty()) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Handles both buttons bound in RetailCarListFragment_ViewBinding.
     */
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
                // Sharing requires an opened store. Without one, a dialog offers the store-opening
                // route and nothing else happens.
                if (!SpUtil.isHaveStore()) {
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("为不影响正常使用，请先开通店铺");
                    dialog.setPositiveLabel("去开通");
                    dialog.setNegativeLabel("暂不");
                    dialog.setPositiveListener((dialog1, which) ->{
                            dialog1.dismiss();
                            ARouterUtil.goActivity("/store/openStoreMerge");
                            });
                    dialog.show(getFragmentManager(), "CarListFragment");
                    return;
                }
                // A GONE cancel button means normal mode, so this press enters selection mode;
                // otherwise it is the "go share" press.
                if (cancelBtn.getVisibility() == View.GONE) {
                    initGoodsIds();
                    mAdapter.setSelectFlag(true);
                    mAdapter.notifyDataSetChanged();
                    manageBtn.setText("去分享");
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    if (goodsIdList != null && goodsIdList.size() > 0) {
                        //判断是否超出9台车
                        if (goodsIdList.size() > 9) {
                            ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
                            return;
                        }
                        // Joins the ids with commas. For example, [12, 7, 30] gives "12,7,30": the
                        // first id starts the string and each later one is prefixed with ",".
                        String goodsIds = "";
                        for (int b : goodsIdList) {
                            if (TextUtils.isEmpty(goodsIds))
                                goodsIds = String.valueOf(b);
                            else
                                goodsIds += ("," + b);
                        }
                        Intent intent = new Intent(getActivity(), MarketingRetailCarMultiActivity.class);
                        intent.putExtra("goodsIds", goodsIds);
                        // fromType 1 is sent together with the joined ids to
                        // MarketingRetailCarMultiActivity.
                        intent.putExtra("fromType", 1);
                        startActivity(intent);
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
     * Clears both the id list and every item's checked flag, so no box shows as ticked after the
     * adapter refreshes.
     */
    private void initClean() {
        goodsIdList.clear();
        for (MarketingRetailCar.RetailGoodsVos data : mData) {
            data.setChecked(false);
        }
    }

    /**
     * A new pick is refused once nine ids are held: the box is unticked again and a toast is
     * shown. Unchecking a box removes goodsId from the list.
     */
    private void getAllGoodsIds(CheckBox cb, boolean Checked, int goodsId) {
        if (Checked) {
            if (goodsIdList.size() >= 9) {
                cb.setChecked(false);
                ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
                return;
            }
            goodsIdList.add(goodsId);
        } else {
            for (int i = 0; i < goodsIdList.size(); i++) {
                if (goodsIdList.get(i) == goodsId) {
                    goodsIdList.remove(i);
                }
            }
        }
    }

    private void initGoodsIds() {


    }
}
