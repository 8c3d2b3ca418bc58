/*
 * Shared title-bar helper. setContext stores the current activity. setName then writes the title
 * and makes the back view finish that activity.
 */
package com.fenrelia.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenrelia.R;

/**
 * 标题栏：设置标题，返回键关闭页面
 */
public class TitleManger {
    private static TitleManger insetance;
    private Activity activity;

    public static TitleManger getInsetance() {
        if (insetance == null) insetance = new TitleManger();
        return insetance;
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    public void setName(String name) {
        // setContext must run first, since activity is read here. act captures the activity now,
        // so a later setContext does not change which activity back finishes.
        final Activity act = activity;
        ((TextView) act.findViewById(R.id.title)).setText(name);
        act.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finish();
            }
        });
    }
}
