/*
 * Shows one category of push messages, chosen by the pushType extra, in a pull-to-refresh list,
 * and lets the user open, delete or clear them. init reads pushType, picks the title, wires the
 * state view and refresh callbacks, and asks the presenter for the first load. The presenter
 * answers through showMsg, showRefreshMsg and showMoreMsg, which update mList and notify the
 * adapter. Deleting one message or all of them goes through a confirm dialog, and showDel then
 * triggers a refresh. Tapping a message parses its Android additions JSON and opens the screen its
 * type names.
 */
package com.welnora.youcar.ctob.msg_ctb;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.MsgCtbListAdapter;
import com.welnora.youcar.ctob.alliance_car.AllianceCarActivity;
import com.welnora.youcar.ctob.bid_order.BidOrderActivity;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.ctob.circle_detail_invite.CircleDetailInviteActivity;
import com.welnora.youcar.ctob.deposit_detail.DepositDetailActivity;
import com.welnora.youcar.ctob.displacecar.DisplaceCarActivity;
import com.welnora.youcar.ctob.mine_bid.MineBidActivity;
import com.welnora.youcar.ctob.recommend_jp.RecommendJpActivity;
import com.welnora.youcar.widget.decoration.RecyclerViewSpacesItemDecoration;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseApp;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.MsgCtb;
import com.peldetec.moudlelib.dialog.EnterDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 消息列表
 */
public class MsgCtbActivity extends BaseBackActivity<MsgCtbPresenter, MsgCtbContract.IMsgCtbView> implements MsgCtbContract.IMsgCtbView {

    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; filled by first load and refresh, and appended to by
     * load more.
     */
    private List<MsgCtb.UserPushVo> mList;
    private MsgCtbListAdapter mAdapter;
    private StateView mStateView;
    /**
     * Message category sent with every presenter call; set in init, where a missing extra falls
     * back to 9.
     */
    private Integer pushType;
    private String titleMsg;

    @Override
    protected MsgCtbPresenter createPresenter() {
        return MVPFactory.createPresenter(MsgCtbPresenter.class);
    }

