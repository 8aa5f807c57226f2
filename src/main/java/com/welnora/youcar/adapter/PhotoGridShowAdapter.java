/*
 * Binds a grid of PhotoBean items that each show a title together with either an uploaded photo or
 * a background placeholder. When a photo path is present, the image is dimmed and tinted, and the
 * text shows the item's description in highlight colours. Otherwise the placeholder drawable and a
 * "not uploaded" label are shown in grey. All image views share one cached height, taken from the
 * first image that has measured to a positive size.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;

import java.util.List;

public class PhotoGridShowAdapter extends BaseRecycleAdapter<PhotoBean> {

    private int height;

    public PhotoGridShowAdapter(Context context, List<PhotoBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder viewHolder, PhotoBean carShowBean) {
        ImageView photoIv = (ImageView) viewHolder.getView(R.id.iv_photo);
        TextView tvTitle = (TextView)viewHolder.getView(R.id.tvTitle);
        TextView tvHasNum = (TextView)viewHolder.getView(R.id.tvHasNum);

        viewHolder.setText(R.id.tvTitle, carShowBean.getTitle());
        // Both branches set alpha and the text colours because views are recycled; each branch
        // must overwrite the state the other one leaves behind.
        if (!TextUtils.isEmpty(carShowBean.getPhotoPath())) {
            viewHolder.setImgUrlWi(R.id.iv_photo, carShowBean.getPhotoPath());
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.yellow_light));
            tvHasNum.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.setText(R.id.tvHasNum,carShowBean.getDescription());
            photoIv.setAlpha((float)0.5);
            photoIv.setColorFilter(mContext.getResources().getColor(R.color.translucent_background));
        } else {
            // Only alpha is restored here; a colour filter set in the photo branch is not cleared
            // on a recycled view.
            photoIv.setAlpha((float)1.0);
            photoIv.setImageResource(carShowBean.getPhotoBg());
            tvHasNum.setText("暂未上传");
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.text_color666));
            tvHasNum.setTextColor(mContext.getResources().getColor(R.color.text_color666));
        }

        ViewGroup.LayoutParams params = viewHolder.getView(R.id.iv_photo).getLayoutParams();
        // The height stays unset while measured heights are 0, and is fixed at the first positive
        // measurement for all later tiles.
        if (height <= 0) {
            height = viewHolder.getView(R.id.iv_photo).getMeasuredHeight();
        }
        params.height = height;
        viewHolder.getView(R.id.iv_photo).setLayoutParams(params);
    }

    public List<PhotoBean> getData() {
        return mData;
    }

}
