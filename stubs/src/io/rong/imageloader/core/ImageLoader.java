// Stand-in for RongCloud's image loader (io.rong.imageloader.core.ImageLoader): loads an image URI into an ImageView, here through Glide.
package io.rong.imageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads through Glide and needs no init call first; the real loader throws until it has been
     * initialised with a configuration.
     */
    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        RequestOptions request = new RequestOptions()
                .skipMemoryCache(options != null && !options.cacheInMemory)
                .diskCacheStrategy(options == null || options.cacheOnDisk ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE);
        if (options != null && options.imageOnLoading != 0) request = request.placeholder(options.imageOnLoading);
        if (options != null && options.imageOnFail != 0) request = request.error(options.imageOnFail);
        Glide.with(imageView.getContext()).load(uri).apply(request).into(imageView);
    }
}
