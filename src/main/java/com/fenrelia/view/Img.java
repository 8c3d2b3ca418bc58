/*
 * An ImageView subclass that only passes each of the three standard view constructors straight to
 * ImageView and adds no behaviour.
 */
package com.fenrelia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Img extends ImageView {

    public Img(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Img(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Img(Context context) {
        super(context);
    }

}
