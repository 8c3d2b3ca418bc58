/*
 * Runs the points store screen: a header with the user's points and sign-in state, a scrolling
 * exchange notice, and a paged grid of goods filtered by letter group and goods type. Goods load
 * in onResume and on pull-to-refresh; load-more raises pageNumber first and showGoods rolls it
 * back if that page brings nothing. Points come from getPoint on resume, on un-hiding, on refresh,
 * on the login broadcast and after signing in, and showPoint draws them. Filter taps go through
 * check, which recolours the tabs and reloads from page 1. After onDestroyView unbinds, bound
 * fields read null, and the reply handlers test that before drawing.
 */
package com.fenrelia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.HomeStoreGoodsDetailActivity;
import com.fenrelia.activity.five.HomeStoreMissionActivity;
import com.fenrelia.activity.five.HomeStoreRegularActivity;
import com.fenrelia.activity.five.HomeStoreScoreRecordActivity;
import com.fenrelia.bean.HomeStoreGoodsBean;
import com.fenrelia.bean.StorePointBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogGoLogin;
import com.liaoinstan.springview.listener.AppBarStateChangeListener;
import com.liaoinstan.springview.widget.SpringView;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.sunfusheng.marqueeview.MarqueeView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:  积分商城
 */
public class HomeStoreFragment extends BaseFragment {

