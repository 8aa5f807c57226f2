/*
 * Binds car-check items into a photo grid in which each tile shows either the item's photo with a
 * delete button or a placeholder "add" image, along with the item's check name. Every tile's image
 * is given one height, taken from the first image view that has measured to a positive size.
 * Deleting clears the photo path and upload id on the bean itself and resets the tile in place,
 * without notifying the adapter.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;

import java.util.List;

public class PhotoGridJianceAdapter extends BaseRecycleAdapter<CarCheckSelectItem> {

    private int height;

    public PhotoGridJianceAdapter(Context context, List<CarCheckSelectItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder viewHolder, CarCheckSelectItem carCheckBean) {
        ImageButton deleteBtn = (ImageButton) viewHolder.getView(R.id.ib_delete);
        ImageView photoIv = (ImageView) viewHolder.getView(R.id.iv_photo);

        // An empty or null path counts as no photo, so the placeholder shows and the delete button
        // is hidden.
        if (!TextUtils.isEmpty(carCheckBean.getPhotoPath())) {
            deleteBtn.setVisibility(View.VISIBLE);
            viewHolder.setImgUrlWi(R.id.iv_photo, carCheckBean.getPhotoPath());
        } else {
            photoIv.setImageResource(R.drawable.car_add_pic);
            deleteBtn.setVisibility(View.GONE);
        }

        viewHolder.setText(R.id.tvDesc, carCheckBean.getCheckName());

        ViewGroup.LayoutParams params = viewHolder.getView(R.id.iv_photo).getLayoutParams();
        // The cached height stays 0 until an image view has been measured, so each bind tries
        // again; after that every tile reuses the first positive value.
        if (height <= 0) {
            height = viewHolder.getView(R.id.iv_photo).getMeasuredHeight();
        }
        params.height = height;
        viewHolder.getView(R.id.iv_photo).setLayoutParams(params);

        // The bean captured at bind time is edited directly; the view is reset by hand because no
        // change notification follows.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoIv.setImageResource(R.drawable.car_add_pic);
                deleteBtn.setVisibility(View.GONE);
                carCheckBean.setUploadId("");
                carCheckBean.setPhotoPath("");
            }
        });
    }

    public List<CarCheckSelectItem> getData() {
        return mData;
    }

    public CarCheckSelectItem getItem(int position) { return mData.get(position); }

}
