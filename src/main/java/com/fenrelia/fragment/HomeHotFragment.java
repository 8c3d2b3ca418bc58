/*
 * Shows hot games through HomeListFragment, fetching pages of HomeGameBean from the hot endpoint.
 * Instead of holder-based rows it supplies HomeHotRecyclerViewAdapter over the shared list;
 * paging, refresh and the empty view stay in the base class.
 */
package com.fenrelia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.adapter.HomeHotRecyclerViewAdapter;
import com.fenrelia.bean.HomeGameBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 首页热门游戏
 */
public class HomeHotFragment extends HomeListFragment<HomeGameBean> {
    @BindView(R.id.rc_home_hot_list)
    RecyclerView mRcHomeHotList;
    @BindView(R.id.springView)
    SpringView springview;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_hot_fragment, null);
        ButterKnife.bind(this, view);
        init(mRcHomeHotList, springview, llNoData, HttpCom.API_HOME_HOT,
                new TypeToken<HttpResult<List<HomeGameBean>>>() {}.getType());
        return view;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // init calls this before the first request, so the adapter gets the still-empty list; the
        // base class fills that same object in place and then calls notifyDataSetChanged.
        HomeHotRecyclerViewAdapter adapter = new HomeHotRecyclerViewAdapter(getActivity());
        adapter.setData(list);
        return adapter;
    }
}
