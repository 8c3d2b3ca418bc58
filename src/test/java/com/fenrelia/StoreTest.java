/*
 * Robolectric tests of the points store: the store tab in MainActivity, goods detail and exchange,
 * missions, rules, point records, filters and the daily sign. The API keeps its state through a
 * test, so each figure asserted follows from earlier steps. For example, test01 starts at 500
 * points and test02 at 20, and each accepted sign adds 5. Small helpers look up views under an
 * Activity or View, tap with or without a 500 ms settle, and check texts, counts and started
 * activities.
 */
package com.fenrelia;

import static com.fenrelia.AppHost.login;
import static com.fenrelia.AppHost.nextStarted;
import static com.fenrelia.AppHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.five.*;
import com.fenrelia.bean.HomeStoreGoodsBean;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.fragment.*;
import com.fenrelia.view.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Set by onEvent while this test object is registered on EventBus; read by missions after the
     * game-pay tap.
     */
    private IsCheckBean posted;

    @Before
    public void setUp() throws Exception {
        AppHost.startApi();
    }

    /** points, goods, marquee; a goods opens its detail; task, record, rules open; points again after signing on 我的 */
    @Test
    public void storeTab() {
        login("test01", "123456");
        View s = store();
        // Logged in, the label shows test01's 500 points.
        shows("可用积分：500", s, R.id.tv_home_store_valid_score);
        GridView g = grid(s);
        assertEquals(8, g.getCount());
        assertEquals(View.VISIBLE, v(s, R.id.ll_home_store_marquee).getVisibility());
        // Clicks position 3 with id 3, using the view the adapter builds for it; the detail it
        // opens gets good_id "4".
        g.performItemClick(g.getAdapter().getView(3, null, g), 3, 3);
        // root is null because the item click has already started the detail; only the started
        // intent is checked.
        Intent i = opens(null, 0, HomeStoreGoodsDetailActivity.class);
        assertEquals("4", i.getStringExtra("good_id"));
        opens(s, R.id.img_store_score_task, HomeStoreMissionActivity.class);
        opens(s, R.id.img_store_score_record, HomeStoreScoreRecordActivity.class);
        opens(s, R.id.img_store_score_regular, HomeStoreRegularActivity.class);
        MainActivity main = (MainActivity) s.getContext();
        // Signing on the 我的 tab adds 5 points on the API; back on the store tab the label reloads
        // from 500 to 505.
        pick(main, R.id.rb_main_me);
        pick(main, R.id.btn_personal_already_sign);
        pick(main, R.id.rb_main_store);
        shows("可用积分：505", s, R.id.tv_home_store_valid_score);
        shows("已签到", s, R.id.tv_home_store_sign);
    }

    /** virtual goods via PopupWindow_xuni, real via PopupWindow_address; start game */
    @Test
    public void goodsExchange() {
        login("test01", "123456");
        Activity a = detail("1");
        // + raises the quantity to 2, so the popup asks 100 points in all, and confirming takes
        // 500 to 400 and the stock down to 18.
        tap(a, R.id.rl_home_store_goods_add);
        PopupWindow p = exchange(a);
        // The popup for virtual goods shows the account, test01, where real goods show an address.
        shows("test01", p.getContentView(), R.id.tv_address);
        shows("100积分", p.getContentView(), R.id.tv_need_point);
        confirm(p);
        assertEquals("兑换成功", getTextOfLatestToast());
        shows("库存：18", a, R.id.tv_home_store_detail_inventory);
        shows("可用积分：400", a, R.id.tv_home_store_detail_valid_score);
        Intent i = opens(a, R.id.tv_home_gift_detail_start_game, LoadH5GameActivity.class);
        assertEquals("仙侠奇缘", i.getStringExtra("name"));
        assertTrue(i.getStringExtra("url").endsWith("/h5/1"));

        // Goods 6 are real goods, with one taken at the quantity of 1: points drop by 150, from
        // 400 to 250, and the stock falls from 2 to 1.
        a = detail("6");
        p = exchange(a);
        shows("北京市海淀区中关村大街1号", p.getContentView(), R.id.tv_address);
        // Tapping the address row opens the address dialog.
        tap(p.getContentView(), R.id.layout_address);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogAddressInformation);
        confirm(p);
        shows("库存：1", a, R.id.tv_home_store_detail_inventory);
        shows("可用积分：250", a, R.id.tv_home_store_detail_valid_score);
    }

    /** mission states, sign, and where each mission leads */
    @Test
    public void missions() {
        login("test01", "123456");
        Activity a = open(HomeStoreMissionActivity.class, null);
        shows("500", a, R.id.tv_home_store_score_mission_mine_score);
        shows("已绑定", a, R.id.tv_home_store_score_mission_go_bind_phone);
        assertTrue(v(a, R.id.tv_home_store_score_mission_start_first_pay).isEnabled());
        pick(a, R.id.tv_home_store_score_mission_go_sign);
        shows("已签到", a, R.id.tv_home_store_score_mission_go_sign);
        shows("505", a, R.id.tv_home_store_score_mission_mine_score);
        opens(a, R.id.tv_home_store_score_mission_start_first_pay, PayActivity.class);
        opens(a, R.id.img_home_store_score_mission_record, HomeStoreScoreRecordActivity.class);
        // Registered only around the tap, so that onEvent catches the IsCheckBean posted; i 5
        // selects the home tab, as in StartTest, and the activity finishes.
        EventBus.getDefault().register(this);
        tap(a, R.id.tv_home_store_score_mission_start_game_pay);
        EventBus.getDefault().unregister(this);
        assertEquals(5, posted.i);
        assertTrue(a.isFinishing());
    }

    /**
     * Receives the IsCheckBean posted while this object is registered.
     */
    @Subscribe
    public void onEvent(IsCheckBean bean) {
        posted = bean;
    }

    /** rules rows; records all / got / spent, a new exchange first */
    @Test
    public void rulesAndRecords() {
        // The rules list needs no login and has three rows.
        assertEquals(3, ((AdapterView<?>) v(open(HomeStoreRegularActivity.class, null), R.id.lv_guize)).getCount());
        login("test01", "123456");
        // Exchanging goods 3 adds a spent record before the lists load.
        confirm(exchange(detail("3")));
        FragmentActivity a = open(HomeStoreScoreRecordActivity.class, null);
        // Expected rows: 3 in all, 1 gained and 2 spent. The new exchange comes first, with -40.
        assertEquals(3, records(a, PointRecordAllFragment.class).getCount());
        assertEquals(1, records(a, PointRecordGetFragment.class).getCount());
        AdapterView<?> spent = records(a, PointRecordExchangeFragment.class);
        assertEquals(2, spent.getCount());
        View row = spent.getAdapter().getView(0, null, spent);
        shows("兑换开心农场金币", row, R.id.tv_title);
        shows("-40", row, R.id.tv_point);
        shows("数量 1，已发放到账号", row, R.id.tv_home_store_cost_description);
    }

    /** letter group and type filters combine and reload page 1; a pull past the end keeps the rows */
    @Test
    public void goodsFilters() {
        View s = store();
        // The ijkl letter group gives 2 goods; adding the real type narrows this to 1, 蓝牙耳机.
        pick(s, R.id.tv_home_store_Letter_ijkl);
        count(2, s);
        pick(s, R.id.tv_home_store_type_true);
        count(1, s);
        assertEquals("蓝牙耳机", ((HomeStoreGoodsBean) grid(s).getItemAtPosition(0)).good_name);
        // efgh with real matches nothing, so the no-data view shows.
        pick(s, R.id.tv_home_store_Letter_efgh);
        assertEquals(View.VISIBLE, v(s, R.id.ll_home_store_no_data).getVisibility());
        // All letters with real gives 4; virtual with ijkl gives 1.
        pick(s, R.id.tv_home_store_Letter_all);
        count(4, s);
        pick(s, R.id.tv_home_store_type_virtual);
        pick(s, R.id.tv_home_store_Letter_ijkl);
        count(1, s);
        // A drag up from 400 to 50 pulls the footer for the next page. There is none, so a toast
        // shows and the single row stays.
        pull(v(s, R.id.springView), 400, 50);
        assertEquals("已经到底了~", getTextOfLatestToast());
        count(1, s);
        pick(s, R.id.tv_home_store_type_all);
        assertEquals(View.GONE, v(s, R.id.ll_home_store_no_data).getVisibility());
    }

    /** sign needs login; once a day: the second sign the same day is refused and gives nothing */
    @Test
    public void signOncePerDay() {
        View s = store();
        // Logged out, the label asks for login, and sign only opens DialogGoLogin.
        shows("登录后查看积分", s, R.id.tv_home_store_valid_score);
        tap(s, R.id.tv_home_store_sign);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        // The open tab picks up the login: after the settle it shows test02's 20 points without
        // being reopened.
        login("test02", "654321");
        settle(500);
        shows("可用积分：20", s, R.id.tv_home_store_valid_score);
        pick(s, R.id.tv_home_store_sign);
        assertEquals("签到成功，获得5积分", getTextOfLatestToast());
        shows("已签到", s, R.id.tv_home_store_sign);
        // A second sign the same day, this time from the image, is refused.
        pick(s, R.id.img_store_score_sign);
        assertEquals("今日已签到", getTextOfLatestToast());
        // A drag down from 50 to 400 refreshes the tab: 25 points, 20 plus the 5 from the one
        // accepted sign.
        pull(v(s, R.id.springView), 50, 400);
        shows("可用积分：25", s, R.id.tv_home_store_valid_score);
    }

    /** exchange and + ask for login logged out (no 积分不足); refused without enough points, and out of stock */
    @Test
    public void exchangeRefused() {
        Activity out = detail("1");
        // Logged out, the not-enough note stays hidden whatever the price.
        assertEquals(View.GONE, v(out, R.id.tv_home_store_detail_score_not_enough).getVisibility());
        tap(out, R.id.rl_home_store_goods_add);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        // Cleared so that the next getLatestDialog cannot return the first DialogGoLogin again.
        ShadowDialog.reset();
        tap(out, R.id.tv_home_gift_detail_get_function_click);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin);
        login("test01", "123456");
        // Goods 8 cost more than test01's 500 points, so the note shows and no popup opens.
        Activity a = detail("8");
        assertEquals(View.VISIBLE, v(a, R.id.tv_home_store_detail_score_not_enough).getVisibility());
        assertNull(exchange(a));
        assertEquals("积分不足", getTextOfLatestToast());
        // Goods 2 are out of stock.
        assertNull(exchange(detail("2")));
        assertEquals("库存不足", getTextOfLatestToast());
    }

    /** the quantity stays within 1, the stock and what the points pay for */
    @Test
    public void quantityBounds() {
        login("test01", "123456");
        Activity a = detail("6");
        // The quantity cannot go below 1.
        tap(a, R.id.rl_home_store_goods_decrease);
        shows("1", a, R.id.edt_home_store_get_goods_number);
        // Goods 6 have 2 in stock, so the second + is refused and the quantity stays at 2.
        tap(a, R.id.rl_home_store_goods_add);
        tap(a, R.id.rl_home_store_goods_add);
        assertEquals("库存不足", getTextOfLatestToast());
        shows("2", a, R.id.edt_home_store_get_goods_number);
        // For goods 4 the points pay for 2 but not 3; the note stays hidden because at least one
        // is still affordable.
        a = detail("4");
        tap(a, R.id.rl_home_store_goods_add);
        tap(a, R.id.rl_home_store_goods_add);
        assertEquals("积分不足", getTextOfLatestToast());
        shows("2", a, R.id.edt_home_store_get_goods_number);
        assertEquals(View.GONE, v(a, R.id.tv_home_store_detail_score_not_enough).getVisibility());
    }

    /** MainActivity with the store tab shown: the store fragment's view */
    private static View store() {
        MainActivity main = open(MainActivity.class, null);
        pick(main, R.id.rb_main_store);
        return frag(main, HomeStoreFragment.class);
    }

    /**
     * setup() runs create to resume; the 700 ms cover the screen's first requests. i may be null.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent i) {
        T a = Robolectric.buildActivity(cls, i).setup().get();
        settle(700);
        return a;
    }

    private static Activity detail(String id) {
        return open(HomeStoreGoodsDetailActivity.class, new Intent(AppHost.app(), HomeStoreGoodsDetailActivity.class).putExtra("good_id", id));
    }

    /** taps 兑换: the confirm popup shown, or null */
    private static PopupWindow exchange(Activity a) {
        pick(a, R.id.tv_home_gift_detail_get_function_click);
        // Returns the newest popup the app has shown, so it is null only when no popup has shown
        // in the test so far; the refused cases depend on this.
        return shadowOf(AppHost.app()).getLatestPopupWindow();
    }

    private static void confirm(PopupWindow p) {
        // Confirming must close the popup.
        pick(p.getContentView(), R.id.btn_duihuan);
        assertFalse(p.isShowing());
    }

    /** taps the view (when root is given), then expects cls started */
    private static Intent opens(Object root, int id, Class<?> cls) {
        if (root != null) tap(root, id);
        // The newest started intent must be of cls.
        Intent i = nextStarted();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static View v(Object root, int id) {
        // root must be an Activity or a View; anything else fails the cast.
        return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }

    /**
     * No settle, for results that happen on the tap itself, such as dialogs, toasts and started
     * intents.
     */
    private static void tap(Object root, int id) {
        AppHost.click(v(root, id));
    }

    /**
     * Taps and then waits 500 ms for the request the tap sends.
     */
    private static void pick(Object root, int id) {
        tap(root, id);
        settle(500);
    }

    private static void shows(String text, Object root, int id) {
        assertEquals(text, ((TextView) v(root, id)).getText().toString());
    }

    private static void count(int n, View s) {
        assertEquals(n, grid(s).getCount());
    }

    private static GridView grid(View s) {
        return (GridView) v(s, R.id.gv_home_store_list);
    }

    private static AdapterView<?> records(FragmentActivity a, Class<?> cls) {
        return (AdapterView<?>) v(frag(a, cls), R.id.listview);
    }

    /**
     * The view of the first fragment of exactly that class; null when no such fragment is added.
     */
    private static View frag(FragmentActivity a, Class<?> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == cls) return f.getView();
        }
        return null;
    }

    /** a finger's pull from y0 to y1 (down, move, move, up) past the header or footer */
    private static void pull(View v, float y0, float y1) {
        // Four y values: down at y0, a move a quarter of the way, a move at y1, up at y1. For 400
        // to 50 this gives 400, 312.5, 50 and 50.
        float[] y = {y0, (y0 * 3 + y1) / 4, y1, y1};
        // Actions 0, 2, 2, 1 are DOWN, MOVE, MOVE, UP, 20 ms apart at x 100, all with a down time
        // of 0.
        for (int i = 0; i < 4; i++) v.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, new int[]{0, 2, 2, 1}[i], 100, y[i], 0));
        // Waits 800 ms for the refresh or the page load to finish.
        settle(800);
    }
}
