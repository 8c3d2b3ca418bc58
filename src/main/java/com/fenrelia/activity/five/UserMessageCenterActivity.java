/*
 * Paged message list with pull-to-refresh and load-more. initView connects a RecyclerView to an
 * inline adapter over list. It also hooks up SpringView, so a refresh asks for page 1 and a
 * load-more asks for page + 1. getData fetches one page and merges it into list. showList ends the
 * spring animation, redraws the list and toggles the empty view.
 */
package com.fenrelia.activity.five;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.four.ShareActivity;
import com.fenrelia.bean.UserMessageBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息中心
 */
public class UserMessageCenterActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.rc_user_message_list)
    RecyclerView rcUserMessageList;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_user_message_no_data)
    AutoLinearLayout llUserMessageNoData;
    /**
     * Holds the rows of every loaded page in order. The adapter reads it, and only getData's
     * callbacks change it.
     */
    private List<UserMessageBean> list = new ArrayList<>();
    /**
     * The last page that returned rows, starting at 1. Load-more requests page + 1, and an empty
     * page does not advance this value. Example: after pages 1 and 2 have loaded it is 2, so the
     * next load-more asks for page 3.
     */
    private int page = 1;

    /**
     * The adapter is created as a field initializer, before initView runs. It reads list only when
     * asked, so it needs no data when it is built.
     */
    private RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            // onBindViewHolder looks the row's views up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            UserMessageBean bean = list.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_message_title)).setText(bean.title);
            ((TextView) holder.itemView.findViewById(R.id.tv_message_content)).setText(bean.content);
            ((TextView) holder.itemView.findViewById(R.id.tv_message_time)).setText(bean.create_time);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_user_message_center);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("消息中心");
        rcUserMessageList.setLayoutManager(new LinearLayoutManager(this));
        rcUserMessageList.setAdapter(adapter);
        springView.setHeader(new SimpleHeader(this));
        springView.setFooter(new SimpleFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }

            @Override
            public void onLoadmore() {
                getData(page + 1);
            }
        });
        // The first load takes the same path as a pull-to-refresh, requesting page 1.
        getData(1);
    }

    private void getData(final int p) {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as the string parameter p.
        map.put("p", p + "");
        new MCHttp<List<UserMessageBean>>(new TypeToken<HttpResult<List<UserMessageBean>>>() {
        }.getType(), HttpCom.API_PERSONAL_MESSAGE, map, "消息中心", true) {
            @Override
            protected void _onSuccess(List<UserMessageBean> data, String msg) {
                // Page 1 replaces the list and later pages are appended. Clearing inside the
                // callback keeps the old rows on screen until the response arrives.
                if (p == 1) list.clear();
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                    page = p;
                } else if (p > 1) {
                    ToastUtil.showToast("已经到底了~");
                }
                showList();
            }

            @Override
            protected void _onError(String msg, int code) {
                // A server error on page 1 empties the list so the no-data view appears; on later
                // pages the rows already loaded are kept.
                if (p == 1) list.clear();
                showList();
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                // showList is still called here so the refresh header or load-more footer stops.
                showList();
            }
        };
    }

    private void showList() {
        // This must run on every outcome, success or error; otherwise the refresh or load-more
        // indicator is never finished.
        springView.onFinishFreshAndLoad();
        adapter.notifyDataSetChanged();
        // The empty view shows exactly when list has no rows, for example after an empty first
        // page or a page-1 error.
        llUserMessageNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.back, R.id.share})
    public void onViewClicked(View view) {
        // Only back and share are wired to this handler, so any click other than back opens
        // ShareActivity.
        if (view.getId() == R.id.back) {
            finish();
        } else {
            startActivity(new Intent(this, ShareActivity.class));
        }
    }
}
