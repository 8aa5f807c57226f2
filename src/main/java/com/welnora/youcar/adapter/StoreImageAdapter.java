/*
 * Shows store images taken from remote URLs or local file paths, each with a delete button. A
 * delete removes the item from the live data list, records it in deleteList and passes the
 * remaining list to the listener, so a caller can later read both what is left and what was
 * removed. setDisable hides the delete buttons on rows bound after the call.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.StoreHeadBean;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StoreImageAdapter extends BaseRecycleAdapter<StoreHeadBean> {
    private OnDeleteClickListener mListener;
    private boolean disable;
    /**
     * Collects deleted items in the order they were deleted; nothing in this class clears it, and
     * getDeleteList returns this same list object.
     */
    private List<StoreHeadBean> deleteList = new ArrayList<>();

    public StoreImageAdapter(Context mContext, List<StoreHeadBean> data, int layoutId) {
        super(mContext, data, layoutId);
    }


    @Override
    protected void convert(RecycleViewHolder holder, StoreHeadBean item) {
        if (!TextUtils.isEmpty(item.getImgPath())) {
            String lowerPath = item.getImgPath().toLowerCase();
            if (lowerPath.startsWith("http://") || lowerPath.startsWith("https://")) {
                holder.setImgUrl(R.id.store_iv, item.getImgPath());
            } else {
                ImageView storeIv = (ImageView) holder.getView(R.id.store_iv);
                storeIv.setImageURI(Uri.fromFile(new File(item.getImgPath())));
            }

        }
        holder.getView(R.id.ib_delete).setVisibility(disable ? View.GONE : View.VISIBLE);
        holder.getView(R.id.ib_delete).setOnClickListener(v -> {
            // The index is looked up at tap time because earlier deletions shift positions;
            // indexOf returns the first element equal to item.
            int pos = mData.indexOf(item);
            deleteList.add(item);
            mData.remove(pos);
            // The list is changed before notifyItemRemoved, so the RecyclerView's item count
            // matches mData when it reacts.
            notifyItemRemoved(pos);
            if (mListener != null)
                mListener.onDeleteClick(holder.itemView, mData);
        });


    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mListener = listener;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public List<StoreHeadBean> getDeleteList() {
        return deleteList;
    }


    public interface OnDeleteClickListener {
        void onDeleteClick(View view, List<StoreHeadBean> data);
    }
}
