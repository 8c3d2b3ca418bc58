/*
 * Robolectric tests cover the search screen, the footprint list and the collection screen against
 * the local API. The search tests cover saved keyword chips, empty and missing results, paging,
 * and the ids given to history rows. Before each test the API is started and all SreachBean
 * history rows are deleted, so chip counts start from what the test saves itself. Helpers type a
 * keyword and tap search, build rows through the adapters, and read user 10001's rows from api.db,
 * so every deletion is checked both on screen and in the served data.
 */
package com.fenrelia;

import static com.fenrelia.AppHost.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.fenrelia.Tools.DbUtils;
import com.fenrelia.activity.GameDetailActivity;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.four.LoginActivity;
import com.fenrelia.activity.four.MyCollectionActivity;
import com.fenrelia.activity.four.MyFootprintActivity;
import com.fenrelia.activity.four.SearchActivity;
import com.fenrelia.bean.MyZuJiBean;
import com.fenrelia.bean.SreachBean;
import com.fenrelia.fragment.FuLi;
import com.fenrelia.view.DialogGoLogin;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        startApi();
        DbUtils.getDB().delete(SreachBean.class);
    }

    /** FuLi: its search area opens SearchActivity; its collection, logged out, the login screen */
    @Test
    public void fuLiSearchAndCollection() {
        // A bare FragmentActivity hosts FuLi, and commitNow makes its views findable at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FuLi()).commitNow();
        click(host.findViewById(R.id.sreach_btn));
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No user is logged in, so the collection entry opens LoginActivity rather than the
        // collection screen.
        click(host.findViewById(R.id.shoucang));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** chips, empty keyword, results, row -> detail, no result, history saved, chip, clear */
    @Test
    public void searchScreen() throws Exception {
        // A saved history row with id 1, so the first chip shows its name.
        SreachBean old = new SreachBean();
        old.id = 1;
        old.name = "三国";
        DbUtils.getDB().saveOrUpdate(old);
        SearchActivity a = open();
        assertEquals("三国", ((TextView) chips(a).getChildAt(0)).getText().toString());
        search(a, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search(a, "侠");
        ListView list = (ListView) a.findViewById(R.id.sreach_listview);
        assertEquals(2, list.getCount());
        // The history area is hidden while results are shown.
        assertEquals(View.GONE, shown(a, R.id.lishi_layout));
        item(list, 1);
        Intent in = nextStarted();
        assertEquals(GameDetailActivity.class.getName(), in.getComponent().getClassName());
        // Row 1 of the "侠" results belongs to game 8, and its id is passed on as "game_id".
        assertEquals(8, in.getIntExtra("game_id", 0));
        search(a, "无此游戏");
        assertEquals(View.VISIBLE, shown(a, R.id.error_layout));

        a = open();
        // A new screen shows 3 chips: the saved row plus the two non-empty keywords searched
        // above.
        assertEquals(3, chips(a).getChildCount());
        // Tapping a chip reruns its keyword; the chip at index 1 yields 2 rows again.
        click(chips(a).getChildAt(1));
        settle(800);
        assertEquals(2, ((ListView) a.findViewById(R.id.sreach_listview)).getCount());
        a = open();
        tap(a, R.id.delete);
        assertEquals(0, chips(a).getChildCount());
        // Clearing empties both the chips and the table.
        assertEquals(0, DbUtils.getDB().findAll(SreachBean.class).size());
    }

    /** history ids: 1 with no table, else size + 2; a repeated keyword is a new row */
    @Test
    public void historyIds() throws Exception {
        // Dropping the table hits the "no table" case in the id rule.
        DbUtils.getDB().dropTable(SreachBean.class);
        SearchActivity a = open();
        search(a, "侠");
        search(a, "三国");
        // Traced: the first save, with no table, gets id 1; the second finds 1 row and gets 1 + 2
        // = 3.
        assertEquals("[1:侠, 3:三国]", history());
        tap(open(), R.id.delete);
        // After clearing, the table exists but is empty. So the first "侠" gets 0 + 2 = 2 and the
        // repeat gets 1 + 2 = 3, saved as a second row.
        search(a, "侠");
        search(a, "侠");
        assertEquals("[2:侠, 3:侠]", history());
    }

    /** paging: 10 a page, load more appends, the end toasts, a new search starts at page 1 */
    @Test
    public void searchPaging() throws Exception {
        JsonArray games = api.db.getAsJsonArray("games");
        for (int i = 0; i < 12; i++) {
            // Copies of the first 12 games get ids 100 to 111 and names containing "测试", so that
            // keyword matches exactly 12 games. The served list must already hold at least 12
            // games.
            JsonObject g = games.get(i).getAsJsonObject().deepCopy();
            g.addProperty("id", String.valueOf(100 + i));
            g.addProperty("game_name", "测试游戏" + i);
            games.add(g);
        }
        SearchActivity a = open();
        ListView list = (ListView) a.findViewById(R.id.sreach_listview);
        search(a, "测试");
        // A page holds 10 rows, so pulling once appends the remaining 2, and a further pull only
        // toasts.
        assertEquals(10, list.getCount());
        pullUp(list);
        assertEquals(12, list.getCount());
        pullUp(list);
        assertEquals("已经到底了~", ShadowToast.getTextOfLatestToast());
        assertEquals(12, list.getCount());
        // Searching the same keyword again starts over at page 1 rather than appending.
        search(a, "测试");
        assertEquals(10, list.getCount());
        pullUp(list);
        assertEquals(12, list.getCount());
        item(list, 11);
        // Row 11 is the last copy, 100 + 11 = 111.
        assertEquals(111, nextStarted().getIntExtra("game_id", 0));
    }

    /** logged out -> dialog; list newest first; edit, select all / none; go browse -> home */
    @Test
    public void footprintScreen() throws Exception {
        // nothing in the app opens it: started directly
        MyFootprintActivity f = footprints();
        // The dialog must be both the latest one and still showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogGoLogin && ShadowDialog.getLatestDialog().isShowing());

        login("test01", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_main_me);
        f = footprints();
        ListView list = (ListView) f.findViewById(R.id.listview);
        // Footprints are listed newest first.
        assertEquals("[3, 7, 1, 9]", ids(list));
        tap(f, R.id.bianji);
        assertEquals(View.VISIBLE, shown(f, R.id.layout_shan));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.xuan).getVisibility());
        tap(f, R.id.quanxuan);
        // Select all puts every id into f.strings in list order, and the label then switches to
        // the deselect text.
        assertEquals("[3, 7, 1, 9]", f.strings.toString());
        assertEquals("全不选", ((TextView) f.findViewById(R.id.quanxuan)).getText().toString());
        tap(f, R.id.quanxuan);
        assertEquals(0, f.strings.size());
        tap(f, R.id.tv_guangguang);
        assertTrue(f.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_main_home)).isChecked());
    }

    /** delete: none -> toast; one id; several ids; select all then delete -> no-data view */
    @Test
    public void footprintDelete() throws Exception {
        login("test01", "123456");
        MyFootprintActivity f = footprints();
        ListView list = (ListView) f.findViewById(R.id.listview);
        tap(f, R.id.bianji);
        // Deleting with nothing selected only toasts.
        tap(f, R.id.delete);
        assertEquals("请选择游戏", ShadowToast.getTextOfLatestToast());
        // Row 1 is game 7. After the delete, edit mode closes and the selection is cleared.
        click(row(list, 1).findViewById(R.id.xuan));
        delete(f);
        assertEquals("[3, 1, 9]", ids(list));
        assertEquals(View.GONE, shown(f, R.id.layout_shan));
        assertEquals(0, f.strings.size());
        tap(f, R.id.bianji);
        // Rows 0 and 2 of [3, 1, 9] are games 3 and 9, so one request removes both ids.
        click(row(list, 0).findViewById(R.id.xuan));
        click(row(list, 2).findViewById(R.id.xuan));
        delete(f);
        assertEquals("[1]", ids(list));
        assertEquals("[1]", served("footprints"));
        tap(f, R.id.bianji);
        tap(f, R.id.quanxuan);
        delete(f);
        // Deleting everything shows the no-data view and hides the edit button.
        assertEquals("[]", served("footprints"));
        assertEquals(View.VISIBLE, shown(f, R.id.layout_no_play));
        assertEquals(View.GONE, shown(f, R.id.bianji));
    }

    /** from the user center; select all, delete -> empty view, hot games; footprint tab by day; "more" */
    @Test
    public void collectionScreen() throws Exception {
        login("test01", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.rb_main_me);
        settle(500);
        tap(main, R.id.rl_personal_center_collect);
        Intent in = nextStarted();
        assertEquals(MyCollectionActivity.class.getName(), in.getComponent().getClassName());
        // The intent the user center started is used to build the collection screen, so it gets
        // the same extras.
        Activity c = Robolectric.buildActivity(MyCollectionActivity.class, in).setup().get();
        settle(1000);
        RecyclerView rows = (RecyclerView) c.findViewById(R.id.rc_my_collection_list);
        assertEquals(3, rows.getAdapter().getItemCount());
        tap(c, R.id.bianji);
        tap(c, R.id.quanxuan);
        delete(c);
        assertEquals("[]", served("collections"));
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shown(c, R.id.rl_my_collection_none));
        assertEquals(View.GONE, shown(c, R.id.bianji));
        // With no collections left, the hot games list is still filled.
        assertTrue(((RecyclerView) c.findViewById(R.id.rc_my_collection_hot_game)).getAdapter().getItemCount() > 0);

        tap(c, R.id.tv_footprint);
        settle(300);
        ExpandableListView ev = (ExpandableListView) c.findViewById(R.id.ev_my_footprint_list);
        ExpandableListAdapter days = ev.getExpandableListAdapter();
        // The footprints are grouped by day: 3 groups, the first holding 2.
        assertEquals(3, days.getGroupCount());
        assertEquals(2, days.getChildrenCount(0));
        assertEquals(View.VISIBLE, shown(c, R.id.bianji));
        tap(c, R.id.bianji);
        // A group view's checkbox selects its whole day. Together with child 0 of group 2, the
        // delete leaves only game 1 and one group.
        click(days.getGroupView(0, true, null, ev).findViewById(R.id.xuan));
        click(days.getChildView(2, 0, true, null, ev).findViewById(R.id.xuan));
        delete(c);
        assertEquals("[1]", served("footprints"));
        assertEquals(1, days.getGroupCount());
        // "More" under the hot games closes the screen.
        tap(c, R.id.img_my_footprint_hot_game_more);
        assertTrue(c.isFinishing());
    }

    private static SearchActivity open() { return Robolectric.buildActivity(SearchActivity.class).setup().get(); }

    private static MyFootprintActivity footprints() {
        MyFootprintActivity f = Robolectric.buildActivity(MyFootprintActivity.class).setup().get();
        // Time for the footprint request to fill the list.
        settle(800);
        return f;
    }

    private static ViewGroup chips(Activity a) { return (ViewGroup) a.findViewById(R.id.show_hot); }

    private static int shown(Activity a, int id) { return a.findViewById(id).getVisibility(); }

    private static void tap(Activity a, int id) { click(a.findViewById(id)); }

    private static void delete(Activity a) {
        tap(a, R.id.delete);
        // Time for the delete request and the list refresh.
        settle(1000);
    }

    private static void search(SearchActivity a, String key) {
        ((EditText) a.findViewById(R.id.game_name)).setText(key);
        tap(a, R.id.sreach);
        settle(800);
    }

    private static String history() throws Exception {
        List<String> out = new ArrayList<>();
        for (SreachBean b : DbUtils.getDB().findAll(SreachBean.class)) out.add(b.id + ":" + b.name);
        return out.toString();
    }

    private static void item(ListView list, int i) { list.performItemClick(row(list, i), i, i); }

    /**
     * With a null convertView the adapter builds a fresh row that is not attached to the list;
     * clicks on its views act on that item.
     */
    private static View row(ListView list, int i) { return list.getAdapter().getView(i, null, list); }

    private static String ids(ListView list) {
        List<String> out = new ArrayList<>();
        // The cast holds only for the footprint list's items.
        for (int i = 0; i < list.getCount(); i++) out.add(((MyZuJiBean.MsgEntity) list.getItemAtPosition(i)).id);
        return out.toString();
    }

    /** game ids of user 10001's rows in the stand-in */
    private static String served(String kind) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : api.db.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            // Only rows of the logged-in test user 10001 are kept, giving their game ids in stored
            // order.
            if (o.get("uid").getAsString().equals("10001")) out.add(o.get("game_id").getAsString());
        }
        return out.toString();
    }

    /** scrolls the list to its end, then a finger pulls its SpringView up past the footer */
    private static void pullUp(ListView list) {
        ViewGroup v = (ViewGroup) list.getParent();
        // The list jumps to its last row so that the pull reaches the footer rather than the
        // header.
        list.setSelection(list.getCount() - 1);
        // Re-measuring at the current exact size and laying out again gives the container real
        // bounds before touch events arrive.
        v.measure(v.getWidth() | View.MeasureSpec.EXACTLY, v.getHeight() | View.MeasureSpec.EXACTLY);
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        // The finger goes down at 400, moves to 300 and then 50, and lifts at 50: a 350 px pull
        // upward.
        int[] y = {400, 300, 50, 50};
        for (int i = 0; i < 4; i++) {
            long t = SystemClock.uptimeMillis();
            // Action codes 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP. Each event is
            // sent to the container so its pull handling sees the gesture.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? 0 : i == 3 ? 1 : 2, 100, y[i], 0));
        }
        settle(800);
    }
}
