/*
 * Shows rating options in a grid, each with a description and a numeric score, and highlights
 * every item whose score is above zero. convert writes the text, then onBindViewHolder sets
 * theme-coloured text and a blue background for positive scores, or grey text and a grey
 * background otherwise, so the look follows the score on each bind. getData returns the backing
 * list itself, so changing a score through setEvaluate alters what the next bind shows.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class EvaluateGridAdapter extends BaseRecycleAdapter<EvaluateGridAdapter.EvaluateBean> {

    public EvaluateGridAdapter(Context context, List<EvaluateBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, EvaluateBean item) {
        helper.setText(R.id.des_tv, item.getDes());
        helper.setText(R.id.num_tv, String.valueOf(item.getEvaluate()));
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EvaluateBean item = mData.get(position);
        // Zero and negative scores share the grey branch; for example scores 0 and -1 are drawn
        // grey, while 1 is highlighted.
        if (item.getEvaluate() > 0) {
            holder.setTextColor(R.id.des_tv, mContext.getResources().getColor(R.color.themeColor));
            holder.setTextColor(R.id.num_tv, mContext.getResources().getColor(R.color.themeColor));
            holder.setBackgroundResource(R.id.item_layout, R.drawable.shape_filter_blue_bg);
        } else {
            holder.setTextColor(R.id.des_tv, mContext.getResources().getColor(R.color.text_color999));
            holder.setTextColor(R.id.num_tv, mContext.getResources().getColor(R.color.text_color999));
            holder.setBackgroundResource(R.id.item_layout, R.drawable.shape_filter_grey_bg);
        }
    }

    public List<EvaluateBean> getData() {
        return mData;
    }

    /**
     * Mutable holder pairing a score with its description text; the score decides the highlight in
     * onBindViewHolder.
     */
    public static class EvaluateBean {

        /**
         * 评分
         */
        private int evaluate;
        /**
         * 描述
         */
        private String des;

        public EvaluateBean(int evaluate, String des) {
            this.evaluate = evaluate;
            this.des = des;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
