/*
 * Base for the home-page lists: subclasses bind their views and call init with the list view,
 * refresh view, empty-state view, endpoint and Gson reply type. init stores them, installs the
 * adapter from getAdapter and requests page 1. getData sends the page as "p" and merges the reply
 * into list, and show stops the refresh animation, redraws and toggles the empty view. Unless
 * getAdapter is overridden, rows come from newHolder and clicks go to onItemClick. The fragment
 * stays on EventBus from onCreate to onDestroy so a refresh event reloads page 1.
 */
package com.fenrelia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.EvenBean;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页各列表：按页（p）加载，空时显示无数据；下拉刷新第一页，上拉加载下一页；
 * 首页下拉发出的 EvenBean（reFresh 1）也重载第一页
 */
public abstract class HomeListFragment<T> extends BaseFragment {
    /**
     * Package-private so subclasses can hand this exact list to their own adapters; the shown code
     * only clears and fills it in place, never reassigns it.
     */
    List<T> list = new ArrayList<>();
    /**
     * Last page that returned rows; load-more requests page + 1, and an empty or failed page
     * leaves it unchanged.
     */
    private int page = 1;
    private RecyclerView recyclerView;
    private SpringView springView;
    private View noData;
    private String url;
    private Type type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EvenBean evenBean) {
        // springView is set only by init, so events arriving before the views are set up are
        // ignored.
        if (evenBean.reFresh == 1 && springView != null) {
            getData(1);
        }
    }

    //绑定视图后调用
    void init(RecyclerView rc, SpringView sv, View noData, String url, Type type) {
        recyclerView = rc;
        springView = sv;
        this.noData = noData;
        this.url = url;
        this.type = type;
        rc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Overrides of getAdapter run here, once per init, and must read list so that show's
        // notifyDataSetChanged reaches them.
        rc.setAdapter(getAdapter());
        sv.setType(SpringView.Type.FOLLOW);
        sv.setHeader(new SimpleHeader(getActivity()));
        sv.setFooter(new SimpleFooter(getActivity()));
        sv.setListener(new SpringView.OnFreshListener() {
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
    }

    private void getData(final int p) {
        Map<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(p));
        // The subclass's simple name, e.g. HomeHotFragment, is passed as the request's label
        // argument.
        new MCHttp<List<T>>(type, url, params, getClass().getSimpleName(), true) {
            @Override
            protected void _onSuccess(List<T> data, String msg) {
                // Page 1 replaces the rows, so a refresh returning 5 rows leaves exactly those 5;
                // later pages append.
                if (p == 1) list.clear();
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                    page = p;
                } else if (p > 1) {
                    ToastUtil.showToast("已经到底了~");
                }
                show();
            }

            @Override
            protected void _onError(String msg, int code) {
                if (p == 1) list.clear();
                show();
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                show();
            }
        };
    }

    private void show() {
        springView.onFinishFreshAndLoad();
        recyclerView.getAdapter().notifyDataSetChanged();
        noData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    //行由 newHolder() 给出，点击行走 onItemClick
    protected RecyclerView.Adapter getAdapter() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = newHolder().getContentView();
                view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The cast reads the holder from the row view's tag, so it works only if the
                // holder stored itself there.
                final T t = list.get(position);
                ((BaseHolder<T>) holder.itemView.getTag()).setData(t, position, getActivity());
                // The listener is set again on every bind so a recycled row reports its current
                // item, not the one it first showed.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(t);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
    }

    protected BaseHolder<T> newHolder() {
        return null;
    }

    protected void onItemClick(T t) {
    }
}
