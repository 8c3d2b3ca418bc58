// Stand-in for liaoinstan SpringView: the same widget as the kit's SpringView stand-in.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SpringView extends com.mc.developmentkit.views.SpringView {
    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
