/*
 * Shows the list of retail cars currently on sale and lets the user share one car or up to nine at
 * once. The presenter loads pages using the current brand and series filter with type 2, and calls
 * back showList, showRefreshList or showMoreList, which replace or append to mData and switch the
 * StateView between content and empty. An EventBus filter event whose fromType is 2 replaces the
 * filter and reloads the list. The manage button switches the adapter into selection mode. In that
 * mode, checkbox callbacks collect goods IDs in goodsIdList, and a second press joins them into
 * one string for the multi-car share screen. The view fields must be assigned by the binding class
 * before initOnCreateView uses them.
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

/**
 * 销售车辆--在售车辆列表
 */
public class RetailCarHasSaleListFragment extends BaseFragment<MarketingRetailCarView.IMarketingRetailCarView, MarketingRetailCarPresenter> implements MarketingRetailCarView.IMarketingRetailCarView {

    /**
     * Used both as the log tag and as the fragment-manager tag for every dialog shown here.
     */
    private static final String TAG = "CarHasSaleListFragment";
    /**
     * Rows shown by the adapter. It is changed in place and then notifyDataSetChanged is called,
     * and adapter positions index straight into it.
     */
    private List<MarketingRetailCar.RetailGoodsVos> mData = new ArrayList<>();
    private String mParam2;
    private StateView mStateView;
    private MarketingRetailCarAdapter mAdapter;
    private int source;

    /**
     * Package-private so the generated view binding can assign these four views directly.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    Button cancelBtn;
    Button manageBtn;
    /**
     * Current filter, starting as empty strings. Every load, refresh, load-more and retry call
     * passes the latest values of both fields.
     */
    private String brandId = "";
    private String seriesIds = "";
    // RetailCarHasSaleListFragment  表示在售车辆
    private int type = 2;
    //选择车辆商品的ID
    private List<Integer> goodsIdList = new ArrayList<>();

    /**
     * Writes the arguments straight onto fields of the new instance instead of using an arguments
     * Bundle.
     */
    public static RetailCarHasSaleListFragment newInstance(int source, String mParam2) {
        RetailCarHasSaleListFragment fragment = new RetailCarHasSaleListFragment();
        fragment.source = source;
        fragment.mParam2 = mParam2;
        return fragment;
    }

    public RetailCarHasSaleListFragment() {
    }

