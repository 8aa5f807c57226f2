/*
 * Shows the user's circles with a rotating notice line and a first-visit guide overlay. init wires
 * the state view, the list adapter, the guide and the notice switcher, then asks the presenter for
 * the notice texts once; onResume reloads the circle list and the intro image URL every time the
 * screen comes back. The presenter answers through showList, showIntro, showBidTradeList and fail,
 * and the last two of those that touch the list switch the state view between content and empty.
 * The intro URL stored by showIntro is shared by the right title button and the first guide
 * overlay.
 */
package com.welnora.youcar.ctob.alliance_circle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.AllianceCircleAdapter;
import com.welnora.youcar.btob.picture.ShowLongPictureActivity;
import com.welnora.youcar.ctob.alliance_car.AllianceCarActivity;
import com.welnora.youcar.ctob.circle_detail_invite.CircleDetailInviteActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.AllianceBean;
import com.peldetec.moudlelib.dialog.ConfirmDialog;
import com.peldetec.moudlelib.dialog.CustomDialog;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 车友圈(联盟)
 */
public class AllianceCircleActivity extends BaseBackActivity<AllianceCirclePresenter, AllianceCircleContract.IView> implements AllianceCircleContract.IView {
    /**
     * Also used as the fragment tag for the QR-code hint dialog.
     */
    private static final String TAG = "AllianceCircleActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.llYd)
    LinearLayout llYd;
    @BindView(R.id.llyd2)
    LinearLayout llyd2;
    @BindView(R.id.tv_notice)
    TextSwitcher mNoticeTv;
    /**
     * Passed to the adapter at construction; showList clears and refills this same list instead of
     * replacing it, and the item click listener reads from it by position.
     */
    private List<AllianceBean> mData = new ArrayList<>();
    private AllianceCircleAdapter mAdapter;
    private StateView mStateView;
    /**
     * Stays null until showIntro runs, so taps before the intro has loaded fall into the empty-URL
     * branches.
     */
    private String descImgUrl;
    /**
     * Read only from the intent extras in init; when true, a one-time hint dialog is shown.
     */
    private boolean fromQrcode = false;

    @Override
    protected AllianceCirclePresenter createPresenter() {
        return MVPFactory.createPresenter(AllianceCirclePresenter.class);
    }
    @Override
    protected void rightClick(View v) {
        // A null or empty URL, whether not loaded yet or never received, gives a toast instead of
        // opening the picture viewer.
        if (TextUtils.isEmpty(descImgUrl)) {
            ToastUtil.longToast("亲，暂无介绍内容哦");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("imgUrl", descImgUrl);
            skipWithExtra(ShowLongPictureActivity.class, bundle);
        }
    }

    @Override
    protected void init() {
        super.init();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("fromQrcode")) {
            fromQrcode = extras.getBoolean("fromQrcode", false);
        }
        // Both guide layouts stay visible until onClickyd sets the stored flag, after which later
        // launches hide them.
        if (!SpUtil.getHasFirstCircleDesc()) {
            llYd.setVisibility(View.VISIBLE);
            llyd2.setVisibility(View.VISIBLE);
        }else{
            llYd.setVisibility(View.GONE);
            llyd2.setVisibility(View.GONE);
        }
        // showRetry and showEmpty are called here only to reach their inflated layouts and attach
        // button listeners; both buttons reload the list, and onResume then switches to the
        // loading view.
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(view -> {
            mPresenter.loadList();
        });
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(view -> {
            mPresenter.loadList();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        mAdapter = new AllianceCircleAdapter(this, mData, R.layout.item_alliance_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        // The item button shows the circle's remarks in a dialog; a null item at that position is
        // ignored.
        mAdapter.setOnItemClickBtnListener(new AllianceCircleAdapter.OnBtnClickListener() {
            @Override
            public void showDialog(View view, int pos) {
                AllianceBean allianceBean = mAdapter.getItem(pos);
                if (allianceBean != null) {
                    openNoPayConfirmDialog(allianceBean.getRemarks());
                }
            }
        });

        if (fromQrcode) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setTitle("");
            dialog.setMsg("以后点击个人中心\n车辆投标管理->车友圈进入圈子");
            dialog.setPositiveLabel("知道了");
            dialog.setPositiveListener((di, i) -> di.dismiss());
            dialog.show(getSupportFragmentManager(), TAG);
        }

        //设置公告
        mNoticeTv.setFactory(() -> {
            TextView tv = new TextView(this);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTextColor(getResources().getColor(R.color.red));
            tv.setMaxLines(2);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            return tv;
        });
        mNoticeTv.setInAnimation(this, R.anim.enter_bottom);
        mNoticeTv.setOutAnimation(this, R.anim.leave_top);
        // The handler must exist before the notice query below, because showBidTradeList posts to
        // it.
        m4sHandler = new My4sHandler(this);

        mPresenter.queryBidTradeList();
    }

    @Override
    public void showBidTradeList(List<String> stringList) {
        // A null or empty list leaves the notice blank and never starts the rotation; otherwise
        // the texts are copied into the array the handler reads.
        if (stringList != null && !stringList.isEmpty()) {
            m4sAdvertisements = new String[stringList.size()];
            for (int i = 0; i < stringList.size(); i++) {
                m4sAdvertisements[i] = stringList.get(i);
            }
            m4sHandler.sendEmptyMessage(HOME_4sAD_RESULT);
        }
    }

    // 公告
    private String[] m4sAdvertisements = null;
    private My4sHandler m4sHandler;
    private int mSwitcher4sCount = 0;
    private final int HOME_4sAD_RESULT = 2;

    /**
     * An inner class, so it reads the activity's notice fields directly; the weak reference only
     * decides whether a message is still handled.
     */
    private class My4sHandler extends Handler {
        private WeakReference<Activity> mWeakReference;
        public My4sHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            final Activity activity = mWeakReference.get();
            if (activity != null) {
                if (msg.what == HOME_4sAD_RESULT) {
                    mNoticeTv.setText(m4sAdvertisements[mSwitcher4sCount % m4sAdvertisements.length]);
                    mSwitcher4sCount ++;
                    // Re-posts itself every 3000 ms, so the rotation keeps going for as long as
                    // the weak reference still returns the activity.
                    m4sHandler.sendEmptyMessageDelayed(HOME_4sAD_RESULT, 3000);
                }
            }
        }
    }


