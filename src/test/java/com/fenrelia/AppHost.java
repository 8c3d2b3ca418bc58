/*
 * Test helpers shared by the Robolectric tests. startApi gives each test a new ApiServer, points
 * the app's HTTP host at it and clears the login state. login drives the app's real login request.
 * settle runs the main looper so that replies from the server thread get handled. Every network
 * step in a test depends on settle, since callbacks run only while the main looper is idled.
 */
package com.fenrelia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.DialogLoginActivity;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.google.gson.reflect.TypeToken;
import com.fenrelia.standin.ApiServer;

import org.robolectric.RuntimeEnvironment;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** The host's part for tests and the start: the API stand-in, the main looper, screenshots. */
public class AppHost {
    /**
     * The current server. startApi stops the previous one before replacing it, and settle reads
     * its busy counter.
     */
    public static ApiServer api;

    /** starts a fresh stand-in (fresh state) and points the app at it; grants the storage permission */
    public static ApiServer startApi() throws Exception {
        if (api != null) api.stop();
        // drops the receivers and subscribers that screens of earlier tests left in these static singletons
        for (Field f : new Field[]{LocalBroadcastManager.class.getDeclaredField("mInstance"), EventBus.class.getDeclaredField("defaultInstance")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        api = ApiServer.start();
        // Set before the test makes any request, so every request made afterwards goes to the new
        // server's port.
        HttpCom.HOST = api.url();
        Utils.clearLoginUser();
        // Clears this preferences file so that values written by an earlier test do not carry
        // over.
        app().getSharedPreferences("is_first_launched", 0).edit().clear().commit();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return api;
    }

    /** logs in through the login endpoint and stores the user as the login dialog does (login_status 14) */
    public static UserInfo login(String account, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        new MCHttp<UserInfo>(new TypeToken<HttpResult<UserInfo>>() {
        }.getType(), HttpCom.API_LOGIN, map, "登录", false) {
            @Override
            protected void _onSuccess(UserInfo user, String msg) {
                DialogLoginActivity.login(app(), user);
            }

            @Override
            protected void _onError(String msg, int code) {
            }

            @Override
            protected void _onError() {
            }
        };
        // Polls in 100ms steps, up to 100 times, until the stored user's account matches. After a
        // failure or a timeout it returns whatever user is stored: null, or the previous user.
        for (int i = 0; i < 100 && (Utils.getLoginUser() == null || !account.equals(Utils.getLoginUser().account)); i++) {
            settle(100);
        }
        return Utils.getLoginUser();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** runs the main looper for ms milliseconds of real time, so replies from the stand-in arrive */
    public static void settle(long ms) {
        // end is when to stop, and limit caps any extension at 10s past the first end. For
        // example, settle(800) lasts at least 800ms and at most 10.8s.
        long end = System.currentTimeMillis() + ms, limit = end + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            // on a slow machine, keeps going while the stand-in is still answering
            if (api != null && api.busy.get() > 0) end = Math.max(end, Math.min(limit, System.currentTimeMillis() + 60));
        } while (System.currentTimeMillis() < end);
        // A last idle handles anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        // performClick runs the listener at once. The idle then runs anything the listener posted
        // to the main looper.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** saves a PNG of the activity's window under target/screenshots and returns it */
    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out window, because createBitmap throws on a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screenshot.dir system property overrides the folder.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return png;
    }
}
