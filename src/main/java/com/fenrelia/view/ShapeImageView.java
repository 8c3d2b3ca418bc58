/*
 * Clips the image to a rounded rectangle whose corner radius is a sixth of the width. For example,
 * a view 120px wide gets 20px corners. CENTER_CROP comes from MyImageView.
 */
package com.fenrelia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 */
public class ShapeImageView extends MyImageView {
    private final Path path = new Path();

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getWidth() / 6f;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        // The clip must be set before super.onDraw so that the bitmap is drawn inside it. The path
        // is reset each frame so old shapes do not pile up.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
