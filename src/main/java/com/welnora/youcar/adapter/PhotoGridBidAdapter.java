/*
 * Shows a grid of photo tiles from a list of PhotoBean plus one trailing "add" tile, and sizes
 * each tile's image to the grid's column width. The adapter keeps the caller's list and reports
 * one more item than it holds, and getItemViewType turns the last position into the add tile. The
 * add tile is hidden once the list reaches the maximum. Deleting a photo changes the shared list
 * inside the adapter and then tells the listener. Setting the cover photo and tapping a tile are
 * only passed on to the listener. setLayout must be called before the first bind, because binding
 * reads the grid's width and span count.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Adapter with two view types that both inflate the same item layout; the holder class decides
 * which child views are looked up and bound.
 */
public class PhotoGridBidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "PhotoGridNewAdapter";
    private static int TYPE_ADD = 0;
    private static int TYPE_COMMON = 1;

    private Context context;
    private LayoutInflater mLayoutInflater;
    private List<PhotoBean> mStringList;

    /**
     * Upper limit on photos; it is compared with the add tile's position, which equals the current
     * photo count.
     */
    private int mMaxAlbum;  //最多显示图片的个数

    private OnItemClickListener mOnItemClickListener;

    /**
     * Set through setLayout; binding divides its width by its span count, so it must be assigned
     * before the RecyclerView binds any tile.
     */
    GridLayoutManager gridLayoutManager;

    public void setLayout(GridLayoutManager glm) {
        gridLayoutManager = glm;
    }

    /**
     * Stores the list reference itself, so changes made here and by the caller are seen by both
     * sides.
     */
    public PhotoGridBidAdapter(Context context, List<PhotoBean> mStringList, int maxAlbum) {
        this.context = context;
        this.mStringList = mStringList;
        this.mMaxAlbum = maxAlbum;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_photo_grid_layout_bid, parent, false));
        } else {
            return new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_photo_grid_layout_bid, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Every bind first resets the item to full width and wrapped height, because a recycled
        // add holder may still carry the zero size it was given while hidden.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View view = null;
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolder = (ItemViewHolderAdd) holder;
            // Example: with a maximum of 9 and 9 photos, the add tile sits at position 9 and
            // collapses to 0x0 and GONE; with 8 photos it sits at 8 and stays visible.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolder.itemView.setVisibility(View.GONE);
            } else {
                //手动修改 item高度的问题
                itemViewHolder.ivPhoto.getLayoutParams().height = gridLayoutManager
                        .getWidth() / gridLayoutManager.getSpanCount() - itemViewHolder
                        .ivPhoto.getPaddingLeft();
                itemViewHolder.itemView.setVisibility(View.VISIBLE);
                view = itemViewHolder.itemView;
            }
        } else if (holder instanceof ItemViewHolderCommon) {
            // Tiles are made roughly square by hand: with a grid 1080 px wide, 3 spans and 10 px
            // left padding, the image height becomes 1080 / 3 - 10 = 350.
            ItemViewHolderCommon itemViewHolder = (ItemViewHolderCommon) holder;
            ImageView ivPhoto = itemViewHolder.ivPhoto;

            //手动修改 item高度的问题
            ivPhoto.getLayoutParams().height = gridLayoutManager
                    .getWidth() / gridLayoutManager.getSpanCount() - ivPhoto.getPaddingLeft();
            // Safe to index here, because only positions below the list size are given the common
            // view type.
            final PhotoBean photoBean = mStringList.get(position);

            String url = photoBean.getPhotoPath();
            itemViewHolder.deleteBtn.setVisibility(View.VISIBLE);

            Glide.with(context).load(url)
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivPhoto);

            view = itemViewHolder.itemView;

            // Exactly one of the two controls shows: the cover marker when this photo is first,
            // otherwise the "set first" text.
            if (photoBean.isFirst()) {
                itemViewHolder.firstImgBtn.setVisibility(View.VISIBLE);
                itemViewHolder.tvSetFirst.setVisibility(View.GONE);
            } else {
                itemViewHolder.firstImgBtn.setVisibility(View.GONE);
                itemViewHolder.tvSetFirst.setVisibility(View.VISIBLE);
            }
            // Reads the holder's current position at click time rather than the bound one, since
            // earlier deletions shift indices. If the removed photo was the cover and photos
            // remain, the new index 0 takes the cover flag. The full refresh happens before the
            // listener is told the old index.
            itemViewHolder.deleteBtn.setOnClickListener(view1 -> {
                int position1 = holder.getLayoutPosition();
                boolean first = mStringList.get(position1).isFirst();
                mStringList.remove(position1);
                if (first) {
                    if (mStringList.size() > 0) {
                        mStringList.get(0).setFirst(true);
                    }
                }
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteList(((ItemViewHolderCommon) holder).itemView, position1);
                }
            });
            // The adapter does not move the cover flag itself; the listener gets the live list and
            // the clicked index and must change the flags and refresh.
            itemViewHolder.tvSetFirst.setOnClickListener(view12 -> {
                int position12 = holder.getLayoutPosition();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onSetFirst(((ItemViewHolderCommon) holder).tvSetFirst,mStringList,position12);
                }
            });
        }

        // A click handler is attached only if a listener already exists at bind time and the tile
        // is visible; a hidden add tile leaves view null and gets none.
        if (mOnItemClickListener != null && view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Example: with 3 photos, positions 0 to 2 are photos and position 3 is the add tile.
        if (position == mStringList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    /**
     * The count includes the add tile even when it is hidden, so an empty list still yields one
     * item.
     */
    @Override
    public int getItemCount() {
        //多返回一个，增加Add按钮
        return mStringList.size() + 1;
    }


    /**
     * Returns the same list the adapter mutates on delete, not a copy.
     */
    public List<PhotoBean> getData() {
        return mStringList;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Callbacks for tile clicks, deletions after the list has changed, and requests to make a
     * photo the cover.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteList(View views, int position);

        void onSetFirst(View views, List<PhotoBean> datas, int position);
    }

    /**
     * Holds the photo view, delete button, cover marker and "set first" text looked up from the
     * shared item layout.
     */
    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private ImageButton deleteBtn;
        private ImageButton firstImgBtn;
        private TextView tvSetFirst;

        public ItemViewHolderCommon(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteBtn = (ImageButton) itemView.findViewById(R.id.ib_delete);
            firstImgBtn = (ImageButton) itemView.findViewById(R.id.ib_first_img);
            tvSetFirst = (TextView) itemView.findViewById(R.id.tv_set_first);
        }
    }

    /**
     * Add-tile holder; only the image is kept, so that its height can be set to the column size.
     */
    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;

        public ItemViewHolderAdd(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }

}
