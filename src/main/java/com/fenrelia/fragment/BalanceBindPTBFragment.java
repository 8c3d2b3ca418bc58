/*
 * Shows a paged list of per-game bound balances. onCreateView binds the views, attaches the
 * adapter and pull-to-refresh listener, then requests page 1. getData fetches one page through its
 * "p" parameter and merges the reply into list; page records the last page that returned rows, so
 * load-more asks for page + 1. Every reply path ends in showList, which stops the refresh
 * animation, redraws and toggles the empty-state layout. unbinder doubles as the view-alive flag:
 * onDestroyView nulls it so late replies skip the UI.
 */
package com.fenrelia.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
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
 * 描述:  余额-绑定平台币（每个游戏的绑币）
 */
public class BalanceBindPTBFragment extends BaseFragment {

    @BindView(R.id.lv_balance_bind_ptb_list)
    RecyclerView mRcBalanceBindPtbList;
    @BindView(R.id.ll_balance_bind_ptb_none)
    LinearLayout mLlBalanceBindPtbNone;
    @BindView(R.id.springView)
    SpringView springview;
    Unbinder unbinder;
    /**
     * Backing rows for the adapter; a page 1 reply replaces them and later pages append.
     */
    private List<BangbiBean> list = new ArrayList<>();
    /**
     * Last page that returned rows; it stays unchanged when a load-more comes back empty or fails,
     * so the next pull retries the same next page.
     */
    private int page = 1;

    private RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row's view comes from a new BangbiHolder, and onBindViewHolder reads that
            // holder back from the view's tag.
            View view = new BangbiHolder().getContentView();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fits the content.
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((BangbiHolder) holder.itemView.getTag()).setData(list.get(position), position, getActivity());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_bind_ptb, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRcBalanceBindPtbList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcBalanceBindPtbList.setAdapter(adapter);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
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
        getData(1);
        return view;
    }

    private void getData(final int p) {
        Map<String, String> map = new HashMap<>();
        map.put("p", p + "");
        new MCHttp<List<BangbiBean>>(new TypeToken<HttpResult<List<BangbiBean>>>() {
        }.getType(), HttpCom.API_PERSONAL_BIND_PTB, map, "绑定平台币", true) {
            @Override
            protected void _onSuccess(List<BangbiBean> data, String msg) {
                // Clearing only inside the reply keeps old rows on screen while refreshing; e.g. a
                // page 1 reply with 3 rows leaves exactly those 3.
                if (p == 1) list.clear();
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                    page = p;
                } else if (p > 1) {
                    // An empty page after the first means the end, e.g. page 2 is loaded,
                    // load-more asks for 3 and gets none: a toast shows and page stays 2.
                    ToastUtil.showToast("已经到底了~");
                }
                showList();
            }

            @Override
            protected void _onError(String msg, int code) {
                // A server error on page 1 empties the list so the empty-state layout shows; on
                // later pages the existing rows are kept.
                if (p == 1) list.clear();
                showList();
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                showList();
            }
        };
    }

    private void showList() {
        // Replies can arrive after onDestroyView; a null unbinder means the bound views are gone,
        // so nothing is touched.
        if (unbinder == null) return;
        springview.onFinishFreshAndLoad();
        adapter.notifyDataSetChanged();
        mLlBalanceBindPtbNone.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
}
