/*
 * Shows one car circle: a header with name, level badge, member count, remark and member names,
 * above a paged, pull-to-refresh list of bid goods. init reads the circle id and wires the state
 * view, refresh layout and adapter. onResume asks the presenter for page one. The presenter
 * answers through the view callbacks, which refill mData, the list shared with the adapter.
 * carCircle is stored only by showCircleDetail, and the settings, share and member clicks read
 * their extras from it.
 */
package com.welnora.youcar.ctob.circle_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.BidCircleAdapter;
import com.welnora.youcar.ctob.bidcar_detail.BidCarDetailActivity;
import com.welnora.youcar.ctob.car_bid_see.CarBidSeeActivity;
import com.welnora.youcar.ctob.circle_create.CircleUpdateActivity;
import com.welnora.youcar.ctob.circle_member.CircleMemberActivity;
import com.welnora.youcar.ctob.circle_share_temp.CircleShareTempActivity;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidCarDetailItem;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.GlideUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailActivity extends BaseBackActivity<CircleDetailPresenter, CircleDetailContract.IOfflineStoreIndexView> implements CircleDetailContract.IOfflineStoreIndexView {

    /**
     * View fields are package-private so CircleDetailActivity_ViewBinding can assign them; its
     * unbind nulls them again.
     */
    TextView titleBackTvRight;
    TextView title_back_tv_center;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    TextView tvStoreName;
    TextView tvNickname;
    TextView tvAddress;
    TextView tvMore;
    ImageView ivTag;
    TextView tvQrcode;
    TextView tvRemark;
    ImageView ivHead;
    TextView tvLevel;
    LinearLayout linearMember;


    private BidCircleAdapter mAdapter;

    private StateView mStateView;
    /**
     * List handed to the adapter at construction; the show callbacks only clear, refill or append
     * to it and then notify the adapter, and never reassign it.
     */
    private List<BidCarDetailItem.BuyGoodsBean> mData = new ArrayList<>();
    /**
     * Stays null when the intent has no circleId extra, and is passed unchanged to every presenter
     * load.
     */
    private Integer circleId;
    /**
     * Last circle received by showCircleDetail; rightClick and onClickBtn read its fields, so they
     * rely on a detail load having completed.
     */
    private CarCircle carCircle;

    @Override
    protected CircleDetailPresenter createPresenter() {
        return MVPFactory.createPresenter(CircleDetailPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();

        // Only a present circleId key is read; the 0 default applies only when the stored value is
        // not an int.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("circleId")) {
                circleId = bundle.getInt("circleId", 0);
            }
        }
        titleBackTvRight.setVisibility(View.VISIBLE);
        titleBackTvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sz1, 0, 0, 0);

        // StateView wraps the refresh layout so the retry, empty and loading layouts can replace
        // the list.
        mStateView = StateView.inject(refreshLayout);
        //重试加载
        mStateView.setRetryResource(R.layout.view_no_net);
        mStateView.setEmptyResource(R.layout.view_no_car_buy);
        mStateView.setLoadingResource(R.layout.view_loading);

        // Each show call inflates its layout, which lets the retry and empty buttons be found and
        // wired here; both reload page one. The showLoading at the end of init leaves the loading
        // layout up until the first result.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> mPresenter.loadList(circleId));

        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
            mPresenter.loadList(circleId);

        });


        // Pull-down reloads page one without updating the header; pull-up asks for the next page,
        // and the presenter keeps the page counter.
        refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.loadRefreshList(circleId));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreList(circleId));


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mAdapter = new BidCircleAdapter(this, mData, R.layout.item_bid_circle_layout);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(listListener);
        // The bid button opens CarBidSeeActivity for the tapped row's goodsId; the delete callback
        // only shows a toast.
        mAdapter.setOnItemClickBtnListener(new BidCircleAdapter.OnBidBtnClickListener() {
            @Override
            public void onBidBtnClick(View view, int position) {
                BidCarDetailItem.BuyGoodsBean buyGoodsBean = mAdapter.getItem(position);
                if (buyGoodsBean != null) {
                    //竞价出价(我要出价)
                    Bundle bundle = new Bundle();
                    bundle.putInt("goodsId", buyGoodsBean.getGoodsId());
                    skipWithExtra(CarBidSeeActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(View view, int position) {
                //竞价删除
                ToastUtil.shortToast("删除");
            }
        });
        mStateView.showLoading();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_index;
    }

    @Override
    protected String getCenterStr() {
        return "圈子详情";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after init on first start and again whenever the screen returns to the foreground,
        // so the header and list are reloaded and paging restarts at page one.
        mPresenter.loadList(circleId);
    }

    @Override
    protected void rightClick(View v) {
        super.rightClick(v);
        // Editing needs either the store-level or the staff max-auth check; the current circle's
        // fields go to CircleUpdateActivity as extras.
        if (SpUtil.getCtoBStoreUserLevel() || SpUtil.getCtoBStaffMaxAuth()) {
            Bundle bundle = new Bundle();
            bundle.putInt("circleId", circleId);
            bundle.putString("circleName", carCircle.getCircleName());
            bundle.putInt("personNum", carCircle.getBasePersonNum());
            bundle.putInt("templateId", carCircle.getTemplateId());
            bundle.putString("templateUrl", carCircle.getTemplateUrl());
            bundle.putString("circleBak", carCircle.getCircleBak());
            bundle.putInt("circleLevel", carCircle.getCircleLevel());
            skipWithExtra(CircleUpdateActivity.class, bundle);
        } else {
            ToastUtil.shortToast(getResources().getString(R.string.toast_no_level_in));
        }

    }

    /**
     * Click target for tvMore, tvQrcode and ivShareQrcode, as wired in the binding class; both
     * share views open CircleShareTempActivity with fromType 2.
     */
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.ivShareQrcode:
            case R.id.tvQrcode:
                //分享或二维码
                Bundle bundle = new Bundle();
                bundle.putInt("circleId", circleId);
                bundle.putInt("fromType", 2);
                bundle.putString("storeName", carCircle.getStoreName());
                bundle.putString("circleName", carCircle.getCircleName());
                bundle.putString("circleImgUrl", carCircle.getTemplateUrl());
                skipWithExtra(CircleShareTempActivity.class, bundle);
                break;
            case R.id.tvMore:
                //更多
                if (SpUtil.getCtoBStoreUserLevel()){
                    // bundle is declared in the first case but is in scope for the whole switch,
                    // so it is assigned here before use. Unlike rightClick, the member list needs
                    // the store-level check alone.
                    bundle = new Bundle();
                    bundle.putInt("circleId", circleId);
                    skipWithExtra(CircleMemberActivity.class, bundle);
                }else {
                    ToastUtil.shortToast(getResources().getString(R.string.toast_no_level_in));
                }
                break;
        }
    }


    @Override
    public void showCircleDetail(CarCircle carCircle) {
        if (carCircle != null) {

            // Levels 1 and 2 get their own label, background and text colour; any other value,
            // null included, hides the badge but keeps its space.
            if (carCircle.getCircleLevel() != null && carCircle.getCircleLevel() == 1) {
                tvLevel.setText("CEO");
                tvLevel.setBackground(getResources().getDrawable(R.drawable.yellow_jianbian_shape));
                tvLevel.setTextColor(getResources().getColor(R.color.white));
            } else if (carCircle.getCircleLevel() != null && carCircle.getCircleLevel() == 2) {
                tvLevel.setText("普通");
                tvLevel.setBackground(getResources().getDrawable(R.drawable.blue_border_circle_shape));
                tvLevel.setTextColor(getResources().getColor(R.color.text_color_32));
            } else {
                tvLevel.setVisibility(View.INVISIBLE);
            }

            this.carCircle = carCircle;
            GlideUtil.loadImg(this, carCircle.getTemplateUrl(), ivHead);
            title_back_tv_center.setText(carCircle.getCircleName());
            tvStoreName.setText(carCircle.getCircleName());
            tvNickname.setText("人数：" + carCircle.getPersonNum() + "人");
            if (TextUtils.isEmpty(carCircle.getCircleBak())) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText("备注：" + carCircle.getCircleBak());
            }
            // Names are joined with commas: ["A", "B"] gives "A,B". An empty accumulator means
            // first entry, so a leading empty name drops out: ["", "B"] gives "B".
            String str = "";
            if (carCircle.getCirclePerson() != null && !carCircle.getCirclePerson().isEmpty()) {
                for (String mstr : carCircle.getCirclePerson()) {
                    if (TextUtils.isEmpty(str)) {
                        str = mstr;
                    } else {
                        str = str + "," + mstr;
                    }
                }
            }
            if (TextUtils.isEmpty(str)) {
                tvMore.setVisibility(View.GONE);
                str = "暂无成员";
            } else {
                tvMore.setVisibility(View.VISIBLE);
                str="成员："+str;
            }
            tvAddress.setText(str);
        }

        // Runs even when carCircle is null, so the member row always follows the store-level
        // check.
        if (!SpUtil.getCtoBStoreUserLevel()) {
            linearMember.setVisibility(View.GONE);
        } else {
            linearMember.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showList(List<BidCarDetailItem.BuyGoodsBean> mList) {
        // Replaces the whole list; a null or empty page leaves mData empty and shows the empty
        // layout, whose refresh button reloads.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (mList != null && !mList.isEmpty() && mList.size() > 0) {
            mData.addAll(mList);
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
    public void showRefreshList(List<BidCarDetailItem.BuyGoodsBean> mList) {
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (mList != null && !mList.isEmpty()) {
            mData.addAll(mList);
        }
        mAdapter.notifyDataSetChanged();
        // Unlike showList, also stops a running pull-down indicator.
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
    public void showMorehList(List<BidCarDetailItem.BuyGoodsBean> mList) {
        // Appends a further page; a null or empty page changes nothing but still stops the
        // load-more indicator. The state view is left as it is.
        if (mList != null && !mList.isEmpty()) {
            mData.addAll(mList);
            mAdapter.notifyDataSetChanged();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showFail(String msg) {
        // A failed first load shows the empty layout, not the retry layout; the presenter has
        // already shown msg as a toast.
        if (mStateView != null) {
            mStateView.showEmpty();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Stops the adapter's timers so they are not left running after the activity is gone.
            mAdapter.cancelAllTimers();
        }
    }

    /**
     * 点击查看车辆详情
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = new BaseRecycleAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, List datas, int position) {
            // datas is the adapter's list, so position indexes straight into it; the detail screen
            // also gets the hiddenBid constant under the hidenBidBtn key.
            BidCarDetailItem.BuyGoodsBean buyGoodsBean = (BidCarDetailItem.BuyGoodsBean) datas.get(position);
            if (buyGoodsBean != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsId", buyGoodsBean.getGoodsId());
                bundle.putInt("hidenBidBtn", BidCarDetailActivity.hiddenBid);
                skipWithExtra(BidCarDetailActivity.class, bundle);
            }
        }
    };
}
