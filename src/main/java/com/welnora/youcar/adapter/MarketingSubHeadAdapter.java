/*
 * Draws a row of poster module tabs, each with an icon and a name, where the item's isSelect flag
 * chooses both the icon and the text colour. The item's image URL field holds two URLs separated
 * by a semicolon: the first is used when the tab is not selected and the second when it is. This
 * lets one field serve both states.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.MarketingSub;

import java.util.List;

public class MarketingSubHeadAdapter  extends BaseRecycleAdapter<MarketingSub.StorePosterModuleVos> {


    public MarketingSubHeadAdapter(Context context, List<MarketingSub.StorePosterModuleVos> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(RecycleViewHolder holder, MarketingSub.StorePosterModuleVos item) {
        TextView textView = holder.getView(R.id.icon_tv);
        TextView textView_font = holder.getView(R.id.tv_font);
        // The secondary label is dimmed and then always hidden, whatever the item holds.
        textView_font.setAlpha(0.5f);
        textView.setText(item.getModuleName());
        String moduleImgUrl = item.getModuleImgUrl();
        textView_font.setVisibility(View.GONE);
        if (item.isSelect()){
            if (moduleImgUrl != null){
                // For "a.png;b.png" a selected tab loads b.png. If the field holds only one URL,
                // the selected icon is not set and the view keeps whatever it showed before.
                String[] split = moduleImgUrl.split(";");
                if (split != null && split.length > 1 ){
                    holder.setImgUrlHeader(R.id.iocon_iv,split[1]);
                }
            }
            textView.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
        }else {
            if (moduleImgUrl != null){
                String[] split = moduleImgUrl.split(";");
                if (split != null && split.length > 0 ){
                    holder.setImgUrlHeader(R.id.iocon_iv,split[0]);
                }
            }
            textView.setTextColor(mContext.getResources().getColor(R.color.text_color666));
        }
    }



}
