/*
 * Binds a grid of PhotoBean tiles, each showing either a photo or an empty add slot with a plus
 * icon. When isShowTxt is 0, photo tiles also show a name picker and either a first-image mark or
 * a set-first action. Any other value, including null, hides those controls. convert sets
 * visibility and content, and the overridden onBindViewHolder attaches the click handlers. All
 * handlers go to one OnDeleteClickListener and receive the shared data list with a position.
 */
package com.welnora.youcar.adapter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.widget.SquareImageView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class CarVehiclePhotoAdapter extends BaseRecycleAdapter<PhotoBean> {
    private AppCompatActivity mActivity;
    private OnDeleteClickListener mDeleteListener;
    private Integer mPosition;
    private Integer isShowTxt;//为0时显示名称选择和设为首图

    public CarVehiclePhotoAdapter(AppCompatActivity context, List<PhotoBean> list, int layoutRes) {
        super(context, list, layoutRes);
        this.mActivity = context;
    }

    public void isShowTxt(Integer isShowTxt) {
        this.isShowTxt = isShowTxt;
    }

    public void setmPosition(Integer mPosition) {
        this.mPosition = mPosition;
    }

    @Override
    protected void convert(RecycleViewHolder holder, PhotoBean itemData) {
        SquareImageView carIv = holder.getView(R.id.car_iv);
        final ImageView plusIv = holder.getView(R.id.plus_iv);
        final TextView tvSelectTxt = holder.getView(R.id.edit_view);
        final ImageButton ibFirstImg = holder.getView(R.id.ibFirstImg);
        final TextView tvSetFirst = holder.getView(R.id.tvSetFirst);
        // The null check keeps the Integer from being unboxed when it is null. Only the value 0
        // turns on the name and first-image controls.
        if (isShowTxt != null && isShowTxt == 0) {
            if (itemData.isFirst()) {
                ibFirstImg.setVisibility(View.VISIBLE);
                tvSetFirst.setVisibility(View.GONE);
            } else {
                ibFirstImg.setVisibility(View.GONE);
                tvSetFirst.setVisibility(View.VISIBLE);
            }
            tvSelectTxt.setVisibility(View.VISIBLE);
        } else {
            ibFirstImg.setVisibility(View.GONE);
            tvSetFirst.setVisibility(View.GONE);
            tvSelectTxt.setVisibility(View.GONE);
        }
        final ImageButton deleteIb = holder.getView(R.id.ib_delete);
        tvSelectTxt.setHint("请选择对应名称 >");
        // A tile with a photo path is a photo. Its name picker is disabled for detail photos, and
        // a detail photo shows delete only when isCanDelete is true. Non-detail photos always show
        // delete.
        if (!TextUtils.isEmpty(itemData.getPhotoPath())) {
            plusIv.setVisibility(View.GONE);
            tvSelectTxt.setEnabled(!itemData.isDetail());
            if (itemData.isDetail()) {
                deleteIb.setVisibility(itemData.isCanDelete() ? View.VISIBLE : View.GONE);
            } else {
                deleteIb.setVisibility(View.VISIBLE);
            }
            holder.setImgUrl(R.id.car_iv, itemData.getPhotoPath());
            holder.setText(R.id.edit_view, !TextUtils.isEmpty(itemData.getDescription()) ? itemData.getDescription() : "");
        } else {
            // An empty path marks the add slot. Every control except the plus icon is hidden, and
            // the image and text are cleared so a recycled view keeps nothing from an earlier
            // photo.
            ibFirstImg.setVisibility(View.GONE);
            tvSetFirst.setVisibility(View.GONE);
            plusIv.setVisibility(View.VISIBLE);
            deleteIb.setVisibility(View.GONE);
            carIv.setImageDrawable(null);
            tvSelectTxt.setText("");
        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        // Listeners are attached again on each bind, replacing those left on this recycled holder
        // by its previous item.
        super.onBindViewHolder(holder, position);
        PhotoBean photoBean = mData.get(position);
        final TextView tvSelectTxt = holder.getView(R.id.edit_view);
        final TextView tvSetFirst = holder.getView(R.id.tvSetFirst);
        // The name picker and the delete button pass the position captured at bind time. Set-first
        // reads the layout position when it is clicked.
        tvSelectTxt.setOnClickListener(v -> {
            if (mDeleteListener != null)
                mDeleteListener.toSelectTxt(mData, position);
        });
        tvSetFirst.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            if (mDeleteListener != null)
                mDeleteListener.onSetFirst(tvSetFirst, mData, layoutPosition);
        });
        holder.getView(R.id.ib_delete).setOnClickListener(view -> {
            if (mDeleteListener != null)
                mDeleteListener.onDelete(mData, position);
        });
    }

    /**
     * Returns the adapter's backing list itself, not a copy.
     */
    public List<PhotoBean> getData() {
        return mData;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }

    /**
     * A single listener for delete, set-first and name selection, each receiving the data list and
     * a position.
     */
    public interface OnDeleteClickListener {
        void onDelete(List<PhotoBean> data, int position);

        void onSetFirst(View v, List<PhotoBean> data, int position);

        void toSelectTxt(List<PhotoBean> data, int position);
    }


}
