/*
 * Adapts the banner library's image loader to the toolkit's image-fill helper, passing each banner
 * item's path in its string form.
 */
package com.fenrelia.Tools;

import android.content.Context;
import android.widget.ImageView;

import com.mc.developmentkit.utils.MCUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * banner图片加载
 *
 */

public class GlideImageLoader extends ImageLoader {

  @Override
  public void displayImage( Context context, Object path, ImageView imageView ) {
    MCUtils.fillImage(imageView,path.toString());
  }
}
