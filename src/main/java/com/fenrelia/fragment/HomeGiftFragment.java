/*
 * Shows the gift list as an expandable list, grouped by game, from the gift-list endpoint, with an
 * optional rec_status filter chosen by four tabs. getGift loads the first page behind a loading
 * dialog; onResume, tab taps and two local broadcasts call it. The pull-to-refresh listener calls
 * onLoadMore instead, either to reload or to append the next page. Both loads fill the shared
 * group list and the child map keyed by game_id, hand them to the adapter and expand every group.
 * Receivers are registered in onCreateView and unregistered in onDestroyView, and replies that
 * arrive after getView() is null are dropped.
 */
package com.fenrelia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.activity.four.SearchActivity;
import com.fenrelia.adapter.HomeGiftExpandableListviewAdapter;
import com.fenrelia.bean.HomeGiftBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.LoadDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:  首页礼包
 */
public class HomeGiftFragment extends BaseFragment {

    /**
     * HomeGiftFragment_ViewBinding fills each view field below when onCreateView binds, and unbind
     * in onDestroyView sets them back to null; the five clickable views send taps to
     * onViewClicked.
     */
    @BindView(R.id.tv_home_gift_commend)
    TextView tvHomeGiftCommend;
    @BindView(R.id.tv_home_gift_hot)
    TextView tvHomeGiftHot;
    @BindView(R.id.tv_home_gift_new)
    TextView tvHomeGiftNew;
    @BindView(R.id.tv_home_gift_all)
    TextView tvHomeGiftAll;
    @BindView(R.id.img_home_gift_head_search)
    ImageView imgHomeGiftHeadSearch;
    @BindView(R.id.ev_home_gift_list)
    ExpandableListView evHomeGiftList;
    @BindView(R.id.ll_home_store_no_data)
    AutoRelativeLayout llHomeStoreNoData;
    @BindView(R.id.springView)
    SpringView springview;
    /**
     * Holds the binding from ButterKnife.bind. onDestroyView unbinds it once, and a second unbind
     * on the same binding would throw.
     */
    Unbinder unbinder;
    /**
     * Created in onCreateView. getGift calls setData on it at once, so getGift can only run after
     * onCreateView, as it does from onResume.
     */
    private HomeGiftExpandableListviewAdapter expandableListviewAdapter;
    /**
     * Group rows in server order. Their children live in homeGiftItemBeanMap keyed by game_id;
     * both are handed to the adapter together and cleared together before a full reload.
     */
    private List<HomeGiftBean> homeGiftGroupBeanList = new ArrayList<>();
    /**
     * Two groups with the same game_id share one key, so the later put replaces the earlier
     * group's child list.
     */
    private Map<String, List<HomeGiftBean.GblistBean>> homeGiftItemBeanMap = new HashMap<>();
    private HomeGiftBean homeGiftBean;

    /**
     * The page a pull-up asks for. onRefresh and getGift reset it to 1, onLoadmore raises it
     * before sending, and a failed pull-up lowers it again: after getGift it is 1, a pull-up sends
     * p=2, and a failure there puts it back to 1.
     */
    private int pageNumber = 1;
    private RegsiterBrodcast regsiterBrodcast;
    private int state;
    /**
     * Created on the first getGift and then reused. It is not cancelable, so it stays up until a
     * reply handler, a tab switch or onDestroyView dismisses it.
     */
    private LoadDialog loadDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The rec_status value of the chosen tab, "1" at start. setpos1 to setpos3 set it to "1", "2"
     * and "3", and setpos4 leaves it as it is.
     */
    private String gameType = "1";
    /**
     * isAll is true only after the all tab is tapped. Every load reads it, to leave out rec_status.
     */
    private boolean isAll = false;
    /**
     * GiftBroadcast reloads page 1 on the local "com.yinu.login" action. With
     * LocalBroadcastManager, only broadcasts sent in this app's process reach it.
     */
    private void regsiterPersonalBroadcast() {
        giftBroadcast = new GiftBroadcast();
        IntentFilter intentFilter = new IntentFilter("com.yinu.login");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(giftBroadcast, intentFilter);
    }

