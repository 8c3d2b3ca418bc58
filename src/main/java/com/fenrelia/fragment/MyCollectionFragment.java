/*
 * Shows the user's collected games as a paged list inside a SpringView, plus a hot-games list that
 * is loaded alongside it. getData fetches one page and merges it into list. showList then ends the
 * pull animation, redraws, toggles the empty view and tells the host activity whether editing is
 * possible. The host activity drives edit mode through the interface methods: showAllCheckBox and
 * hideAllCheckBox flip show, checkAll and unCheckAll set every entry's check flag, and doDelete
 * sends the checked ids and reloads page 1. hotGame, isShouldCheck and goHome are static so
 * MyFootPrintFragment reuses them.
 */
package com.fenrelia.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.activity.broadcatInterface.IMyCollectionCheckBoxCheckAll;
import com.fenrelia.activity.broadcatInterface.IMyCollectionCheckBoxUnCheckAll;
import com.fenrelia.activity.broadcatInterface.IMyCollectionDelete;
import com.fenrelia.activity.broadcatInterface.IMyCollectionHideAllCheckBox;
import com.fenrelia.activity.broadcatInterface.IMyCollectionIsShouldCheck;
import com.fenrelia.activity.broadcatInterface.IMyCollectionShowAllCheckBox;
import com.fenrelia.adapter.HomeHotRecyclerViewAdapter;
import com.fenrelia.bean.HomeGameBean;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.bean.MyZuJiBean;
import com.fenrelia.holder.CollectionHolder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏：分页列表，编辑时可勾选删除；没有收藏时显示热门游戏
 */
