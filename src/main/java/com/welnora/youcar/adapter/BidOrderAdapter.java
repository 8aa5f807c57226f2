/*
 * Binds each trade record to a row and chooses the row's fee line and action buttons from the
 * trade status code. convert first resets shared views (pay and dispute buttons hidden, fee text
 * grey) because holders are reused. One of the status branches 301, 401, 402, 350 or 501 then
 * writes the fee text, with red spans over the amounts, and shows the matching buttons. The type
 * given to the constructor then decides whether the prepayment tips row or the delete button can
 * appear. Clicks go to one OnItemClickBtnListener with the row's current position, or with the
 * director phone for the call button.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.util.MicrocodeUtil;
import com.welnora.youcar.util.NumberUtil;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.BidOrder.BuyUserTradeGoods;

import java.util.List;
import java.util.Locale;

public class BidOrderAdapter extends BaseRecycleAdapter<BuyUserTradeGoods> {

    private OnItemClickBtnListener mOnItemClickBtnListener = null;
    /**
     * List mode fixed at construction. convert handles 1 and 2 specially; for any other value, the
     * tips row follows the prepayment and the delete button keeps its earlier visibility.
     */
    private int type;

    public BidOrderAdapter(Context context, List<BuyUserTradeGoods> datas, int layoutId,int type) {
        super(context, datas, layoutId);
        this.type=type;


    }

    @Override
    protected void convert(RecycleViewHolder holder, BuyUserTradeGoods item) {

        // An empty plate city hides the view so no blank label takes space.
        if (TextUtils.isEmpty(item.getPlatecity())){
            holder.getView(R.id.tvPlateCity).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tvPlateCity).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvPlateCity,item.getPlatecity());//车辆属地
        }

        TextView tvOutStock=(TextView)holder.getView(R.id.tvOutStock);
        tvOutStock.setVisibility(View.VISIBLE);
        // Store level null or 2 hides the tag, and 1 shows the 4S label; any other level leaves
        // the tag visible with the text from its previous bind.
        if (item.getBuyStoreLevel()==null){
            tvOutStock.setVisibility(View.GONE);
        }else if (item.getBuyStoreLevel()==1){
            tvOutStock.setText("4S店");
        }else if (item.getBuyStoreLevel()==2){
            tvOutStock.setVisibility(View.GONE);
        }

        holder.setImgUrl(R.id.car_iv, item.getImgUrl());//图片
        holder.setText(R.id.tv_title, item.getCarModelName());//标题
        String info = String.format(Locale.CHINA, "%s / %s / %.2f万公里", TextUtils.isEmpty(item.getCarCityName()) ? "未知城市" : item.getCarCityName(),
                TextUtils.isEmpty(item.getRegisterTime()) ? "未上牌" : item.getRegisterTime(), item.getMileage());

        holder.setText(R.id.tv_info, info);
        // The price label is hidden; the trade price string below carries its own prefix.
        TextView tv_price_label = (TextView) holder.getView(R.id.tv_price_label);
        tv_price_label.setVisibility(View.GONE);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tvYfk = (TextView) holder.getView(R.id.tvYfk);
        // A zero trade price makes the price INVISIBLE, keeping its space.
        if (item.getTradePrice()==0){
            tv_price.setVisibility(View.INVISIBLE);

        }else {
            tv_price.setVisibility(View.VISIBLE);

        }
        // getPrepayMoney must hold a plain integer string. An empty or non-numeric value makes
        // Integer.parseInt throw NumberFormatException and the bind fails; the same string is
        // parsed again at several later checks.
        int yfkPrice=Integer.parseInt(item.getPrepayMoney());
        // Balance due after the prepayment: trade price 50000 with prepayment 10000 gives 40000,
        // shown below as 预付款10000元,余款40000元.
        int yiPrice=item.getTradePrice() -  Integer.parseInt(item.getPrepayMoney());
        NumberUtil.deciMal(item.getTradePrice()-Integer.parseInt(item.getPrepayMoney()),10000);
        holder.setText(R.id.tv_price, String.format(Locale.CHINA, "成交价:%s元",item.getTradePrice()));//成交价
        if(yfkPrice>0){
            tvYfk.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvYfk, String.format(Locale.CHINA, "预付款%s元,余款%s元",String.valueOf(yfkPrice),String.valueOf(yiPrice)));//预付款
        }else {
            tvYfk.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(item.getInSellTime())){

            if (item.getInSellTime().split(" ")!=null&&item.getInSellTime().split(" ").length>=1){
                holder.setText(R.id.time_tv, String.format(Locale.CHINA, "%s 发布",  item.getInSellTime().split(" ")[0]));//入拍时间

            }

        }
        holder.setText(R.id.tender_tv, String.valueOf(item.getBidCount()));//投标数量
        holder.setText(R.id.tv_dischargeLevel, MicrocodeUtil.getDischargeLevelName2(String.valueOf(item.getDischargeLevel())));//排放标准



        // The order-number block stays hidden, though its label text is still set.
        LinearLayout linearOrderNo=(LinearLayout)holder.getView(R.id.linearOrderNo);
        linearOrderNo.setVisibility(View.GONE);
        holder.setText(R.id.tvOrder, "订单编号：");

        // Pay and dispute buttons start hidden on every bind; only the status branches below show
        // them again.
        Button payBtn = (Button) holder.getView(R.id.btnPay);
        payBtn.setVisibility(View.GONE);
        Button btnCall = (Button) holder.getView(R.id.btnCall);
        Button zyBtn = (Button) holder.getView(R.id.btnzy);
        zyBtn.setVisibility(View.GONE);
        // The call button's background and icon are set on every bind, whatever the status.
        btnCall.setBackground(mContext.getResources().getDrawable(R.drawable.blue_jianbian_shape));
        btnCall.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_call, 0, 0, 0);//call icon2_call


        TextView tvServeFee = (TextView) holder.getView(R.id.tvServeFee);
        // Grey is restored each time because the 501 branch turns this text red and the holder may
        // next show another status.
        tvServeFee.setTextColor(mContext.getResources().getColor(R.color.text_color666));
        tvServeFee.setVisibility(View.VISIBLE);
        // Status 301 shows the unpaid deal margin, plus the prepayment when there is one, with pay
        // and refuse buttons.
        if (item.getTradeStatus()==301){
            payBtn.setVisibility(View.VISIBLE);
            int serviceMoney=0;
            // The total stays 0 when either the margin or the prepayment string is empty.
            if (!TextUtils.isEmpty(item.getCarMarginMoney())&&!TextUtils.isEmpty(item.getPrepayMoney())){
                serviceMoney=Integer.parseInt(item.getCarMarginMoney())+Integer.parseInt(item.getPrepayMoney());
            }
            if (Integer.parseInt(item.getPrepayMoney())>0){
                holder.setText(R.id.tvServeFee,"待支付成交保证金"+item.getCarMarginMoney()+"元,车辆预付款"+item.getPrepayMoney()+"元,总计"+serviceMoney+"元");
                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                // Span offsets count characters of the literal text. The 8-character prefix
                // 待支付成交保证金 puts the margin at 8, the 7 characters 元,车辆预付款 follow it, and 元,总计 adds
                // 4 more (hence 8+11). Example: margin 2000, prepayment 10000 and total 12000
                // colour the ranges 8–12, 19–24 and 28–33. Changing the wording means changing
                // these numbers.
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 8, 8 + item.getCarMarginMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//保证金
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 8+7+item.getCarMarginMoney().length(), 8+7+item.getCarMarginMoney().length()+item.getPrepayMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//预付款
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 8+11+item.getCarMarginMoney().length()+item.getPrepayMoney().length(), 8+11+item.getCarMarginMoney().length()+item.getPrepayMoney().length()+String.valueOf(serviceMoney).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//总计
                tvServeFee.setText(spannablePrice);
            }else {
                holder.setText(R.id.tvServeFee,"待支付成交保证金"+item.getCarMarginMoney()+"元");

                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                // Without a prepayment only the margin after the same 8-character prefix is
                // coloured.
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 8, 8 + item.getCarMarginMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//保证金

                tvServeFee.setText(spannablePrice);
            }

            payBtn.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_jianbian_shape));
            payBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_money, 0, 0, 0);
            // The label depends on yfkPrice parsed earlier, matching the two fee texts above.
            if(yfkPrice>0) {
               payBtn.setText("支付金额");
            }else {
                payBtn.setText("支付保证金");
            }

            zyBtn.setVisibility(View.VISIBLE);
            zyBtn.setBackground(mContext.getResources().getDrawable(R.drawable.red_jianbian_shape));
            zyBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_close, 0, 0, 0);
            zyBtn.setText("拒绝支付");
        }else if (item.getTradeStatus()==401){
            payBtn.setVisibility(View.VISIBLE);

            // The total is the service fee plus the prepayment, or 0 if either string is empty.
            int serviceMoney=0;
            if (!TextUtils.isEmpty(item.getServiceMoney())&&!TextUtils.isEmpty(item.getPrepayMoney())){
                serviceMoney=Integer.parseInt(item.getServiceMoney())+Integer.parseInt(item.getPrepayMoney());
            }
            if (Integer.parseInt(item.getPrepayMoney())>0){
                holder.setText(R.id.tvServeFee,"待支付服务费"+item.getServiceMoney()+"元,车辆预付款"+item.getPrepayMoney()+"元,总计"+serviceMoney+"元");

                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                // Same scheme with the 6-character prefix 待支付服务费: fee at 6, prepayment at 6+7 = 13
                // plus the fee length, and the total 4 characters later (17). Example: fee 500 and
                // prepayment 10000 colour the ranges 6–9, 16–21 and 25–30.
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 6, 6 + item.getServiceMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//服务费
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 13+item.getServiceMoney().length(), 13+item.getServiceMoney().length()+item.getPrepayMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//预付款
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 17+item.getServiceMoney().length()+item.getPrepayMoney().length(), 17+item.getServiceMoney().length()+item.getPrepayMoney().length()+String.valueOf(serviceMoney).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//总计

                tvServeFee.setText(spannablePrice);
            }else {
                holder.setText(R.id.tvServeFee,"待支付服务费"+item.getServiceMoney()+"元");

                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 6, 6 + item.getServiceMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//服务费

                tvServeFee.setText(spannablePrice);
            }



            payBtn.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_jianbian_shape));
            payBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_money, 0, 0, 0);
            if(yfkPrice>0) {
                payBtn.setText("支付金额");
            }else {
                payBtn.setText("支付服务费");
            }
            zyBtn.setVisibility(View.VISIBLE);
            zyBtn.setBackground(mContext.getResources().getDrawable(R.drawable.red_jianbian_shape));
            zyBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_close, 0, 0, 0);
            zyBtn.setText("拒绝支付");
        }else if (item.getTradeStatus()==402){

            tvServeFee.setVisibility(View.VISIBLE);

            // With the 6-character prefix 已支付保证金 the margin starts at 6, and the 6 characters
            // 元,和预付款 after it put the prepayment at 12 plus the margin length. For example, margin
            // 2000 and prepayment 10000 colour the ranges 6–10 and 16–21.
            if (Integer.parseInt(item.getPrepayMoney())>0){
                holder.setText(R.id.tvServeFee,"已支付保证金"+item.getCarMarginMoney()+"元,和预付款"+item.getPrepayMoney()+"元");

                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 6, 6 + item.getCarMarginMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//保证金
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 12+item.getCarMarginMoney().length(), 12+item.getCarMarginMoney().length()+item.getPrepayMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//预付款

                tvServeFee.setText(spannablePrice);
            }else {
                holder.setText(R.id.tvServeFee,"已支付保证金"+item.getCarMarginMoney()+"元");

                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 6, 6 + item.getCarMarginMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//保证金

                tvServeFee.setText(spannablePrice);
            }

            payBtn.setVisibility(View.VISIBLE);
            payBtn.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_jianbian_shape));
            payBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_ok, 0, 0, 0);
            payBtn.setText("确认成交");


            zyBtn.setVisibility(View.VISIBLE);
            zyBtn.setBackground(mContext.getResources().getDrawable(R.drawable.red_jianbian_shape));
            zyBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_unok, 0, 0, 0);
            zyBtn.setText("发起争议");

        }else if (item.getTradeStatus()==350){
            zyBtn.setVisibility(View.VISIBLE);
            zyBtn.setBackground(mContext.getResources().getDrawable(R.drawable.red_jianbian_shape));
            zyBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon2_unok, 0, 0, 0);
            zyBtn.setText("发起争议");

            if (Integer.parseInt(item.getPrepayMoney())>0){
                holder.setText(R.id.tvServeFee,"已支付保证金"+item.getCarMarginMoney()+"元,和预付款"+item.getPrepayMoney()+"元");

                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 6, 6 + item.getCarMarginMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//保证金
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 12+item.getCarMarginMoney().length(), 12+item.getCarMarginMoney().length()+item.getPrepayMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//预付款

                tvServeFee.setText(spannablePrice);
            }else {
                holder.setText(R.id.tvServeFee,"已支付保证金"+item.getCarMarginMoney()+"元");

                SpannableString spannablePrice = new SpannableString(tvServeFee.getText().toString());
                spannablePrice.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red)), 6, 6 + item.getCarMarginMoney().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//保证金

                tvServeFee.setText(spannablePrice);
            }



        }else if (item.getTradeStatus()==501){//交易成功
            tvServeFee.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.setText(R.id.tvServeFee,"交易成功");
        }


        TextView tvTips=(TextView)holder.getView(R.id.tvTips);
        tvTips.setVisibility(View.GONE);

        TextView tvTips1=(TextView)holder.getView(R.id.tvTips1);
        TextView tvTips2=(TextView)holder.getView(R.id.tvTips2);

        LinearLayout lineTips=(LinearLayout)holder.getView(R.id.lineTips);

        // The tips row shows only for a positive prepayment; the type checks below may override
        // this.
        if (Integer.parseInt(item.getPrepayMoney())>0){
            lineTips.setVisibility(View.VISIBLE);
        }else {
            lineTips.setVisibility(View.GONE);
        }


        Button delBtn=(Button)holder.getView(R.id.btnDel);


        // Type 1 applies the same tips rule and never shows delete; type 2 always hides tips and
        // offers delete only for status 501.
        if (this.type==1){
            if (Integer.parseInt(item.getPrepayMoney())>0){
                lineTips.setVisibility(View.VISIBLE);
            }else {
                lineTips.setVisibility(View.GONE);
            }
            delBtn.setVisibility(View.GONE);
        }else if (this.type==2){
            lineTips.setVisibility(View.GONE);
            if (item.getTradeStatus()==501){
                delBtn.setVisibility(View.VISIBLE);
                delBtn.setBackground(mContext.getResources().getDrawable(R.drawable.red_jianbian_shape));
                delBtn.setText("删除");
            }else {
                delBtn.setVisibility(View.GONE);
            }

        }



        // The lambdas read mOnItemClickBtnListener at click time; rows bound while it was null get
        // no handlers until rebound.
        if (mOnItemClickBtnListener != null) {

            // The phone number comes from the item captured at bind time, not from a lookup by
            // position.
            btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickBtnListener.onCallClick(btnCall, item.getDirectorPhone());
                }
            });

            // Positions are read at click time through getLayoutPosition, so they reflect moves
            // made after binding.
            payBtn.setOnClickListener(v->{
                int position = holder.getLayoutPosition();
                mOnItemClickBtnListener.onPayClick(payBtn, position);

            });
            zyBtn.setOnClickListener(v->{
                int position = holder.getLayoutPosition();
                mOnItemClickBtnListener.zyClick(zyBtn, position);

            });

            // The tips text forwards the dispute button as the view argument.
            tvTips1.setOnClickListener(v->{
                int position = holder.getLayoutPosition();
                mOnItemClickBtnListener.tipsClick(zyBtn, position);

            });

            delBtn.setOnClickListener(v->{
                int position = holder.getLayoutPosition();
                mOnItemClickBtnListener.itemDel(delBtn, position);

            });
        }


    }

    /**
     * Replaces any earlier listener; existing handlers call whichever listener is set when
     * clicked.
     */
    public void setOnItemClickPhoneListener(OnItemClickBtnListener itemClickBtnListener) {
        mOnItemClickBtnListener = itemClickBtnListener;
    }


    /**
     * Indexes mData directly; position must lie within the list.
     */
    public BuyUserTradeGoods getItem (int position)
    {

        return mData.get(position);
    }

    /**
     * Every method except onCallClick receives the adapter position read at click time.
     */
    public interface OnItemClickBtnListener {
        void onCallClick(View v, String phoneNum );//电话
        void onPayClick(View v, int position );//支付
        void zyClick(View v, int position );//争议
        void tipsClick(View v, int position );//提示详情
        void itemDel(View v, int position );//删除

    }




}
