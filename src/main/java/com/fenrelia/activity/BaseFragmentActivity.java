/*
 * Base for fragment activities: it locks the screen to portrait, hands layout setup to the
 * subclass through initView, and on API 21 and later makes the status bar translucent.
 */
package com.fenrelia.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The base never calls setContentView, so subclasses must inflate their layout inside
        // initView; it runs after super.onCreate and before the status bar flag is added.
        initView();
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();

            // 状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public abstract void initView();
}
