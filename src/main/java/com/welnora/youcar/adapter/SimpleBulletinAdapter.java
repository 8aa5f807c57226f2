/*
 * Supplies bulletin rows, each pairing one fixed icon with one string from the data list, through
 * the BulletinAdapter base type.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnora.youcar.R;

import java.util.List;

public class SimpleBulletinAdapter extends BulletinAdapter<String> {
    /**
     * Both constructors assign this; the two-argument one passes the same icon_notice default.
     */
    private int mImageDrawableID = R.drawable.icon_notice;

    public SimpleBulletinAdapter(Context mContext, List<String> data, int imageDrawableID) {
        super(mContext, data);
        this.mImageDrawableID = imageDrawableID;
    }

    public SimpleBulletinAdapter(Context mContext, List<String> data) {
        this(mContext, data, R.drawable.icon_notice);
    }


    @Override
    public View getView(int position) {
        // Builds a row from simple_item through getRootView on each call and fills it from mData,
        // so position must be a valid index into the list.
        View inflate=getRootView(R.layout.simple_item);
        ImageView iv_image = (ImageView) inflate.findViewById(R.id.iv_image);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        String data = mData.get(position);
        iv_image.setImageResource(mImageDrawableID);
        tv_content.setText(data);
        return inflate;

    }
}
