/*
 * Binds the user's deposit accounts to list rows. Each row shows who holds the deposit, the
 * balance, the withdrawable and frozen split, a status label, and pay and refund buttons. Button
 * visibility depends on the status and on how much is withdrawable. Clicks on the pay, refund and
 * detail buttons go, with the row position, to the listener registered by
 * setOnItemClickBtnListener. That listener must be set before rows bind, or the buttons get no
 * handlers.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.DepositMy;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class DepositMyAdapter extends BaseRecycleAdapter<DepositMy> {

    private OnDepositClickListener mOnBidBtnClickListener = null;

    public DepositMyAdapter(Context context, List<DepositMy> data, int layout) {
        super(context, data, layout);
    }

    @Override
    protected void convert(RecycleViewHolder holder, DepositMy s) {

        ImageView carIv = (ImageView) holder.getView(R.id.carIv);
        // A buy-store id of 0 gets a bundled image and a fixed platform title instead of the
        // store's avatar URL and name.
        if (s.getBuyStoreId() == 0) {
            GlideUtil.setImageRes(mContext, R.drawable.wb_share_pic, carIv);
            holder.setText(R.id.tvTitle, "有个车平台");
        } else {
            holder.setImgUrl(R.id.carIv, s.getBuyStoreHeadUrl());
            holder.setText(R.id.tvTitle, s.getBuyStoreName());
        }
        // The balance is shown after a '¥' sign, e.g. 500 becomes '¥500'.
        holder.setText(R.id.tvPrice, "¥"+s.getBalance());

        TextView tvDesc = (TextView) holder.getView(R.id.tvDesc);
        // Writes 0 back into the bean, so every later read of this item sees 0 rather than null.
        if (s.getFrozenBalance() == null) {
            s.setFrozenBalance(0);
        }
        // Withdrawable amount. For example, balance 500 with frozen 200 gives 300, which drives
        // the text below and the refund button.
        Integer canSum = (s.getBalance() - s.getFrozenBalance());

        // The split line appears only when something is frozen. With frozen 0 the whole balance is
        // withdrawable and the line is hidden.
        if (s.getFrozenBalance() != null && s.getFrozenBalance() > 0) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText("可提现￥" + canSum + ",不可提现￥" + s.getFrozenBalance());
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        TextView tvState = (TextView) holder.getView(R.id.tvState);
        Button btnPay = (Button) holder.getView(R.id.btnPay);
        Button btnTk = (Button) holder.getView(R.id.btnTk);
        // Both buttons and the state label are hidden first. A reused row then shows only what the
        // status branches below turn back on.
        btnPay.setVisibility(View.GONE);
        btnTk.setVisibility(View.GONE);
        Button showDetail = (Button) holder.getView(R.id.showDetail);

        tvState.setVisibility(View.GONE);
        // Statuses 0 and 1 set the label's text and color but leave it hidden, while 2 to 5 make
        // it visible. A refund button appears for 1, 4 and 5 only while canSum is above 0; e.g.
        // status 1 with balance 500 and frozen 500 shows no refund button. A null status leaves
        // both buttons and the label hidden.
        if (s.getMarginStatus() != null) {
            //0未支付 1已支付 2退款处理中 3已退款 4已违约 5保证金不足
            if (s.getMarginStatus() == 0) {
                tvState.setText("未支付");
                btnPay.setVisibility(View.VISIBLE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.lightGrey));
            } else if (s.getMarginStatus() == 1) {
                tvState.setText("已支付");
                if (canSum > 0) {
                    btnTk.setVisibility(View.VISIBLE);
                }
                tvState.setTextColor(mContext.getResources().getColor(R.color.lightGrey));
            } else if (s.getMarginStatus() == 2) {
                tvState.setText("退款处理中");
                btnPay.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.lightGrey));
            } else if (s.getMarginStatus() == 3) {
                tvState.setText("已退款");
                btnPay.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setTextColor(mContext.getResources().getColor(R.color.lightGrey));
            } else if (s.getMarginStatus() == 4) {
                tvState.setText("已违约");
                tvState.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                if (canSum > 0) {
                    btnTk.setVisibility(View.VISIBLE);
                }
                tvState.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if (s.getMarginStatus() == 5) {
                tvState.setText("保证金不足");
                tvState.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.VISIBLE);
                if (canSum > 0) {
                    btnTk.setVisibility(View.VISIBLE);
                }
                tvState.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }

        // Handlers are attached only if a listener exists at bind time. The position is read at
        // click time, so it reflects the row's place in the latest layout.
        if (mOnBidBtnClickListener != null) {
            btnPay.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onPay(btnPay, pos);
            });
            btnTk.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onApplyReturn(btnTk, pos);
            });
            showDetail.setOnClickListener(v -> {
                int pos = holder.getLayoutPosition();
                mOnBidBtnClickListener.onDetail(showDetail, pos);
            });
        }

    }

    /**
     * Set OnItemClickBtnListener
     *
     * @param listener listener
     */
    public void setOnItemClickBtnListener(
            OnDepositClickListener listener) {
        this.mOnBidBtnClickListener = listener;
    }

    /**
     * 获取数据
     *
     * @param position 位置
     * @return data
     */
    public DepositMy getItem(int position) {
        // Reads the base class's data list directly, so a position outside it throws as List.get
        // does.
        return mData.get(position);
    }

    public interface OnDepositClickListener{
        void onPay(View v, int position);
        void onApplyReturn(View v,int position);
        void onDetail(View v,int position);
    }


}
