/*
 * Binds photo slots for a dispute form. A slot with a photo path shows the image, plus a delete
 * button unless it is flagged as detail. An empty slot shows a grey placeholder with a plus icon.
 * Deletion is handed to the registered listener with the holder, the data list and the row
 * position. All photo views share one height taken from the first real measurement.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class DisputePhotoAdapter extends BaseRecycleAdapter<PhotoBean> {

    /**
     * Shared height for every photo view. It stays 0 until a bind sees a measured height above 0.
     */
    private int height = 0;
    private OnDeleteClickListener mDeleteListener;

    public DisputePhotoAdapter(Context context, List<PhotoBean> data, int layout) {
        super(context, data, layout);
    }


    @Override
    protected void convert(RecycleViewHolder holder, PhotoBean s) {
        ImageView iv_plus = (ImageView) holder.getView(R.id.iv_plus);
        ImageButton deleteBtn = (ImageButton) holder.getView(R.id.ib_delete);

        if (!TextUtils.isEmpty(s.getPhotoPath())) {
            // Items flagged as detail get no delete button.
            if (s.isDetail()) {
                deleteBtn.setVisibility(View.GONE);
            } else {
                deleteBtn.setVisibility(View.VISIBLE);
            }
            iv_plus.setVisibility(View.GONE);
            holder.setImgUrlWi(R.id.iv_photo, s.getPhotoPath());
        } else {
            ((ImageView) holder.getView(R.id.iv_photo)).setImageResource(R.drawable.empty_grey);
            iv_plus.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
        }

        // The listener is looked up at click time, so one set after binding still gets clicks. The
        // adapter does not remove the item itself.
        deleteBtn.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            if (mDeleteListener != null) {
                mDeleteListener.deleteClick(holder, mData, pos);
            }
        });

        //固定图片高度
        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_photo).getLayoutParams();
        // Before a view is measured its measured height is 0. This is therefore retried on each
        // bind until a positive height is cached.
        if (height <= 0) {
            height = holder.getView(R.id.iv_photo).getMeasuredHeight();
        }
        layoutParams.height = height;
        holder.getView(R.id.iv_photo).setLayoutParams(layoutParams);
    }

    /**
     * Returns the same list object the adapter binds from, not a copy.
     */
    public List<PhotoBean> getData(){
        return mData;
    }

    public interface OnDeleteClickListener {
        void deleteClick(RecycleViewHolder holder, List<PhotoBean> mData, int pos);
    }

    public void setOnDeleteListener(OnDeleteClickListener mDeleteListener) {
        this.mDeleteListener = mDeleteListener;
    }

}
