/*
 * Screen listing one bidder's bid history for one goods item. init reads userId and goodsId from
 * the launching Intent's extras, builds the list adapter over mList, then asks the presenter to
 * load the log. The presenter calls back showUserBidLogList with the result, or showToastMsg with
 * an error text. The header TextViews show the bidder name, bid count and car model, and each row
 * shows one bid's price and time.
 */
package com.welnora.youcar.ctob.user_bid_log;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.welnora.youcar.R;
import com.welnora.youcar.widget.decoration.DividerItemDecoration;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.UserBuyGoodsBidLogVo;
import com.peldetec.moudlelib.bean.btob.UserBuyGoodsBidVo;
import com.peldetec.moudlelib.factory.MVPFactory;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsUserBidLogActivity extends BaseBackActivity<GoodsUserBidLogPresenter, GoodsUserBidLogContract.IView>
        implements GoodsUserBidLogContract.IView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvCarModel)
    TextView tvCarModel;

    private List<UserBuyGoodsBidVo> mList;
    private BaseRecycleAdapter<UserBuyGoodsBidVo> mAdapter;
    /**
     * Boxed, so an absent extra leaves the value null and it reaches the presenter as null; 0
     * appears only when the key exists but getInt falls back to its default.
     */
    private Integer userId;
    private Integer goodsId;

    @Override
    protected GoodsUserBidLogPresenter createPresenter() {
        return MVPFactory.createPresenter(GoodsUserBidLogPresenter.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_logs;
    }

    @Override
    protected void init() {
        super.init();
        mList = new ArrayList<>();

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if ( bundle.containsKey("userId")) {
                userId = bundle.getInt("userId", 0);
            }

            if ( bundle.containsKey("goodsId")) {
                goodsId = bundle.getInt("goodsId", 0);
            }
        }

        // The adapter has to exist before the load request, because showUserBidLogList calls
        // mAdapter.notifyDataSetChanged.
        setAdapter();

        mPresenter.getUserBidLogList(userId, goodsId);
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        mAdapter = new BaseRecycleAdapter<UserBuyGoodsBidVo>(this, mList, R.layout.item_bid_log_item) {
            @Override
            protected void convert(RecycleViewHolder holder, UserBuyGoodsBidVo userBuyGoodsBidVo) {
                // The price gets the yuan suffix; for example, a bid price of 1500 renders as
                // "1500元".
                holder.setText(R.id.tvTxt, userBuyGoodsBidVo.getBidPrice() + "元");
                holder.setText(R.id.tvTime, userBuyGoodsBidVo.getBidTime());
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.longToast(msg);
    }

    @Override
    public void showUserBidLogList(UserBuyGoodsBidLogVo vo) {
        tvName.setText("投标人：" + vo.getBidUserName());
        tvNum.setText("投标次数：" + vo.getTotalBidNum() + "次");
        tvCarModel.setText("投标车型：" + vo.getGoodsCarModel());
        // mList is cleared and refilled in place rather than reassigned, so the list instance
        // handed to the adapter in setAdapter is the one that changes.
        if (!mList.isEmpty()) {
            mList.clear();
        }
        // When the server list is null or empty, mList stays empty and no rows show, while the
        // header texts above still update.
        if (vo.getBuyGoodsBidLogVoList() != null && !vo.getBuyGoodsBidLogVoList().isEmpty() && vo.getBuyGoodsBidLogVoList().size() > 0) {
            mList.addAll(vo.getBuyGoodsBidLogVoList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getStrRes() {
        return 0;
    }

    @Override
    protected String getCenterStr() {
        return "TA的出价记录";
    }
}