    //弹窗提示
    private void openNoPayConfirmDialog (String txt) {
        CustomDialog dialog = new CustomDialog(this, R.style.dialog, R.layout.dialog_custom_circle_notice);
        dialog.show();
        ConstraintLayout layout = (ConstraintLayout) dialog.findViewById(R.id.dialogCircle);
        TextView tvTxt = dialog.findViewById(R.id.tvTxt);
        tvTxt.setText(txt);
        // Tapping anywhere on the dialog's root layout closes it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list and the intro URL are refreshed after
        // visiting a circle.
        mStateView.showLoading();
        mPresenter.loadList();
        mPresenter.getCircleIntroduce();
    }

    @Override
    public void fail() {
        ToastUtil.shortToast("获取数据失败");
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showList(List<AllianceBean> allianceBeans) {
        // The old rows are always dropped first, so a null or empty result ends in the empty view
        // rather than keeping stale rows.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (allianceBeans != null && !allianceBeans.isEmpty() && allianceBeans.size() > 0) {
            mData.addAll(allianceBeans);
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
    public void showIntro(String s) {
        descImgUrl = s;
    }


    /**
     * Level 3 opens the car screen and any other or null level opens the invite screen; the null
     * check keeps the boxed level from being unboxed when it is missing.
     */
    BaseRecycleAdapter.OnItemClickListener listListener = (view, holder, pos) -> {
        AllianceBean allianceBean = mData.get(pos);
        if (allianceBean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("circleId",allianceBean.getCircleId());
            bundle.putString("circleName",allianceBean.getCircleName());
            if(allianceBean.getCircleLevel() != null && allianceBean.getCircleLevel() == 3){//车辆联盟
                skipWithExtra(AllianceCarActivity.class, bundle);
            }else {//邀请达人或者朋友来圈子
                skipWithExtra(CircleDetailInviteActivity.class, bundle);
            }
        }
    };

    /**
     * Bound to both guide layouts. The first one dismisses the guide and sets the flag only when
     * an intro URL exists, then opens it; the second dismisses the guide without opening anything.
     */
    public void onClickyd(View view) {
        switch (view.getId()) {
            case R.id.llYd:
                if (TextUtils.isEmpty(descImgUrl)) {
                    ToastUtil.longToast("亲，暂无介绍内容哦");
                } else {
                    SpUtil.setHasFirstCircleDesc();
                    llYd.setVisibility(View.GONE);
                    llyd2.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("imgUrl", descImgUrl);
                    skipWithExtra(ShowLongPictureActivity.class, bundle);
                }
                break;
            case R.id.llyd2:
                SpUtil.setHasFirstCircleDesc();
                llYd.setVisibility(View.GONE);
                llyd2.setVisibility(View.GONE);

                break;
        }
    }
    @Override
    protected String getCenterStr() {
        return "投标厅";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance;
    }

    @Override
    protected String getRightStr() {
        return "投标说明";
    }

    @Override
    protected int getStrRes() {
        return 0;
    }
}
