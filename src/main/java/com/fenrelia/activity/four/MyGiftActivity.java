/*
 * Shows the user's claimed gifts as a paged, pull-to-refresh list from API_MY_GIFT, or a no-gift
 * panel with a button to go and claim one. initView sets up the SpringView listeners and loads
 * page 1. getGift merges each page into list, and every callback ends in show(), which stops the
 * animation, redraws and chooses between the list and the empty panel. page records the last page
 * that returned rows, so load-more asks for page + 1.
 */
package com.fenrelia.activity.four;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.bean.GiftBean;
import com.fenrelia.holder.MyGift_Holder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的礼包：已领取的礼包，可复制激活码；没有时去领取
 */
public class MyGiftActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listView_my_gift)
    ListView listViewMyGift;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.tv_lingqu)
    TextView tvLingqu;
    @BindView(R.id.layout_no_gift)
    LinearLayout layoutNoGift;
    /**
     * Adapter data; replaced on a page-1 success and appended to for later pages.
     */
    private List<GiftBean> list = new ArrayList<>();
    /**
     * Advances only when a page returns rows; with pages 1 and 2 loaded and page 3 empty it stays
     * 2.
     */
    private int page = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_gift);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("我的礼包");
        listViewMyGift.setAdapter(adapter);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getGift(1);
            }

            @Override
            public void onLoadmore() {
                getGift(page + 1);
            }
        });
        getGift(1);
    }

    private void getGift(final int p) {
        Map<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(p));
        Type type = new TypeToken<HttpResult<List<GiftBean>>>() {}.getType();
        new MCHttp<List<GiftBean>>(type, HttpCom.API_MY_GIFT, map, "我的礼包", true) {
            @Override
            protected void _onSuccess(List<GiftBean> data, String msg) {
                // Page 1 replaces the list so a refresh never duplicates rows; an empty later page
                // means the end was reached, and the user gets a toast.
                if (p == 1) {
                    list.clear();
                } else if (data.isEmpty()) {
                    ToastUtil.showToast("已经到底了~");
                }
                if (!data.isEmpty()) {
                    page = p;
                }
                // Appending an empty page changes nothing, so this runs for every page without a
                // check.
                list.addAll(data);
                show();
            }

            @Override
            protected void _onError(String msg, int code) {
                // A server-side error keeps the rows already in list and only refreshes the
                // display.
                show();
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                show();
            }
        };
    }

    /**
     * Called from every response path, so the loading animation always stops. While list is empty
     * the SpringView itself is hidden and layoutNoGift shown instead.
     */
    private void show() {
        springview.onFinishFreshAndLoad();
        adapter.notifyDataSetChanged();
        layoutNoGift.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        springview.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.tv_lingqu})
    public void onClick(View view) {
        // tv_lingqu first sends a local broadcast with action com.yinu.change.viewpage.index and
        // change_status 28; both buttons then close the activity.
        if (view.getId() == R.id.tv_lingqu) {
            //去领取：回到礼包页
            Intent intent = new Intent("com.yinu.change.viewpage.index");
            intent.putExtra("change_status", 28);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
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

        // A MyGift_Holder is created once per row view and kept in its tag; recycled rows reuse it
        // and only rebind the data.
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyGift_Holder holder;
            if (convertView == null) {
                holder = new MyGift_Holder();
                convertView = holder.getContentView();
                convertView.setTag(holder);
            } else {
                holder = (MyGift_Holder) convertView.getTag();
            }
            holder.setData(list.get(position), position, MyGiftActivity.this);
            return convertView;
        }
    };
}
