/*
 * Shows a grid of circle templates followed by one "add" tile that is hidden once the maximum is
 * reached, with every image sized to the grid's column width. The grid layout manager comes in
 * through the constructor and is read on every bind. A delete button appears only for template ids
 * in certain ranges. Pressing it leaves the list unchanged and passes the position and template id
 * to the listener. Tile clicks are forwarded with the position read at click time.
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
import com.bumptech.glide.Glide;
import com.peldetec.moudlelib.bean.btob.CircleTempBean;

import java.util.List;

public class PhotoGridTempAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "PhotoGridNewAdapter";
    private static int TYPE_ADD = 0;
    private static int TYPE_COMMON = 1;

    private Context context;

    private LayoutInflater mLayoutInflater;

    private List<CircleTempBean> mStringList;

    private int mMaxAlbum;  //最多显示图片的个数

    private OnItemClickListener mOnItemClickListener;

    GridLayoutManager glm;

    /**
     * The layout manager must already be attached, because binding divides its width by its span
     * count.
     */
    public PhotoGridTempAdapter(Context context, List<CircleTempBean> mStringList, int maxAlbum, GridLayoutManager glm) {
        this.context = context;
        this.mStringList = mStringList;
        this.mMaxAlbum = maxAlbum;
        mLayoutInflater = LayoutInflater.from(context);
        this.glm = glm;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new ItemViewHolderAdd(mLayoutInflater.inflate(R.layout.item_photo_grid_layout_temp, parent, false));
        } else {
            return new ItemViewHolderCommon(mLayoutInflater.inflate(R.layout.item_photo_grid_layout_temp, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The full-width, wrap-content reset keeps a recycled holder from keeping the 0x0 size of
        // a hidden add tile.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        View view = null;
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolder = (ItemViewHolderAdd) holder;
            // Example: with a maximum of 4 and 4 templates, the add tile at position 4 is hidden;
            // with 3 templates it shows at position 3.
            if (position >= mMaxAlbum) {
                layoutParams.width = 0;
                layoutParams.height = 0;
                itemViewHolder.itemView.setVisibility(View.GONE);
            } else {
                //手动修改 item高度的问题
                itemViewHolder.ivPhoto.getLayoutParams().height = glm
                        .getWidth() / glm.getSpanCount() - itemViewHolder
                        .ivPhoto.getPaddingLeft();
                itemViewHolder.itemView.setVisibility(View.VISIBLE);
                view = itemViewHolder.itemView;
            }
        } else if (holder instanceof ItemViewHolderCommon) {
            ItemViewHolderCommon itemViewHolder = (ItemViewHolderCommon) holder;

            //手动修改 item高度的问题
            itemViewHolder.ivPhoto.getLayoutParams().height = glm
                    .getWidth() / glm.getSpanCount() - itemViewHolder.ivPhoto.getPaddingLeft();
            final CircleTempBean circleTempBean = mStringList.get(position);

            String url = circleTempBean.getTemplateUrl();

            // Delete shows only when the id is at least 10 and either at most 116 or at least 141:
            // ids 50 and 150 show it, while 5 and 120 hide it.
            if(circleTempBean.getTemplateId()>=10&&(circleTempBean.getTemplateId()<=116 || circleTempBean.getTemplateId()>=141))
                itemViewHolder.deleteBtn.setVisibility(View.VISIBLE);
            else
                itemViewHolder.deleteBtn.setVisibility(View.GONE);
            Glide.with(context).load(url).into(itemViewHolder.ivPhoto);

            view = itemViewHolder.itemView;


            // The description is always emptied, so recycled holders show no leftover text.
            itemViewHolder.tv_des.setText("");
            // The template id comes from the bean captured at bind time, while the position is
            // read at click time. The adapter neither removes the item nor refreshes, so the
            // listener must do both.
            itemViewHolder.deleteBtn.setOnClickListener(view1 -> {
                int position1 = holder.getLayoutPosition();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDeleteList(((ItemViewHolderCommon) holder).itemView, position1,circleTempBean.getTemplateId());
                }
            });
        }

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
        // The position equal to the list size is the add tile; every earlier position is a
        // template.
        if (position == mStringList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    @Override
    public int getItemCount() {
        //多返回一个，增加Add按钮
        return mStringList.size() + 1;
    }


    public List<CircleTempBean> getData() {
        return mStringList;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Unlike the photo grids, the delete callback also carries the template id and there is no
     * cover callback.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onDeleteList(View views, int position,Integer tId);
    }

    public static class ItemViewHolderCommon extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private ImageButton deleteBtn;
        private TextView tv_des;

        public ItemViewHolderCommon(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            deleteBtn = (ImageButton) itemView.findViewById(R.id.ib_delete);
            tv_des = (TextView) itemView.findViewById(R.id.tv_des);
        }
    }

    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;

        public ItemViewHolderAdd(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }

}