    @Override
    protected void rightClick(View v) {
        // Asks for confirmation; only the positive button dismisses the dialog and calls delMsgAll
        // with the current pushType.
        EnterDialog enterDialog = new EnterDialog();
        enterDialog.setTitle("提示");
        enterDialog.setMsg("亲，您确认要清空消息么？");
        enterDialog.setPositiveLabel("删除");
        enterDialog.setNegativeLabel("暂不");
        enterDialog.setPositiveListener((dialogInterface, which) -> {
            dialogInterface.dismiss();
            mPresenter.delMsgAll(pushType);
        });
        enterDialog.show(getSupportFragmentManager(), "MsgCtbActivity");
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        // pushType is read only when the key is present; a present key holding a non-int value
        // comes back as the default 0.
        if (bundle != null) {
            if (bundle.containsKey("pushType"))
                pushType = bundle.getInt("pushType", 0);
        }
        if (pushType != null) {
            // Titles exist for types 1, 2, 7, 9 and 10; any other value, including 0, leaves
            // titleMsg null, which getCenterStr then returns.
            if (pushType == 1) {
                titleMsg = "车辆投标消息";
            } else if (pushType == 2) {
                titleMsg = "专属厅消息";
            } else if (pushType == 7) {
                titleMsg = "精品推荐消息";
            } else if (pushType == 9) {
                titleMsg = "我的专属消息";
            } else if (pushType == 10) {
                titleMsg = "联盟厅消息";
            }
        } else {
            pushType = 9;
            titleMsg = "我的专属消息";
        }
        mList = new ArrayList<>();
        // A 30 px top padding, alongside the 30 px side and bottom item spacing set in showMsg.
        recyclerView.setPadding(0, 30, 0, 0);
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_msg);
        // showRetry and showEmpty are called here to get their inflated views and wire the retry
        // and refresh buttons; both buttons restart with loadMsg.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadMsg(pushType));
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> mPresenter.loadMsg(pushType));
        // Pull-down calls loadRefreshMsg and pull-up calls loadMoreMsg; their results arrive in
        // showRefreshMsg and showMoreMsg, which close the matching animation.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshMsg(pushType));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreMsg(pushType));
        mStateView.setLoadingResource(R.layout.view_loading);
        // showLoading runs after those calls, so the loading view is what stays visible until the
        // first result arrives.
        mStateView.showLoading();
        mPresenter.loadMsg(pushType);
    }

    @Override
    protected String getCenterStr() {
        return titleMsg;
    }

    @Override
    protected String getRightStr() {
        return "一键清空";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_order_list;
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the app icon badge count to 0 each time this screen resumes.
        ShortcutBadger.applyCount(BaseApp.getContext(), 0);//清空
    }

    @Override
    public void showMsg(List<MsgCtb.UserPushVo> list) {
        // A null or empty result leaves mList as it was; only a non-empty list replaces its
        // contents.
        if (list != null && !list.isEmpty()) {
            if (!mList.isEmpty())
                mList.clear();
            mList.addAll(list);
        }
        // The first call builds the layout manager, item spacing, adapter and click listeners;
        // later calls only notify the existing adapter.
        if (mAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            HashMap<String, Integer> spacesMap = new HashMap<>();
            spacesMap.put("top_decoration", 0);
            spacesMap.put("bottom_decoration", 30);
            spacesMap.put("left_decoration", 30);
            spacesMap.put("right_decoration", 30);
            recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spacesMap));
            mAdapter = new MsgCtbListAdapter(this, mList, R.layout.item_msg_order_layout);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(listListener);
            mAdapter.setOnItemDelClickListener(new MsgCtbListAdapter.OnItemDelClickListener() {
                @Override
                public void onDelClick(View view, int position) {
                    // The item is looked up when its delete icon is tapped, and its pushId is what
                    // delMsg receives once the user confirms.
                    MsgCtb.UserPushVo userPushVo = mAdapter.getItem(position);
                    EnterDialog enterDialog = new EnterDialog();
                    enterDialog.setTitle("提示");
                    enterDialog.setMsg("亲，您要删除该条消息记录么");
                    enterDialog.setPositiveLabel("删除");
                    enterDialog.setNegativeLabel("暂不");
                    enterDialog.setPositiveListener((dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        mPresenter.delMsg(userPushVo.getPushId());
                    });
                    enterDialog.show(getSupportFragmentManager(), "MsgCtbActivity");
                }
            });
        } else {
            mAdapter.notifyDataSetChanged();
        }
        // Content or the empty view is chosen from mList, so an empty first load shows the
        // no-message view with its refresh button.
        if (mStateView != null) {
            if (!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showRefreshMsg(List<MsgCtb.UserPushVo> list) {
        // Refresh always clears first, so a null or empty result empties the list and shows the
        // empty state; mAdapter is created only in showMsg, so this must run after showMsg has
        // been called once.
        if (!mList.isEmpty())
            mList.clear();
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (refreshLayout.isRefreshing())
            refreshLayout.finishRefresh();
        if (mStateView != null) {
            if (!mList.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showMoreMsg(List<MsgCtb.UserPushVo> list) {
        // New items go after the existing ones; a null or empty page changes nothing, but the
        // load-more animation is still finished.
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading())
            refreshLayout.finishLoadMore();
    }

    @Override
    public void showDel(String msg) {
        ToastUtil.shortToast(msg);
        // After a delete, the list is reloaded through loadRefreshMsg, whose result arrives in
        // showRefreshMsg.
        mPresenter.loadRefreshMsg(pushType);
    }

    /**
     * The androidAdditions text must be non-empty and contain "type" before Gson parses it into
     * Additions; otherwise the tap does nothing.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view, datas, position) -> {
        MsgCtb.UserPushVo userPushVo = (MsgCtb.UserPushVo) datas.get(position);
        if (userPushVo != null) {
            if (!TextUtils.isEmpty(userPushVo.getAndroidAdditions()) && userPushVo.getAndroidAdditions().contains("type")) {
                Gson gson = new Gson();
                Additions additions = gson.fromJson(userPushVo.getAndroidAdditions(), Additions.class);
                if (additions != null) {
                    String type = additions.getType();
                    String typeValue = additions.getTypeValue();
                    Bundle b = new Bundle();
                    // bidCarDetail, sellBidList, buyCircleDetail, recommendCar, deductMoney,
                    // leagueCircles and toMyBid need a non-empty typeValue, and all of them except
                    // recommendCar parse it as an int; unknown types and cashAccount open nothing.
                    if (TextUtils.equals(type, "bidCarDetail")) {
                        if (!TextUtils.isEmpty(typeValue)) {
                            //投标车详情
                            b.putInt("goodsId", Integer.parseInt(typeValue));
                            skipWithExtra(BidCarDetailActivity.class, b);
                        }
                    } else if (TextUtils.equals(type, "bidCarList")) {
                        //投标车列表
                        skipTo(DisplaceCarActivity.class);
                    } else if (TextUtils.equals(type, "buyOrderUnPaidList")) {
                        //未付款订单
                        skipTo(BidOrderActivity.class);
                    } else if (TextUtils.equals(type, "buyOrderPaidList")) {
                        //已付款订单
                        b.putInt("dataType", 1);
                        // Paid orders reuse BidOrderActivity with dataType 1, while the unpaid
                        // case passes no extras.
                        skipWithExtra(BidOrderActivity.class, b);
                    } else if (TextUtils.equals(type, "sellBidList")) {
                        //车辆投标查看
                        if (!TextUtils.isEmpty(typeValue)) {
                            b.putInt("goodsId", Integer.parseInt(typeValue));
                            skipWithExtra(CarBidSeeActivity.class, b);
                        }
                    } else if (TextUtils.equals(type, "cashAccount")) {
                        //现金账户

                    } else if (TextUtils.equals(type, "buyCircleDetail")) {
                        //圈子详情
                        if (!TextUtils.isEmpty(typeValue)) {
                            b.putInt("circleId", Integer.parseInt(typeValue));
                            skipWithExtra(CircleDetailInviteActivity.class, b);
                        }
                    } else if (TextUtils.equals(type, "recommendCar")) {
                        //精品推荐
                        if (!TextUtils.isEmpty(typeValue)) {
                            // recommendCar passes typeValue on unchanged as a string.
                            b.putString("typeValue", typeValue);
                            skipWithExtra(RecommendJpActivity.class, b);
                        }
                    } else if (TextUtils.equals(type, "deductMoney")) {
                        //保证金明细
                        if (!TextUtils.isEmpty(typeValue)) {
                            // deductMoney also takes storeName from the JSON as buyStoreName; it
                            // stays null if that key is absent.
                            String storeName = additions.getStoreName();
                            b.putInt("buyStoreId", Integer.parseInt(typeValue));
                            b.putString("buyStoreName", storeName);
                            skipWithExtra(DepositDetailActivity.class, b);
                        }
                    } else if (TextUtils.equals(type, "leagueCircles")) {
                        //联盟车辆
                        if (!TextUtils.isEmpty(typeValue)) {
                            b.putInt("circleId", Integer.parseInt(typeValue));
                            skipWithExtra(AllianceCarActivity.class, b);
                        }
                    } else if (TextUtils.equals(type, "toMyBid")) {
                        if (!TextUtils.isEmpty(typeValue)) {
                            // Example: additions {"type":"toMyBid","typeValue":"42"} open
                            // MineBidActivity with goodsBidId 42.
                            b.putInt("goodsBidId", Integer.parseInt(typeValue));
                            skipWithExtra(MineBidActivity.class, b);
                        }
                    }
                }
            }
        }
    };

    /**
     * Gson target: JSON keys type, typeValue and storeName fill the fields of the same name, and
     * other keys are ignored.
     */
    public class Additions {

        private String type;
        private String typeValue;
        private String storeName;


        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }
    }

}
