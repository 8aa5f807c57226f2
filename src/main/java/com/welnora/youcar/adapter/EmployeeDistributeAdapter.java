/*
 * Binds each employee condition entry to a row showing its head image, nickname and a radio button
 * whose checked state mirrors the entry's selected flag; the adapter keeps no selection of its
 * own, so the flag on each item is the only source of truth.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.widget.RadioButton;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.EmployeeCondition;

import java.util.List;

public class EmployeeDistributeAdapter extends BaseRecycleAdapter<EmployeeCondition.EmployeeConditionListBean> {

    public EmployeeDistributeAdapter(Context context, List<EmployeeCondition.EmployeeConditionListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, EmployeeCondition.EmployeeConditionListBean item) {
        helper.setImgUrl(R.id.head_iv, item.getHeadImgUrl());
        helper.setText(R.id.nick_tv, item.getNickName());
        RadioButton radioButton = (RadioButton) helper.getView(R.id.radio_btn);
        // Set on every bind, so a recycled row never keeps the checked state of the item it showed
        // before.
        radioButton.setChecked(item.isSelected());

    }
}
