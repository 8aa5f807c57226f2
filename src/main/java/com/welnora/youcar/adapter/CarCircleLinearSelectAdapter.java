/*
 * Renders the same circle row as the plain linear list and adds a selection icon that the user
 * toggles by tapping the row. The hasSelect flag lives on each CarCircle in the adapter's list, so
 * the choice survives scrolling and recycling. Callers read the choices afterwards by scanning
 * getDataList.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarCircle;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class CarCircleLinearSelectAdapter extends BaseRecycleAdapter<CarCircle> {

    public CarCircleLinearSelectAdapter(Context mContext, List<CarCircle> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, CarCircle carCircle) {
        // INVISIBLE keeps the remark block's space when there is no remark.
        LinearLayout linearRemark = (LinearLayout) holder.getView(R.id.linearReamrk);
        if (TextUtils.isEmpty(carCircle.getCircleBak())) {
            linearRemark.setVisibility(View.INVISIBLE);
        } else {
            linearRemark.setVisibility(View.VISIBLE);
        }
        ImageView ivCircle = (ImageView) holder.getView(R.id.ivCircle);
        GlideUtil.loadImgCircleNew(mContext, carCircle.getTemplateUrl(), ivCircle);
        holder.setText(R.id.tvCircleName, carCircle.getCircleName());
        holder.setText(R.id.tvRemark, carCircle.getCircleBak());

        TextView tvLevel = (TextView) holder.getView(R.id.tvLevel);
        tvLevel.setVisibility(View.VISIBLE);
        // The level is null-checked before comparing to avoid unboxing a null. 1 and 2 pick the
        // two badge styles, and anything else hides the badge that was just made visible.
        if (carCircle.getCircleLevel() != null && carCircle.getCircleLevel() == 1) {
            tvLevel.setText("CEO");
            tvLevel.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_jianbian_shape));
            tvLevel.setTextColor(mContext.getResources().getColor(R.color.white));
        } else if (carCircle.getCircleLevel() != null && carCircle.getCircleLevel() == 2) {
            tvLevel.setText("普通");
            tvLevel.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_circle_shape));
            tvLevel.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
        } else {
            tvLevel.setVisibility(View.INVISIBLE);
        }

        TextView tvTag = (TextView) holder.getView(R.id.tvTag);
        // GONE unless circleIsOtherBid is exactly 1.
        tvTag.setVisibility(View.GONE);
        if (carCircle.getCircleIsOtherBid() != null && carCircle.getCircleIsOtherBid() == 1) {
            tvTag.setVisibility(View.VISIBLE);
        }

        ImageView tvSelect = (ImageView) holder.getView(R.id.tvSelect);
        tvSelect.setVisibility(View.VISIBLE);
        // The icon is derived from the model on every bind, so a recycled row shows the state of
        // the circle now bound rather than the previous one. yq_1 marks selected and yq_3 marks
        // not selected.
        if (carCircle.isHasSelect()) {
            GlideUtil.setImageRes(mContext, R.drawable.yq_1, tvSelect);
        } else {
            GlideUtil.setImageRes(mContext, R.drawable.yq_3, tvSelect);
        }

        // A tap flips the model flag and swaps the icon in place without notifying the adapter.
        // This is enough because the next bind reads the same flag.
        holder.getView(R.id.linearLayout).setOnClickListener(v-> {
            carCircle.setHasSelect(!carCircle.isHasSelect());
            if (carCircle.isHasSelect()) {
                GlideUtil.setImageRes(mContext, R.drawable.yq_1, tvSelect);
            } else {
                GlideUtil.setImageRes(mContext, R.drawable.yq_3, tvSelect);
            }
        });

    }
    /**
     * Returns the adapter's backing list itself, so callers see the hasSelect flags that taps have
     * set.
     */
    public List<CarCircle> getDataList(){
        return mData;
    }
}