    @Override
    protected MarketingRetailCarPresenter createPresenter() {
        return MVPFactory.createPresenter(MarketingRetailCarPresenter.class);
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
     * Only events with fromType 2 are handled. A null or the literal text "null" becomes an empty
     * string before a full reload. For example, brandId "null" and seriesIds "3,5" lead to
     * loadList("", "3,5", 2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        if (event == null) {
            return;
        }
        //分类参数刷新列表 销售车辆=2
        if (event.getFromType() == 2) {
            brandId = event.getBrandId();
            seriesIds = event.getSeriesIds();
            Log.d(TAG, "Event2: " + brandId + ",seriesIds:" + seriesIds);
            if (brandId == null || "null".equals(brandId)) {
                brandId = "";
            }
            if (seriesIds == null || "null".equals(seriesIds)) {
                seriesIds = "";
            }
            mPresenter.loadList(brandId, seriesIds, type);
        }
    }

    /**
     * Shows a toast only when the share reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ShareResponeBean bean) {
        if (bean.isShareStatus()) {
            ToastUtil.longToast("分享成功");
        }
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View savedInstanceState) {
        super.initOnCreateView(inflater, savedInstanceState);
        // Registered here before the first load and unregistered in onDestroy, so filter events
        // are received for the fragment's whole life.
        EventBus.getDefault().register(this);//订阅
        // Wraps the refresh layout so loading, retry and empty layouts can replace the list area.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car);
        // showRetry and showEmpty are called here to inflate those layouts so their buttons can be
        // found. The showLoading call further down then sets the visible state. Retry does a plain
        // load, while the empty view's button does a refresh load.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> mPresenter.loadList(brandId,seriesIds, type));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> mPresenter.loadRefreshList(brandId,seriesIds, type));
        refreshLayout.setOnRefreshListener(refresh -> mPresenter.loadRefreshList(brandId,seriesIds, type));
        refreshLayout.setOnLoadMoreListener(more -> mPresenter.loadMoreList(brandId,seriesIds, type));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Spacing read by the item decoration. Only the bottom value is non-zero, so the only gap
        // is 20 under each item.
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("top_decoration", 0);
        hashMap.put("bottom_decoration", 20);
        hashMap.put("left_decoration", 0);
        hashMap.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));

        mAdapter = new MarketingRetailCarAdapter(getContext(), mData, R.layout.item_marketing_car_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemClickShareListener(itemListenerShare);
        // Shows the loading view until the first showList callback switches it to content or
        // empty.
        mStateView.showLoading();
        mPresenter.loadList(brandId, seriesIds, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解除订阅
        }
    }

    @Override
    public void showList(List<MarketingRetailCar.RetailGoodsVos> list) {
        // Replaces the whole list. A null or empty result leaves mData empty and shows the empty
        // layout.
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
    public void showRefreshList(List<MarketingRetailCar.RetailGoodsVos> list) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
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

    @Override
    public void showMoreList(List<MarketingRetailCar.RetailGoodsVos> list) {
        // Appends a page. A null or empty page leaves the data unchanged, but the load-more
        // indicator is still stopped.
        if (list != null && !list.isEmpty()) {
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 车辆列表详情
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (view, viewType, position) -> {
        // A tap opens the detail page only outside selection mode. The goods ID is passed under
        // the key "orderId".
        if (!mAdapter.isSelectFlag()) {
            Bundle bundle = new Bundle();
            bundle.putInt("orderId", mData.get(position).getGoodsId());
            skipWithExtra(GoodsDetailActivity.class, bundle);
        }
    };

    /**
     * 车辆列表分享
     */
    private MarketingRetailCarAdapter.OnItemClickShareListener itemListenerShare = new MarketingRetailCarAdapter.OnItemClickShareListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Shares a single car. A null row shows an error toast instead of opening the dialog.
            MarketingRetailCar.RetailGoodsVos vos = mData.get(position);

            if (vos == null) {
                ToastUtil.longToast("亲，出错了，请重新试一次！");
                return;
            }
            MultipleMarketingRetailCarShareDialog dialog = new MultipleMarketingRetailCarShareDialog();

            //描述
            String description = "—— 零售车辆分享 ——";

            // Only the goods ID, model name, image URL and description are filled in. The other
            // slots get null or an empty string.
            dialog.setShareInfo(vos.getGoodsId(), vos.getCarModelName() ,
                    null, vos.getImgUrl(), "",
                    null, null, description);
            // The mini-program detail path for the car is handed to the dialog separately through
            // setOther.
            String path = vos.getMiniGoodsDetailPath();
            dialog.setOther(path);
            dialog.show(getActivity().getSupportFragmentManager(), TAG);

        }
        @Override
        public void onCheckBoxClick(View view, boolean isChecked, int goodsId, int position) {
            CheckBox checkBox = (CheckBox) view;
            // isChecked 是选中 还是  未选中
            mData.get(position).setChecked(isChecked);
            //当前是选中状态，将选中ID，缓存在集合中
            getAllGoodsIds(checkBox, isChecked, goodsId);
        }
    };

    /**
     * Click handler wired to both buttons by the view binding. The visibility of cancelBtn records
     * the mode: GONE means normal mode and VISIBLE means selection mode.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.manage_btn: //管理btn
                // 先判断 是否开通店铺
                boolean haveStore = SpUtil.isHaveStore();
                // Without a store, a dialog offers to route to the store-opening screen and the
                // mode does not change.
                if (!haveStore) {
                    //弹出弹框  开通店铺
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("为不影响正常使用，请先开通店铺");
                    dialog.setPositiveLabel("去开通");
                    dialog.setNegativeLabel("暂不");
                    dialog.setPositiveListener((dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        ARouterUtil.goActivity("/store/openStoreMerge");
                    });
                    dialog.show(getFragmentManager(), TAG);
                    return;
                }
                //管理
                if (cancelBtn.getVisibility() == View.GONE) {
                    initGoodsIds();
                    mAdapter.setSelectFlag(true);
                    mAdapter.notifyDataSetChanged();
                    manageBtn.setText("去分享");
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    // Leaving selection mode through "share" needs from one to nine selected cars.
                    // Otherwise a toast is shown and the fragment stays in selection mode.
                    if (goodsIdList == null || goodsIdList.size() <= 0) {
                        ToastUtil.shortToast(getString(R.string.select_batch_car_share));
                        return;
                    }

                    if (goodsIdList.size() > 9) {
                        ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
                        return;
                    }
                    //已选车辆ID拼接后跳转多车分享页面
                    String sbStoreIds = "";
                    for (int goodsIds : goodsIdList) {
                        if (TextUtils.isEmpty(sbStoreIds)){
                            sbStoreIds = String.valueOf(goodsIds);
                        }else{
                            sbStoreIds += "," + goodsIds;
                        }
                    }
                    Intent intent = new Intent(getActivity()
                            ,MarketingRetailCarMultiActivity.class);
                    intent.putExtra("goodsIds",sbStoreIds);
                    intent.putExtra("fromType",1);
                    startActivity(intent);

                    // After the share screen is started, the button texts and visibility are reset
                    // to normal mode.
                    initGoodsIds();
                    mAdapter.setSelectFlag(false);
                    mAdapter.notifyDataSetChanged();
                    manageBtn.setText("多车分享");
                    cancelBtn.setVisibility(View.GONE);
                }
                break;
            case R.id.cancel_btn: //取消btn
                // Cancel empties the selection and unticks every row before leaving selection
                // mode.
                initClean();
                mAdapter.setSelectFlag(false);
                mAdapter.notifyDataSetChanged();
                manageBtn.setText("多车分享");
                cancelBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 取消清除数据
     */
    private void initClean() {
        //取消清空已选车辆
        goodsIdList.clear();
        // Clears the flag on each row so the rows show as unchecked when rebound.
        for (MarketingRetailCar.RetailGoodsVos vos : mData) {
            vos.setChecked(false);
        }
    }

    /**
     * 将选的车辆的车辆ID存放在集合中
     *
     * @param checkbox
     * @param isChecked
     * @param goodsId
     */
    private void getAllGoodsIds(CheckBox checkbox, boolean isChecked, int goodsId) {
        // At the nine-car limit a new tick is undone on the checkbox and a toast is shown, so the
        // list never grows past nine.
        if (isChecked) { //选中状态
            //最多选择九台车
            if (goodsIdList.size() >= 9) {
                checkbox.setChecked(false);
                ToastUtil.shortToast(getString(R.string.select_batch_car_share_max_nine));
            } else {
                goodsIdList.add(goodsId);
            }
        } else {
            // Unticking removes entries equal to goodsId. The Integer element is unboxed, so
            // values are compared rather than references.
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
