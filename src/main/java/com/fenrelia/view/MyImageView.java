/*
 * CENTER_CROP is set after the superclass has read attrs, so it overrides any scaleType given in
 * XML.
 */
package com.fenrelia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 列表中的游戏图标
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
