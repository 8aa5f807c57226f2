// Stand-in for banner 1.x (com.youth.banner.loader.ImageLoader): how a Banner makes and fills the view of each page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public abstract class ImageLoader implements Serializable {

    /** The view of one page; a plain ImageView unless overridden. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /** Shows the page's image (whatever object the caller gave setImages) in the view. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
