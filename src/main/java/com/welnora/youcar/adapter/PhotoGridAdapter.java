/*
 * Binds a grid of photo slots, each either filled with a photo or empty with a placeholder and a
 * plus icon. Filled slots show a delete button plus either a first-photo marker or a set-as-first
 * text. Taps on delete and set-as-first go to one listener. Delete also clears the slot and
 * rebinds it, and every bind forces the photo view to a height cached from the first positive
 * measurement.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.List;

public class PhotoGridAdapter extends BaseRecycleAdapter<PhotoBean> {

    private OnDeleteClickListener mDeleteListener;

    public PhotoGridAdapter(Context context, List<PhotoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder holder, final PhotoBean item) {
        holder.setText(R.id.tv_des, item.getDescription());
        ImageView ivPlus = (ImageView) holder.getView(R.id.iv_plus);
        ImageButton ibDel = (ImageButton) holder.getView(R.id.ib_delete);

        ImageButton ivFisrtImg = (ImageButton) holder.getView(R.id.ib_first_img);
        TextView tv_set_first = (TextView) holder.getView(R.id.tv_set_first);

        // An empty or null path means the slot is empty, so the slot shows the item's placeholder
        // resource and hides every photo control.
        if (!TextUtils.isEmpty(item.getPhotoPath())) {
            ivPlus.setVisibility(View.GONE);
            ibDel.setVisibility(View.VISIBLE);

            holder.setImgUrlWi(R.id.iv_photo, item.getPhotoPath());

            if (item.isFirst()) {
                //就显示悬浮布局
                ivFisrtImg.setVisibility(View.VISIBLE);
                tv_set_first.setVisibility(View.GONE);
            } else {
                ivFisrtImg.setVisibility(View.GONE);
                tv_set_first.setVisibility(View.VISIBLE);
            }

        } else {
            ((ImageView) holder.getView(R.id.iv_photo)).setImageResource(item.getPhotoBg());
            ivPlus.setVisibility(View.VISIBLE);
            ibDel.setVisibility(View.GONE);
            ivFisrtImg.setVisibility(View.GONE);
            tv_set_first.setVisibility(View.GONE);
        }

        ibDel.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            // The first photo cannot be deleted: a toast is shown, and neither the listener nor
            // the data is touched.
            if (mData.get(position).isFirst()) {
                ToastUtil.longToast(mContext.getResources().getString(R.string.fistimg_cannot_del));
                return;
            }

            if (mDeleteListener != null) {
                // The listener runs before the path and upload id are cleared, so it still sees
                // the photo being removed.
                mDeleteListener.deleteClick(holder, mData, position);
            }
            mData.get(position).setPhotoPath(null);
            mData.get(position).setUploadId(null);
            tv_set_first.setVisibility(View.GONE);
            // Rebinding turns the row into an empty slot, because its path is now null.
            notifyItemChanged(position);
        });

        tv_set_first.setOnClickListener(view -> {
            int position = holder.getLayoutPosition();
            // Unlike delete, nothing changes locally here; moving the first-photo marker is left
            // to the listener.
            if (mDeleteListener != null) {
                mDeleteListener.changeFirstImgClick(holder, mData, position);
            }
        });

        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_photo).getLayoutParams();
        // One value is shared by all rows: the first bind that measures a positive height sets it,
        // and later rows reuse it so the grid cells match. Before layout the measurement may be 0,
        // in which case the next bind measures again.
        if (height <= 0) {
            height = holder.getView(R.id.iv_photo).getMeasuredHeight();
        }
        layoutParams.height = height;
        holder.getView(R.id.iv_photo).setLayoutParams(layoutParams);
    }

    private int height = 0;

    public List<PhotoBean> getData() {
        return mData;
    }

    public interface OnDeleteClickListener {
        void deleteClick(RecycleViewHolder holder, List<PhotoBean> datas, int position);

        void changeFirstImgClick(RecycleViewHolder holder, List<PhotoBean> datas, int position);
    }

    public void setOnDeleteListener(OnDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }
}
