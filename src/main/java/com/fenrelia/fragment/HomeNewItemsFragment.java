/*
 * Shows newly listed games with the same HomeListFragment flow as the hot list, but with its own
 * layout and the new-games endpoint. Rows are drawn by HomeHotRecyclerViewAdapter over the shared
 * list instead of holders.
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
 * 首页新上架游戏
 */
public class HomeNewItemsFragment extends HomeListFragment<HomeGameBean> {
    @BindView(R.id.rc_home_new_item_list)
    RecyclerView mRcHomeNewItemList;
    @BindView(R.id.springView)
    SpringView springview;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_new_items_fragment, null);
        ButterKnife.bind(this, view);
        // Calling init right after binding both sets up the list and sends the first page request.
        init(mRcHomeNewItemList, springview, llNoData, HttpCom.API_HOME_NEW,
                new TypeToken<HttpResult<List<HomeGameBean>>>() {}.getType());
        return view;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Runs inside init before any reply, so the adapter starts with the empty shared list and
        // sees later pages through notifyDataSetChanged.
        HomeHotRecyclerViewAdapter adapter = new HomeHotRecyclerViewAdapter(getActivity());
        adapter.setData(list);
        return adapter;
    }
}
