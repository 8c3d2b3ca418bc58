/*
 * Builds the home screen fragment: a logo fetched as JSON, a banner carousel, a recently played
 * strip shown only to logged-in users, and a four-page tab pager whose third tab carries an
 * activities red dot. onCreateView binds the views, starts the logo, banner and recently played
 * requests, then builds the pager and registers a local login-status receiver that onDestroyView
 * removes again. Replies arrive on Handlers or MCHttp callbacks and write straight into the bound
 * views. Pull-to-refresh and app-bar collapse trigger no loading here; both are forwarded as
 * EvenBean events over the default EventBus to whatever subscribes.
 */
package com.fenrelia.fragment;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.DialogLoginActivity;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.activity.four.SearchActivity;
import com.fenrelia.activity.four.XinWenDetActivity;
import com.fenrelia.adapter.HomeSlideRecentAdapter;
import com.fenrelia.adapter.OneAdapter;
import com.fenrelia.adapter.ThreeAdapter;
import com.fenrelia.adapter.TweAdapter;
import com.fenrelia.bean.EvenBean;
import com.fenrelia.bean.GetLogoBean;
import com.fenrelia.bean.HomeBannerBean;
import com.fenrelia.bean.HomeGameListBean;
import com.fenrelia.bean.HomeSlideRecentBean;
import com.fenrelia.bean.IsShowActivitiesRedPoint;
import com.fenrelia.bean.RecentlyPlayBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogGoLogin;
import com.liaoinstan.springview.listener.AppBarStateChangeListener;
import com.mc.developmentkit.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.x;

/**
 * Banner data lives in fields created with the fragment and so outlives each view, while the game
 * lists and beans are reset on every onCreateView.
 */
