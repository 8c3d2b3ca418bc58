/*
 * Lets the user search games by name, stores each searched keyword as a local history entry, and
 * shows matches in a paged list. initView binds the views, then Display fills the flow layout with
 * one clickable chip per stored keyword. Tapping a chip, or the search button with the typed text,
 * goes through Sreach, which records the keyword, resets paging and posts page 1; its reply lands
 * in handler and replaces the list. Pulling up for more goes through onLoadMord, which posts the
 * next page to mhandler, and mhandler appends. searchKeyword, limit and listDate are the state
 * these paths share.
 */
package com.fenrelia.activity.four;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.fenrelia.R;
import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.GameDetailActivity;
import com.fenrelia.adapter.SreachAdapter;
import com.fenrelia.bean.SearchGameBean;
import com.fenrelia.bean.SreachBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.FlowLayout;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class SearchActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.game_name)
    EditText gameName;
    @BindView(R.id.show_hot)
    FlowLayout showHot;
    @BindView(R.id.sreach_listview)
    ListView sreachListview;
    @BindView(R.id.sreach_springview)
    SpringView sreachSpringview;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error_layout)
    RelativeLayout errorLayout;
    @BindView(R.id.lishi_layout)
    LinearLayout lishiLayout;
    @BindView(R.id.sreach)
    TextView sreach;
    @BindView(R.id.delete)
    ImageView delete;
    /**
     * Each handler overwrites this with the parsed reply before reading it.
     */
    private SearchGameBean searchGameBean;
    private SreachAdapter sreachAdapter;
    /**
     * Backing list handed to the adapter: cleared by a new search and by a successful first-page
     * reply, and appended to by later pages.
     */
    private List<SearchGameBean.MsgEntity> listDate;
    private DbManager db;
    /**
     * Keyword reused by onLoadMord so that later pages ask for the same search.
     */
    private String searchKeyword;
    /**
     * Page number sent as the limit parameter: 1 for a fresh search, then 2, 3 and so on, because
     * each load-more increments it before posting.
     */
    private int limit = 1;


    @Override
    public void initView() {
        setContentView(R.layout.activity_sreach);
        ButterKnife.bind(this);
        listDate = new ArrayList<>();
        searchGameBean = new SearchGameBean();
        Utils.initActionBarPosition(this, tou);
        sreachSpringview.setType(SpringView.Type.FOLLOW);
        sreachSpringview.setListener(onFreshListener);
        sreachSpringview.setFooter(new SimpleFooter(this));
        sreachAdapter = new SreachAdapter(this);
        sreachListview.setAdapter(sreachAdapter);
        // Display adds chips to showHot, so it has to run after ButterKnife.bind.
        Display();
        sreachListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the tapped row's game in the adapter's list and passes its id to the
                // detail screen as the game_id extra.
                List<SearchGameBean.MsgEntity> list = sreachAdapter.getList();
                Intent intent = new Intent(SearchActivity.this, GameDetailActivity.class);
                intent.putExtra("game_id", Integer.valueOf(list.get(position).getId()));
                startActivity(intent);
            }
        });
    }

    /**
     * Builds one styled TextView per SreachBean row that findAll returns, in that order, and adds
     * it to showHot. A null result adds nothing, and a DbException is only printed, so the screen
     * then shows no history.
     */
    private void Display() {
        try {
            // The database manager is fetched lazily, here and in Delete and Sreach, by whichever
            // of them runs first.
            if (db == null) {
                db = DbUtils.getDB();
            }
            List<SreachBean> all = db.findAll(SreachBean.class);
            if (all != null) {
                for (int i = 0; i < all.size(); i++) {
                    final SreachBean sreachBean = all.get(i);
                    TextView textView = new TextView(x.app());
                    textView.setText(sreachBean.name);
                    textView.setBackgroundResource(R.drawable.zi_hui_bg);
                    textView.setTextColor(x.app().getResources().getColor(R.color.zi_hui2));
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(ConvertUtils.dp2px(8));
                    textView.setPadding(ConvertUtils.dp2px(6), ConvertUtils.dp2px(2), ConvertUtils.dp2px(6), ConvertUtils.dp2px(2));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // sreachBean is final so the listener can capture it; each chip
                            // re-runs the full search for its own keyword, which also saves that
                            // keyword again.
                            Sreach(sreachBean.name);
                        }
                    });
                    showHot.addView(textView);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Only load-more does any work; the pull-to-refresh callback is left empty.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            onLoadMord();
        }
    };

    /**
     * Moves to the next page before posting, using the keyword of the last search; the reply goes
     * to mhandler, which appends instead of replacing.
     */
    private void onLoadMord() {
        limit++;
        Map<String, String> map = new HashMap<>();
        map.put("game_name", searchKeyword);
        map.put("limit", limit + "");
        HttpCom.POST(mhandler, HttpCom.SreachUrl, map, false);
    }

    /**
     * Handles the first-page reply posted from Sreach: what 1 carries the JSON body, and what 2
     * means the request failed and shows the network error text.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Stops the footer animation whatever the outcome, so the footer does not keep
            // spinning after an error.
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    searchGameBean = new Gson().fromJson(msg.obj.toString(), SearchGameBean.class);
                    Log.e("搜索游戏返回的数据", msg.obj.toString());
                    // Status 1 with a non-null list replaces the rows and swaps the history panel
                    // for the results; any other status, or a null list, hides both panels and
                    // shows the error layout.
                    if (searchGameBean.getStatus() == 1) {
                        if (searchGameBean.getMsg() != null) {
                            listDate.clear();
                            listDate.addAll(searchGameBean.getMsg());
                            sreachAdapter.setList(listDate);
                            sreachAdapter.notifyDataSetChanged();
                            lishiLayout.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.GONE);
                            sreachSpringview.setVisibility(View.VISIBLE);
                        } else {
                            lishiLayout.setVisibility(View.GONE);
                            sreachSpringview.setVisibility(View.GONE);
                            errorLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        lishiLayout.setVisibility(View.GONE);
                        sreachSpringview.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    lishiLayout.setVisibility(View.GONE);
                    sreachSpringview.setVisibility(View.GONE);
                    errorText.setText("网络异常");
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Handles later-page replies from onLoadMord. Only what 1 is handled and the status field is
     * not checked. A null or empty list shows the end-of-list toast and leaves listDate as it was,
     * while limit keeps its incremented value.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            sreachSpringview.onFinishFreshAndLoad();
            switch (msg.what) {
                case 1:
                    searchGameBean = new Gson().fromJson(msg.obj.toString(), SearchGameBean.class);
                    if (searchGameBean.getMsg() != null && searchGameBean.getMsg().size() > 0) {
                        listDate.addAll(searchGameBean.getMsg());
                        sreachAdapter.setList(listDate);
                    } else {
                        ToastUtil.showToast("已经到底了~");
                    }
                    break;
            }
        }
    };

    /**
     * Bound to the three views through ButterKnife; the debouncing listeners in the binding call
     * this method.
     */
    @OnClick({R.id.sreach, R.id.delete, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                Delete();
                break;
            case R.id.sreach:
                // Takes the text exactly as typed, without trimming, so only a completely empty
                // field triggers the prompt in Sreach.
                searchKeyword = gameName.getText().toString();
                Sreach(searchKeyword);
                break;
        }
    }

    /**
     * Removes every SreachBean row from the database and then clears the chips; if the delete
     * throws, the chips stay on screen.
     */
    private void Delete() {
        try {
            if (db == null) {
                db = DbUtils.getDB();
            }
            db.delete(SreachBean.class);
            showHot.removeAllViews();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared entry point for the search button and the history chips.
     */
    public void Sreach(String keyword) {
        // Hides the soft keyboard before anything else, so it closes even when the keyword turns
        // out to be empty.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        try {
            // A null keyword throws here; the catch below logs it and nothing is posted.
            if (keyword.equals("")) {
                ToastUtil.showToast("请输入搜索内容");
            } else {
                // remember the keyword so that loading more pages uses it
                searchKeyword = keyword;
                // A new search starts again at page 1 and drops the previous rows before the reply
                // arrives.
                limit = 1;
                listDate.clear();
                if (db == null) {
                    db = DbUtils.getDB();
                }
                // The existing history is read here only to pick the new row's id.
                List<SreachBean> all = db.findAll(SreachBean.class);

                SreachBean sreachBean = new SreachBean();
                sreachBean.name = keyword;
                // With no stored rows the id is 1; otherwise it is the row count plus 2, so three
                // stored keywords give id 5.
                if (all == null) {
                    sreachBean.id = 1;
                } else {
                    sreachBean.id = all.size() + 2;
                }
                // saveOrUpdate stores the keyword under that id, updating any row that already has
                // it.
                db.saveOrUpdate(sreachBean);

                Map<String, String> map = new HashMap<>();
                map.put("game_name", keyword);
                map.put("limit", limit + "");
                // The reply goes to handler, which replaces the list rather than appending to it.
                HttpCom.POST(handler, HttpCom.SreachUrl, map, false);
            }
        } catch (Exception e) {
            // Any failure, from the database or elsewhere, is logged, and the steps after the
            // failing call are skipped.
            Log.e("点击搜索方法出异常了~~~", e.toString());
        }
    }
}
