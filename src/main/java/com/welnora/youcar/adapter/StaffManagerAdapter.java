/*
 * Binds staff entries to swipeable rows showing avatar, nickname and phone, and forwards four row
 * actions (call, delete, QR code, settings) to one OnEmployeeClickListener. Click handlers are
 * attached on every bind and read the listener and row position only when tapped, so a listener
 * set after binding still receives events. Two switches decide visibility: the store level stored
 * in SpUtil controls the QR code action, and the isShow flag controls the settings icon.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.Staff;
import com.peldetec.moudlelib.util.SpUtil;

import java.util.List;

public class StaffManagerAdapter extends BaseRecycleAdapter<Staff.StaffBean> {
    private OnEmployeeClickListener mListener;
    /**
     * Shows the settings icon when true; defaults to true and takes effect on the next bind.
     */
    boolean isShow = true;


    public StaffManagerAdapter(Context mContext, List<Staff.StaffBean> data, int layoutId) {
        super(mContext, data, layoutId);
    }

    public void isShowSetUp(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    protected void convert(RecycleViewHolder holder, Staff.StaffBean staffBean) {
        SwipeMenuLayout swipeLayout = (SwipeMenuLayout) holder.getView(R.id.swipeMenuLayout);
        TextView delIv = (TextView) holder.getView(R.id.deleteTv);
        holder.setImgUrl(R.id.head_iv, staffBean.getEmployeeHeadUrl());
        holder.setText(R.id.nick_tv, staffBean.getEmployeeName());
        // This row always hides name_tv; the employee name appears in nick_tv instead.
        holder.getView(R.id.name_tv).setVisibility(View.GONE);
        TextView phoneTv = (TextView) holder.getView(R.id.phone_left_tv);
        phoneTv.setText(staffBean.getEmployeePhone());
        phoneTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.callPhone(staffBean.getEmployeePhone());
            }
        });
        delIv.setOnClickListener(v -> {
            // Closes the swipe menu before the listener is told, so the row does not stay open
            // after the delete action.
            swipeLayout.quickClose();
            if (mListener != null) {
                // The layout position is read at tap time rather than at bind time, because
                // earlier inserts or removals may have shifted the row since it was bound.
                int layoutPosition = holder.getLayoutPosition();
                mListener.delItem(layoutPosition);
            }
        });
        TextView qrcodeTv = (TextView) holder.getView(R.id.tvQrCode);

        // The QR code action appears only when the stored level equals 2; any other value hides
        // it.
        if (SpUtil.getCtbSotreLevel() == 2) {
            qrcodeTv.setVisibility(View.VISIBLE);
        } else {
            qrcodeTv.setVisibility(View.GONE);
        }
        qrcodeTv.setOnClickListener(v -> {
            if (mListener != null) {
                int layoutPosition = holder.getLayoutPosition();
                mListener.genQrcode(layoutPosition);
            }
        });
        ImageView ivUpdate = (ImageView) holder.getView(R.id.tvSetup);
        if (!isShow) {
            ivUpdate.setVisibility(View.GONE);
        } else {
            ivUpdate.setVisibility(View.VISIBLE);
        }
        ivUpdate.setOnClickListener((View.OnClickListener) v -> {
            if (mListener != null) {
                int layoutPosition = holder.getLayoutPosition();
                mListener.toSetItem(layoutPosition);
            }
        });

    }


    /**
     * Returns the backing item itself; position must lie inside mData, like the positions passed
     * to delItem, genQrcode and toSetItem.
     */
    public Staff.StaffBean getItem(int position) {
        return mData.get(position);
    }

    public void setOnEmployeeClickListener(OnEmployeeClickListener listener) {
        this.mListener = listener;

    }

    /**
     * Every int argument is the row's layout position at the moment of the tap, and callPhone
     * receives the phone string of the bound item.
     */
    public interface OnEmployeeClickListener {
        void delItem(int position);

        void callPhone(String phone);

        void genQrcode(int position);

        void toSetItem(int position);
    }
}
