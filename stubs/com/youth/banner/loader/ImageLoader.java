// Stand-in for youth banner 1.4 ImageLoader: the image-loading hook a banner calls per page.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * This stub lacks createImageView, which the real loader has and which returns a plain ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
