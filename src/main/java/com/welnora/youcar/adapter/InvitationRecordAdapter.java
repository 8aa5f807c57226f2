/*
 * Binds each invitation record row: the invitee phone and creation time as plain text, then remark
 * text, colour and icon chosen by recommendStatus. Statuses 0 and 3 give the same grey text and
 * icon, 1 gives a green accepted text, and 2 shows the record's own message in red. Any other
 * status leaves the remark and icon as the recycled row had them.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.InvitationRecordBean.BuyRecommendVo;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class InvitationRecordAdapter extends BaseRecycleAdapter<BuyRecommendVo> {
    private int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public InvitationRecordAdapter(Context context, List<BuyRecommendVo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, BuyRecommendVo bean) {
        holder.setText(R.id.titleTv, bean.getRecommendPhone());
        holder.setText(R.id.timeTv, bean.getCreateTime());
        TextView tvRemark = (TextView) holder.getView(R.id.tvRemark);
        ImageView ivType = (ImageView) holder.getView(R.id.ivType);
        // Status 0 is tested in its own if before the 1/2/3 chain. The chain cannot match 0, so
        // exactly one branch applies for statuses 0 to 3.
        if (bean.getRecommendStatus()==0){
            holder.setText(R.id.tvRemark,"已扫码接受邀请,还未充值开店");
            tvRemark.setTextColor(mContext.getResources().getColor(R.color.text_color999));
            GlideUtil.setImageRes(mContext,R.drawable.yq_2,ivType);
        }
        if (bean.getRecommendStatus()==1){
            holder.setText(R.id.tvRemark,"已接受邀请");
            tvRemark.setTextColor(mContext.getResources().getColor(R.color.green_deep));
            GlideUtil.setImageRes(mContext,R.drawable.yq_1,ivType);
        }else if (bean.getRecommendStatus()==2){
            holder.setText(R.id.tvRemark,bean.getRecommendMsg());
            tvRemark.setTextColor(mContext.getResources().getColor(R.color.red));
            GlideUtil.setImageRes(mContext,R.drawable.yq_3,ivType);
        }else if (bean.getRecommendStatus()==3){
            holder.setText(R.id.tvRemark,"已扫码接受邀请,还未充值开店");
            tvRemark.setTextColor(mContext.getResources().getColor(R.color.text_color999));
            GlideUtil.setImageRes(mContext,R.drawable.yq_2,ivType);
        }
    }
}
