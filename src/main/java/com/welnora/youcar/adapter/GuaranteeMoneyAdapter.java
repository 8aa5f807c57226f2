/*
 * Lists guarantee-money transactions: each outer row prints the exchange code and licence plate
 * and fills a nested RecyclerView with that transaction's bills. The inner BillAdapter reads each
 * bill's billClass and then bizClass to choose an icon, an amount label and which reference number
 * to show, if any. Every bill row also shows the amount and creation time. Its copy button puts
 * the shown reference number on the system clipboard.
 */
package com.welnora.youcar.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.ViewBillListResponseDTOs;
import com.peldetec.moudlelib.util.DateUtils;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;
import java.util.Locale;

public class GuaranteeMoneyAdapter extends BaseRecycleAdapter<ViewBillListResponseDTOs.BillsBean> {

    public GuaranteeMoneyAdapter(Context context, List<ViewBillListResponseDTOs.BillsBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, ViewBillListResponseDTOs.BillsBean bean) {
        holder.setText(R.id.exchangeCode_tv,String.format(Locale.CHINA,"担保交易编号：%s",bean.getExchangeCode()));
        holder.setText(R.id.carLicense_tv,String.format(Locale.CHINA,"交易车牌：%s",bean.getCarLicense()));
        List<ViewBillListResponseDTOs.BillBean> billList = bean.getBills();
        View lineView = holder.getView(R.id.line_view);
        RecyclerView recyclerView = holder.getView(R.id.rvCategory);
        // A null or empty bill list hides the nested list. The divider line stays visible in both
        // branches.
        if (billList == null || billList.isEmpty()) {
            lineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            // setPadding takes pixels, so the bottom padding is 20 px whatever the screen density.
            recyclerView.setPadding(0,0,0,20);
            // A new layout manager and a new BillAdapter are set on every bind, so a recycled
            // row's nested list always shows this transaction's bills.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(new BillAdapter(mContext, billList, R.layout.item_guarantee_money_detail_layout));
        }
    }

    class BillAdapter extends BaseRecycleAdapter<ViewBillListResponseDTOs.BillBean> {

        public BillAdapter(Context context, List<ViewBillListResponseDTOs.BillBean> list, int layoutId) {
            super(context, list, layoutId);
        }

        @Override
        protected void convert(RecycleViewHolder holder, ViewBillListResponseDTOs.BillBean bean) {
            // MANAGED bills show the trade number. CHARGE bills for a service fee or for
            // liquidated damages hide the reference row. ENTER bills show the trade number for
            // compensation and the refund number for both refund and pre-auth discharge. A class
            // pair matching none of these leaves the icon, label and visibility from the row's
            // previous binding.
            String bizClass = bean.getBizClass();
            String billClass = bean.getBillClass();
            ImageView typeIv = holder.getView(R.id.type_iv);
            TextView orderIdLabel = holder.getView(R.id.orderId_label);
            TextView orderIdView = holder.getView(R.id.orderId_tv);
            TextView copyView = holder.getView(R.id.copy_tv);
            //根据billClass和bizClass进行展示信息
            if (TextUtils.equals(billClass,"BILL_CLASS_MANAGED")) {
                //担保金充值，显示交易单号
                typeIv.setImageResource(R.drawable.money_pay);
                holder.setText(R.id.amount_label,"担保金充值：");
                orderIdLabel.setText("交易单号：");
                orderIdView.setText(bean.getTradeNo());
                orderIdLabel.setVisibility(View.VISIBLE);
                orderIdView.setVisibility(View.VISIBLE);
                copyView.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(billClass,"BILL_CLASS_CHARGE")) {
                //服务费只有服务时信息
                if (TextUtils.equals(bizClass,"BIZ_CLASS_SERVICE")) {
                    // Charges carry no reference number, so the label, the number and the copy
                    // button are all hidden.
                    typeIv.setImageResource(R.drawable.money_service);
                    holder.setText(R.id.amount_label,"扣除服务费：");
                    orderIdLabel.setVisibility(View.GONE);
                    orderIdView.setVisibility(View.GONE);
                    copyView.setVisibility(View.GONE);
                } else if (TextUtils.equals(bizClass,"BIZ_CLASS_LIQUIDATED_DAMAGES")) {
                    //违约只有违约信息
                    typeIv.setImageResource(R.drawable.money_break);
                    holder.setText(R.id.amount_label,"违约扣除：");
                    orderIdLabel.setVisibility(View.GONE);
                    orderIdView.setVisibility(View.GONE);
                    copyView.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(billClass,"BILL_CLASS_ENTER")) {
                //入账：补偿金显示支付单号，退款和担保金退还显示退款单号
                if (TextUtils.equals(bizClass,"BIZ_CLASS_COMPENSATION")) {
                    // These branches set the label through holder.setText, which writes the same
                    // orderId_label view as orderIdLabel.setText above.
                    typeIv.setImageResource(R.drawable.money_compensation);
                    holder.setText(R.id.amount_label,"对方违约补偿金：");
                    holder.setText(R.id.orderId_label,"支付单号：");
                    holder.setText(R.id.orderId_tv,bean.getTradeNo());
                    orderIdLabel.setVisibility(View.VISIBLE);
                    orderIdView.setVisibility(View.VISIBLE);
                    copyView.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(bizClass,"BIZ_CLASS_REFUND")) {
                    typeIv.setImageResource(R.drawable.money_reback);
                    holder.setText(R.id.amount_label,"担保金退还：");
                    holder.setText(R.id.orderId_label,"退款单号：");
                    holder.setText(R.id.orderId_tv,bean.getRefundNo());
                    orderIdLabel.setVisibility(View.VISIBLE);
                    orderIdView.setVisibility(View.VISIBLE);
                    copyView.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(bizClass,"BIZ_CLASS_PREAUTH_DISCHARGE")) {
                    typeIv.setImageResource(R.drawable.money_reback);
                    holder.setText(R.id.amount_label,"担保金退还：");
                    holder.setText(R.id.orderId_label,"退款单号：");
                    holder.setText(R.id.orderId_tv,bean.getRefundNo());
                    orderIdLabel.setVisibility(View.VISIBLE);
                    orderIdView.setVisibility(View.VISIBLE);
                    copyView.setVisibility(View.VISIBLE);
                }
            }
            //公用展示信息
            holder.setText(R.id.amount_tv,String.format(Locale.CHINA,"￥%d",bean.getAmount()));
            holder.setText(R.id.time_tv,String.format(Locale.CHINA,"时间：%s",DateUtils.getLongToDateTime(bean.getCreateTime())));
            // The copy handler copies whatever orderIdView shows when it is clicked. It is
            // attached even while the copy button is hidden.
            holder.getView(R.id.copy_tv).setOnClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里
                cm.setText(orderIdView.getText());
                ToastUtil.shortToast("已复制到剪贴板");
            });
        }
    }
}