    /**
     * RegsiterBrodcast handles the local "com.yinu.change.viewpage.index" action.
     */
    private void regsiterBrodcast() {
        regsiterBrodcast = new RegsiterBrodcast();
        IntentFilter intentFilter = new IntentFilter("com.yinu.change.viewpage.index");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(regsiterBrodcast, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_gift_fragment, null);
        // Must come before the calls below that use springview and evHomeGiftList, since those
        // fields stay null until bind fills them.
        unbinder = ButterKnife.bind(this, view);
        // Both receivers are registered once per view and unregistered in onDestroyView, so every
        // onCreateView is matched by exactly one removal.
        regsiterPersonalBroadcast();
        regsiterBrodcast();
        springview.setType(SpringView.Type.FOLLOW);
        // Pulling down on springview runs onRefresh, and pulling up runs onLoadmore.
        springview.setListener(onFreshListener);
        springview.setFooter(new SimpleFooter(getActivity()));
        springview.setHeader(new SimpleHeader(getActivity()));
        expandableListviewAdapter = new HomeGiftExpandableListviewAdapter(getContext());
        evHomeGiftList.setAdapter(expandableListviewAdapter);
        evHomeGiftList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 拦截分组点击，分组始终保持展开
                return true;
            }
        });

        evHomeGiftList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                state = scrollState;
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        return view;
    }

    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // A pull-down starts again from page 1, so the next pull-up asks for page 2.
            pageNumber = 1;
            onLoadMore(true);
        }

        @Override
        public void onLoadmore() {
            // Raised before the call so that onLoadMore sends the new value; for example, 1
            // becomes 2 and p=2 is sent.
            pageNumber++;
            onLoadMore(false);
        }
    };

    /**
     * isRefresh true means a full reload: both collections are cleared and page 1 is requested.
     * False keeps the collections and appends the page held in pageNumber. Both leave out
     * rec_status when isAll is set.
     */
    private void onLoadMore(boolean isRefresh) {
        Map<String, String> params = new HashMap<>();
        if (!isAll) {
            params.put("rec_status", gameType);
        }
        if (isRefresh) {
            // A refresh empties both collections before sending, so only the reply's groups are
            // added. If the refresh fails, they stay empty and _onError shows the no-data view.
            homeGiftGroupBeanList.clear();
            homeGiftItemBeanMap.clear();
            params.put("p", "1");
        } else {
            params.put("p", String.valueOf(pageNumber));
        }
        // The TypeToken keeps the generic type HttpResult<List<HomeGiftBean>>, which erasure would
        // otherwise lose, so Gson can parse the reply into a list of groups.
        Type type = new TypeToken<HttpResult<List<HomeGiftBean>>>() {}.getType();
        new MCHttp<List<HomeGiftBean>>(type, HttpCom.API_GIFT_LISTS, params, "礼包返回数据", true) {
            @Override
            protected void _onSuccess(List<HomeGiftBean> data, String message) {
                // A reply that comes after the view is gone (unbound) is dropped.
                if (getView() == null) {
                    return;
                }
                // Ends the pull animation for both refresh and load-more.
                springview.onFinishFreshAndLoad();
                llHomeStoreNoData.setVisibility(View.GONE);
                springview.setVisibility(View.VISIBLE);
                // Groups are appended in reply order. Each group's children are copied into a new
                // list and stored under its game_id.
                for (int i = 0; i < data.size(); i++) {
                    homeGiftGroupBeanList.add(data.get(i));
                    List<HomeGiftBean.GblistBean> gblistBeans = new ArrayList<>();
                    gblistBeans.addAll(data.get(i).getGblist());
                    homeGiftItemBeanMap.put(data.get(i).getGame_id(), gblistBeans);

                }
                // The adapter gets everything loaded so far, not just this page. Every group is
                // then expanded so its children show without a tap, and the group click listener
                // keeps them open.
                expandableListviewAdapter.setData(homeGiftGroupBeanList, homeGiftItemBeanMap);
                for (int i = 0; i < expandableListviewAdapter.getGroupCount(); i++) {
                    evHomeGiftList.expandGroup(i);
                }
                // An empty page runs the steps above without changing the list, and only then
                // shows the end-of-list toast.
                if (data.size()<=0){
                    ToastUtil.showToast("已经到底了~");
                }
            }

            @Override
            protected void _onError(String data, int errorNumber) {
                if (getView() == null) {
                    return;
                }
                // A failed pull-up asks for the same page next time.
                if (!isRefresh) {
                    pageNumber--;
                }
                springview.onFinishFreshAndLoad();
                // Which view shows depends on what is already held. With nothing held, as after a
                // failed refresh, the no-data view replaces the list; otherwise earlier pages stay
                // visible.
                if (homeGiftGroupBeanList.size() == 0 && homeGiftItemBeanMap.size() == 0) {
                    llHomeStoreNoData.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                    expandableListviewAdapter.setData(homeGiftGroupBeanList, homeGiftItemBeanMap);
                } else {
                    llHomeStoreNoData.setVisibility(View.GONE);
                    springview.setVisibility(View.VISIBLE);
                    expandableListviewAdapter.setData(homeGiftGroupBeanList, homeGiftItemBeanMap);
                }
            }

            @Override
            protected void _onError() {
                if (getView() == null) {
                    return;
                }
                // This path does not switch to the no-data view. It empties the adapter through
                // Clear but keeps the fragment's own collections, which the next setData passes in
                // again.
                if (!isRefresh) {
                    pageNumber--;
                }
                springview.onFinishFreshAndLoad();
                ToastUtil.showToast("网络异常");
                if (expandableListviewAdapter != null) {
                    expandableListviewAdapter.Clear();
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 for the current tab. Clearing first means a failed reload
        // shows the no-data view.
        homeGiftGroupBeanList.clear();
        homeGiftItemBeanMap.clear();
        getGift(gameType);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * With no argument or while isAll is set, rec_status is left out and all gifts are requested.
     * This always restarts at page 1, so the next pull-up asks for page 2.
     */
    private void getGift(String... recStatus) {
        pageNumber = 1;
        // The dialog is built once and shown again on each call, and each of the three reply
        // handlers dismisses it.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity(), R.style.MyDialogStyle);
            loadDialog.setCancelable(false);
            loadDialog.show();
        } else {
            loadDialog.show();
        }
        // Passing the collections before the request redraws the list at once. Every caller clears
        // them first, so the list is empty behind the dialog.
        expandableListviewAdapter.setData(homeGiftGroupBeanList, homeGiftItemBeanMap);
        Map<String, String> params = new HashMap<>();
        // For example, getGift("2") with isAll false sends rec_status=2. No p parameter is sent
        // here.
        if (recStatus.length > 0 && !isAll) {
            params.put("rec_status", recStatus[0]);
        }

        Type type = new TypeToken<HttpResult<List<HomeGiftBean>>>() {}.getType();
        new MCHttp<List<HomeGiftBean>>(type, HttpCom.API_GIFT_LISTS, params, "获取礼包", true) {
            @Override
            protected void _onSuccess(List<HomeGiftBean> data, String message) {
                if (getView() == null) {
                    return;
                }
                springview.onFinishFreshAndLoad();
                // The dialog is dismissed on every reply outcome, so it never outlives the request
                // while the view exists.
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                llHomeStoreNoData.setVisibility(View.GONE);
                springview.setVisibility(View.VISIBLE);
                // Page 1 replaces the list, so the groups of an overlapping earlier reply go.
                homeGiftGroupBeanList.clear();
                homeGiftItemBeanMap.clear();
                for (int i = 0; i < data.size(); i++) {
                    homeGiftGroupBeanList.add(data.get(i));
                    List<HomeGiftBean.GblistBean> gblistBeans = new ArrayList<>();
                    gblistBeans.addAll(data.get(i).getGblist());
                    homeGiftItemBeanMap.put(data.get(i).getGame_id(), gblistBeans);
                }
                expandableListviewAdapter.setData(homeGiftGroupBeanList, homeGiftItemBeanMap);
                // Expanding every group keeps the same always-open layout that onLoadMore
                // produces.
                for (int i = 0; i < expandableListviewAdapter.getGroupCount(); i++) {
                    evHomeGiftList.expandGroup(i);
                }
            }

            @Override
            protected void _onError(String data, int errorNumber) {
                if (getView() == null) {
                    return;
                }
                springview.onFinishFreshAndLoad();
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                // Callers clear both collections before this request, so a failed page-1 load
                // shows the no-data view here.
                if (homeGiftGroupBeanList.size() == 0 && homeGiftItemBeanMap.size() == 0) {
                    llHomeStoreNoData.setVisibility(View.VISIBLE);
                    springview.setVisibility(View.GONE);
                    expandableListviewAdapter.setData(homeGiftGroupBeanList, homeGiftItemBeanMap);
                } else {
                    llHomeStoreNoData.setVisibility(View.GONE);
                    springview.setVisibility(View.VISIBLE);
                    expandableListviewAdapter.setData(homeGiftGroupBeanList, homeGiftItemBeanMap);
                }
            }

            @Override
            protected void _onError() {
                if (getView() == null) {
                    return;
                }
                springview.onFinishFreshAndLoad();
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                // Only a toast here; the list keeps what setData gave the adapter before the
                // request.
                ToastUtil.showToast("网络异常");
            }
        };

    }

    /**
     * Created in regsiterPersonalBroadcast and unregistered in onDestroyView.
     */
    private GiftBroadcast giftBroadcast;

    /**
     * 描述:  登录状态变化后刷新礼包列表
     */
    private class GiftBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing login_status extra gives -1, which matches no case, so nothing reloads.
            // Both 14 and 16 clear the collections and reload page 1 for the current gameType.
            switch (intent.getIntExtra("login_status", -1)) {
                case 14:
                    homeGiftGroupBeanList.clear();
                    homeGiftItemBeanMap.clear();
                    getGift(gameType);
                    break;
                case 16:
                    homeGiftGroupBeanList.clear();
                    homeGiftItemBeanMap.clear();
                    getGift(gameType);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Both receivers are removed here, matching their registration in onCreateView, so a
        // broadcast after the view is gone calls no getGift.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(giftBroadcast);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(regsiterBrodcast);
        // A dialog shown by a pending getGift is dismissed here, because that request's handlers
        // return early once getView() is null and would never close it.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * isAll is set before setposN runs because the loads read it to decide whether to send
     * rec_status.
     */
    @OnClick({R.id.tv_home_gift_commend, R.id.tv_home_gift_hot, R.id.tv_home_gift_new, R.id.tv_home_gift_all, R.id.img_home_gift_head_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_home_gift_head_search:
                // Opens SearchActivity; the list reloads through onResume when this fragment
                // resumes.
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.tv_home_gift_all:
                isAll = true;
                setpos4();
                break;
            case R.id.tv_home_gift_commend:
                isAll = false;
                setpos1();
                break;
            case R.id.tv_home_gift_hot:
                isAll = false;
                setpos2();
                break;
            case R.id.tv_home_gift_new:
                isAll = false;
                setpos3();
                break;
        }
    }


    /**
     * Each setposN clears both collections, dismisses any dialog still shown and starts a page-1
     * load. It then restyles the four tabs so only the chosen one has the tab shape and blue text.
     */
    public void setpos1() {
        homeGiftGroupBeanList.clear();
        homeGiftItemBeanMap.clear();
        gameType = "1";
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        getGift(gameType);
        tvHomeGiftCommend.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.game_top_tab_shape_normal));
        tvHomeGiftCommend.setTextColor(getResources().getColor(R.color.font_blue));
        tvHomeGiftHot.setBackground(null);
        tvHomeGiftHot.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftNew.setBackground(null);
        tvHomeGiftNew.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftAll.setBackground(null);
        tvHomeGiftAll.setTextColor(getResources().getColor(R.color.font_white));
    }
    /**
     * Same steps as setpos1, with gameType "2". Dismissing the dialog before gameType is set does
     * not change the request.
     */
    public void setpos2() {
        homeGiftGroupBeanList.clear();
        homeGiftItemBeanMap.clear();
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        gameType = "2";
        getGift(gameType);

        tvHomeGiftCommend.setBackground(null);
        tvHomeGiftCommend.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftHot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.game_top_tab_shape_normal));
        tvHomeGiftHot.setTextColor(getResources().getColor(R.color.font_blue));
        tvHomeGiftNew.setBackground(null);
        tvHomeGiftNew.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftAll.setBackground(null);
        tvHomeGiftAll.setTextColor(getResources().getColor(R.color.font_white));
    }
    /**
     * Same steps as setpos1, with gameType "3".
     */
    public void setpos3() {
        homeGiftGroupBeanList.clear();
        homeGiftItemBeanMap.clear();
        gameType = "3";
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        getGift(gameType);
        tvHomeGiftCommend.setBackground(null);
        tvHomeGiftCommend.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftHot.setBackground(null);
        tvHomeGiftHot.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftNew.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.game_top_tab_shape_normal));
        tvHomeGiftNew.setTextColor(getResources().getColor(R.color.font_blue));
        tvHomeGiftAll.setBackground(null);
        tvHomeGiftAll.setTextColor(getResources().getColor(R.color.font_white));
    }
    /**
     * gameType is left unchanged, so a later onResume sends no filter only because isAll stays
     * true until another tab is tapped.
     */
    public void setpos4() {
        homeGiftGroupBeanList.clear();
        homeGiftItemBeanMap.clear();
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        getGift();// 不传 rec_status，获取全部礼包
        tvHomeGiftCommend.setBackground(null);
        tvHomeGiftCommend.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftHot.setBackground(null);
        tvHomeGiftHot.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftNew.setBackground(null);
        tvHomeGiftNew.setTextColor(getResources().getColor(R.color.font_white));
        tvHomeGiftAll.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.game_top_tab_shape_normal));
        tvHomeGiftAll.setTextColor(getResources().getColor(R.color.font_blue));
    }




    /**
     * 描述: 点击首页切换更换列表内容
     */
    private class RegsiterBrodcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // change_status 28 selects the first tab; any other value, or a missing extra (-1),
            // does nothing. isAll is reset first because setpos1 reads it through getGift.
            switch (intent.getIntExtra("change_status", -1)) {
                case 28:
                    isAll = false;
                    setpos1();
                    break;
                default:
                    break;
            }
        }
    }

}
