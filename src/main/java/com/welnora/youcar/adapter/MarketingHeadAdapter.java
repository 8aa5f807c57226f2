/*
 * Shows marketing modules as a list of icon-and-label cells. For each item, the image URL is
 * loaded into a round image view through GlideUtil using the adapter's context, and the module
 * name goes into the label below it. The onBindViewHolder override only calls the base class.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.Marketing;
import com.peldetec.moudlelib.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MarketingHeadAdapter   extends BaseRecycleAdapter<Marketing.MarketingModule> {


    public MarketingHeadAdapter(Context context, List<Marketing.MarketingModule> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(RecycleViewHolder holder, Marketing.MarketingModule item) {
        // Both view ids must exist in the layout whose id was given to the constructor.
        CircleImageView circleImageView = holder.getView(R.id.iocon_iv);
        GlideUtil.loadImg(mContext,item.getModuleImgUrl(),circleImageView);
        TextView textView = holder.getView(R.id.icon_tv);
        textView.setText(item.getModuleName());
    }



}
