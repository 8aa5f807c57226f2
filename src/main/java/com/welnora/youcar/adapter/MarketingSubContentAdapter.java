/*
 * Lists poster templates as cards. Each item's template name goes into the title view, and its
 * example image URL is loaded into the content image view through GlideUtil using the adapter's
 * context. The onBindViewHolder override only calls the base class, so binding runs as the base
 * adapter defines it.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingSub;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class MarketingSubContentAdapter  extends BaseRecycleAdapter<MarketingSub.StorePosterTemplateVos> {


    public MarketingSubContentAdapter(Context context, List<MarketingSub.StorePosterTemplateVos> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(RecycleViewHolder holder, MarketingSub.StorePosterTemplateVos item) {
        TextView tvTitle = holder.getView(R.id.tv_content_title);
        tvTitle.setText(item.getTemplateName());
        ImageView imageView = holder.getView(R.id.iv_content);
        GlideUtil.loadImg(mContext,item.getExampleUrl(),imageView);
    }



}
