/*
 * Binds each bid on a buy listing into a RecyclerView row: the bidder's name and origin, the bid
 * or deal price, an optional prepayment split, and a status label with up to three action buttons.
 * Holders are reused, so convert first resets the status views and buttons to a visible default
 * and then narrows them by goods status and trade status. Button taps go to an
 * OnBidBtnClickListener, but only on rows bound after setOnItemClickBtnListener was called.
 * getItem lets that listener turn the reported position back into the bid.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarBidSee;

import java.util.List;
import java.util.Locale;

/**
 * The row model is CarBidSee.BuyGoodsBidInfoVo; mData and mContext come from BaseRecycleAdapter.
 */
public class CircleBidSeeAdapter extends BaseRecycleAdapter<CarBidSee.BuyGoodsBidInfoVo> {

    /**
     * Null until setOnItemClickBtnListener runs; while it is null, convert attaches no click
     * handlers.
     */
    private OnBidBtnClickListener mOnBidBtnClickListener = null;

    /**
     * Each callback gets the row's layout position, not the bid; resolve the bid with getItem.
     */
    public interface OnBidBtnClickListener {
        void onCallClick(View view, int pos);

        /**
         * Fired by a tap on the bid-count area (llBidNum); no view is passed, only the position.
         */
        void showBidNums(int mPos);

        void onPayClick(View view, int pos);

        void onSelectClick(View view, int pos);
    }

    public CircleBidSeeAdapter(Context context, List<CarBidSee.BuyGoodsBidInfoVo> mData, int mLayoutId) {
        super(context, mData, mLayoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, CarBidSee.BuyGoodsBidInfoVo item) {
        LinearLayout linearMsg = holder.getView(R.id.linearMsg);
        // The remark row is hidden when the remark is null or empty; the remark text below is
        // written either way.
        if (TextUtils.isEmpty(item.getBidBak())) {
            linearMsg.setVisibility(View.GONE);
        } else {
            linearMsg.setVisibility(View.VISIBLE);
        }

        // A null bidder count leaves the count text untouched.
        if (item.getTotalBidNum() != null) {
            holder.setText(R.id.tvBidUserNum, String.valueOf(item.getTotalBidNum()));
        }
        holder.setText(R.id.tvMsg, "附言: " + item.getBidBak());

        holder.setStoreImgUrl(R.id.car_iv, item.getStoreHeadUrl());

        // The title is "store-nickname" when a store name exists, otherwise just the nickname.
        if (!TextUtils.isEmpty(item.getStoreName())) {
            holder.setText(R.id.tv_title, item.getStoreName() + "-" + item.getUserNickName());
        } else {
            holder.setText(R.id.tv_title, item.getUserNickName());
        }
        // With no bid address, the origin shows a placeholder.
        if (TextUtils.isEmpty(item.getBidAddress())) {
            holder.setText(R.id.tv_info, "来自:" + "暂无");
        } else {
            holder.setText(R.id.tv_info, "来自:" + item.getBidAddress());
        }
        // Hide the prepayment line and reset the price colour before the trade check, so a
        // recycled row does not keep the previous bid's state.
        TextView tv_price = holder.getView(R.id.tv_price);
        TextView tvPriceYfk = holder.getView(R.id.tvPriceYfk);
        tvPriceYfk.setVisibility(View.GONE);
        tv_price.setTextColor(mContext.getResources().getColor(R.color.red));

        // The bid price is the default; the trade check below replaces it with the deal price.
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "投标价:%s元", item.getBidPrice()));
        // yy is the prepayment, 0 when absent, and every status branch below uses it to choose the
        // "with prepayment" wording.
        int yy = 0;
        if (item.getPrepayMoney() != null) {
            yy = item.getPrepayMoney();//预付款
        }
        // The deal price and split apply once a trade status exists and is not 509.
        if (item.getTradeStatus() != null && item.getTradeStatus() != 509) {
            holder.setText(R.id.tv_price, String.format(Locale.CHINA, "成交价:%s元", item.getTradePrice()));
            int yyy = item.getTradePrice() != null ? item.getTradePrice() : 0;
            // The balance is the deal price minus the prepayment: a deal of 10000 with a
            // prepayment of 2000 gives 8000, and a null deal price counts as 0.
            int ye = yyy - yy;
            // The prepayment/balance line appears only when the prepayment is positive.
            if (yy > 0) {
                holder.setText(R.id.tvPriceYfk, String.format(Locale.CHINA, "预付款:%s元,余款:%s元", String.valueOf(yy), String.valueOf(ye)));
                tvPriceYfk.setVisibility(View.VISIBLE);
            }

        }

