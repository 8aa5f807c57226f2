/*
 * Binds ChoicenessTemplate items, each shown as an example image loaded through GlideUtil and the
 * template's name, with no click handling. The onBindViewHolder override only passes through to
 * the base binding.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.Marketing;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class MarketingContentHotAdapter extends BaseRecycleAdapter<Marketing.ChoicenessTemplate> {

    public MarketingContentHotAdapter(Context context, List<Marketing.ChoicenessTemplate> list, int item_id) {
        super(context, list, item_id);
    }


    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(final RecycleViewHolder holder, Marketing.ChoicenessTemplate item) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_content);
        GlideUtil.loadImg(mContext, item.getExampleUrl(), imageView);
        TextView textView = (TextView) holder.getView(R.id.tv_content_title);
        textView.setText(item.getTemplateName());
    }

}
