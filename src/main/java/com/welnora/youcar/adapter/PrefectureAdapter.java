/*
 * Binds prefecture items into a list, setting each row's tag text to the item's description and
 * its image from the item's image URL; getData exposes the base adapter's backing list.
 */
package com.welnora.youcar.adapter;

import android.content.Context;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.bean.btob.Prefecture;

import java.util.List;

public class PrefectureAdapter extends BaseRecycleAdapter<Prefecture> {

    public PrefectureAdapter(Context context, List<Prefecture> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(RecycleViewHolder viewHolder, Prefecture prefecture) {
        viewHolder.setText(R.id.item_big_tag_tv, prefecture.getDes()); //分区名称
        // The image is loaded through the holder's URL helper, so how the image is fetched and
        // cached is decided by the base holder.
        viewHolder.setImgUrl(R.id.item_img, prefecture.getImgUrl()); //顶部图片，图片链接
    }

    public List<Prefecture> getData() {
        return mData;
    }

}
