/*
 * Binds title, remark and icon entries into rows, and can emphasise the remark of one chosen row.
 * convert hides the remark view when the remark is empty and loads the icon through GlideUtil.
 * Then, if setColorPositon has stored 0 or 3, it makes that row's remark 15sp bold: red for row 0
 * and share_blue for row 3.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.StroeReamrk;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.util.GlideUtil;

import java.util.List;

public class OpenStoreDescAdapter extends BaseRecycleAdapter<StroeReamrk> {


    /**
     * Null until setColorPositon is called, and while null no row is emphasised; only the values 0
     * and 3 have any effect.
     */
    private Integer mposition;

    public OpenStoreDescAdapter(Context context, List<StroeReamrk> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, StroeReamrk item) {
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
        tv_title.setText(item.getTitle());
        if(TextUtils.isEmpty(item.getRemark())){
            tv_content.setVisibility(View.GONE);

        }else{
            tv_content.setVisibility(View.VISIBLE);
        }
        tv_content.setText(item.getRemark());
        GlideUtil.loadImg(mContext, item.getImageId(), iv_icon);
        // Read at bind time, so it is the row's place in the layout when this item is bound. With
        // setColorPositon(3), only the row at position 3 matches and gets blue bold text.
        final int layoutPosition = holder.getLayoutPosition();

        {
            if (mposition!=null) {
                if (mposition == 3 && layoutPosition == 3) {
                    tv_content.setTextColor(mContext.getResources().getColor(R.color.share_blue));
                    tv_content.setTextSize(15);
                    tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                if (mposition == 0 && layoutPosition == 0) {
                    tv_content.setTextColor(mContext.getResources().getColor(R.color.red));
                    tv_content.setTextSize(15);
                    tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

   /**
    * Stores the row to emphasise; it affects only rows bound afterwards.
    */
   public void setColorPositon(int position){
       mposition=position;

   }
}
