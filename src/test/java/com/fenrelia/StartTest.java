/*
 * Robolectric tests of the app's start path and of its two HTTP helpers. Each test starts the API
 * through AppHost, builds screens directly and clicks on them, then reads the results from what
 * Robolectric records: started activities through started(), toasts, dialogs and fragments. A
 * settle call follows every action, so posted work and network replies land before the asserts.
 * Tests that stop the API check the failure branches of the same screens.
 */
package com.fenrelia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.FileUtils;
import com.fenrelia.Tools.SerializableUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.SplashDownLoadService;
import com.fenrelia.activity.five.FirstWelcomeActivity;
import com.fenrelia.bean.AboutUsDBean;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.bean.Splash;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.http.TimeService;
import com.github.dfqin.grantor.PermissionActivity;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Compared against started(), which gives simple names, not full class names.
     */
    private static final String MAIN = "MainActivity";

    @Before
    public void setUp() throws Exception {
        AppHost.startApi();
    }

    /** the launcher's guide skip opens MainActivity, which shows the home tab */
    @Test
    public void launcherOpensMainOnHomeTab() {
        // A fresh test counts as a first launch, so the welcome shows the guide with its skip
        // view.
        AppHost.click(welcome(500).findViewById(R.id.tv_first_into_skip));
        assertEquals(MAIN, started());

        // MainActivity is built with the very intent the welcome sent, which started() kept in
        // last.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, last).setup().get();
        AppHost.settle(500);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
        // ShouYe is the simple name of the home tab's fragment in fl_main_content.
        assertEquals("ShouYe", shown(main));
    }

    /** xUtils, utilcode, push, Hawk set up, TimeService started; not again while it runs */
    @Test
    public void appStartInitialisesAndStartsTimeServiceOnce() {
        // Robolectric has already run Application.onCreate before the test, so these only check
        // what it left behind.
        assertTrue(JPushInterface.inited && Hawk.isBuilt() && org.xutils.x.app() == AppHost.app()
                && com.blankj.utilcode.util.Utils.getContext() != null);
        assertEquals(TimeService.class.getName(), shadowOf(AppHost.app()).getNextStartedService().getComponent().getClassName());
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(AppHost.app(), TimeService.class);
        // Reports TimeService as running through the ActivityManager ("activity" is
        // Context.ACTIVITY_SERVICE); this is the list the ServiceUtils.isServiceRunning stub
        // reads.
        shadowOf((ActivityManager) AppHost.app().getSystemService("activity")).setServices(Collections.singletonList(info));
        // Running onCreate a second time must queue no service at all.
        AppHost.app().onCreate();
        assertNull(shadowOf(AppHost.app()).getNextStartedService());
    }

    /** storage permission denied in grantor's screen: toast, the welcome closes */
    @Test
    public void welcomePermissionDeniedToastsAndFinishes() {
        // With both permissions denied, the welcome hands the request to grantor's
        // PermissionActivity, whose intent is the next one started.
        shadowOf(AppHost.app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FirstWelcomeActivity welcome = welcome(0);
        Intent ask = AppHost.nextStarted();
        PermissionActivity grantor = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        AppHost.nextStarted(); // the system's permission request
        // Answers the recorded request with a denial for both entries, using the permission array
        // the welcome put in the intent.
        grantor.onRequestPermissionsResult(shadowOf(grantor).getLastRequestedPermission().requestCode,
                ask.getStringArrayExtra("permission"), new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Only after this negative button is pressed does the toast appear and the welcome finish.
        AppHost.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals("未获得授权", ShadowToast.getTextOfLatestToast());
        assertTrue(welcome.isFinishing());
    }

    /** first launch: guide of three pictures, enter opens main; about-us saved as row 2 */
    @Test
    public void welcomeFirstLaunchGuideEnterAndAboutUs() throws Exception {
        // Row 2 is deleted first, so the QQ check below proves that the welcome stored the
        // about-us answer again.
        DbUtils.getDB().deleteById(AboutUsDBean.class, 2);
        FirstWelcomeActivity welcome = welcome(500);
        BGABanner banner = (BGABanner) welcome.findViewById(R.id.banner_guide_content);
        // On the first launch the banner and skip show; enter appears only on the last page.
        assertEquals("guide skip", shows(welcome));
        assertEquals(3, banner.getItemCount());
        assertEquals("800012345", Utils.getPersistentAboutUsDBean().getPC_SET_SERVER_QQ());
        // qunkey comes from the same about-us answer.
        assertEquals("qk123456", HttpCom.qunkey);
        // Page 2 is the last of three; false turns off the scroll animation.
        banner.getViewPager().setCurrentItem(2, false);
        AppHost.settle(100);
        assertEquals("guide enter", shows(welcome));
        AppHost.click(welcome.findViewById(R.id.img_first_into_start_feel));
        assertEquals(MAIN, started());
        assertTrue(welcome.isFinishing());
    }

    /** a later launch: start picture for 3 s, then main; a newer version code shows the guide */
    @Test
    public void welcomeLaterLaunchSplashThenMainAndNewVersionGuide() {
        // The first welcome stores the launch, so the next one built counts as a later launch.
        welcome(0);
        FirstWelcomeActivity welcome = welcome(1500);
        assertEquals("picture", shows(welcome));
        View picture = welcome.findViewById(R.id.img_first_into_picture);
        assertEquals(R.drawable.start_picture, shadowOf(picture.getBackground()).getCreatedFromResId());
        // At 1500 ms nothing has started; another 2000 ms (3500 in all) passes the 3 s picture.
        assertEquals("", started());
        AppHost.settle(2000);
        assertEquals(MAIN, started());
        assertTrue(welcome.isFinishing());

        // A stored version of 0 makes the app's version code look newer, so the guide comes back.
        AppHost.app().getSharedPreferences("version", 0).edit().putInt("version", 0).commit();
        assertEquals("guide skip", shows(welcome(0)));
    }

    /** about-us fails on the network: from the splash straight to MainActivity, once; the first launch's guide stays */
    @Test
    public void welcomeNetworkFailureGoesToMain() {
        // With the API stopped the about-us call fails, yet the first launch still keeps its guide
        // and starts nothing.
        AppHost.api.stop();
        assertEquals("guide skip", shows(welcome(1000)));
        assertEquals("", started());
        // The second launch goes straight to MainActivity; the wait of 2500 ms that follows shows
        // that no timer starts it a second time.
        FirstWelcomeActivity welcome = welcome(1000);
        assertEquals(MAIN, started());
        assertTrue(welcome.isFinishing());
        AppHost.settle(2500);
        assertEquals("", started());
    }

    /** the welcome starts the splash download; image and splash.srr saved; the next launch shows it */
    @Test
    public void splashDownloadedAndShownOnNextLaunch() throws Exception {
        welcome(0);
        Intent start = null;
        // Keeps the last service queued, which passes over TimeService, queued earlier by the app.
        for (Intent i; (i = shadowOf(AppHost.app()).getNextStartedService()) != null; ) start = i;
        assertEquals(SplashDownLoadService.class.getName(), start.getComponent().getClassName());
        // The download service is created and started by hand, since Robolectric runs none by
        // itself.
        Robolectric.buildService(SplashDownLoadService.class, start).create().startCommand(0, 1);
        File srr = new File(FileUtils.getIconDir(), "splash.srr");
        // Polls up to 50 times at 100 ms each (5 s in all) until splash.srr has content.
        for (int i = 0; i < 50 && srr.length() == 0; i++) AppHost.settle(100);
        Splash splash = (Splash) SerializableUtils.readObject(srr);
        assertEquals("新游上线", splash.title);
        File image = new File(splash.savePath);
        // The image is saved in the same icon directory as splash.srr.
        assertTrue(image.getParentFile().equals(FileUtils.getIconDir()) && image.length() > 0);

        ImageView picture = (ImageView) welcome(1500).findViewById(R.id.img_first_into_picture);
        // A downloaded splash replaces the default: the view has no background and holds the image
        // as its drawable.
        assertTrue(picture.getBackground() == null && picture.getDrawable() != null);
    }

    /** four tabs; change_status 20 -> store; IsCheckBean i 5 -> home; back pops a login sub-page */
    @Test
    public void mainTabsSwitchesAndBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.settle(500);
        String seen = "";
        // Collects the fragment shown after each tap, in the order gift, store, me, home.
        for (int tab : new int[]{R.id.rb_main_gift, R.id.rb_main_store, R.id.rb_main_me, R.id.rb_main_home}) {
            AppHost.click(main.findViewById(tab));
            seen += shown(main) + " ";
        }
        // change_status 20 selects the store tab, and IsCheckBean with i 5 selects home; together
        // they give the last two names asserted.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.yinu.change.viewpage.index").putExtra("change_status", 20));
        AppHost.settle(0);
        seen += shown(main) + " ";
        IsCheckBean home = new IsCheckBean();
        home.i = 5;
        EventBus.getDefault().post(home);
        AppHost.settle(0);
        assertEquals("HomeGiftFragment HomeStoreFragment PersonalCenter ShouYe HomeStoreFragment ShouYe", seen + shown(main));

        // A plain fragment on the back stack of fl_main_login, with whereIm 3, acts as an open
        // login sub-page.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_login, new Fragment()).addToBackStack(null).commit();
        MainActivity.whereIm = 3;
        AppHost.settle(0);
        // The first back pops that fragment and sets whereIm to 1 without finishing.
        main.onBackPressed();
        AppHost.settle(0);
        assertEquals(1, MainActivity.whereIm);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_login) == null && !main.isFinishing());
        // With the back stack empty, back closes MainActivity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** an opened notification opens main, then the game (type 1) or the news (type 2); a bad EXTRA (a key
     * missing, not JSON, an empty game_id) opens nothing, another type only main */
    @Test
    public void pushOpensMainThenDetail() {
        // Types 1 and 2 each start MainActivity and then the detail screen; the newest intent,
        // kept in last, carries game_id or URL.
        push("{'type':'1','game_id':'7','url':'','title':'新游'}");
        assertEquals(MAIN + " GameDetailActivity", started());
        assertEquals(7, last.getIntExtra("game_id", 0));
        push("{'type':'2','game_id':'0','url':'http://localhost/news/1','title':'公告'}");
        assertEquals(MAIN + " XinWenDetActivity", started());
        assertEquals("http://localhost/news/1", last.getStringExtra("URL"));
        // A missing url key, text that is not JSON and an empty game_id each start nothing; all
        // three are checked together at the next started().
        push("{'type':'1','game_id':'7','title':'新游'}");
        push("not json");
        push("{'type':'2','game_id':'','url':'http://localhost/news/1','title':'公告'}");
        assertEquals("", started());
        // Type 3 starts MainActivity alone.
        push("{'type':'3','game_id':'7','url':'','title':'新游'}");
        assertEquals(MAIN, started());
    }

    /** MCHttp: code 200 -> _onSuccess; other -> _onError(msg, code); failure, bad JSON -> _onError() */
    @Test
    public void mcHttpSuccessCodedErrorAndFailure() {
        // Login with only an account gives code 1001 from the API, because no password matches. An
        // image URL returns a body that is not JSON, and a stopped API fails the request; both end
        // in the no-argument _onError.
        assertEquals("ok 800012345 成功", mc(HttpCom.API_PERSONAL_USER_ABOUT_US, null));
        assertEquals("error 1001 账号或密码错误", mc(HttpCom.API_LOGIN, Collections.singletonMap("account", "test01")));
        assertEquals("failure", mc("img/FF0000.png", null));
        AppHost.api.stop();
        assertEquals("failure", mc(HttpCom.API_PERSONAL_USER_ABOUT_US, null));
    }

    /** HttpCom.POST: body as what 1, failure as what 2 */
    @Test
    public void httpComPostWhat1AndWhat2() {
        final List<String> got = new ArrayList<>();
        // The handler records what and obj: 1 with the raw body, 2 on failure.
        Handler handler = new Handler(Looper.getMainLooper(), msg -> got.add(msg.what + " " + msg.obj));
        HttpCom.POST(handler, HttpCom.API_PERSONAL_USER_ABOUT_US, null, true);
        AppHost.settle(500);
        AppHost.api.stop();
        HttpCom.POST(handler, HttpCom.API_PERSONAL_USER_ABOUT_US, null, true);
        AppHost.settle(500);
        // The first message carries the raw JSON body.
        assertTrue(got.get(0).startsWith("1 {\"code\":200") && got.get(0).contains("\"PC_SET_SERVER_QQ\":\"800012345\""));
        assertTrue(got.get(1).startsWith("2 "));
    }

    /**
     * Intent of the newest activity found by the last started() call, or null when none started.
     */
    private Intent last;

    /** activities started since the last call, by simple name in order; the last in `last` */
    private String started() {
        // Names are put in front, so with nextStarted handing out the newest first the string
        // reads in start order, e.g. "MainActivity GameDetailActivity". The first intent taken,
        // the newest, is kept in last.
        String out = "";
        last = null;
        for (Intent i; (i = AppHost.nextStarted()) != null; ) {
            if (last == null) last = i;
            // The regex strips everything up to the last dot, since getShortClassName can keep a
            // package part such as .activity.MainActivity.
            out = (i.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + out).trim();
        }
        return out;
    }

    /**
     * Builds a new FirstWelcomeActivity through setup() (create, start, resume), then waits settle
     * ms.
     */
    private static FirstWelcomeActivity welcome(long settle) {
        FirstWelcomeActivity welcome = Robolectric.buildActivity(FirstWelcomeActivity.class).setup().get();
        AppHost.settle(settle);
        return welcome;
    }

    /** the welcome's views that show */
    private static String shows(Activity a) {
        // Entry i of ids goes with word i of "guide picture skip enter". A view is named only when
        // isShown is true, that is, when it and all its parents are visible; e.g. banner and skip
        // give "guide skip".
        int[] ids = {R.id.banner_guide_content, R.id.img_first_into_picture, R.id.tv_first_into_skip, R.id.img_first_into_start_feel};
        String out = "";
        for (int i = 0; i < ids.length; i++) {
            if (a.findViewById(ids[i]).isShown()) out += " " + "guide picture skip enter".split(" ")[i];
        }
        return out.trim();
    }

    /**
     * Simple name of the visible fragment in fl_main_content, or null when no tab fragment is
     * shown.
     */
    private static String shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getId() == R.id.fl_main_content) return f.getClass().getSimpleName();
        }
        return null;
    }

    /**
     * A plain broadcast with JPush's notification-opened action and EXTRA key; 50 ms lets the
     * receiver start its activities.
     */
    private static void push(String extra) {
        AppHost.app().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extra));
        AppHost.settle(50);
    }

    private static String mc(String url, Map<String, String> params) {
        // No other call is made on the MCHttp, so building it sends the request. The first
        // callback to run writes out[0].
        final String[] out = {null};
        new MCHttp<AboutUsDBean>(new TypeToken<HttpResult<AboutUsDBean>>() {
        }.getType(), url, params, "测试", false) {
            @Override
            protected void _onSuccess(AboutUsDBean s, String msg) {
                out[0] = "ok " + s.getPC_SET_SERVER_QQ() + " " + msg;
            }

            @Override
            protected void _onError(String msg, int code) {
                out[0] = "error " + code + " " + msg;
            }

            @Override
            protected void _onError() {
                out[0] = "failure";
            }
        };
        // Waits up to 50 times 50 ms (2.5 s); null is returned if no callback has run.
        for (int i = 0; i < 50 && out[0] == null; i++) AppHost.settle(50);
        return out[0];
    }
}
