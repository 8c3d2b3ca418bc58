package com.fenrelia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenrelia.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: starts the API stand-in, launches the launcher activity of the manifest, follows each activity it starts
 * (on a first launch it taps 跳过 on the guide) and saves a PNG of every screen under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void start() throws Exception {
        AppHost.startApi();
        Intent intent = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
        boolean main = false;
        for (int n = 1; intent != null && n <= 6; n++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            AppHost.settle(4000);
            System.out.println("screen " + AppHost.shot(activity, n + "-" + activity.getClass().getSimpleName()));
            main |= activity instanceof MainActivity;
            intent = AppHost.nextStarted();
            View skip = activity.findViewById(R.id.tv_first_into_skip);
            if (intent == null && skip != null && skip.getVisibility() == View.VISIBLE) {
                AppHost.click(skip);
                intent = AppHost.nextStarted();
            }
        }
        assertTrue("MainActivity opened from the launcher", main);
    }
}