public class MyCollectionFragment extends BaseFragment implements IMyCollectionShowAllCheckBox,
        IMyCollectionHideAllCheckBox, IMyCollectionCheckBoxCheckAll, IMyCollectionCheckBoxUnCheckAll, IMyCollectionDelete {

    @BindView(R.id.rl_my_collection_none)
    RelativeLayout mRlMyCollectionNone;
    @BindView(R.id.ll_my_collection_hot_game)
    LinearLayout mMyCollectionHotGame;
    @BindView(R.id.rc_my_collection_hot_game)
    RecyclerView mRcMyCollectionHotGame;
    @BindView(R.id.img_my_collection_more_hot_game)
    ImageView imgMyCollectionMoreHotGame;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.rc_my_collection_list)
    RecyclerView mRcMyCollectionList;
    /**
     * Holds the entries of every page loaded so far. The adapter reads it directly, so each change
     * must be followed by notifyDataSetChanged.
     */
    private List<MyZuJiBean.MsgEntity> list = new ArrayList<>();
    /**
     * Edit mode flag, copied into each row when it binds, so rows only pick up a change after a
     * redraw.
     */
    private boolean show;
    /**
     * Last page that returned data. Load-more asks for page + 1, and page only advances when the
     * server returns entries, so an empty page is asked for again next time.
     */
    private int page = 1;

    private RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new CollectionHolder().getContentView();
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast relies on the CollectionHolder having stored itself in the view's tag; the
            // ViewHolder is only an empty anonymous wrapper.
            CollectionHolder collectionHolder = (CollectionHolder) holder.itemView.getTag();
            collectionHolder.show = show;
            collectionHolder.setData(list.get(position), position, getActivity());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_collection, container, false);
        ButterKnife.bind(this, view);
        mRcMyCollectionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRcMyCollectionList.setAdapter(adapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new SimpleHeader(getActivity()));
        springView.setFooter(new SimpleFooter(getActivity()));
        // Pull-down reloads page 1, which replaces list in the callback; pull-up asks for the page
        // after the last non-empty one.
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
        // The hot list is requested once on creation, whatever the collection request returns.
        hotGame(mRcMyCollectionHotGame);
        getData(1);
        return view;
    }

    //热门游戏推荐（收藏、足迹为空时显示）
    static void hotGame(RecyclerView rc) {
        // Always asks for page 1 of the hot list. Errors are swallowed, and a null result leaves
        // the adapter empty.
        rc.setLayoutManager(new LinearLayoutManager(rc.getContext()));
        final HomeHotRecyclerViewAdapter hotAdapter = new HomeHotRecyclerViewAdapter(rc.getContext());
        rc.setAdapter(hotAdapter);
        Map<String, String> map = new HashMap<>();
        map.put("p", "1");
        new MCHttp<List<HomeGameBean>>(new TypeToken<HttpResult<List<HomeGameBean>>>() {
        }.getType(), HttpCom.API_HOME_HOT, map, "热门推荐", false) {
            @Override
            protected void _onSuccess(List<HomeGameBean> data, String msg) {
                if (data != null) hotAdapter.setData(data);
            }

            @Override
            protected void _onError(String msg, int code) {
            }

            @Override
            protected void _onError() {
            }
        };
    }

    /**
     * Example: page is 2 and the user pulls up, so p is 3; if the server returns nothing, list
     * keeps its entries, page stays 2 and a toast says the end was reached. A p of 1 replaces list
     * instead of appending to it.
     */
    private void getData(final int p) {
        Map<String, String> map = new HashMap<>();
        map.put("p", p + "");
        new MCHttp<List<MyZuJiBean.MsgEntity>>(new TypeToken<HttpResult<List<MyZuJiBean.MsgEntity>>>() {
        }.getType(), HttpCom.API_MY_COLLECTION, map, "我的收藏", true) {
            @Override
            protected void _onSuccess(List<MyZuJiBean.MsgEntity> data, String msg) {
                // Clearing only once page 1 has arrived keeps the old list on screen while the
                // request is running.
                if (p == 1) list.clear();
                if (data != null && data.size() > 0) {
                    list.addAll(data);
                    page = p;
                } else if (p > 1) {
                    ToastUtil.showToast("已经到底了~");
                }
                showList();
            }

            // A server error on page 1 empties the list so the empty view shows; on later pages
            // the entries already loaded are kept.
            @Override
            protected void _onError(String msg, int code) {
                if (p == 1) list.clear();
                showList();
            }

            // A network failure leaves list unchanged for any page, but showList still runs so the
            // pull animation ends.
            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                showList();
            }
        };
    }

    private void showList() {
        // Every request outcome comes through here, so the header or footer never stays spinning.
        springView.onFinishFreshAndLoad();
        adapter.notifyDataSetChanged();
        mRlMyCollectionNone.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        // Only the visible page reports to the activity, since both pages share it;
        // setUserVisibleHint reports again when this page comes into view.
        if (getUserVisibleHint()) isShouldCheck(this, list.size() > 0);
    }

    //告诉 MyCollectionActivity 当前页能否编辑
    static void isShouldCheck(Fragment fragment, boolean has) {
        // Hosts that don't implement the interface are ignored. has true enables editing and false
        // disables it.
        if (fragment.getActivity() instanceof IMyCollectionIsShouldCheck) {
            IMyCollectionIsShouldCheck activity = (IMyCollectionIsShouldCheck) fragment.getActivity();
            if (has) activity.shouldCheck();
            else activity.unShouldCheck();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) isShouldCheck(this, list.size() > 0);
    }

    @OnClick(R.id.img_my_collection_more_hot_game)
    public void onViewClicked(View view) {
        goHome(getActivity());
    }

    //更多热门游戏：回到首页
    static void goHome(Activity activity) {
        // Posts an IsCheckBean with i set to 5 on the default EventBus, then closes the hosting
        // activity.
        IsCheckBean isCheckBean = new IsCheckBean();
        isCheckBean.i = 5;
        EventBus.getDefault().post(isCheckBean);
        activity.finish();
    }

    @Override
    public void showAllCheckBox() {
        show = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideAllCheckBox() {
        show = false;
        // Leaving edit mode also clears every check flag, and the notify inside unCheckAll redraws
        // the rows with show false.
        unCheckAll();
    }

    @Override
    public void checkAll() {
        setCheck(true);
    }

    @Override
    public void unCheckAll() {
        setCheck(false);
    }

    private void setCheck(boolean check) {
        for (MyZuJiBean.MsgEntity bean : list) bean.check = check;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doDelete() {
        // Joins the ids of checked entries with commas, so checked ids 7 and 12 give "7,12". With
        // nothing checked it shows a toast and sends no request.
        String ids = "";
        for (MyZuJiBean.MsgEntity bean : list) {
            if (bean.check) ids += (ids.length() > 0 ? "," : "") + bean.id;
        }
        if (ids.length() == 0) {
            ToastUtil.showToast("请选择游戏");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        new MCHttp<Object>(new TypeToken<HttpResult<Object>>() {
        }.getType(), HttpCom.API_MY_COLLECTION_DELETE, map, "删除收藏", true) {
            @Override
            protected void _onSuccess(Object o, String msg) {
                ToastUtil.showToast("删除收藏成功~");
                // Reloading page 1 drops the deleted entries and resets page; check flags go too,
                // because list is refilled with the server's new entries.
                getData(1);
            }

            @Override
            protected void _onError(String msg, int code) {
                // Failures only show a toast; list and its check flags stay as they were, so the
                // user can try again.
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }
}
