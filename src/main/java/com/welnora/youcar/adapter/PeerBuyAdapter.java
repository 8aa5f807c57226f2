/*
 * Binds buy requests into cards and routes card actions to one listener. convert fills the
 * poster's details and a store-level tag, prefixes the model name with series and brand, and
 * builds a coloured tag cloud from the year, price, colour, transmission, region and emission
 * fields. The canDelete flag switches between two views. One takes the level tag from SpUtil and
 * shows a delete button. The other takes the tag from each item and shows call and chat buttons
 * for requests that are not the user's own.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.AskVos;
import com.peldetec.moudlelib.bean.btob.UserRongCloudVo;
import com.peldetec.moudlelib.util.DrawableUtil;
import com.peldetec.moudlelib.util.SpUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PeerBuyAdapter extends BaseRecycleAdapter<AskVos.AskListVosBean> {

    private OnPerrBuyClickListener mListener;

    /**
     * Defaults to false; convert reads it on each bind to choose the tag source and which buttons
     * show.
     */
    private boolean canDelete;

    public PeerBuyAdapter(Context context, List<AskVos.AskListVosBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, final AskVos.AskListVosBean entity) {
        holder.setImgUrl(R.id.head_imageView, entity.getUserHeadUrl());
        holder.setText(R.id.name_tv, entity.getNickName());
        holder.setText(R.id.storeName_tv, entity.getStoreName());
        TextView tag_tv = (TextView) holder.getView(R.id.tag_tv);

        // In delete mode the tag comes from values stored in SpUtil rather than from the item, so
        // every card shows the same tag. A tag appears only for level 3 or 2 with the store base
        // finished; anything else hides it.
        if (canDelete) {
            int storeLevel = SpUtil.getSotreLevel();
            boolean finStoreBase = SpUtil.isFinishStoreBase();
            //认证成功
            if (storeLevel == 3 && finStoreBase) {
                tag_tv.setVisibility(View.VISIBLE);
                tag_tv.setText("CEO店铺");
            } else if (storeLevel == 2 && finStoreBase) {
                tag_tv.setVisibility(View.VISIBLE);
                tag_tv.setText("个人店铺");
            } else {
                tag_tv.setVisibility(View.GONE);
            }
        } else {
            // Same rule as above, using the item's own level and a finish flag that must equal 1.
            if (entity.getStoreLevel() == 3 && entity.getIsFinishStoreBase() == 1) {
                tag_tv.setVisibility(View.VISIBLE);
                tag_tv.setText("CEO店铺");
            } else if (entity.getStoreLevel() == 2 && entity.getIsFinishStoreBase() == 1) {
                tag_tv.setVisibility(View.VISIBLE);
                tag_tv.setText("个人店铺");
            } else {
                tag_tv.setVisibility(View.GONE);
            }
        }

        holder.setText(R.id.time_tv, entity.getCreateTime());

        String modelName = entity.getModelName();
        String seriesName = entity.getSeriesName();
        // startsWith throws on null, so the model, series and brand names must all be non-null.
        // Series is prefixed first, then brand, with no separator: model "2.0T", series "S1" and
        // brand "B" become "S12.0T" and then "BS12.0T".
        if (!modelName.startsWith(seriesName)) {
            modelName = seriesName + modelName;
        }

        String brandName = entity.getBrandName();
        if (!modelName.startsWith(brandName)) {
            modelName = brandName + modelName;
        }
        holder.setText(R.id.carModel_tv, modelName);
        holder.setText(R.id.bak_tv, entity.getBak());

        TagFlowLayout flowlayout = (TagFlowLayout) holder.getView(R.id.flowlayout);
        // tagS and colors are parallel lists. Every tag added is paired with one colour at the
        // same index, and getView looks up the colour by tag position, so adding one without the
        // other would shift or overrun the colours.
        final List<String> tagS = new ArrayList<>();
        final List<String> colors = new ArrayList<>();
        //准备数据源

        //年份
        if (entity.getYearBegin() != entity.getYearEnd()) {
            tagS.add(entity.getYearBegin() + "-" + entity.getYearEnd() + "年");
        } else {
            tagS.add(entity.getYearEnd() + "年");
        }
        colors.add("#0098FF");

        //价格
        if (entity.getMinPrice() > 0 && entity.getMaxPrice() > 0) {
            if (entity.getMinPrice() != entity.getMaxPrice()) {
                tagS.add(entity.getMinPrice() + "-" + entity.getMaxPrice() + "万元");
            } else {
                tagS.add(entity.getMinPrice() + "万元");
            }
            colors.add("#56D176");
        }
        //颜色
        if (entity.getColorNames() != null && !entity.getColorNames().isEmpty()) {
            String colorNames = TextUtils.join("/", entity.getColorNames());
            if (!TextUtils.isEmpty(colorNames)) {
                tagS.add(colorNames);
                colors.add("#FF9F11");
            }
        }
        //变速箱
        if (entity.getTransmissionNames() != null && !entity.getTransmissionNames().isEmpty()) {
            String transmissionNames = TextUtils.join("/", entity.getTransmissionNames());
            if (!TextUtils.isEmpty(transmissionNames)) {
                tagS.add(transmissionNames);
                colors.add("#F7483D");
            }
        }
        //区域
        if (entity.getCityNames() != null && !entity.getCityNames().isEmpty()) {
            String cityNames = TextUtils.join("/", entity.getCityNames());
            if (!TextUtils.isEmpty(cityNames)) {
                tagS.add(cityNames);
                colors.add("#01C9FB");
            }
        } else {
            tagS.add("全国");
            colors.add("#01C9FB");
        }
        //排放
        if (entity.getDischargeLevelNames() != null && !entity.getDischargeLevelNames().isEmpty()) {
            String dischargeLevelNames = TextUtils.join("/", entity.getDischargeLevelNames());
            if (!TextUtils.isEmpty(dischargeLevelNames)) {
                tagS.add(dischargeLevelNames);
                colors.add("#3A424D");
            }
        }

        //设置适配器
        flowlayout.setAdapter(new TagAdapter<String>(tagS) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Builds a new TextView for each tag, with its text and border in the tag's
                // colour; the margins and padding are in pixels.
                TextView tv_tag = new TextView(mContext);
                tv_tag.setText(s);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 10, 10, 10);//4个参数按顺序分别是左上右下
                tv_tag.setLayoutParams(layoutParams);
                int parseColor = Color.parseColor(colors.get(position));
                tv_tag.setPadding(10, 5, 10, 5);
                tv_tag.setTextColor(parseColor);
                Drawable drawable = DrawableUtil.createRectangleShapeDrawable(parseColor, 0, 3, 1);
                tv_tag.setBackground(drawable);
                return tv_tag;
            }
        });

        // Delete mode shows delete and hides call and chat. Otherwise delete is INVISIBLE, so it
        // keeps its space in the layout, and call and chat show only for requests that are not the
        // user's own.
        if (canDelete) {
            holder.getView(R.id.delete_ib).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_call).setVisibility(View.GONE);
            holder.getView(R.id.btn_chat).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.delete_ib).setVisibility(View.INVISIBLE);

            if (entity.isMyAsk()) {
                holder.getView(R.id.btn_call).setVisibility(View.GONE);
                holder.getView(R.id.btn_chat).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.btn_call).setVisibility(View.VISIBLE);
                holder.getView(R.id.btn_chat).setVisibility(View.VISIBLE);
            }
        }

        // Each handler checks mListener when clicked rather than when bound, so
        // setOnPerrBuyClickListener can be called after rows are bound. Delete, call and chat use
        // values taken from the entity bound to the row.
        holder.getView(R.id.delete_ib).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteAsk(entity.getAskId());
            }
        });

        holder.getView(R.id.btn_call).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onPhoneCall(entity.getPhoneNum());
            }
        });

        holder.getView(R.id.btn_chat).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onChat(entity.getUserRongCloudVo());
            }
        });

        holder.getView(R.id.btnShare).setOnClickListener(v -> {
            // Share is the only action that passes a position; it is read at click time so it
            // matches the row's current place.
            int layoutPosition = holder.getLayoutPosition();
            if (mListener != null) {
                mListener.onShare(layoutPosition);
            }
        });

    }

    /**
     * Takes effect on each row only when that row is next bound.
     */
    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setOnPerrBuyClickListener(OnPerrBuyClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Throws for a position outside the bound list.
     */
    public AskVos.AskListVosBean getItem(int position) {
        return mData.get(position);
    }

    public interface OnPerrBuyClickListener {
        void onPhoneCall(String phoneNum);

        void onChat(UserRongCloudVo userRongCloudVo);

        void onDeleteAsk(int id);

        void onShare(int position);
    }
}
