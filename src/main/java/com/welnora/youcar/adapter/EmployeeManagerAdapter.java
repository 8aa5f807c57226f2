/*
 * Renders store staff rows: a user with store level 1 gets a CEO tag and no name or phone lines,
 * while every other user gets name and phone lines whose name text depends on whether the user is
 * proven. Both phone views pass a tap to an optional listener registered through
 * setOnEmployeeClickListener, which receives that row's phone number; with no listener set, taps
 * do nothing.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.StoreUserBean;

import java.util.List;

public class EmployeeManagerAdapter extends BaseRecycleAdapter<StoreUserBean.StoreUserListVosBean> {

    /**
     * Null until setOnEmployeeClickListener is called; the click lambdas read it at tap time, so a
     * listener set after binding still takes effect.
     */
    private OnEmployeeClickListener mListener;

    public EmployeeManagerAdapter(Context context, List<StoreUserBean.StoreUserListVosBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder helper, final StoreUserBean.StoreUserListVosBean item) {
        helper.setImgUrl(R.id.head_iv, item.getHeadImgUrl());
        helper.setText(R.id.nick_tv, item.getNickName());
        TextView tagTv = (TextView) helper.getView(R.id.tag_tv);
        TextView leftNameTv = (TextView) helper.getView(R.id.name_left_tv);
        TextView rightNameTv = (TextView) helper.getView(R.id.name_tv);
        TextView leftPhoneTv = (TextView) helper.getView(R.id.phone_left_tv);
        TextView rightPhoneTv = (TextView) helper.getView(R.id.phone_tv);
        // Every view's visibility is set in both branches, so a recycled row does not carry over
        // another user's layout.
        if (item.getStoreUserLevel() == 1) {
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText("CEO");
            leftNameTv.setVisibility(View.GONE);
            rightNameTv.setVisibility(View.GONE);
            leftPhoneTv.setVisibility(View.GONE);
            rightPhoneTv.setVisibility(View.GONE);
        } else {
            tagTv.setVisibility(View.GONE);
            leftNameTv.setVisibility(View.VISIBLE);
            rightNameTv.setVisibility(View.VISIBLE);
            leftPhoneTv.setVisibility(View.VISIBLE);
            rightPhoneTv.setVisibility(View.VISIBLE);
            // An isProve value of 1 shows the proven user name in the darker text colour; any
            // other value shows the unproven placeholder in grey.
            if (item.getIsProve() == 1) {
                // 已认证
                rightNameTv.setText(item.getProveUserName());
                rightNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color_32));
            } else {
                // 待认证
                rightNameTv.setText("(未认证）");
                rightNameTv.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            }
            rightPhoneTv.setText(item.getPhoneNum());
        }
        // Listeners are attached on the CEO branch too, where the phone views are gone and cannot
        // be tapped.
        leftPhoneTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.callPhone(item.getPhoneNum());
            }
        });
        rightPhoneTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.callPhone(item.getPhoneNum());
            }
        });
    }

    /**
     * 设置点击监听
     */
    public void setOnEmployeeClickListener(OnEmployeeClickListener listener) {
        mListener = listener;
    }

    /**
     * 监听
     */
    public interface OnEmployeeClickListener {

        /**
         * 拨打电话
         */
        void callPhone(String phone);
    }
}
