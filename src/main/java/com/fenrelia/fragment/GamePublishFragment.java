/*
 * Lists game announcements through HomeListFragment, with XinWenBean rows drawn by XinWenHolder.
 * After binding, init receives the news endpoint and reply type and loads page 1; the base class
 * handles paging, pull-to-refresh and the empty view. Tapping a row reaches onItemClick, which
 * opens the news detail screen for that item.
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
import com.fenrelia.activity.four.XinWenDetActivity;
import com.fenrelia.bean.XinWenBean;
import com.fenrelia.holder.XinWenHolder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

/**
 * 游戏公告，点击打开新闻页
 */
public class GamePublishFragment extends HomeListFragment<XinWenBean> {
    @BindView(R.id.rc_publish_list)
    RecyclerView mRcPublishList;
    @BindView(R.id.springView)
    SpringView springview;
    @BindView(R.id.ll_publish_server_no_data)
    AutoLinearLayout llPublishServerNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_publish_fragment, null);
        ButterKnife.bind(this, view);
        // Gson needs the full HttpResult<List<XinWenBean>> type here because the base class's type
        // parameter is erased at run time.
        init(mRcPublishList, springview, llPublishServerNoData, HttpCom.API_HOME_NEWS,
                new TypeToken<HttpResult<List<XinWenBean>>>() {}.getType());
        return view;
    }

    @Override
    protected BaseHolder<XinWenBean> newHolder() {
        return new XinWenHolder();
    }

    @Override
    protected void onItemClick(XinWenBean bean) {
        Intent intent = new Intent(getActivity(), XinWenDetActivity.class);
        // The item's news_url travels as the extra named URL.
        intent.putExtra("URL", bean.news_url);
        startActivity(intent);
    }
}
