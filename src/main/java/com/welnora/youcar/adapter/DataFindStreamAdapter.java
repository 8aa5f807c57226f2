/*
 * Binds query-record beans into rows showing query text, time, amount, order number, payment
 * method and a status badge. The badge's text, colour and background depend on the record status.
 * A copy button reports the tapped row's position and the record's serve order id to
 * OnItemClickCopyListener, and getDataList exposes the backing list.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.DataFindStream;

import java.util.List;

/**
 * 金牌数据-查询收藏
 */
public class DataFindStreamAdapter extends BaseRecycleAdapter<DataFindStream.DataFindBean> {

    private int source;

    public DataFindStreamAdapter(Context mContext, List<DataFindStream.DataFindBean> mData, int layoutId, int source) {

        super(mContext, mData, layoutId);
        this.source = source;
    }

    @Override
    protected void convert(RecycleViewHolder holder, DataFindStream.DataFindBean item) {

        TextView carNo = holder.getView(R.id.tvCarNo);
        TextView time = holder.getView(R.id.tvTime);
        TextView wxPrice = holder.getView(R.id.tvWxPrice);
        TextView copy = holder.getView(R.id.tvCopy);
        TextView orderNo = holder.getView(R.id.tvOrderNo);
        TextView wxTxt = holder.getView(R.id.tvWxTxt);
        TextView result = holder.getView(R.id.tvResult);
        TextView failTxt = holder.getView(R.id.tvFailTxt);
        TextView failResult = holder.getView(R.id.tvFail);

        carNo.setText(item.getQueryParam());
        time.setText(item.getCreateTime());
        wxPrice.setText(item.getMoney() + "元");
        orderNo.setText(item.getServeOrderId());

        // The fail views and the payment text are reset before the branches, because a recycled
        // holder may still show views turned on for another record.
        failTxt.setVisibility(View.GONE);
        failResult.setVisibility(View.GONE);
        wxTxt.setVisibility(View.VISIBLE);
        // Pay types 1 and 4 get a label; any other value hides the payment text.
        if (item.getPayType() == 1) {

            wxTxt.setText("微信支付");
        } else if (item.getPayType() == 4) {

            wxTxt.setText("现金账户支付");
        } else {

            wxTxt.setVisibility(View.GONE);
        }

        //1、待结单（等待查询）；2、查单中；3、已结单；4.结单失败
        if (item.getServeRecordStatus() != null) {

            result.setVisibility(View.VISIBLE);
            if (item.getServeRecordStatus() == 1) {

                result.setText("等待查询...");
                result.setTextColor(mContext.getResources().getColor(R.color.text_color_373));
                result.setBackground(mContext.getResources().getDrawable(R.drawable.copy_radius_green_shape));
            } else if (item.getServeRecordStatus() == 2) {

                result.setText("查询中...");
                result.setTextColor(mContext.getResources().getColor(R.color.text_color_373));
                result.setBackground(mContext.getResources().getDrawable(R.drawable.copy_radius_green_shape));
                failResult.setVisibility(View.VISIBLE);
                failResult.setTextColor(mContext.getResources().getColor(R.color.black));
                failResult.setText("稍后查询报告将生成，请耐心等待");
            } else if (item.getServeRecordStatus() == 3) {

                result.setText("查看详情");
                result.setTextColor(mContext.getResources().getColor(R.color.white));
                result.setBackground(mContext.getResources().getDrawable(R.drawable.copy_solid_blue_shape));
            } else if (item.getServeRecordStatus() == 4) {

                result.setText("查询失败");
                failResult.setVisibility(View.VISIBLE);
                result.setTextColor(mContext.getResources().getColor(R.color.tag_red));
                result.setBackground(mContext.getResources().getDrawable(R.drawable.copy_radius_red_shape));
            }
        } else {

            result.setVisibility(View.GONE);
        }
        //添加按钮点击事件
        if (mOnItemCopyClickListener != null) {

            //设置项目点击事件
            copy.setOnClickListener(v -> {

                // The position is read at click time, while the order id comes from the item
                // captured when the row was bound.
                int pos = holder.getLayoutPosition();
                mOnItemCopyClickListener.onItemCopyClick(v, pos, item.getServeOrderId());
            });
        }
    }

    /**
     * Indexes the backing list directly, so an out-of-range position throws.
     */
    public DataFindStream.DataFindBean getDataItem(int pos) {

        return mData.get(pos);
    }

    private OnItemClickCopyListener mOnItemCopyClickListener = null;

    public interface OnItemClickCopyListener {

        public void onItemCopyClick(View v, int position, String orderNo);
    }

    //添加点击事件的监听
    public void setOnItemCopyClickListener(OnItemClickCopyListener listener) {

        this.mOnItemCopyClickListener = listener;
    }

    /**
     * Returns the backing list itself, not a copy, so edits made through it change what later
     * binds show.
     */
    public List<DataFindStream.DataFindBean> getDataList() {

        return mData;
    }
}
