// Stand-in for the mc development kit's SimpleHeader: the text shown above a pulled SpringView.
package com.mc.developmentkit.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class SimpleHeader extends TextView {
    public SimpleHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }
}
