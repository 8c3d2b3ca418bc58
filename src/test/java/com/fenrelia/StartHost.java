/*
 * Runs the app from its launcher intent as one Robolectric test with native graphics, so the
 * screenshots are real renderings. Activities are built one at a time, each from the intent the
 * previous screen started. AppHost supplies login, settling, clicks and the record of started
 * intents.
 */
package com.fenrelia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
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
 * (on a first launch it taps 跳过 on the guide), runs the services they start, and saves a PNG of every screen under
 * target/screenshots. -Dstart.user=test01 starts logged in; -Dstart.launches=2 launches twice (the second shows the
 * splash the first downloaded).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void start() throws Exception {
        AppHost.startApi();
        String user = System.getProperty("start.user");
        if (user != null) {
            // The password is read from the API's users table, so any account it holds can be
            // given; an unknown account fails here with a NullPointerException.
            String password = AppHost.api.find("users", "account", user).get("password").getAsString();
            assertNotNull("logged in as " + user, AppHost.login(user, password));
        }
        boolean main = false;
        int n = 0;
        // One launch by default; each later launch starts again from the launcher intent.
        for (int launch = Integer.getInteger("start.launches", 1); launch > 0; launch--) {
            Intent intent = AppHost.app().getPackageManager().getLaunchIntentForPackage(AppHost.app().getPackageName());
            // At most six screens per launch, so a chain of screens that keep starting one another
            // still ends; a null intent ends the chain early.
            for (int k = 0; intent != null && k < 6; k++) {
                Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Robolectric only records started services, so each queued one is built, created
                // and sent one start command before the screen settles.
                for (Intent s; (s = shadowOf(AppHost.app()).getNextStartedService()) != null; ) {
                    Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s).create().startCommand(0, 1);
                }
                AppHost.settle(4000);
                System.out.println("screen " + AppHost.shot(activity, ++n + "-" + activity.getClass().getSimpleName()));
                main |= activity instanceof MainActivity;
                intent = AppHost.nextStarted();
                View skip = activity.findViewById(R.id.tv_first_into_skip);
                // The guide's skip view is tapped only when the screen started nothing by itself
                // and the view is visible.
                if (intent == null && skip != null && skip.getVisibility() == View.VISIBLE) {
                    AppHost.click(skip);
                    intent = AppHost.nextStarted();
                }
            }
        }
        assertTrue("MainActivity opened from the launcher", main);
    }
}
