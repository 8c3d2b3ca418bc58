// Stand-in for SmartRefreshLayout 1.x ClassicsHeader: a text header (the kit's SimpleHeader).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.mc.developmentkit.views.SimpleHeader;

/**
 * This stub shows text only, while SmartRefreshLayout's ClassicsHeader also shows an arrow, a
 * progress icon and the last update time.
 */
public class ClassicsHeader extends SimpleHeader {
    public ClassicsHeader(Context context) {
        super(context);
    }
}
