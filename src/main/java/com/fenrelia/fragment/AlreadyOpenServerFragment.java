/*
 * Shows the list of servers that have already opened. onCreateView inflates and binds the layout,
 * then passes init from HomeListFragment the list, the refresh view, the empty-state view, the
 * open-server endpoint and the response type. newHolder supplies a KaiFu_Holder for each row. No
 * click action is overridden here.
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
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.KaiFuBean;
import com.fenrelia.holder.KaiFu_Holder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 已开服
 */
public class AlreadyOpenServerFragment extends HomeListFragment<KaiFuBean> {
    @BindView(R.id.rc_already_open_server_list)
    RecyclerView rcAlreadyOpenServerList;
    @BindView(R.id.springView)
    SpringView springview;
    @BindView(R.id.ll_foreshow_server_no_data)
    AutoLinearLayout llForeshowServerNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.already_open_server_fragment, null);
        // Binding has to happen before init, which receives the bound views.
        ButterKnife.bind(this, view);
        init(rcAlreadyOpenServerList, springview, llForeshowServerNoData, HttpCom.API_HOME_OPEN_SERVER,
                new TypeToken<HttpResult<List<KaiFuBean>>>() {}.getType());
        return view;
    }

    @Override
    protected BaseHolder<KaiFuBean> newHolder() {
        return new KaiFu_Holder();
    }
}
