/*
 * Shows a pull-to-refresh, paged list of BangbiBean entries fetched from the API_PERSONAL_BIND_PTB
 * endpoint. initView binds the views, attaches the adapter and SpringView, then loads page 1. The
 * refresh header reloads page 1, and the load-more footer asks for page + 1. Each response
 * callback in getData edits the shared list and page fields, stops the SpringView animation and
 * redraws, and the adapter always reads list directly.
 */
package com.fenrelia.activity.four;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.fenrelia.bean.BangbiBean;
import com.fenrelia.holder.BangbiHolder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定平台币：每个游戏的绑币余额
 */
public class BangDingActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Backing data for the adapter; it is cleared only when a page-1 response arrives and is
     * appended to for later pages.
     */
    private List<BangbiBean> list = new ArrayList<>();
    /**
     * Last page number that returned rows, and load-more requests page + 1. It only advances on a
     * non-empty response: after pages 1 and 2 succeed it is 2, and an empty page 3 leaves it at 2,
     * so the next pull asks for 3 again.
     */
    private int page = 1;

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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A new holder builds the row view when there is nothing to recycle; in both cases
                // the holder is read back from the view's tag and rebound to this position's bean.
                convertView = new BangbiHolder().getContentView();
            }
            ((BangbiHolder) convertView.getTag()).setData(list.get(position), position, BangDingActivity.this);
            return convertView;
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_bangding);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("绑定平台币");
        listview.setAdapter(adapter);
        // While list is empty the ListView shows tv_bangding_none in its place.
        listview.setEmptyView(findViewById(R.id.tv_bangding_none));
        springview.setHeader(new SimpleHeader(this));
        springview.setFooter(new SimpleFooter(this));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }

            @Override
            public void onLoadmore() {
                getData(page + 1);
            }
        });
        // The first load runs after the listeners are attached, so its callbacks can stop the
        // SpringView.
        getData(1);
    }

    /**
     * Requests page p; constructing the MCHttp subclass is the whole request, and no further call
     * is made on it here.
     */
    private void getData(final int p) {
        Map<String, String> map = new HashMap<>();
        map.put("p", p + "");
        new MCHttp<List<BangbiBean>>(new TypeToken<HttpResult<List<BangbiBean>>>() {
        }.getType(), HttpCom.API_PERSONAL_BIND_PTB, map, "绑定平台币", true) {
            @Override
            protected void _onSuccess(List<BangbiBean> data, String msg) {
                // A page-1 result replaces the list, so a refresh never duplicates rows; later
                // pages append.
                if (p == 1) list.clear();
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                    page = p;
                } else if (p > 1) {
                    ToastUtil.showToast("已经到底了~");
                }
                // The animation is stopped in every callback; otherwise the header or footer would
                // stay in its loading state.
                springview.onFinishFreshAndLoad();
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError(String msg, int code) {
                // A failed refresh empties the list so the empty view appears, while a failed
                // load-more keeps the rows already shown.
                if (p == 1) list.clear();
                springview.onFinishFreshAndLoad();
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                springview.onFinishFreshAndLoad();
            }
        };
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
