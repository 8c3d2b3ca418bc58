/*
 * Robolectric tests drive the game detail, H5 game, web, pay and real-name screens against the
 * local API that setUp starts before each test. Each test builds activities with extras, clicks
 * views, or calls the page's JavaScript interface by reflection. It then checks three things: the
 * URL the WebView shadow last loaded, the next intent started, and the rows held in api.db. Most
 * tests call login() first, because the game screens append the returned token to the URL and the
 * detail actions need a user.
 */
package com.fenrelia;

import static com.fenrelia.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.*;
import com.fenrelia.activity.five.*;
import com.fenrelia.activity.four.*;
import com.fenrelia.bean.AboutUsDBean;
import com.fenrelia.view.DialogGoLogin;
import com.tencent.smtt.sdk.WebViewClient;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1100dp")
public class PlayTest {
    /**
     * Every web screen here is given this address. Game screens first load it with
     * "/token/<token>" appended and later load it bare, so assertions compare against both forms.
     */
    private static final String GAME = "http://localhost/h5/1";
    private static final int WV = R.id.wv_load_h5_game;

    @Before
    public void setUp() throws Exception {
        // The helpers below read api.db and api.url(), so the API must be running before any
        // screen is built.
        startApi();
    }

    /** built with extras name, value, ... */
    private static <T extends Activity> T open(Class<T> c, Object... extras) {
        Intent in = new Intent(app(), c);
        for (int i = 0; i < extras.length; i += 2) in.putExtra((String) extras[i], (java.io.Serializable) extras[i + 1]);
        T a = Robolectric.buildActivity(c, in).setup().get();
        settle(800);
        return a;
    }