public class ShouYe extends Fragment {

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tv_home_search)
    TextView mTvHomeSearch;
    @BindView(R.id.btn_home_login)
    TextView mBtnHomeLogin;
    //最近在玩
    @BindView(R.id.rc_home_slide_recently_play)
    RecyclerView mRcHomeSlideRecentlyPlay;
    @BindView(R.id.ll_recently_play)
    LinearLayout mLlRecentlyPlay;
    //适配器
    private ThreeAdapter zuixinAdapter;
    private TweAdapter remenAdapter;
    private OneAdapter jingpinAdapter;
    private HomeSlideRecentAdapter homeSlideRecentAdapter;
    //游戏类表数据
    private HomeGameListBean homeGameListBean;
    private GetLogoBean getLogoBean;
    private IsShowActivitiesRedPoint showActivitiesRedPointBean;
    private ArrayList<HomeGameListBean.MsgEntity> listJinPin;
    private ArrayList<HomeGameListBean.MsgEntity> listZuiXin;
    private ArrayList<HomeGameListBean.MsgEntity> listReMen;
    private List<HomeSlideRecentBean> slideRecentBeanList;
    //首页banner图需要的数据
    private List<String> imageUrls = new ArrayList<>();
    private List<String> Urls = new ArrayList<>();
    private List<String> bannerText = new ArrayList<>();
    private List<String> descriptions = new ArrayList<>();
    private List<String> slider_type = new ArrayList<>();

    @BindView(R.id.tb_home_title)
    TabLayout mTbHomeTitle;
    @BindView(R.id.vp_home_viewpager)
    ViewPager mVpHomeViewPager;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.app_BarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.SmartrefreshLayout)
    SmartRefreshLayout SmartrefreshLayout;
    private View redPoint;

    //设置选项卡的红点
    @SuppressLint("HandlerLeak")
    Handler setRedPointStatusHandler = new Handler() {
        // Receives replies to the cancel-red-point POST. Every message reaches the default branch
        // and returns, so the reply changes nothing on screen.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                default:
                    return;
            }
        }
    };
    /**
     * Handles the logo reply posted by HttpCom.POST. Only what 1 is read, and its obj text is
     * parsed as JSON.
     */
    @SuppressLint("HandlerLeak")
    Handler lgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("获得首页顶部图标传来的数据", msg.obj.toString());
                        // A parse failure or a missing code, data or WAP_SET_LOGO key throws into
                        // the catch below and leaves the current logo in place. A code other than
                        // 200 also leaves it unchanged.
                        JSONObject jsonObject = new JSONObject(msg.obj.toString());
                        if (jsonObject.getInt("code") == 200) {
                            String wap_set_logo = jsonObject.getJSONObject("data").getString("WAP_SET_LOGO");
                            Glide.with(x.app()).load(wap_set_logo).into(imgLogo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Kept so that onDestroyView unregisters the same receiver instance that regsiterHomeBrodcast
     * created.
     */
    private HomeBroadcast homeBroadcast;

    //广播
    private class HomeBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // login_status defaults to -1 when the extra is absent, which matches neither case, so
            // such intents are ignored.
            switch (intent.getIntExtra("login_status", -1)) {
                //登陆状态变化为登陆
                case 14:
                    mLlRecentlyPlay.setVisibility(View.VISIBLE);
                    mBtnHomeLogin.setVisibility(View.GONE);
                    // Entering the logged-in state fetches the list right away. getRecentlyPlay
                    // may hide the section again if the list comes back empty.
                    getRecentlyPlay();
                    break;
                //登陆状态变化为未登陆
                case 16:
                    mLlRecentlyPlay.setVisibility(View.GONE);
                    mBtnHomeLogin.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //注册广播
    private void regsiterHomeBrodcast() {
        homeBroadcast = new HomeBroadcast();
        // Only intents with action com.yinu.login, sent through this process's
        // LocalBroadcastManager, reach the receiver.
        IntentFilter intentFilter = new IntentFilter("com.yinu.login");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(homeBroadcast, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout root's params are not resolved against
        // container; the fragment manager attaches the view itself.
        View view = inflater.inflate(R.layout.sy_fragment, null);
        // Binding must come before any use of the @BindView fields below, since they stay null
        // until then.
        ButterKnife.bind(this, view);
        // These beans and game lists start empty each time the view is built. The banner lists do
        // not; see getBanner.
        homeGameListBean = new HomeGameListBean();
        getLogoBean = new GetLogoBean();
        listJinPin = new ArrayList<>();
        listReMen = new ArrayList<>();
        listZuiXin = new ArrayList<>();
        slideRecentBeanList = new ArrayList<>();
        //返回头部Header
        SmartrefreshLayout.setRefreshHeader(new ClassicsHeader(x.app()));
        //刷新
        SmartrefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // A pull reloads nothing here. It posts an EvenBean with reFresh 1 for subscribers and
            // closes the header after 500 ms, whether or not they have finished.
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                EvenBean evenBean = new EvenBean();
                evenBean.reFresh = 1;
                EventBus.getDefault().post(evenBean);
                refreshlayout.finishRefresh(500);
            }
        });
        // The three requests are asynchronous, so their callbacks run after initView has set up
        // the views. The recent list's adapter is replaced when its reply comes.
        getRecentlyPlay();
        getLogo();
        getBanner();
        initView();
        // Registered once per view and unregistered in onDestroyView, which keeps one live
        // registration at a time.
        regsiterHomeBrodcast();

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                EvenBean evenBean = new EvenBean();
                // Only the fully collapsed and fully expanded states post an event, with
                // isExpandable 1 and 2 respectively; intermediate states post nothing.
                if (state == State.COLLAPSED) {
                    //折叠状态，还有快折叠
                    evenBean.isExpandable = 1;
                    EventBus.getDefault().post(evenBean);
                } else if (state == State.EXPANDED) {
                    //展开状态
                    evenBean.isExpandable = 2;
                    EventBus.getDefault().post(evenBean);
                }
            }
        });
        return view;
    }

    /**
     * 初始化登录按钮、最近在玩列表和选项卡
     */
    private void initView() {
        // Reads the stored login once. Later changes arrive through HomeBroadcast.
        if (Utils.getPersistentUserInfo() != null) {
            mBtnHomeLogin.setVisibility(View.GONE);
        } else {
            mBtnHomeLogin.setVisibility(View.VISIBLE);
        }
        //设置最近在玩横向排列
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcHomeSlideRecentlyPlay.setLayoutManager(linearLayoutManager);
        // homeSlideRecentAdapter is only assigned when the recently played request succeeds, so
        // here it may still be null. In that case the strip gets its adapter later, in
        // getRecentlyPlay.
        mRcHomeSlideRecentlyPlay.setAdapter(homeSlideRecentAdapter);
        // FragmentPagerAdapter keeps the page fragments it creates in the child fragment manager
        // and calls getItem only for pages it does not hold yet.
        mVpHomeViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                BaseFragment fragment = null;
                // Positions 0 to 3 map to the four pages and any other position returns null, so
                // getCount must stay at 4 to match.
                switch (position) {
                    case 0:
                        fragment = new HomeHotFragment();
                        break;
                    case 1:
                        fragment = new HomeNewItemsFragment();
                        break;
                    case 2:
                        fragment = new GameActivitiesFragment();
                        break;
                    case 3:
                        fragment = new NewOpenServerFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the same position order as getItem. setupWithViewPager below reads
                // them to label the tabs.
                String title = null;
                switch (position) {
                    case 0:
                        title = "热门";
                        break;
                    case 1:
                        title = "新上架";
                        break;
                    case 2:
                        title = "活动";
                        break;
                    case 3:
                        title = "新开服";
                        break;
                }
                return title;
            }
        });

        //监听ViewPager滑动
        mVpHomeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //tab滑动监听事件
        //为了隐藏小红点
        mTbHomeTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();

                // Only a tab with a custom view acts here, which is the activities tab at index 2
                // set up at the end of this method. Selecting it asks the server to clear the dot,
                // hides the dot locally at once and turns its title blue.
                if (customView != null) {
                    setRedPointStatus();
                    customView.findViewById(R.id.iv_tab_red_point).setVisibility(View.INVISIBLE);
                    TextView textView = customView.findViewById(R.id.tv_tab_title_activities);
                    textView.setTextColor(getResources().getColor(R.color.font_blue));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                // Restores the gray title when leaving the activities tab. Tabs without a custom
                // view keep TabLayout's own styling.
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tv_tab_title_activities);
                    textView.setTextColor(getResources().getColor(R.color.font_gray_3));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // With four pages, a limit of 4 keeps every page alive once created, so switching tabs
        // does not rebuild them.
        mVpHomeViewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter's titles. It must run before
        // getTabAt(2) below, which would otherwise find no tab.
        mTbHomeTitle.setupWithViewPager(mVpHomeViewPager);
        // The red_point layout replaces the default tab view. Its iv_tab_red_point and
        // tv_tab_title_activities ids are what the tab listener and isShowActivitesRedPonit look
        // up.
        mTbHomeTitle.getTabAt(2).setCustomView(R.layout.red_point).setText("活动");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the dot follows the server state after returning from other
        // screens. This relies on initView having given tab 2 its custom view.
        isShowActivitesRedPonit();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers it again for the next view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(homeBroadcast);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 隐藏小红点，登陆状态下才走该方法
     */
    public void setRedPointStatus() {
        // Without a stored login no request is sent. The token is the only POST parameter, and the
        // reply goes to setRedPointStatusHandler.
        if (Utils.getPersistentUserInfo() != null) {
            Map<String, String> setRedPointStatusParams = new HashMap<>();
            setRedPointStatusParams.put("token", Utils.getPersistentUserInfo().token);
            HttpCom.POST(setRedPointStatusHandler, HttpCom.API_HOME_CANCEL_RED_POINT, setRedPointStatusParams, true);
        }
    }

    /**
     * 是否显示活动红点
     */
    private void isShowActivitesRedPonit() {
        // The TypeToken keeps the generic type HttpResult<IsShowActivitiesRedPoint> at runtime; it
        // is handed to MCHttp, whose _onSuccess then receives the bean.
        Type type = new TypeToken<HttpResult<IsShowActivitiesRedPoint>>() {
        }.getType();
        // Nothing else is called on this instance, so constructing it is what issues the request;
        // no parameters are sent.
        new MCHttp<IsShowActivitiesRedPoint>(type, HttpCom.API_HOME_IS_SHOW_RED_POINT, null, "是否显示活动红点", true) {
            @Override
            protected void _onSuccess(IsShowActivitiesRedPoint bean, String msg) {
                showActivitiesRedPointBean = bean;
                // hdmark 0 shows the dot on the activities tab; any other value hides it with
                // GONE.
                if (showActivitiesRedPointBean.getHdmark() == 0) {
                    mTbHomeTitle.getTabAt(2).getCustomView().findViewById(R.id.iv_tab_red_point).setVisibility(View.VISIBLE);
                } else {
                    mTbHomeTitle.getTabAt(2).getCustomView().findViewById(R.id.iv_tab_red_point).setVisibility(View.GONE);
                }
            }

            @Override
            protected void _onError(String msg, int code) {
                Utils.TS(msg);
            }

            @Override
            protected void _onError() {

            }
        };
    }

    /**
     * 首页顶部的图标
     */
    private void getLogo() {
        // The reply goes to lgHandler rather than an MCHttp callback, so it arrives as text that
        // lgHandler parses itself.
        HttpCom.POST(lgHandler, HttpCom.Logo, null, false);

    }

    /**
     * 首页游戏列表 最近在玩
     */
    private void getRecentlyPlay() {
        // Only a stored login triggers the request. Otherwise the section is hidden without
        // contacting the server.
        if (Utils.getPersistentUserInfo() != null) {
            Type type = new TypeToken<HttpResult<List<RecentlyPlayBean>>>() {
            }.getType();
            new MCHttp<List<RecentlyPlayBean>>(type, HttpCom.API_HOME_RECENTLY_PALY, null, "首页最近在玩", true) {
                @Override
                protected void _onSuccess(List<RecentlyPlayBean> listBean, String msg) {
                    // A null or empty list hides the section and a non-empty one shows it. For
                    // example, a reply with two entries shows the strip with two items.
                    if (listBean == null || listBean.size() <= 0) {
                        mLlRecentlyPlay.setVisibility(View.GONE);
                    } else {
                        mLlRecentlyPlay.setVisibility(View.VISIBLE);
                    }
                    // Even an empty non-null list gets a fresh adapter, which drops any older
                    // entries. A null list leaves the previous adapter in place.
                    if (listBean != null) {
                        homeSlideRecentAdapter = new HomeSlideRecentAdapter(listBean, getContext());
                        mRcHomeSlideRecentlyPlay.setAdapter(homeSlideRecentAdapter);
                        homeSlideRecentAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                protected void _onError(String msg, int code) {
                    Utils.TS(msg);
                }

                // The no-argument error is shown as a network failure toast, separate from the
                // server-message error above.
                @Override
                protected void _onError() {
                    ToastUtil.showToast("网络异常");
                }
            };
        } else {
            mLlRecentlyPlay.setVisibility(View.GONE);
        }
    }

    /**
     * 首页轮播图
     */
    private void getBanner() {
        // Fetches only while imageUrls is empty. Once it is filled, later calls (a view made again)
        // hand the kept slides to the new banner without fetching.
        if (imageUrls.size() <= 0) {
            Type type = new TypeToken<HttpResult<List<HomeBannerBean>>>() {
            }.getType();
            new MCHttp<List<HomeBannerBean>>(type, HttpCom.API_HOME_BANNER, null, "首页轮播图", false) {
                @Override
                protected void _onSuccess(List<HomeBannerBean> listBean, String msg) {
                    // A null list skips both the filling and setBanner, so the banner stays unset.
                    if (listBean != null) {
                        // Appends slide i to every list in the same step, and both descriptions
                        // and bannerText receive the title. Example: a three-slide reply on a
                        // first load gives each list size 3, and imageUrls.get(1) and Urls.get(1)
                        // belong to the same slide.
                        for (int i = 0; i < listBean.size(); i++) {
                            imageUrls.add(listBean.get(i).getData());
                            Urls.add(listBean.get(i).getUrl());
                            descriptions.add(listBean.get(i).getTitle());
                            bannerText.add(listBean.get(i).getTitle());
                            slider_type.add(listBean.get(i).getSlider_type());
                        }
                        setBanner();
                    }
                }

                @Override
                protected void _onError(String msg, int code) {
                    Utils.TS(msg);
                    // On a server error the banner gets whatever imageUrls holds, which is empty
                    // on a first load. It uses the same image loader as setBanner but sets no
                    // click listener.
                    banner.setData(imageUrls, null);
                    //加载数据
                    banner.setmAdapter(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            Glide.with(getActivity()).load(imageUrls.get(position)).error(R.drawable.deft_xigu).into((ImageView) view);
                        }
                    });
                }

                @Override
                protected void _onError() {
                    ToastUtil.showToast("网络异常");
                }
            };
        } else {
            setBanner();
        }
    }

    /***
     * banner设置data数据
     */
    private void setBanner() {
        // The slide models are the image URLs themselves; the second argument is passed as null.
        banner.setData(imageUrls, null);
        //加载数据
        banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads the URL at the slide's position. A failed load shows deft_xigu instead.
                Glide.with(getActivity()).load(imageUrls.get(position)).error(R.drawable.deft_xigu).into((ImageView) view);

            }
        });

        // 获取当前轮播图索引，点击事件
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                // The click reads Urls, bannerText and slider_type at the same position, which
                // relies on getBanner filling them in step.
                String url = Urls.get(position);
                String title = bannerText.get(position);
                // A null or empty URL only shows a toast. Otherwise slider_type 1 opens the game
                // page and any other type opens a web page.
                if (url != null && !url.equals("")) {
                    //表示游戏
                    if (slider_type.get(position).equals("1")) {
                        // Playing needs a stored login. Without one, a login prompt dialog is
                        // shown and nothing is launched.
                        if (Utils.getPersistentUserInfo() != null) {
                            Intent intent = new Intent(getActivity(), LoadH5GameActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("name", title);
                            getActivity().startActivity(intent);
                        } else {
                            new DialogGoLogin(getActivity(), R.style.MyDialogStyle, "暂时无法玩游戏哦~T_T~").show();
                        }
                    } else {//网页
                        // Web slides need no login and pass the link under the key URL, unlike the
                        // game page's url key.
                        Intent intent = new Intent(getActivity(), XinWenDetActivity.class);
                        intent.putExtra("URL", url);
                        getActivity().startActivity(intent);
                    }
                } else {
                    ToastUtil.showToast("暂无链接地址");
                }


            }
        });
    }

    /**
     * ShouYe_ViewBinding routes clicks on both views here, and view.getId() picks the action.
     */
    @OnClick({R.id.img_home_search, R.id.btn_home_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_home_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.btn_home_login:
                // The login dialog is added through the activity's framework fragment manager
                // under the tag WoDe. commitAllowingStateLoss lets the click commit even after
                // state has been saved, where commit would throw.
                DialogLoginActivity loginActivity = new DialogLoginActivity(getContext(), "LGOIN");
                FragmentTransaction fragmentTransaction =
                        getActivity().getFragmentManager().beginTransaction();
                fragmentTransaction.add(loginActivity, "WoDe");
                fragmentTransaction.show(loginActivity);
                fragmentTransaction.commitAllowingStateLoss();
                break;
        }
    }
}
