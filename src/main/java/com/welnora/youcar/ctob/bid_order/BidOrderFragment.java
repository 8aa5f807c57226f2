/*
 * Shows one list of bid orders, type 1 or type 2, loaded through BidOrderPresenter with
 * pull-to-refresh and load-more. Presenter results come back through the IBidOrderView callbacks:
 * showList and showRefreshList replace mData, showMoreList appends to it, and fail shows the empty
 * view. mData is the same list object that BidOrderAdapter holds, so every change is followed by
 * notifyDataSetChanged. Row buttons open payment or dispute screens, the dialer, or confirmation
 * dialogs. Finishing, refusing or deleting a trade reloads the list after a toast.
 */
package com.welnora.youcar.ctob.bid_order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.BidOrderAdapter;
import com.welnora.youcar.ctob.bid_dispute.DisputeActivity;
import com.welnora.youcar.ctob.bid_pay.BidPayActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseFragment;
import com.peldetec.moudlelib.bean.btob.BidOrder;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BidOrderFragment extends BaseFragment<BidOrderView.IBidOrderView, BidOrderPresenter> implements BidOrderView.IBidOrderView {


    private static final String TAG = "BidOrderFragment";

    private BidOrderAdapter mAdapter;
    private List<BidOrder.BuyUserTradeGoods> mData = new ArrayList<>();
    private StateView mStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set by newInstance. initOnCreateView falls back to 1 when it is null.
     */
    private Integer type;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     *  type  1:未支付   2：已支付
     */
    public static BidOrderFragment newInstance(Integer type) {
        BidOrderFragment mFragment = new BidOrderFragment();
        mFragment.type = type;
        return mFragment;
    }

    @Override
    protected BidOrderPresenter createPresenter() {
        return MVPFactory.createPresenter(BidOrderPresenter.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initOnCreateView(LayoutInflater inflater, View rootView) {
        super.initOnCreateView(inflater, rootView);
        // StateView overlays the refresh layout with the loading, retry and empty layouts set
        // below.
        mStateView = StateView.inject(refreshLayout);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);

        if(type==null){
            type = 1;
        }

        // Calling showRetry and showEmpty inflates those layouts so their buttons can be wired.
        // Both buttons reload through loadList, and showLoading further down replaces whichever
        // view is showing.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
            mPresenter.loadList(type);
        });

        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadList(type);
        });

        // A pull-down calls loadRefreshList, which answers in showRefreshList. Load-more calls
        // loadMoreList, which answers in showMoreList.
        refreshLayout.setOnRefreshListener(re -> {
            mPresenter.loadRefreshList(type);
        });

        refreshLayout.setOnLoadMoreListener(re ->{
            mPresenter.loadMoreList(type);
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The map asks for 20 units of space below each row and none on the other sides.
        HashMap<String,Integer> hashMap = new HashMap<>();
        hashMap.put("top_decoration",0);
        hashMap.put("bottom_decoration",20);
        hashMap.put("left_decoration",0);
        hashMap.put("right_decoration",0);

        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(hashMap);
        recyclerView.addItemDecoration(decoration);

        // The adapter receives mData itself and the page type, so it renders the list that the
        // show methods edit.
        mAdapter = new BidOrderAdapter(getContext(),mData, R.layout.item_bid_order,type);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemListener);
        mAdapter.setOnItemClickPhoneListener(new BidOrderAdapter.OnItemClickBtnListener() {
            @Override
            public void onCallClick(View v, String phone) {
                // An empty or null number is ignored, so nothing is dialled.
                if(!TextUtils.isEmpty(phone)){
                    callPhoneAndPremission(phone);
                }
            }

            @Override
            public void onPayClick(View v, int i) {
                // getItem may return null, so the null check guards every branch below.
                BidOrder.BuyUserTradeGoods order = mAdapter.getItem(i);
                if(order!=null){
                    Bundle bundle = new Bundle();
                    bundle.putInt("tradeId",order.getTradeId());
                    bundle.putString("payMoney",order.getPayMoney());
                    // Trade status selects the action. Status 301 opens BidPayActivity with
                    // payKind 1, and 401 opens it with payKind 2, both with from_type 1. Status
                    // 402 with a trade id asks for confirmation and then calls loadTradeFinish.
                    // Any other status does nothing.
                    if(order.getTradeStatus().intValue() == 301){
                        bundle.putInt("from_type",1);
                        bundle.putInt("payKind",1);
                        skipWithExtra(BidPayActivity.class,bundle);
                    }else if(order.getTradeStatus().intValue() == 401){
                        bundle.putInt("from_type",1);
                        bundle.putInt("payKind",2);
                        skipWithExtra(BidPayActivity.class,bundle);
                    }else if(order.getTradeStatus().intValue() == 402 && order.getTradeId() != null){  //确认成交
                        EnterDialog dialog = new EnterDialog();
                        dialog.setMsg("确定成交？");
                        dialog.setPositiveLabel("确认");
                        dialog.setNegativeLabel("取消");
                        dialog.setPositiveListener((di, which) -> {
                            di.dismiss();
                            mPresenter.loadTradeFinish(order.getTradeId());
                        });
                        dialog.show(getFragmentManager(),TAG);
                    }
                }
            }

            @Override
            public void zyClick(View v, int i) {

                BidOrder.BuyUserTradeGoods order = mAdapter.getItem(i);

                if(order !=null){
                    // Statuses 301 and 401, with a trade id, ask whether to refuse payment and
                    // then call loadTradeUnAgree. Statuses 402 and 350 ask whether to raise a
                    // dispute and then open DisputeActivity with buyTradeId. Other statuses do
                    // nothing.
                    if(order.getTradeStatus().intValue() == 301 || order.getTradeStatus().intValue() == 401){ //  拒绝支付
                        if(order.getTradeId()!=null){
                            EnterDialog dialog = new EnterDialog();
                            dialog.setTitle("是否拒绝支付");
                            dialog.setMsg("拒绝后交易将取消？如非车况问题，您的拒绝属于违约，您的保证金将被扣除。");
                            dialog.setPositiveLabel("确认");
                            dialog.setNegativeLabel("取消");
                            dialog.setPositiveListener((di, which) -> {
                                di.dismiss();
                                mPresenter.loadTradeUnAgree(order.getTradeId());
                            });
                            dialog.show(getFragmentManager(),TAG);
                        }
                    }else if(order.getTradeStatus().intValue() == 402 || order.getTradeStatus().intValue() == 350){ //  发起争议
                        EnterDialog dialog = new EnterDialog();
                        dialog.setTitle("");
                        dialog.setMsg("是否发起争议?");
                        dialog.setPositiveLabel("是");
                        dialog.setNegativeLabel("否");
                        dialog.setPositiveListener((di, which) -> {
                            di.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putInt("buyTradeId",order.getTradeId());
                            skipWithExtra(DisputeActivity.class,bundle);
                        });
                        dialog.show(getFragmentManager(),TAG);
                    }
                }
            }

            @Override
            public void tipsClick(View v, int i) {

                // Shows the same fixed prepayment explanation for every row, and closing it only
                // dismisses it.
                ConfirmDialog dialog = new ConfirmDialog();

                dialog.setTitle("预付款说明");
                dialog.setMsg("预付款是暂由平台代收的部分车款 , 余款 在您提车时支付。如果交易失败 , 预付款 将全额退还给您。");
                dialog.setPositiveLabel("关闭");
                dialog.setPositiveListener((di, which) -> {
                    di.dismiss();
                });
                dialog.show(getFragmentManager(),"");

            }

            @Override
            public void itemDel(View v, int position) {
                BidOrder.BuyUserTradeGoods order = mAdapter.getItem(position);
                if(order !=null) {
                    EnterDialog dialog = new EnterDialog();
                    dialog.setTitle("提示");
                    dialog.setMsg("确认删除该条记录？");
                    dialog.setPositiveLabel("确认");
                    dialog.setNegativeLabel("取消");
                    dialog.setPositiveListener((di, which) -> {
                        di.dismiss();
                        // The presenter answers in showDel, which reloads the list.
                        mPresenter.deleteUserTrade(order.getTradeId());
                    });
                    dialog.show(getFragmentManager(), TAG);
                }
            }
        });

        // The first load shows the loading view until showList or fail replaces it.
        mStateView.showLoading();
        mPresenter.loadList(type);
    }

    @Override
    protected int getResId() {
        return R.layout.fragment_bid_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void callPhoneAndPremission(String phone){
        // If CALL_PHONE is granted, the number is dialled. Otherwise, either a toast asks for the
        // permission or the permission is requested with code 1. In both of those branches no call
        // is placed here.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CALL_PHONE)) {
                //给出权限说明
                ToastUtil.longToast("请授权！");
            } else {
                //直接申请权限
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
            }
        }else {
            //拨打电话
           callPhone(phone);
        }

    }

    private void callPhone(String phone) {
        if(!TextUtils.isEmpty(phone)){
            // ACTION_DIAL opens the dialer with the number filled in, and the user still has to
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void showList(List<BidOrder.BuyUserTradeGoods> list) {

        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // same list object.
        if(!mData.isEmpty()){
            mData.clear();
        }

        if(list!=null && !list.isEmpty()){
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        // An empty result shows the empty layout, and any rows show the content.
        if(mStateView!=null){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }

    }

    @Override
    public void showRefreshList(List<BidOrder.BuyUserTradeGoods> list) {

        if(!mData.isEmpty()){
            mData.clear();
        }

        if(list!=null && !list.isEmpty()){
            mData.addAll(list);
        }
        mAdapter.notifyDataSetChanged();

        // Stops the pull-to-refresh animation once the new data is in place.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }

        if(mStateView!=null){
            if(!mData.isEmpty()){
                mStateView.showContent();
            }else{
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreList(List<BidOrder.BuyUserTradeGoods> list) {

        // A null or empty page leaves mData as it was, but load-more is still finished so the
        // footer does not stay busy.
        if(list!=null && !list.isEmpty()){
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void fail() {

        if(mStateView!=null){
            mStateView.showEmpty();
        }

    }

    @Override
    public void showTradeFinish(String str) {
        ToastUtil.shortToast(str);
        // Reloads with loadList, so the result arrives in showList and replaces the whole list.
        mPresenter.loadList(type);
    }

    @Override
    public void showTradeUnAgree(String msg) {
        ToastUtil.shortToast(msg);
        mPresenter.loadList(type);
    }

    @Override
    public void showDel(String msg) {
        ToastUtil.shortToast(msg);
        mPresenter.loadList(type);
    }

    /**
     * A row tap opens BidCarDetailActivity with the order's goodsId and the two hide flags taken
     * from that activity's constants. The row comes from the list the adapter passes in.
     */
    private BaseRecycleAdapter.OnItemClickListener itemListener = (view, parent, position) -> {
        BidOrder.BuyUserTradeGoods order = (BidOrder.BuyUserTradeGoods) parent.get(position);
        if(order!=null){
            Bundle mBundle = new Bundle();
            mBundle.putInt("goodsId",order.getGoodsId());
            mBundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
            mBundle.putInt("hiddenBaoliujia",BidCarDetailActivity.hiddenBaoliujiaValue);
            skipWithExtra(BidCarDetailActivity.class,mBundle);
        }
    };
}