    /** logs in test01; answers its token */
    private static String login() {
        // The call is qualified with AppHost because this class's own login() would otherwise hide
        // the static import.
        AppHost.login("test01", "123456");
        // The login response arrives asynchronously, so this polls at most 50 times, 100 ms each.
        // If no user appears, getLoginUser() is still null on the next line and the test fails
        // there with a NullPointerException.
        for (int i = 0; i < 50 && Utils.getLoginUser() == null; i++) settle(100);
        return Utils.getLoginUser().token;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** the system WebView (an X5 WebView wraps one) */
    private static android.webkit.WebView web(Activity a, int id) {
        View v = a.findViewById(id);
        // An X5 WebView is a wrapper, so getView() returns the inner view, which is cast to the
        // system WebView so Robolectric's shadow can be read. A plain system WebView is returned
        // as is.
        return (android.webkit.WebView) (v instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) v).getView() : v);
    }

    private static String loaded(Activity a, int id) {
        // This is null when nothing has been loaded, which loggedOutAndUnknownGame relies on.
        return shadowOf(web(a, id)).getLastLoadedUrl();
    }

    private static WebViewClient client(Activity a) {
        // The view must be an X5 WebView, otherwise this is a ClassCastException. Tests call the
        // captured client's callbacks directly instead of waiting for real page events.
        return ((com.tencent.smtt.sdk.WebView) a.findViewById(WV)).getWebViewClient();
    }

    /** calls the "mengchuang" interface as the game's script does */
    private static void js(Activity a, String name, String... arg) throws Exception {
        Object js = shadowOf(web(a, WV)).getJavascriptInterface("mengchuang");
        // With no argument the no-argument method is looked up, otherwise the one taking a single
        // String. Passing two or more arguments therefore fails in invoke.
        Method m = arg.length == 0 ? js.getClass().getMethod(name) : js.getClass().getMethod(name, String.class);
        // getMethod finds only public methods, but the interface's class may itself not be public.
        // Without this call, invoking it could throw IllegalAccessException.
        m.setAccessible(true);
        m.invoke(js, (Object[]) arg);
        settle(100);
    }

    private static Intent started(Class<?> c) {
        // nextStarted() can return null when nothing was started, and an implicit intent has no
        // component. Both fail at getComponent(), which is why the tests use nextStarted()
        // directly for view intents.
        Intent in = nextStarted();
        assertEquals(c.getName(), in.getComponent().getClassName());
        return in;
    }

    private static boolean has(String kind, String row) {
        // A plain substring match on the JSON text of the whole array. The fragment must match
        // field order and quoting exactly, e.g. "game_id":"1","time":"<today>" matches a footprint
        // whose time begins with today's yyyy-MM-dd.
        return api.db.get(kind).toString().contains(row);
    }

    /** game detail: info, screenshots, grid, activities, gifts, footprint; more, collect toggle, start */
    @Test
    public void gameDetail() throws Exception {
        login();
        GameDetailActivity a = open(GameDetailActivity.class, "game_id", 1);
        assertEquals("仙侠奇缘", text(a, R.id.nameww));
        // One child per screenshot of game 1.
        assertEquals(3, ((LinearLayout) a.findViewById(R.id.gameInfo_ImagesLayout)).getChildCount());
        assertEquals(4, ((GridView) a.findViewById(R.id.all_play)).getAdapter().getCount());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rc_home_game_activities_list)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rc_game_detail_gift_list)).getAdapter().getItemCount());
        // Opening the detail alone records today's footprint; no click is needed.
        assertTrue(has("footprints", "\"game_id\":\"1\",\"time\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        click(a.findViewById(R.id.btn_more));
        // "More" removes the line limit on the introduction.
        assertEquals(Integer.MAX_VALUE, ((TextView) a.findViewById(R.id.tv_jieshao)).getMaxLines());
        // Collecting is a toggle. The first click adds the row {"uid":"10001","game_id":"1"} and
        // shows a count of 1, and the second click removes it again.
        click(a.findViewById(R.id.Collection));
        settle(500);
        assertEquals("已收藏", text(a, R.id.tv_shoucang));
        assertEquals("1人收藏", text(a, R.id.shoucang));
        assertTrue(has("collections", "{\"uid\":\"10001\",\"game_id\":\"1\"}"));
        click(a.findViewById(R.id.Collection));
        settle(500);
        assertEquals("收藏", text(a, R.id.tv_shoucang));
        assertFalse(has("collections", "\"game_id\":\"1\""));

        click(a.findViewById(R.id.btn_toPlay));
        // The detail passes a url ending in "/h5/1" and leaves adding the token to the game
        // screen.
        assertTrue(started(LoadH5GameActivity.class).getStringExtra("url").endsWith("/h5/1"));
    }

    /** token URL then game URL, landscape, JS calls */
    @Test
    public void gamePage() throws Exception {
        String token = login();
        LoadH5GameActivity a = open(LoadH5GameActivity.class, "url", GAME, "name", "仙侠奇缘", "ping", 1);
        // The first load is the token URL, built from the token login() returned.
        assertEquals(GAME + "/token/" + token, loaded(a, WV));
        assertTrue(web(a, WV).getSettings().getJavaScriptEnabled());
        assertEquals(0 /* landscape */, a.getRequestedOrientation());
        // Finishing the token page makes the screen load the bare game URL next, so the order is
        // token first, then game.
        client(a).onPageFinished(null, null);
        assertEquals(GAME, loaded(a, WV));

        js(a, "pay");
        started(PayActivity.class);
        js(a, "chatqq", "800012345");
        // The QQ chat intent is implicit, so only its data is checked, and it must end with the
        // uin that was passed in.
        assertTrue(nextStarted().getDataString().endsWith("uin=800012345"));
        js(a, "RealName", GAME);
        Intent in = started(RealNameActivity.class);
        assertTrue(in.getBooleanExtra("h5_game_reload", false));
        // The real-name screen receives the token URL, not the bare one, so the game can be
        // reopened with a login token.
        assertEquals(GAME + "/token/" + token, in.getStringExtra("reload_url"));
        // The game closes itself while real-name entry is open.
        assertTrue(a.isFinishing());
    }

    /** each page loads its address; XieYi from the login dialog's 用户协议, back by key and by view */
    @Test
    public void webPages() throws Exception {
        // A local AboutUsDBean row with id 2 supplies the user agreement address that the
        // agreement page loads.
        AboutUsDBean about = new AboutUsDBean();
        about.id = 2;
        about.USER_AGREEMENT = GAME;
        DbUtils.getDB().saveOrUpdate(about);
        // Built without logging in, so the home login button shows the login dialog.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        xieyi(main);
        // While the agreement page is shown, whereIm is 4.
        assertEquals(4, MainActivity.whereIm);
        assertEquals("用户协议", text(main, R.id.net_title));
        assertEquals(GAME, loaded(main, R.id.xieyi_web));
        main.onBackPressed();
        settle(100);
        assertEquals(1, MainActivity.whereIm);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_login));
        xieyi(main);
        click(main.findViewById(R.id.xy_back_Login_lx));
        assertEquals(1, MainActivity.whereIm);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fl_main_login));

        String token = login();
        // Activity_Det, XinWenDetActivity and NormalWebActivity load their address without a
        // token.
        assertEquals(GAME, loaded(open(Activity_Det.class, "url", GAME), R.id.webView));
        Activity a = open(XinWenDetActivity.class, "URL", GAME);
        assertEquals(GAME, loaded(a, R.id.web));
        assertEquals("资讯详情", text(a, R.id.title));
        a = open(NormalWebActivity.class, "url", GAME, "name", "金猪支付");
        assertEquals(GAME, loaded(a, R.id.web));
        assertEquals("金猪支付", text(a, R.id.title));
        // WebActivity adds the token like the game screen does, but "ping" 0 sets portrait (1).
        a = open(WebActivity.class, "url", GAME, "ping", 0);
        assertEquals(GAME + "/token/" + token, loaded(a, WV));
        assertEquals(1 /* portrait */, a.getRequestedOrientation());
        // The interface's finish method closes the hosting screen.
        js(a, "finish");
        assertTrue(a.isFinishing());
    }

    /** home login button, then the dialog's 用户协议 */
    private static void xieyi(MainActivity main) {
        click(main.findViewById(R.id.btn_home_login));
        click(main.getFragmentManager().findFragmentByTag("WoDe").getView().findViewById(R.id.tv_login_xieyi));
        settle(300);
    }

    /** pay opens the page of a new order */
    @Test
    public void pay() throws Exception {
        login();
        PayActivity a = open(PayActivity.class);
        ((EditText) a.findViewById(R.id.et_pay_money)).setText("30");
        // The amount 30 is typed before tapping pay, and the new order's page is opened in
        // NormalWebActivity.
        click(a.findViewById(R.id.tv_pay));
        settle(800);
        Intent in = started(NormalWebActivity.class);
        // The expected address joins api.url() with the order path and the pay method.
        assertEquals(api.url() + "pay/JZ1000/goldpay/1", in.getStringExtra("url"));
        assertEquals("金猪支付", in.getStringExtra("name"));
    }

    /** the user is marked real, the game page opens again */
    @Test
    public void realName() throws Exception {
        login();
        RealNameActivity a = open(RealNameActivity.class, "h5_game_reload", true, "reload_url", GAME);
        ((EditText) a.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_id_card)).setText("11010519491231002X");
        click(a.findViewById(R.id.tv_real_name_submit));
        settle(800);
        // With "h5_game_reload" true, submitting reopens the game with reload_url as its url.
        assertEquals(GAME, started(LoadH5GameActivity.class).getStringExtra("url"));
        // The change is checked on both sides: the API's users row and the cached login user.
        assertEquals(1, api.find("users", "uid", "10001").get("is_real").getAsInt());
        assertEquals(1, Utils.getLoginUser().is_real);
    }

    /** logged out: login asked, no footprint, the game page loads nothing (its callers ask for login) */
    @Test
    public void loggedOutAndUnknownGame() throws Exception {
        // No login in this test, so both detail actions must stop at the login dialog.
        GameDetailActivity a = open(GameDetailActivity.class, "game_id", 2);
        click(a.findViewById(R.id.btn_toPlay));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        // The reset clears the latest dialog, so the next assertion proves the collection click
        // showed a new one.
        ShadowDialog.reset();
        click(a.findViewById(R.id.Collection));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        assertNull(nextStarted());
        assertFalse(has("footprints", "\"game_id\":\"2\""));
        // Logged out, the game screen loads nothing and the shadow answers null.
        assertNull(loaded(open(LoadH5GameActivity.class, "url", GAME), WV));

        a = open(GameDetailActivity.class, "game_id", 99);
        // An id with no game gives a toast and hides the whole content area.
        assertEquals("游戏不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_game_detail_content).getVisibility());
    }

    /** offline: error layout; a tap loads the game */
    @Test
    public void offlineErrorLayout() throws Exception {
        login();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // A null active network makes the screen treat itself as offline when it opens.
        shadowOf(cm).setActiveNetworkInfo(null);
        LoadH5GameActivity a = open(LoadH5GameActivity.class, "url", GAME);
        View wv = a.findViewById(WV);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_load_h5_error_content).getVisibility());
        // The WebView is INVISIBLE, not GONE, so it keeps its place under the error layout.
        assertEquals(View.INVISIBLE, wv.getVisibility());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(net);
        click(a.findViewById(R.id.img_load_h5_error));
        // The retry loads the bare game URL, not the token URL.
        assertEquals(GAME, loaded(a, WV));
        // The page-start callback is what shows the WebView again.
        client(a).onPageStarted(null, GAME, null);
        assertEquals(View.VISIBLE, wv.getVisibility());
    }

    /** weixin pay links go to ACTION_VIEW, http links stay */
    @Test
    public void weixinLink() throws Exception {
        login();
        String wx = "weixin://wap/pay?prepayid=wx1";
        LoadH5GameActivity a = open(LoadH5GameActivity.class, "url", GAME);
        // A weixin: address returns true, which means the WebView does not load it, and it is
        // handed to an ACTION_VIEW intent instead.
        assertTrue(client(a).shouldOverrideUrlLoading(a.findViewById(WV), wx));
        Intent in = nextStarted();
        // Joining action and data checks both in a single assertion.
        assertEquals(Intent.ACTION_VIEW + wx, in.getAction() + in.getDataString());
        // An http address returns false, so the WebView loads it itself and nothing is started.
        assertFalse(client(a).shouldOverrideUrlLoading(a.findViewById(WV), GAME + "/2"));
        assertNull(nextStarted());
    }

    /** goMall: main shows the store, the game closes */
    @Test
    public void goMallShowsStore() throws Exception {
        login();
        // The main screen must exist before goMall so that its store tab can be switched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadH5GameActivity a = open(LoadH5GameActivity.class, "url", GAME);
        js(a, "goMall");
        settle(300);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_store)).isChecked());
        assertTrue(a.isFinishing());
    }
}