        holder.setText(R.id.time_tv, item.getUpdateTime());

        // Start with the label and all three buttons visible and the pay button yellow; each
        // branch below then only hides or relabels what differs.
        TextView tvState = holder.getView(R.id.tvState);
        tvState.setVisibility(View.VISIBLE);
        TextView btnReturnMoney = holder.getView(R.id.btnReturnMoney);
        btnReturnMoney.setVisibility(View.VISIBLE);
        btnReturnMoney.setBackground(mContext.getResources().getDrawable(R.drawable.yellow2_circle_shape));
        TextView btnSelectHim = holder.getView(R.id.btnSelectHim);
        btnSelectHim.setVisibility(View.VISIBLE);
        TextView btnContactHim = holder.getView(R.id.btnContactHim);
        btnContactHim.setVisibility(View.VISIBLE);
        // Goods status picks the layout, and inside it the trade status picks the label text; a
        // trade status no branch matches keeps the defaults set above.
        if (item.getGoodsStatus() != null) {
            if (item.getGoodsStatus() == 201) { //在售201
                if (item.getTradeStatus() != null) {
                    // For 301 the pay button becomes a cancel-deposit action and the select button
                    // is hidden.
                    if (item.getTradeStatus() == 301) {
                        if (yy > 0) {
                            tvState.setText("等待对方支付保证金和预付款");
                        } else {
                            tvState.setText("等待对方支付保证金");
                        }
                        btnReturnMoney.setText("取消保证金");
                        btnSelectHim.setVisibility(View.GONE);
                    } else if (item.getTradeStatus() == 350) {
                        if (yy > 0) {
                            tvState.setText("对方已支付保证金和预付款");
                        } else {
                            tvState.setText("对方已支付保证金");
                        }
                        btnReturnMoney.setText("退还保证金");
                        btnReturnMoney.setBackground(mContext.getResources().getDrawable(R.drawable.red_circle_shape));
                    } else if (item.getTradeStatus() == 401) {
                        if (yy > 0) {
                            tvState.setText("等待对方支付服务费和预付款");
                        } else {
                            tvState.setText("等待对方支付服务费");
                        }
                        btnReturnMoney.setVisibility(View.GONE);
                        btnSelectHim.setText("取消选Ta");
                    } else if (item.getTradeStatus() == 402) {
                        btnSelectHim.setVisibility(View.GONE);
                        tvState.setText("等待对方确认成交");
                        btnReturnMoney.setVisibility(View.VISIBLE);
                        btnReturnMoney.setText("发起争议");
                        btnReturnMoney.setBackground(mContext.getResources().getDrawable(R.drawable.yellow2_circle_shape));
                    }

                } else { //未选标
                    // With no trade status yet, only the contact button stays visible.
                    tvState.setVisibility(View.GONE);
                    btnReturnMoney.setVisibility(View.GONE);
                    btnSelectHim.setVisibility(View.GONE);
                }

            } else if (item.getGoodsStatus() == 601) { //线上交易601
                // Online (601) and offline (605) deals show only a read-only label; both branches
                // end by hiding pay and select, leaving contact.
                if (item.getTradeStatus() != null) {
                    tvState.setVisibility(View.VISIBLE);
                    if (item.getTradeStatus() == 301) {
                        if (yy > 0) {
                            tvState.setText("等待对方支付保证金和预付款");
                        } else {
                            tvState.setText("等待对方支付保证金");
                        }
                    } else if (item.getTradeStatus() == 309) {
                        if (yy > 0) {
                            tvState.setText("卖家取消支付保证金和预付款");
                        } else {
                            tvState.setText("卖家取消支付保证金");
                        }
                    } else if (item.getTradeStatus() == 350) {
                        if (yy > 0) {
                            tvState.setText("对方已支付保证金和预付款");
                        } else {
                            tvState.setText("对方已支付保证金");
                        }
                    } else if (item.getTradeStatus() == 401) {
                        if (yy > 0) {
                            tvState.setText("等待对方支付服务费和预付款");
                        } else {
                            tvState.setText("等待对方支付服务费");
                        }
                    } else if (item.getTradeStatus() == 405) {
                        if (yy > 0) {
                            tvState.setText("对方已支付服务费和预付款");
                        } else {
                            tvState.setText("对方已支付服务费");
                        }
                    } else if (item.getTradeStatus() == 409) {
                        if (yy > 0) {
                            tvState.setText("对方取消支付服务费和预付款");
                        } else {
                            tvState.setText("对方取消支付服务费");
                        }
                    } else if (item.getTradeStatus() == 501) {
                        tvState.setText("服务费已付，平台成交");
                    } else {
                        // A trade status not listed hides the label.
                        tvState.setVisibility(View.GONE);
                    }
                } else {
                    tvState.setVisibility(View.GONE);
                }
                btnReturnMoney.setVisibility(View.GONE);
                btnSelectHim.setVisibility(View.GONE);
            } else if (item.getGoodsStatus() == 605) { // 线下成交605
                // Same mapping as the 601 branch, except that 501 reads as an offline deal.
                if (item.getTradeStatus() != null) {
                    if (item.getTradeStatus() == 301) {
                        if (yy > 0) {
                            tvState.setText("等待对方支付保证金和预付款");
                        } else {
                            tvState.setText("等待对方支付保证金");
                        }
                    } else if (item.getTradeStatus() == 309) {
                        if (yy > 0) {
                            tvState.setText("卖家取消支付保证金和预付款");
                        } else {
                            tvState.setText("卖家取消支付保证金");
                        }
                    } else if (item.getTradeStatus() == 350) {
                        if (yy > 0) {
                            tvState.setText("对方已支付保证金和预付款");
                        } else {
                            tvState.setText("对方已支付保证金");
                        }
                    } else if (item.getTradeStatus() == 401) {
                        if (yy > 0) {
                            tvState.setText("等待对方支付服务费和预付款");
                        } else {
                            tvState.setText("等待对方支付服务费");
                        }
                    } else if (item.getTradeStatus() == 405) {
                        if (yy > 0) {
                            tvState.setText("对方已支付服务费和预付款");
                        } else {
                            tvState.setText("对方已支付服务费");
                        }
                    } else if (item.getTradeStatus() == 409) {
                        if (yy > 0) {
                            tvState.setText("对方取消支付服务费和预付款");
                        } else {
                            tvState.setText("对方取消支付服务费");
                        }
                    } else if (item.getTradeStatus() == 501) {
                        tvState.setText("线下成交");
                    } else {
                        tvState.setVisibility(View.GONE);
                    }
                } else {
                    tvState.setVisibility(View.GONE);
                }
                btnReturnMoney.setVisibility(View.GONE);
                btnSelectHim.setVisibility(View.GONE);
            } else {
                // Any other goods status hides the label and shows a red pay button that asks for
                // a deposit; the select text is set, but that button stays hidden.
                btnReturnMoney.setBackground(mContext.getResources().getDrawable(R.drawable.red_circle_shape));
                tvState.setVisibility(View.GONE);
                btnReturnMoney.setText("要Ta付保证金");
                btnSelectHim.setText("选Ta成交");
                btnReturnMoney.setVisibility(View.VISIBLE);
                btnSelectHim.setVisibility(View.GONE);
            }
        } else {
            // With no goods status, every action is hidden, contact included.
            tvState.setVisibility(View.GONE);
            btnReturnMoney.setVisibility(View.GONE);
            btnSelectHim.setVisibility(View.GONE);
            btnContactHim.setVisibility(View.GONE);
        }
        if (mOnBidBtnClickListener != null) {
            // The position is read once at bind time and captured by each lambda, so a callback
            // reports where the row stood when it was last bound.
            int mPosition = holder.getLayoutPosition();
            btnReturnMoney.setOnClickListener(v -> mOnBidBtnClickListener.onPayClick(btnReturnMoney, mPosition));
            btnSelectHim.setOnClickListener(v -> mOnBidBtnClickListener.onSelectClick(btnSelectHim, mPosition));
            btnContactHim.setOnClickListener(v -> mOnBidBtnClickListener.onCallClick(btnContactHim, mPosition));
            holder.getView(R.id.llBidNum).setOnClickListener(v -> mOnBidBtnClickListener.showBidNums(mPosition));
        }
    }

    /**
     * Replaces any earlier listener; it takes effect on rows bound after this call.
     */
    public void setOnItemClickBtnListener(OnBidBtnClickListener mOnBidBtnClickListener) {
        this.mOnBidBtnClickListener = mOnBidBtnClickListener;
    }

    /**
     * Plain index into the backing list, meant for positions that come from the callbacks.
     */
    public CarBidSee.BuyGoodsBidInfoVo getItem(int position) {
        return mData.get(position);
    }

}
