/*
 * Shows the list of game activities. onCreateView inflates and binds the layout, then passes init
 * from HomeListFragment the list, the refresh view, the empty-state view, the activities endpoint
 * and the response type. newHolder supplies a HuoDong_Holder for each row. onItemClick opens the
 * tapped activity in Activity_Det with its URL and name.
 */
package com.fenrelia.fragment;

import android.content.Intent;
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
import com.fenrelia.activity.Activity_Det;
import com.fenrelia.bean.HuoDongBean;
import com.fenrelia.holder.HuoDong_Holder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 游戏活动，点击打开活动详情
 */
public class ActivitiesFragment extends HomeListFragment<HuoDongBean> {
    @BindView(R.id.rc_activities_list)
    RecyclerView mRcActivitiesList;
    @BindView(R.id.springView)
    SpringView springview;
    @BindView(R.id.ll_activities_no_data)
    AutoLinearLayout llActivitiesNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activities_fragment, null);
        // The views must be bound before init, because init receives them as arguments.
        ButterKnife.bind(this, view);
        init(mRcActivitiesList, springview, llActivitiesNoData, HttpCom.API_HOME_ACTIVITIES,
                new TypeToken<HttpResult<List<HuoDongBean>>>() {}.getType());
        return view;
    }

    @Override
    protected BaseHolder<HuoDongBean> newHolder() {
        return new HuoDong_Holder();
    }

    @Override
    protected void onItemClick(HuoDongBean bean) {
        // The bean's URL and name go in as extras, so a bean with a null URL still opens
        // Activity_Det with that null value.
        Intent intent = new Intent(getActivity(), Activity_Det.class);
        intent.putExtra("url", bean.hd_Url);
        intent.putExtra("name", bean.hd_Name);
        startActivity(intent);
    }
}
