// Stand-in for the mc development kit's SimpleFooter: the text shown below a pulled-up SpringView.
package com.mc.developmentkit.views;

import android.content.Context;

public class SimpleFooter extends SimpleHeader {
    public SimpleFooter(Context context) {
        super(context);
        setText("正在加载...");
    }
}
