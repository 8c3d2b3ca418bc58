/*
 * Robolectric tests drive the home page (the ShouYe fragment inside MainActivity) against the API
 * that AppHost starts. They cover banner slides, the recently played strip, tabs and the red
 * point, pull to refresh, app-bar events, and the game, activity, news and server lists. Each test
 * calls open() first, which builds a new MainActivity and stores it and its home fragment in main
 * and home; every view helper reads those fields. page, rows and find walk the fragment and view
 * trees to reach nested pages. started and extra take the next started Intent from AppHost, so
 * each navigation is checked once, in order, and tests edit AppHost.api.db to change what later
 * loads return.
 */
package com.fenrelia;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.design.widget.*;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.*;
import com.fenrelia.activity.five.*;
import com.fenrelia.activity.four.*;
import com.fenrelia.bean.EvenBean;
import com.fenrelia.fragment.*;
import com.fenrelia.view.DialogGoLogin;
import com.google.gson.*;
import com.mc.developmentkit.views.SpringView;
import com.stx.xhb.xbanner.XBanner;

import de.greenrobot.event.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Replaced on every open() call, so helpers always read the most recently built activity;
     * tests that call open() again drop the earlier one.
     */
    private MainActivity main;
    /**
     * Whatever fragment fills fl_main_content after open(); view() searches its view, so no helper
     * that uses it works before open() has run.
     */
    private ShouYe home;
    /**
     * Collects EvenBean.isExpandable values in arrival order, only while this test object is
     * registered on the default EventBus.
     */
    private final List<Integer> bar_events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every request the activity makes is answered by AppHost.api,
        // whose db the tests read and edit.
        AppHost.startApi();
    }

    /** game slide logged out / in, web slide, empty link */
    @Test
    public void bannerSlides() {
        // Slide 0 needs a logged-in user, so the first tap only asks for login; slide 1 opens the
        // news detail with a URL extra; slide 2 has no link and only shows a toast.
        open();
        slide(0);
        loginAsked();
        slide(1);
        assertTrue(extra(XinWenDetActivity.class, "URL").endsWith("news/1"));
        slide(2);
        assertEquals("暂无链接地址", ShadowToast.getTextOfLatestToast());
        // Confirms that the no-link slide started nothing, so the queue is empty before the
        // logged-in tap.
        assertNull(AppHost.nextStarted());
        AppHost.login("test01", "123456");
        // The same slide 0, tapped after login, now starts the H5 game with url and name extras
        // instead of prompting.
        slide(0);
        Intent i = started(LoadH5GameActivity.class);
        assertTrue(i.getStringExtra("url").endsWith("h5/1"));
        assertEquals("仙侠奇缘", i.getStringExtra("name"));
    }

    /** the home view made again (detach, attach): the banner keeps its slides; one login receiver */
    @Test
    public void viewMadeAgainKeepsBannerAndOneReceiver() throws Exception {
        open();
        // The number of receivers for the login action before the view is rebuilt; the count must
        // be equal afterwards, so a second registration is caught.
        int receivers = loginReceivers();
        // Detach destroys the fragment's view and attach creates it again, so the view-creation
        // path runs a second time on the same fragment instance.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        AppHost.settle(500);
        // All three slides must still be in the banner's adapter after the rebuild.
        assertEquals(3, ((XBanner) view(R.id.banner)).getAdapter().getCount());
        assertEquals(receivers, loginReceivers());
    }

    /** logo; recently played strip on login / logout */
    @Test
    public void logoAndRecentlyPlayedStrip() {
        open();
        assertNotNull(((ImageView) view(R.id.imgLogo)).getDrawable());
        // Logged out: the strip is gone and the login button shows.
        shown(false);
        AppHost.login("test01", "123456");
        AppHost.settle(800);
        shown(true);
        RecyclerView strip = (RecyclerView) view(R.id.rc_home_slide_recently_play);
        // test01 has two recently played games in the API data, and tapping the first opens its H5
        // game.
        assertEquals(2, count(strip));
        AppHost.click(row(strip, 0));
        assertTrue(extra(LoadH5GameActivity.class, "url").endsWith("h5/3"));
        Utils.clearLoginUser();
        // Clears the stored user and sends the login broadcast with login_status 16, which must
        // hide the strip and bring back the button.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.yinu.login").putExtra("login_status", 16));
        AppHost.settle(200);
        shown(false);
        AppHost.login("test02", "654321");
        AppHost.settle(800);
        // test02 is logged in, but the strip section stays gone.
        assertEquals(View.GONE, view(R.id.ll_recently_play).getVisibility());
    }

    /** login button, search icon */
    @Test
    public void loginButtonAndSearchIcon() {
        open();
        AppHost.click(view(R.id.btn_home_login));
        // The login dialog is a framework (not support) fragment tagged WoDe, so it is found
        // through getFragmentManager().
        assertTrue(main.getFragmentManager().findFragmentByTag("WoDe") instanceof DialogLoginActivity);
        AppHost.click(view(R.id.img_home_search));
        started(SearchActivity.class);
    }

    /** four tabs; selecting 活动 hides its red point */
    @Test
    public void fourTabsAndActivitiesRedPoint() {
        open();
        assertEquals(4, tabs().getTabCount());
        // The tab at index 3 carries the new-servers label; index 2 is the activities tab whose
        // custom view holds the red point.
        assertEquals("新开服", tabs().getTabAt(3).getText());
        assertEquals(View.VISIBLE, dot());
        selectActivities();
        assertEquals(View.INVISIBLE, dot());
        // Selecting tab 2 also moves the home ViewPager to page 2.
        assertEquals(2, ((ViewPager) view(R.id.vp_home_viewpager)).getCurrentItem());
    }

    /** the dot is cancelled on the server only when logged in, per user */
    @Test
    public void redPointCancelOnlyWhenLoggedIn() {
        open();
        // Logged out, selecting the tab hides the point only in that activity; the next open()
        // shows it again, so nothing was stored.
        selectActivities();
        open();
        assertEquals(View.VISIBLE, dot());
        AppHost.login("test01", "123456");
        // As test01, selecting and then reopening leaves the point GONE, so the cancel was kept
        // for that user.
        open();
        selectActivities();
        open();
        assertEquals(View.GONE, dot());
        AppHost.login("test02", "654321");
        // A different user still sees the point, so the cancel is per user.
        open();
        assertEquals(View.VISIBLE, dot());
    }

    /** pull to refresh reloads the lists; app bar posts isExpandable */
    @Test
    public void pullToRefreshAndAppBarEvents() throws Exception {
        open();
        // The activities list starts with the three entries from the home data.
        RecyclerView acts = rows(page(home, ActivitiesFragment.class));
        assertEquals(3, count(acts));
        JsonArray a = AppHost.api.db.getAsJsonObject("home").getAsJsonArray("activities");
        // Appends a copy of the first activity to the API data, so the next reload should return
        // four.
        a.add(a.get(0));
        // Direction 1 is a full pull down on the refresh layout, which reloads the lists from the
        // db.
        fresh(view(R.id.SmartrefreshLayout), 1);
        assertEquals(4, count(acts));
        // Registered only around the two app-bar changes, so bar_events holds just their events.
        EventBus.getDefault().register(this);
        AppBarLayout bar = (AppBarLayout) view(R.id.app_BarLayout);
        // Collapse, then expand, both without animation; the expected [1, 2] is the collapsed post
        // followed by the expanded one.
        bar.setExpanded(false, false);
        AppHost.settle(300);
        bar.setExpanded(true, false);
        AppHost.settle(300);
        EventBus.getDefault().unregister(this);
        assertEquals("[1, 2]", bar_events.toString());
    }

    /** hot rows, pages, start logged out / in, detail; new games newest first */
    @Test
    public void hotAndNewLists() throws Exception {
        open();
        HomeHotFragment hot = page(home, HomeHotFragment.class);
        RecyclerView rc = rows(hot);
        // The first page holds ten hot games, and the game in row 0 has detail id 8.
        assertEquals(10, count(rc));
        View first = row(rc, 0);
        assertEquals("武侠江湖", text(first, R.id.tv_home_hot_name));
        // Start while logged out asks for login and starts nothing.
        AppHost.click(first.findViewById(R.id.tv_home_hot_start));
        loginAsked();
        AppHost.click(first.findViewById(R.id.rl_home_hot_data_content));
        assertEquals(8, started(GameDetailActivity.class).getIntExtra("game_id", 0));
        // The first pull up adds two rows (10 to 12); the second finds no more, shows the end
        // toast and leaves the count at 12.
        loadMore(hot);
        assertEquals(12, count(rc));
        loadMore(hot);
        assertEquals("已经到底了~", ShadowToast.getTextOfLatestToast());
        assertEquals(12, count(rc));
        AppHost.login("test01", "123456");
        // first still holds row 0's view, tapped again now that a user is logged in, so game 8's
        // H5 page starts.
        AppHost.click(first.findViewById(R.id.tv_home_hot_start));
        assertTrue(extra(LoadH5GameActivity.class, "url").endsWith("h5/8"));
        // In the new-games list, row 0 must be the newest game, checked by its name.
        rc = rows(page(home, HomeNewItemsFragment.class));
        assertEquals(10, count(rc));
        assertEquals("篮球大师", text(row(rc, 0), R.id.tv_home_hot_name));
    }

    /** activities and news pages; header taps and swipes keep the styles in step */
    @Test
    public void activitiesTabPages() {
        open();
        GameActivitiesFragment tab = page(home, GameActivitiesFragment.class);
        View v = tab.getView();
        // The colour the selected header label takes; both header taps and pager swipes are
        // checked against it.
        int white = main.getResources().getColor(R.color.font_white);
        AppHost.click(row(rows(page(tab, ActivitiesFragment.class)), 0));
        Intent i = started(Activity_Det.class);
        assertEquals("新春登录送好礼", i.getStringExtra("name"));
        assertTrue(i.getStringExtra("url").endsWith("hd/1"));
        // Tapping the news header selects the news page and turns its label white.
        AppHost.click(v.findViewById(R.id.rl_game_publish));
        assertEquals(white, ((TextView) v.findViewById(R.id.tv_game_publish)).getCurrentTextColor());
        RecyclerView news = rows(page(tab, GamePublishFragment.class));
        assertEquals(2, count(news));
        AppHost.click(row(news, 0));
        assertTrue(extra(XinWenDetActivity.class, "URL").endsWith("news/1"));
        ((ViewPager) v.findViewById(R.id.vp_game_activities_content)).setCurrentItem(0);
        // Swiping the pager back to page 0 whitens the activities header, so the header style
        // follows the pager and not only taps.
        assertEquals(white, ((TextView) v.findViewById(R.id.tv_home_game_activities)).getCurrentTextColor());
    }

    /** servers; start logged out, logged in (then recently played), unknown game */
    @Test
    public void newServersStart() {
        open();
        // Nested pages: the upcoming list shows two servers and the opened list three.
        NewOpenServerFragment tab = page(home, NewOpenServerFragment.class);
        assertEquals(2, count(rows(page(tab, ForeShowServerFragment.class))));
        RecyclerView opened = rows(page(tab, AlreadyOpenServerFragment.class));
        assertEquals(3, count(opened));
        View start = row(opened, 0).findViewById(R.id.game_start);
        // The first tap while logged out asks for login; the same view is tapped again after
        // login.
        AppHost.click(start);
        loginAsked();
        AppHost.login("test01", "123456");
        AppHost.click(start);
        AppHost.settle(500);
        // A logged-in start opens WebActivity with the game's url and also records the game as
        // recently played.
        assertTrue(extra(WebActivity.class, "url").endsWith("h5/1"));
        // Building a new activity reloads the strip: three entries, with the game just started
        // first.
        open();
        RecyclerView strip = (RecyclerView) view(R.id.rc_home_slide_recently_play);
        assertEquals(3, count(strip));
        assertEquals("仙侠奇缘", text(row(strip, 0), R.id.tv_home_recent_name));
        // Removing the first game from the API data leaves the server's game unknown, so the next
        // tap shows the empty-link toast and starts nothing.
        AppHost.api.db.getAsJsonArray("games").remove(0);
        AppHost.click(start);
        AppHost.settle(500);
        assertEquals("游戏链接为空", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.nextStarted());
    }

    /** no-data view shown for an empty list only */
    @Test
    public void emptyListShowsNoData() {
        // Only the news list is emptied before opening, so the news page shows its no-data view
        // while the activities page keeps its own hidden.
        AppHost.api.db.getAsJsonObject("home").add("news", new JsonArray());
        open();
        GameActivitiesFragment tab = page(home, GameActivitiesFragment.class);
        assertEquals(View.VISIBLE, page(tab, GamePublishFragment.class).getView().findViewById(R.id.ll_publish_server_no_data).getVisibility());
        assertEquals(View.GONE, page(tab, ActivitiesFragment.class).getView().findViewById(R.id.ll_activities_no_data).getVisibility());
    }

    /**
     * Receives every EvenBean posted while this test is registered and appends its isExpandable to
     * bar_events.
     */
    @Subscribe
    public void onEvent(EvenBean e) {
        bar_events.add(e.isExpandable);
    }

    private void open() {
        // setup() takes the activity through create, start, resume and visible, so the home
        // fragment is attached and has a view.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home page's pending loads run before the fragment and its views are read.
        AppHost.settle(1500);
        // The cast fails if a fragment other than ShouYe is shown in the main content frame.
        home = (ShouYe) main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    private int loginReceivers() throws Exception {
        // Reads LocalBroadcastManager's non-public mActions map (action to receiver entries) by
        // reflection; with no receiver for the login action, get returns null and size() throws.
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        return ((Map<String, List<?>>) actions.get(LocalBroadcastManager.getInstance(main))).get("com.yinu.login").size();
    }

    private View view(int id) {
        return home.getView().findViewById(id);
    }

    private TabLayout tabs() {
        return (TabLayout) view(R.id.tb_home_title);
    }

    private int dot() {
        // Tab 2's custom view holds the red point; returns its visibility constant.
        return tabs().getTabAt(2).getCustomView().findViewById(R.id.iv_tab_red_point).getVisibility();
    }

    private void selectActivities() {
        tabs().getTabAt(2).select();
        // The wait lets the selection's effects, such as the page switch and the stored cancel,
        // finish.
        AppHost.settle(500);
    }

    private void shown(boolean in) {
        // Logged in, the strip shows and the button hides; logged out is the reverse; both are
        // checked together.
        assertEquals(in ? View.VISIBLE : View.GONE, view(R.id.ll_recently_play).getVisibility());
        assertEquals(in ? View.GONE : View.VISIBLE, view(R.id.btn_home_login).getVisibility());
    }

    private void slide(int position) {
        XBanner banner = (XBanner) view(R.id.banner);
        // instantiateItem asks the banner's adapter for the slide view at this position, and
        // clicking it runs that slide's click handler.
        AppHost.click((View) banner.getAdapter().instantiateItem(banner, position));
    }

    private static void loginAsked() {
        // A login prompt means DialogGoLogin is the latest dialog and no activity was started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        assertNull(AppHost.nextStarted());
    }

    private static String extra(Class<?> c, String key) {
        return started(c).getStringExtra(key);
    }

    private static Intent started(Class<?> c) {
        // Each call takes one intent from AppHost; if none was started, i is null and
        // getComponent() throws.
        Intent i = AppHost.nextStarted();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView rc) {
        return rc.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rc, int i) {
        // Only rows already laid out have a view holder; any other position returns null and this
        // throws.
        return rc.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Depth-first search through child fragment managers that returns the first fragment of type
     * c, or null; a nested match is searched twice, once to test it and once to return it.
     */
    private static <T extends Fragment> T page(Fragment parent, Class<T> c) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (c.isInstance(f)) return (T) f;
            if (page(f, c) != null) return page(f, c);
        }
        return null;
    }

    private static RecyclerView rows(Fragment f) {
        // The first RecyclerView in the fragment's view tree, in find()'s order.
        return find(f.getView(), RecyclerView.class);
    }

    /**
     * Checks the view itself first, then its children in index order, depth-first.
     */
    private static <T> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return (T) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        return null;
    }

    /** a full pull up at the list's end */
    private static void loadMore(Fragment f) throws Exception {
        // Uses the first SpringView found in the fragment's view.
        fresh(find(f.getView(), SpringView.class), -1);
    }

    /** a full pull of a SpringView: 1 down (refresh), -1 up (next page) */
    private static void fresh(View springView, int dir) throws Exception {
        // fresh is not public, so it is called by reflection to run a complete pull without touch
        // events; the 800 ms settle then lets the reload finish.
        Method fresh = SpringView.class.getDeclaredMethod("fresh", int.class);
        fresh.setAccessible(true);
        fresh.invoke(springView, dir);
        AppHost.settle(800);
    }
}
