/*
 * Lists the gifts of one game, identified by the game_id extra of the starting intent, fetched
 * once from API_GIFT_GAME when the screen opens. Results go into list, which the adapter reads.
 * show() then switches between the list and the no-gift layout, and it is called on every response
 * path, so the empty layout also appears when the request fails. There is no refresh or paging,
 * and back is the only click handled.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.bean.HomeGiftBean;
import com.fenrelia.holder.GiftDetHolder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个游戏（game_id）的礼包列表
 */
public class GiftDetActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Filled by the single request in initView and never cleared.
     */
    private List<HomeGiftBean.GblistBean> list = new ArrayList<>();
    private ListView listView;
    private View noData;

    @Override
    public void initView() {
        setContentView(R.layout.activity_gift_det);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("游戏礼包");
        findViewById(R.id.back).setOnClickListener(this);
        noData = findViewById(R.id.layout_no_gift);
        listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        Map<String, String> map = new HashMap<>();
        // game_id is passed through from the intent as is.
        map.put("game_id", getIntent().getStringExtra("game_id"));
        Type type = new TypeToken<HttpResult<List<HomeGiftBean.GblistBean>>>() {}.getType();
        new MCHttp<List<HomeGiftBean.GblistBean>>(type, HttpCom.API_GIFT_GAME, map, "游戏礼包", true) {
            @Override
            protected void _onSuccess(List<HomeGiftBean.GblistBean> data, String msg) {
                // Rows are appended before show(), so its visibility check sees the new count.
                list.addAll(data);
                adapter.notifyDataSetChanged();
                show();
            }

            @Override
            protected void _onError(String msg, int code) {
                show();
            }

            @Override
            protected void _onError() {
                show();
            }
        };
    }

    /**
     * Exactly one of noData and listView is visible: an empty list shows noData, and any rows show
     * the list.
     */
    private void show() {
        noData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The activity is registered only on the back view, so any click reaching here closes it.
        finish();
    }

    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // A GiftDetHolder is created and stored in the row's tag the first time, and recycled rows
        // fetch it back, so each row layout is built once and only rebound afterwards.
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GiftDetHolder holder;
            if (convertView == null) {
                holder = new GiftDetHolder();
                convertView = holder.getContentView();
                convertView.setTag(holder);
            } else {
                holder = (GiftDetHolder) convertView.getTag();
            }
            holder.setData(list.get(position), position, GiftDetActivity.this);
            return convertView;
        }
    };
}
