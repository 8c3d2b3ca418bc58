/*
 * Robolectric tests of the gift tab and the gift screens. setUp restarts the ApiServer for each
 * test, so claims and codes start fresh every time. Each test opens MainActivity on the gift tab
 * through giftTab, then drives it with taps and simulated pulls. Every step is followed by settle
 * so that replies are handled before the asserts run. The helpers find views by id inside the
 * ExpandableListView's child views, which exist only for rows that are laid out.
 */
package com.fenrelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrelia.activity.GameDetailActivity;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.five.HomeGiftDetailActivity;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.activity.four.GiftDetActivity;
import com.fenrelia.activity.four.MyGiftActivity;
import com.fenrelia.activity.four.SearchActivity;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.DialogGetGiftFailed;
import com.fenrelia.view.DialogGetGiftSuccess;
import com.fenrelia.view.DialogGiftDefeated;
import com.fenrelia.view.DialogGoLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp") // all rows on screen: pulling up reaches the end
public class GiftTest {

    /**
     * The controller of the activity built by giftTab. tearDown destroys it so each test's
     * MainActivity reaches onDestroy.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        // Also clears the stored login, so every test begins logged out.
        AppHost.startApi();
    }

    @After
    public void tearDown() {
        if (main != null) main.destroy();
    }

    /** games with their gifts per filter; search */
    @Test
    public void giftTabListsGamesPerFilter() throws Exception {
        MainActivity main = giftTab();
        // The no-data layout stays hidden when the first page has groups.
        assertEquals(View.GONE, noData(main).getVisibility());
        assertEquals(3, groups(main));
        ExpandableListView list = list(main);
        // Groups 0 and 2 are expanded, so the list's children mix game headers and gift rows.
        // Child 0 is the first game and child 1 is its first gift.
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(2));
        assertEquals("仙侠奇缘", text(list.getChildAt(0).findViewById(R.id.tv_home_gift_game_name)));
        assertEquals("[新手礼包]", text(list.getChildAt(1).findViewById(R.id.tv_home_gift_name)));
        // Switching to the hot filter leaves the 2 groups that the server's data has for it.
        tab(main, R.id.tv_home_gift_hot);
        assertEquals(2, groups(main));
        AppHost.click(main.findViewById(R.id.img_home_gift_head_search));
        // started only checks the recorded intent; SearchActivity itself is never built.
        started(SearchActivity.class);
    }

    /** gift list rules: pages, empty page keeps the list, filter switch restarts at page 1, all, 28, no data */
    @Test
    public void pagesFiltersAndNoData() throws Exception {
        MainActivity main = giftTab();
        // pull(-1) drags upward and loads the next page, taking 3 groups to 4.
        pull(main, -1);
        assertEquals(4, groups(main));
        // The following page is empty. A toast reports the end, and the 4 groups already shown
        // stay.
        pull(main, -1);
        assertEquals("已经到底了~", ShadowToast.getTextOfLatestToast());
        assertEquals(4, groups(main));
        // Going to hot and back to commend starts again from page 1, so only 3 groups remain.
        tab(main, R.id.tv_home_gift_hot);
        tab(main, R.id.tv_home_gift_commend);
        assertEquals(3, groups(main));
        pull(main, -1);
        assertEquals(4, groups(main));
        // Under the all filter, page 1 plus one more page gives 6 groups.
        tab(main, R.id.tv_home_gift_all);
        pull(main, -1);
        assertEquals(6, groups(main));
        // A pull down refreshes from page 1, which brings the count back to 3.
        pull(main, 1);
        assertEquals(3, groups(main));
        // After pause and resume, the first group's count label is checked again against the
        // server data.
        this.main.pause().resume();
        AppHost.settle(800);
        assertEquals("2个礼包", text(list(main).getChildAt(0).findViewById(R.id.tv_home_gift_gift_number)));
        // change_status 28 is delivered through LocalBroadcastManager. Paging still works
        // afterwards: one pull up gives 4 groups.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.yinu.change.viewpage.index").putExtra("change_status", 28));
        AppHost.settle(800);
        pull(main, -1);
        assertEquals(4, groups(main));
        while (AppHost.api.all("gifts").size() > 0) AppHost.api.all("gifts").remove(0);
        // With every gift removed from the server's store, a refresh shows the no-data layout.
        pull(main, 1);
        assertEquals(View.VISIBLE, noData(main).getVisibility());
    }

    /** the gift tab's view goes (detach) while its list is loading; the late reply leaves it be */
    @Test
    public void viewGoneBeforeReply() {
        MainActivity main = giftTab();
        Fragment gift = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
        // performClick without settle, so the hot filter's request is still in flight when the
        // fragment is detached.
        main.findViewById(R.id.tv_home_gift_hot).performClick();
        // commitNow detaches at once, so the fragment's view is torn down before the next settle
        // delivers the reply.
        main.getSupportFragmentManager().beginTransaction().detach(gift).commitNow();
        AppHost.settle(800);
        // After the attach, the rebuilt view ends up showing the hot filter's 2 groups.
        main.getSupportFragmentManager().beginTransaction().attach(gift).commitNow();
        AppHost.settle(800);
        assertEquals(2, groups(main));
    }

    /** logged out -> DialogGoLogin; claim marks the row, shows the code, copy puts it on the clipboard */
    @Test
    public void claimFromGiftTab() throws Exception {
        MainActivity main = giftTab();
        // While logged out, the claim button opens DialogGoLogin.
        AppHost.click(claim(main, 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        // The local login helper adds an 800ms settle after AppHost.login so the screen can react
        // to the new user.
        login("test01", "123456");
        TextView button = claim(main, 0);
        tap(button);
        assertEquals("已领取", text(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogGetGiftSuccess);
        // This code from the success dialog is compared with the clipboard after the copy button
        // is clicked.
        assertEquals("LB21001", text(dialog.findViewById(R.id.tv_get_gift_success_code)));
        AppHost.click(dialog.findViewById(R.id.tv_get_gift_success_copy_code));
        assertEquals("LB21001", clipboard());
    }

    /** claim rules: second claim 1014 -> DialogGiftDefeated; empty pool -> toast */
    @Test
    public void claimAgainAndEmptyPool() throws Exception {
        MainActivity main = giftTab();
        login("test01", "123456");
        tap(claim(main, 0));
        // Button 0 is found again after the first claim. The second claim by the same user ends in
        // DialogGiftDefeated.
        tap(claim(main, 0));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGiftDefeated);
        pull(main, -1);
        // Claim button 3 only exists after the pull has added the next page.
        tap(claim(main, 3)); // the one code of gift 25
        // After switching to test02, button 0 reads unclaimed again, so the claimed state follows
        // the user.
        login("test02", "654321");
        assertEquals("领取", text(claim(main, 0)));
        pull(main, -1);
        TextView button = claim(main, 3);
        tap(button);
        // The pool is empty, so only a toast appears and the button keeps its unclaimed text.
        assertEquals("礼包已领完", ShadowToast.getTextOfLatestToast());
        assertEquals("领取", text(button));
    }

    /** claim rules: transport failure -> DialogGetGiftFailed, its retry claims again */
    @Test
    public void transportFailureRetryClaimsAgain() throws Exception {
        MainActivity main = giftTab();
        login("test01", "123456");
        // Port 0 picks a free port, and closing the socket right away leaves a port that refuses
        // connections. The claim therefore fails in transport rather than getting a server reply.
        ServerSocket closed = new ServerSocket(0);
        String host = HttpCom.HOST;
        HttpCom.HOST = "http://localhost:" + closed.getLocalPort() + "/";
        closed.close();
        tap(claim(main, 0));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed instanceof DialogGetGiftFailed);
        // The host is restored before the retry, so the retry reaches the server and succeeds.
        HttpCom.HOST = host;
        tap(failed.findViewById(R.id.tv_get_gift_failed_retry));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGetGiftSuccess);
        assertEquals("已领取", text(claim(main, 0)));
    }

    /** a gift row opens HomeGiftDetailActivity: details, claim, start game, game page, back */
    @Test
    public void giftDetail() throws Exception {
        MainActivity main = giftTab();
        // Child 1 is the first gift under the first game; its gift_id extra is 21.
        AppHost.click(list(main).getChildAt(1));
        Intent intent = started(HomeGiftDetailActivity.class);
        assertEquals("21", intent.getStringExtra("gift_id"));
        // Robolectric only records started activities, so the recorded intent is used to build the
        // detail screen by hand.
        Activity detail = Robolectric.buildActivity(HomeGiftDetailActivity.class, intent).setup().get();
        AppHost.settle(800);
        assertEquals("仙侠奇缘", text(detail.findViewById(R.id.tv_home_gift_detail_game_name)));
        AppHost.click(detail.findViewById(R.id.tv_home_gift_detail_get_gift));
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        AppHost.login("test01", "123456");
        AppHost.click(detail.findViewById(R.id.tv_home_gift_detail_get_gift));
        // settle(1000) leaves room for the claim request and its dialog. After it, the remaining
        // count reads 2 of 3.
        AppHost.settle(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGetGiftSuccess);
        assertEquals("剩余：2/3", text(detail.findViewById(R.id.tv_home_gift_detail_gift_number)));
        assertEquals("已领取", text(detail.findViewById(R.id.tv_home_gift_detail_get_gift)));
        AppHost.click(detail.findViewById(R.id.tv_home_gift_detail_start_game));
        // Start game opens LoadH5GameActivity with a url ending in /h5/1, and btn_toDown opens
        // GameDetailActivity for game 1.
        assertTrue(started(LoadH5GameActivity.class).getStringExtra("url").endsWith("/h5/1"));
        AppHost.click(detail.findViewById(R.id.btn_toDown));
        assertEquals(1, started(GameDetailActivity.class).getIntExtra("game_id", 0));
        AppHost.click(detail.findViewById(R.id.back));
        // The back view finishes the detail activity.
        assertTrue(detail.isFinishing());
    }

    /** a game's gifts (claim in a row); my gifts (copy; none -> go get, change_status 28 shows the gift tab) */
    @Test
    public void gameGiftsAndMyGifts() throws Exception {
        MainActivity main = giftTab();
        tab(main, R.id.tv_home_gift_hot);
        AppHost.login("test01", "123456");
        // game_id is passed as the String "1", not as an int.
        Activity det = Robolectric.buildActivity(GiftDetActivity.class, new Intent().putExtra("game_id", "1")).setup().get();
        AppHost.settle(800);
        ListView rows = (ListView) det.findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());
        // Claiming in a row of the game's list turns that row's button to its claimed text.
        tap(rows.getChildAt(0).findViewById(R.id.lingqu));
        assertEquals("已领取", text(rows.getChildAt(0).findViewById(R.id.lingqu)));
        // MyGiftActivity lists test01's claimed code, and fuzhi copies it to the clipboard.
        Activity mine = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        AppHost.settle(800);
        View row = ((ListView) mine.findViewById(R.id.listView_my_gift)).getChildAt(0);
        assertEquals("LB21001", text(row.findViewById(R.id.gift_libaoma)));
        AppHost.click(row.findViewById(R.id.fuzhi));
        assertEquals("LB21001", clipboard());
        // test02 has claimed nothing, so its MyGiftActivity shows the empty layout.
        AppHost.login("test02", "654321");
        tap(main.findViewById(R.id.rb_main_me));
        mine = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        AppHost.settle(800);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_no_gift).getVisibility());
        // tv_lingqu finishes MyGiftActivity. The main screen ends up on the gift tab showing 3
        // groups.
        tap(mine.findViewById(R.id.tv_lingqu));
        assertTrue(mine.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_gift)).isChecked());
        assertEquals(3, groups(main));
    }

    private MainActivity giftTab() {
        // whereIm is static, so it is set on every call, before setup.
        MainActivity.whereIm = 1;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the start-up requests finish before the gift tab is selected.
        AppHost.settle(300);
        tap(main.get().findViewById(R.id.rb_main_gift));
        return main.get();
    }

    private static ExpandableListView list(Activity a) {
        return (ExpandableListView) a.findViewById(R.id.ev_home_gift_list);
    }

    /**
     * The no-data layout is looked up two levels above the list, in the container around the pull
     * view.
     */
    private static View noData(Activity a) {
        return ((View) list(a).getParent().getParent()).findViewById(R.id.ll_home_store_no_data);
    }

    private static int groups(Activity a) {
        return list(a).getExpandableListAdapter().getGroupCount();
    }

    private static void tab(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void login(String account, String password) {
        AppHost.login(account, password);
        AppHost.settle(800);
    }

    /** the n-th claim button shown in the gift list */
    private static TextView claim(Activity a, int n) {
        ViewGroup list = list(a);
        // Only children that hold a claim button count, so group headers are skipped. n is
        // decremented only on a match, so n = 1 returns the second button found. If fewer buttons
        // are laid out, an AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View b = list.getChildAt(i).findViewById(R.id.btn_home_gift_copy_gift_code);
            if (b != null && n-- == 0) return (TextView) b;
        }
        throw new AssertionError();
    }

    /**
     * Each tap is a click plus at least 800ms of settle, enough for one request and its reply.
     */
    private static void tap(View view) {
        AppHost.click(view);
        AppHost.settle(800);
    }

    /** pulls the SpringView: 1 down (refresh), -1 up (next page) */
    private static void pull(Activity a, int dir) {
        View v = (View) list(a).getParent();
        long t = SystemClock.uptimeMillis();
        // Four events at x 100: down at y 300, moves to 300 + dir × 100 and 300 + dir × 200, and
        // up at 300 + dir × 400. All share timestamp t.
        int[] dy = {0, 100, 200, 400}, action = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The events go to the list's parent, the pull view, so that it handles the drag.
        for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t, action[i], 100, 300 + dir * dy[i], 0));
        AppHost.settle(800);
    }

    private static Intent started(Class<?> c) {
        Intent intent = AppHost.nextStarted();
        // Each call takes the next recorded intent. If nothing was started, nextStarted returns
        // null and this line throws.
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static String clipboard() {
        return ((ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }
}
