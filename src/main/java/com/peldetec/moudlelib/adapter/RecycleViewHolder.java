/*
 * ViewHolder that inflates a row layout and offers chainable setters for its child views, each
 * returning the holder so calls can be strung together. Each child view is looked up by id once
 * and then served from a per-holder cache that every setter goes through. The image setters load
 * through Glide with a placeholder chosen per method. buildHolder sizes an image to half the
 * screen width and a random height for a staggered look.
 */
package com.peldetec.moudlelib.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.peldetec.moudlelib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecycleViewHolder extends RecyclerView.ViewHolder {
    private View mConvertView;
    /**
     * Maps a view id to its child view and is filled lazily by getView, so each id costs one
     * findViewById per holder.
     */
    private SparseArray<View> mViews;
    private Context context;
    public CountDownTimer countDownTimer;

    public RecycleViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        this.context = context;
        mConvertView = itemView;
        mViews = new SparseArray<View>();
    }

    /**
     * Inflates with attachToRoot set to false, so the parent supplies the layout params while
     * RecyclerView stays in charge of adding the view.
     */
    public static RecycleViewHolder get(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        RecycleViewHolder holder = new RecycleViewHolder(context, itemView, parent);
        return holder;
    }

    /**
     * The cast to T is unchecked, so asking for a type the view does not have throws
     * ClassCastException at the caller's assignment. An id that is absent from the layout stores
     * null, so the next lookup searches again.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public RecycleViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public RecycleViewHolder setImageRes(int viewId, int id) {
        ImageView view = getView(viewId);
        Glide.with(context).load(id).into(view);
        return this;
    }

    public RecycleViewHolder setLayoutBackground(int id) {
        mConvertView.setBackgroundResource(id);
        return this;
    }

    public RecycleViewHolder setBackground(int viewId, int id) {
        View view = getView(viewId);
        // The int goes to setBackgroundColor, so it is a color value, whereas
        // setBackgroundResource below takes a resource id.
        view.setBackgroundColor(id);
        return this;
    }

    public RecycleViewHolder setBackgroundResource(int viewId, int id) {
        View view = getView(viewId);
        view.setBackgroundResource(id);
        return this;
    }

    // 下载图片
    public RecycleViewHolder setImgUrl(int viewId, String url) {
        // The default_image placeholder shows until Glide finishes loading the URL.
        ImageView view = getView(viewId);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        Glide.with(context).load(url).apply(options).into(view);
        return this;
    }

    // 下载图片
    public RecycleViewHolder setStoreImgUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_store);
        Glide.with(context).load(url).apply(options).into(view);
        return this;
    }

    // 下载图片
    public RecycleViewHolder setImgUrlWi(int viewId, String url) {
        ImageView view = getView(viewId);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.default_image);
        Glide.with(context).load(url).apply(options).into(view);
        return this;
    }

    public RecycleViewHolder setImgUrlHeader(int viewId, String url) {
        // The target view must be a CircleImageView, and the head_view drawable shows until the
        // avatar loads.
        CircleImageView view = getView(viewId);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.head_view);
        Glide.with(context).load(url).apply(options).into(view);
        return this;
    }

    public RecycleViewHolder setTextBack(int viewId, int resId) {
        TextView view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public RecycleViewHolder setTextColor(int viewId, int resId) {
        TextView view = getView(viewId);
        // As with setBackground, the int goes to setTextColor as a color value, not a color
        // resource id.
        view.setTextColor(resId);
        return this;
    }

    // 仿css里的 小图片瀑布
    // 需要此图片的id
    public RecycleViewHolder buildHolder(int viewId) {
        ImageView image = getView(viewId);
        int width = ((Activity) image.getContext()).getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.width = width / 2 + 10;
        layoutParams.height = (int) (Math.random() * 400 + 400);
        image.setLayoutParams(layoutParams);
        return this;
    }

}
