/*
 * Shows the store's management settings: a push-message switch, a circle switch, the delivery fee
 * and the binding status, with links to pages that edit them. Switch states come from SpUtil flags
 * stored inverted, where true means off. Toggling a switch writes its flag back; for push, this
 * happens only after the push agent's callback arrives through myHandler. StoreSetupPresenter
 * fetches the remote settings on every resume and answers through showUserInfo or fail, which move
 * the StateView from loading to content or to retry. The loaded BuyUserSetup is kept so the two
 * links can pass its values on.
 */
package com.welnora.youcar.ctob.store_setup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.btob.YouCarApp;
import com.welnora.youcar.ctob.out_charges_setup.OutChargesSetupActivity;
import com.welnora.youcar.ctob.store_bind_third.StoreBindThirdActivity;
import com.github.nukc.stateview.StateView;
import com.umeng.message.IUmengCallback;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BuyUserSetup;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 类描述：4s店管理设置
 */
public class StoreSetupActivity extends BaseBackActivity<StoreSetupPresenter, StoreSetupContract.IStoreSetupView> implements StoreSetupContract.IStoreSetupView {

    @BindView(R.id.swMsg)
    SwitchCompat swMsg;
    @BindView(R.id.swCircle)
    SwitchCompat swCircle;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.userPhone_tv)
    TextView userPhoneTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private StateView mStateView;

    @Override
    protected StoreSetupPresenter createPresenter() {
        return MVPFactory.createPresenter(StoreSetupPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        // Level 2 gives the experience-store title; any other value, including the default 0,
        // gives the 4S-store title.
        if (storeLevel == 2) {
            return "线下体验店管理设置";
        } else {
            return "4S店管理设置";
        }
    }

    @BindView(R.id.tvOutCharges)
    TextView tvOutCharges;
    @BindView(R.id.tvRelation)
    TextView tvRelation;
    @BindView(R.id.relativeOutCharge)
    RelativeLayout relativeOutCharge;
    @BindView(R.id.relativeCircle)
    RelativeLayout relativeCircle;
    /**
     * Both keep these defaults when the intent lacks the extra. Level 0 keeps the out-charge row,
     * and circlePower true shows the circle row.
     */
    private Integer storeLevel = 0;
    private boolean circlePower = true;

    @Override
    protected void init() {
        super.init();
        if (getIntent().hasExtra("storeLevel")) {
            storeLevel = getIntent().getExtras().getInt("storeLevel");
        }

        if (getIntent().hasExtra("circlePower")) {
            circlePower = getIntent().getExtras().getBoolean("circlePower", true);
        }

        if (circlePower) {
            relativeCircle.setVisibility(View.VISIBLE);
        } else {
            relativeCircle.setVisibility(View.GONE);
        }

        //如果是体验店，出库费用不显示
        if (storeLevel == 2) {
            relativeOutCharge.setVisibility(View.GONE);
        }
        // The StateView wraps the scroll view and swaps it for the loading, retry or empty layout.
        mStateView = StateView.inject(scrollView);

        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_datafind_stream);
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty each bring up their layout so the buttons inside can be wired
        // now, and both buttons repeat the same load. The showLoading at the end leaves the
        // loading layout up until the presenter answers.
        mStateView.showRetry().findViewById(R.id.bt_retry)
                .setOnClickListener(v -> {
                    mPresenter.loadUserSetInfo();
                });
        mStateView.showEmpty().findViewById(R.id.bt_refresh)
                .setOnClickListener(v -> {
                    mPresenter.loadUserSetInfo();
                });

        // The stored flag means disabled, so the switch is checked only when the flag is false.
        if (SpUtil.getUmMsgSetup()) {
            swMsg.setChecked(false);
        } else {
            swMsg.setChecked(true);
        }

        if (SpUtil.getCircleCarSetup()) {
            swCircle.setChecked(false);
        } else {
            swCircle.setChecked(true);
        }

        mStateView.showLoading();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the fee and binding labels after returning from the
        // pages that onClick opens.
        mPresenter.loadUserSetInfo();
    }

    @OnClick({R.id.swMsg, R.id.swCircle})
    public void onClickSw(View view) {
        switch (view.getId()) {
            case R.id.swMsg:
                // SwitchCompat toggles before the click listener runs, so isChecked is the state
                // the user just chose. Checked asks the push agent to enable pushes.
                if (swMsg.isChecked()) {
                    YouCarApp.mPushAgent.enable(new IUmengCallback() {

                        @Override
                        public void onSuccess() {
                            // The callbacks only post a code to myHandler: 1 means enable
                            // succeeded, 11 enable failed, 2 disable succeeded and 22 disable
                            // failed.
                            Message message = myHandler.obtainMessage();
                            message.what = 1;
                            myHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            Message message = myHandler.obtainMessage();
                            message.what = 11;
                            myHandler.sendMessage(message);
                        }
                    });
                } else {
                    YouCarApp.mPushAgent.disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            Message message = myHandler.obtainMessage();
                            message.what = 2;
                            myHandler.sendMessage(message);
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            Message message = myHandler.obtainMessage();
                            message.what = 22;
                            myHandler.sendMessage(message);
                        }
                    });
                }
                break;
            case R.id.swCircle:
                if (swCircle.isChecked()) {
                    // Stored inverted like the push flag, so a checked switch saves false.
                    SpUtil.saveCircleCarSetup(false);
                } else {
                    SpUtil.saveCircleCarSetup(true);
                }
                break;
        }
    }

    /**
     * Created on the activity's main thread, so the toasts and flag writes below run there,
     * whichever thread delivered the push callback.
     */
    @SuppressLint("HandlerLeak")
    Handler myHandler = new Handler() {
//当有消息发送出来的时候就执行Handler的这个方法

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The flag records the outcome, not the request. A failed enable stores true (off) and
            // a failed disable stores false (on), so the switch shows the real state the next time
            // init runs.
            if (msg.what == 1) {
                ToastUtil.shortToast("开启推送成功");
                SpUtil.saveUmMsgSetup(false);
            } else if (msg.what == 11) {
                ToastUtil.shortToast("开启推送失败");
                SpUtil.saveUmMsgSetup(true);
            } else if (msg.what == 2) {
                ToastUtil.shortToast("关闭推送成功");
                SpUtil.saveUmMsgSetup(true);
            } else if (msg.what == 22) {
                ToastUtil.shortToast("关闭推送失败");
                SpUtil.saveUmMsgSetup(false);
            }
        }
    };

    /**
     * Null until a load returns data; until then, onClick sends no values.
     */
    private BuyUserSetup buyUserSetup;

    @OnClick({R.id.tvOutCharges, R.id.tvRelation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvOutCharges:
                Bundle bundle = new Bundle();
                // Before data has loaded, the target page gets an empty bundle.
                if (buyUserSetup != null) {
                    bundle.putString("deliveryFee", buyUserSetup.getDeliveryFee());
                }
                skipWithExtra(OutChargesSetupActivity.class, bundle);
                break;
            case R.id.tvRelation:
                Bundle bundle1 = new Bundle();
                if (buyUserSetup != null) {//返回的个人信息
                    bundle1.putString("accountHeadUrl", buyUserSetup.getAccountHeadUrl());
                    bundle1.putString("accountNickName", buyUserSetup.getAccountNickName());
                }
                skipWithExtra(StoreBindThirdActivity.class, bundle1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_setup;
    }

    @Override
    public void showUserInfo(BuyUserSetup buyUserSetup) {
        //这里设计了 加载中 加载失败，和没有数据 三个状态
        if (mStateView != null) {
            // Content is shown even when data is null, which leaves the labels at their layout
            // text.
            mStateView.showContent();
        }

        if (buyUserSetup != null) {
            this.buyUserSetup = buyUserSetup;
            // A fee of "50" displays as "50元 >". An empty fee leaves the label's current text
            // unchanged.
            if (!TextUtils.isEmpty(buyUserSetup.getDeliveryFee())) {
                tvOutCharges.setText(buyUserSetup.getDeliveryFee() + "元 >");
            }

            if (!TextUtils.isEmpty(buyUserSetup.getAccountNickName())) {
                // Any non-empty nickname counts as bound.
                tvRelation.setText("已绑定 >");
            }
        }
    }

    @Override
    public void fail() {
        if (mStateView != null) {
            // Swaps in the retry layout, whose button calls loadUserSetInfo again.
            mStateView.showRetry();
        }
    }
}
