/*
 * Lets the user pick one of their coupons of a given type and hands its id and price back to the
 * calling activity. The optional type extra read in init is passed to every
 * CouponUnUseMyPresenter.loadList call. Results return through showList and showTotalNum, which
 * share mData with CouponMyAdapter. There is no refresh layout or paging; onResume reloads the
 * whole list each time. A coupon is picked with the use button on its row, which finishes with
 * RESULT_OK and a Bundle holding couponId and coupinPrice.
 */
package com.welnora.youcar.ctob.couponmy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.adapter.CouponMyAdapter;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.github.nukc.stateview.StateView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CouponDTO;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponUnUseMyActivity extends BaseBackActivity<CouponUnUseMyPresenter, CouponUnUseMyContract.IView>
        implements CouponUnUseMyContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvNum)
    TextView tvNum;

    private List<CouponDTO> mData = new ArrayList<>();
    private CouponMyAdapter mAdapter;
    private StateView mStateView;
    /**
     * Coupon type filter from the launching Intent. It stays null when the extra is absent, and
     * null is passed on to the presenter unchanged.
     */
    private Integer type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponmy_unuse;
    }

    @Override
    protected CouponUnUseMyPresenter createPresenter() {
        return MVPFactory.createPresenter(CouponUnUseMyPresenter.class);
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected void init() {
        super.init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The containsKey check keeps type null instead of letting getInt return its default
            // of 0 when the key is missing.
            if(bundle.containsKey("type")){
                type = bundle.getInt("type");
            }
        }
        mStateView = StateView.inject(this, true);
        mStateView.setRetryResource(R.layout.view_no_net);     // 加载网络错误布局
        mStateView.setEmptyResource(R.layout.view_no_coupon);          // 加载数据为空布局
        mStateView.setLoadingResource(R.layout.view_loading);
        // showRetry and showEmpty are called to get their views for wiring the buttons. Both
        // buttons reload with the same type.
        mStateView.showRetry().findViewById(R.id.bt_retry).setOnClickListener(v -> {
                    mPresenter.loadList(type);
                }
        );
        mStateView.showEmpty().findViewById(R.id.bt_refresh).setOnClickListener(v -> {
                    mPresenter.loadList(type);
                }
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new CouponMyAdapter(this, mData, R.layout.item_coupon_layout);
        // Shows the per-row use button; its listener below is how a coupon is chosen.
        mAdapter.setUseBtn(true);
        recyclerView.setAdapter(mAdapter);
        //设置立即使用按钮事件
        mAdapter.setOnItemClickBtnListener(new CouponMyAdapter.OnBtnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Type 2 or a null type cannot be chosen and only shows a toast. Any other type
                // returns its id under couponId and its price under coupinPrice, keys the calling
                // activity must read with exactly this spelling.
                CouponDTO itemData = mAdapter.getItem(position);
                if (itemData.getType() != null) {
                    if (itemData.getType() == 2) {
                        ToastUtil.longToast("敬请期待!");
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("couponId", itemData.getId());
                        bundle.putInt("coupinPrice", itemData.getPrice());
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtil.longToast("敬请期待!");
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume shows loading and reloads the full list with the same type.
        mStateView.showLoading();
        mPresenter.loadList(type);
    }


    @Override
    public void fail() {

        // A failure keeps loaded rows visible or shows the empty layout; the retry layout is not
        // used here.
        if (mStateView != null) {
            if (!mData.isEmpty()) {
                mStateView.showContent();
            } else {
                mStateView.showEmpty();
            }
        }
    }

    @Override
    public void showList(List<CouponDTO> list) {
        // Replaces the rows on every load, so a null or empty result clears the list and shows the
        // empty layout.
        if (!mData.isEmpty()) {
            mData.clear();
        }
        if (list != null && !list.isEmpty()) {
            if (list.size() > 0) {
                mData.addAll(list);
            }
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
    public void showTotalNum(Long num) {
        // Example: num 3 shows 全部（3）, and a null num shows the text null.
        tvNum.setText("全部（" + num + "）");
    }

    /**
     * Applies the same type rules and result extras as the use-button listener, indexed by
     * position in mData.
     */
    private BaseRecycleAdapter.OnItemClickListener listListener = (view1, parent, position) -> {
        CouponDTO itemData = mData.get(position);
        if (itemData.getType() != null) {
            if (itemData.getType() == 2) {
                ToastUtil.longToast("敬请期待!");
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("couponId", itemData.getId());
                bundle.putInt("coupinPrice", itemData.getPrice());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            ToastUtil.longToast("敬请期待!");
        }
    };

    @Override
    protected String getCenterStr() {
        return "我的优惠券";
    }
}
