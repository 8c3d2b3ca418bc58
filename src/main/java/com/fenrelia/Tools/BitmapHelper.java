/*
 * Builds a new image option set on every call that keeps GIF animation and center-crops images to
 * fill their view.
 */
package com.fenrelia.Tools;

import android.widget.ImageView;

import org.xutils.image.ImageOptions;

/**
 * 快速创建Bitmap配置对象
 */

public class BitmapHelper {
  public static ImageOptions getBitmapUtils(){
    return  new ImageOptions.Builder()
            .setIgnoreGif(false)//不忽略gif
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)//填充控件的方式
            .build();
  }
}