    @BindView(R.id.img_store_score_record)
    ImageView imgStoreScoreRecord;
    @BindView(R.id.img_store_score_regular)
    ImageView imgStoreScoreRegular;
    @BindView(R.id.tv_home_store_valid_score)
    TextView tvHomeStoreValidScore;
    @BindView(R.id.tv_home_store_sign)
    TextView tvHomeStoreSign;
    @BindView(R.id.tv_home_store_score_mission)
    TextView tvHomeStoreScoreMission;
    @BindView(R.id.tv_home_store_Letter_all)
    TextView tvHomeStoreLetterAll;
    @BindView(R.id.ll_home_store_letter_layout)
    AutoLinearLayout llHomeStoreLetterLayout;
    @BindView(R.id.tv_home_store_Letter_abcd)
    TextView tvHomeStoreLetterAbcd;
    @BindView(R.id.tv_home_store_Letter_efgh)
    TextView tvHomeStoreLetterEfgh;
    @BindView(R.id.tv_home_store_Letter_ijkl)
    TextView tvHomeStoreLetterIjkl;
    @BindView(R.id.tv_home_store_Letter_mnop)
    TextView tvHomeStoreLetterMnop;
    @BindView(R.id.tv_home_store_Letter_qrst)
    TextView tvHomeStoreLetterQrst;
    @BindView(R.id.tv_home_store_Letter_uvwx)
    TextView tvHomeStoreLetterUvwx;
    @BindView(R.id.tv_home_store_Letter_yz)
    TextView tvHomeStoreLetterYz;
    @BindView(R.id.tv_home_store_type_all)
    TextView tvHomeStoreTypeAll;
    @BindView(R.id.tv_home_store_type_virtual)
    TextView tvHomeStoreTypeVirtual;
    @BindView(R.id.tv_home_store_type_true)
    TextView tvHomeStoreTypeTrue;
    @BindView(R.id.gv_home_store_list)
    GridView gvHomeStoreList;
    @BindView(R.id.springView)
    SpringView springview;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_home_store_no_data)
    LinearLayout llHomeStoreNoData;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.ll_jifen)
    AutoLinearLayout llJifen;
    @BindView(R.id.img_store_score_sign)
    ImageView imgStoreScoreSign;
    @BindView(R.id.img_store_score_task)
    ImageView imgStoreScoreTask;
    @BindView(R.id.rl_xianshi)
    AutoRelativeLayout rlXianshi;
    @BindView(R.id.ll_home_store_marquee)
    AutoLinearLayout llHomestoreMarquee;
    @BindView(R.id.img_red_hint)
    ImageView imgRedHint;
    @BindView(R.id.tv_hint_point)
    TextView tvHintPoint;
    Unbinder unbinder;

    /**
     * Rows behind the grid; page 1 replaces them and later pages append.
     */
    private List<HomeStoreGoodsBean> goodsList = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Page being requested: it is set before getGoods runs and lowered again in showGoods if a
     * load-more returns nothing or fails.
     */
    private int pageNumber = 1;
    /** 字母分组，"" 为全部 */
    private String letter = "";
    /** 商品类型："" 全部，1 虚拟，2 实物 */
    private String goodType = "";
    /**
     * Registered for the login action in onCreateView and unregistered in onDestroyView, so each
     * created view has its own receiver.
     */
    private LoginBroadcast loginBroadcast;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_store_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        springview.setType(SpringView.Type.FOLLOW);
        springview.setHeader(new SimpleHeader(getActivity()));
        springview.setFooter(new SimpleFooter(getActivity()));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads goods from page 1 and also the points, since both may have
                // changed.
                pageNumber = 1;
                getGoods();
                getPoint();
            }

            @Override
            public void onLoadmore() {
                // Raised before the request because getGoods reads pageNumber; e.g. from 2 the
                // next request asks for page 3.
                pageNumber++;
                getGoods();
            }
        });
        adapter = new GoodsAdapter();
        gvHomeStoreList.setAdapter(adapter);
        gvHomeStoreList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), HomeStoreGoodsDetailActivity.class);
                // position indexes goodsList directly, and that good's id is sent as good_id.
                intent.putExtra("good_id", goodsList.get(position).id);
                startActivity(intent);
            }
        });
        // 收起顶部时标题栏显示积分
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The compact points label shows only when the header is fully collapsed and a
                // user is logged in; every other state hides it.
                llJifen.setVisibility(state == State.COLLAPSED && Utils.getLoginUser() != null ? View.VISIBLE : View.GONE);
            }
        });
        loginBroadcast = new LoginBroadcast();
        // Listening for the login action refreshes points as soon as the login state changes,
        // without waiting for onResume.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginBroadcast, new IntentFilter("com.yinu.login"));
        // The notice is requested once per created view; refreshes and onResume do not reload it.
        getMarquee();
        return view;
    }

    /**
     * 回到商城时刷新积分与商品（兑换后库存、积分会变）
     */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also covers the first display, so goods and points start loading here rather
        // than in onCreateView.
        pageNumber = 1;
        getGoods();
        getPoint();
    }

    //主界面切换标签只是隐藏/显示，回到商城时刷新积分和签到状态
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a points reload; hiding does nothing.
        if (!hidden) {
            getPoint();
        }
    }

    private void getPoint() {
        // Logged out: show a login prompt and the plain sign label, hide the sign-in hint, and
        // send no request.
        if (Utils.getLoginUser() == null) {
            tvHomeStoreValidScore.setText("登录后查看积分");
            tvHomeStoreSign.setText("签到");
            rlXianshi.setVisibility(View.GONE);
            return;
        }
        Type type = new TypeToken<HttpResult<StorePointBean>>() {}.getType();
        new MCHttp<StorePointBean>(type, HttpCom.API_STORE_USER_POINT, null, "我的积分", true) {
            @Override
            protected void _onSuccess(StorePointBean data, String msg) {
                showPoint(data);
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    private void showPoint(StorePointBean data) {
        // tvTitle reads null after unbind, which marks a destroyed view, so the reply is dropped.
        if (tvTitle == null) return;// 界面已销毁
        tvHomeStoreValidScore.setText("可用积分：" + data.point);
        tvJifen.setText(data.point + "积分");
        // is_sign 1 means already signed today; any other value shows the sign label and the
        // reward hint.
        tvHomeStoreSign.setText(data.is_sign == 1 ? "已签到" : "签到");
        rlXianshi.setVisibility(data.is_sign == 1 ? View.GONE : View.VISIBLE);
        tvHintPoint.setText("今日签到可领" + data.sign_point + "积分");
    }

    private void sign() {
        // Signing needs a login; otherwise the login dialog opens instead.
        if (Utils.getLoginUser() == null) {
            goLogin();
            return;
        }
        Type type = new TypeToken<HttpResult<StorePointBean>>() {}.getType();
        new MCHttp<StorePointBean>(type, HttpCom.API_STORE_SIGN, null, "签到", true) {
            @Override
            protected void _onSuccess(StorePointBean data, String msg) {
                ToastUtil.showToast(msg);
                // The sign reply carries the same StorePointBean as getPoint, so the header
                // redraws without another request.
                showPoint(data);
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    private void getGoods() {
        Map<String, String> params = new HashMap<>();
        // Empty filters are left out, so the all tabs send no letter or type; e.g. a letter tab
        // with the virtual type on page 2 sends letter, type = 1 and p = 2.
        if (!letter.isEmpty()) params.put("letter", letter);
        if (!goodType.isEmpty()) params.put("type", goodType);
        params.put("p", String.valueOf(pageNumber));
        Type type = new TypeToken<HttpResult<List<HomeStoreGoodsBean>>>() {}.getType();
        new MCHttp<List<HomeStoreGoodsBean>>(type, HttpCom.API_STORE_GOODS, params, "商品列表", false) {
            @Override
            protected void _onSuccess(List<HomeStoreGoodsBean> data, String msg) {
                showGoods(data);
            }

            @Override
            protected void _onError(String msg, int code) {
                showGoods(null);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                showGoods(null);
            }
        };
    }

    /** data 为 null 表示请求失败 */
    private void showGoods(List<HomeStoreGoodsBean> data) {
        // springview reads null once the view is unbound, and late replies are dropped.
        if (springview == null) return;
        springview.onFinishFreshAndLoad();
        // Page 1 replaces the list even when the request failed, so a failed refresh shows the
        // empty view.
        if (pageNumber == 1) goodsList.clear();
        // Only a successful but empty later page counts as the end; failures get no such toast.
        if (data != null && data.isEmpty() && pageNumber > 1) ToastUtil.showToast("已经到底了~");
        if (data == null || data.isEmpty()) {
            // Undoes the increment from onLoadmore: e.g. a page 3 load that fails or is empty sets
            // pageNumber back to 2, so the next pull asks for page 3 again. Page 1 is never
            // lowered.
            if (pageNumber > 1) pageNumber--;
        } else {
            goodsList.addAll(data);
        }
        adapter.notifyDataSetChanged();
        // The empty layout depends on the whole list, not on this reply, so an empty later page
        // keeps the earlier goods visible.
        llHomeStoreNoData.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void getMarquee() {
        Type type = new TypeToken<HttpResult<List<String>>>() {}.getType();
        new MCHttp<List<String>>(type, HttpCom.API_STORE_MARQUEE, null, "兑换公告", false) {
            @Override
            protected void _onSuccess(List<String> data, String msg) {
                // This reply can arrive after the view is gone, hence the null check on a bound
                // view.
                if (marqueeView == null) return;
                // An empty notice list hides the whole notice row.
                llHomestoreMarquee.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                marqueeView.startWithList(data);
            }

            // Failures change nothing and show no message.
            @Override
            protected void _onError(String msg, int code) {
            }

            @Override
            protected void _onError() {
            }
        };
    }

    private void goLogin() {
        new DialogGoLogin(getActivity(), R.style.MyDialogStyle, "登录后才能赚取积分哦~").show();
    }

    /** 登录后才能进入 */
    private void open(Class<?> cls) {
        // Logged-out taps open the login dialog instead of the target screen.
        if (Utils.getLoginUser() == null) goLogin();
        else startActivity(new Intent(getActivity(), cls));
    }

    private void setLetter(TextView tv) {
        // The all tab clears the letter; any other tab sends its own displayed text as the letter
        // value.
        letter = tv == tvHomeStoreLetterAll ? "" : tv.getText().toString();
        check(tv, tvHomeStoreLetterAll, tvHomeStoreLetterAbcd, tvHomeStoreLetterEfgh, tvHomeStoreLetterIjkl,
                tvHomeStoreLetterMnop, tvHomeStoreLetterQrst, tvHomeStoreLetterUvwx, tvHomeStoreLetterYz);
    }

    /**
     * Unlike letters, the request value comes from the caller, not from the tab text.
     */
    private void setType(TextView tv, String type) {
        goodType = type;
        check(tv, tvHomeStoreTypeAll, tvHomeStoreTypeVirtual, tvHomeStoreTypeTrue);
    }

    /** 选中项蓝字，然后从第一页重新加载 */
    private void check(TextView checked, TextView... all) {
        for (TextView tv : all) {
            // Paints the chosen tab blue and every other tab in the group with the normal colour;
            // views are compared by identity.
            tv.setTextColor(getResources().getColor(tv == checked ? R.color.font_blue : R.color.zi));
        }
        // Any filter change restarts at page 1, so the grid is replaced rather than appended to.
        pageNumber = 1;
        getGoods();
    }

    @OnClick({R.id.img_store_score_record, R.id.img_store_score_regular, R.id.tv_home_store_sign, R.id.tv_home_store_score_mission,
            R.id.tv_home_store_Letter_all, R.id.ll_home_store_letter_layout, R.id.tv_home_store_Letter_abcd, R.id.tv_home_store_Letter_efgh,
            R.id.tv_home_store_Letter_ijkl, R.id.tv_home_store_Letter_mnop, R.id.tv_home_store_Letter_qrst, R.id.tv_home_store_Letter_uvwx,
            R.id.tv_home_store_Letter_yz, R.id.tv_home_store_type_all, R.id.tv_home_store_type_virtual, R.id.tv_home_store_type_true,
            R.id.img_store_score_sign, R.id.img_store_score_task})
    public void onViewClicked(View view) {
        // Sign and task each have two click targets, the text and the icon, which share one
        // branch.
        switch (view.getId()) {
            case R.id.img_store_score_record:
                open(HomeStoreScoreRecordActivity.class);
                break;
            case R.id.img_store_score_regular:
                // The rules screen opens without a login check.
                startActivity(new Intent(getActivity(), HomeStoreRegularActivity.class));
                break;
            case R.id.tv_home_store_sign:
            case R.id.img_store_score_sign:
                sign();
                break;
            case R.id.tv_home_store_score_mission:
            case R.id.img_store_score_task:
                open(HomeStoreMissionActivity.class);
                break;
            case R.id.tv_home_store_Letter_all:
            case R.id.tv_home_store_Letter_abcd:
            case R.id.tv_home_store_Letter_efgh:
            case R.id.tv_home_store_Letter_ijkl:
            case R.id.tv_home_store_Letter_mnop:
            case R.id.tv_home_store_Letter_qrst:
            case R.id.tv_home_store_Letter_uvwx:
            case R.id.tv_home_store_Letter_yz:
                setLetter((TextView) view);
                break;
            case R.id.tv_home_store_type_all:
                setType(tvHomeStoreTypeAll, "");
                break;
            case R.id.tv_home_store_type_virtual:
                setType(tvHomeStoreTypeVirtual, "1");
                break;
            case R.id.tv_home_store_type_true:
                setType(tvHomeStoreTypeTrue, "2");
                break;
            default:// 字母栏空白处不处理
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so a recreated view does not leave an old
        // receiver behind.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginBroadcast);
        // After unbind the bound fields read null, which the reply handlers test before drawing.
        unbinder.unbind();
    }

    /**
     * Grid adapter over goodsList, with positions used as item ids.
     */
    private class GoodsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return goodsList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused as they are; each bind rewrites the image and all three
            // texts, so no stale data remains.
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.home_store_goods_item, parent, false);
            }
            HomeStoreGoodsBean bean = goodsList.get(position);
            Utils.Fill((ImageView) convertView.findViewById(R.id.img_goods_pic), bean.cover);
            ((TextView) convertView.findViewById(R.id.tv_goods_name)).setText(bean.good_name);
            ((TextView) convertView.findViewById(R.id.tv_goods_point)).setText(bean.price + "积分");
            ((TextView) convertView.findViewById(R.id.tv_goods_number)).setText("库存：" + bean.number);
            return convertView;
        }
    }

    /**
     * 描述:  登录状态变化后刷新积分
     */
    private class LoginBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast on the login action triggers a fresh points request, and the intent's
            // contents are not read.
            getPoint();
        }
    }
}
