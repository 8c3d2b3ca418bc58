/*
 * Shows one store item, picked by the "good_id" extra, and lets a logged-in user choose a quantity
 * and exchange points for it. getDetail stores the reply in bean and then calls getPoint, which
 * sets point and calls showNum; showNum prints num and shows the not-enough warning. The plus
 * button and the exchange button check login, stock and points against bean.number, bean.price and
 * point. The exchange button then opens PopupWindow_address for good_type "2" or PopupWindow_xuni
 * otherwise, and those popups call exchange. A local receiver on "com.yinu.login", the action
 * DialogLoginActivity.login sends, reloads the points.
 */
package com.fenrelia.activity.five;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.bean.HomeStoreGoodsBean;
import com.fenrelia.bean.StorePointBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.PopupWindow_address;
import com.fenrelia.view.PopupWindow_xuni;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情：选择数量并兑换（实物填写地址，虚拟直接兑换）
 */
public class HomeStoreGoodsDetailActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.ee)
    ImageView ee;
    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.tv_home_gift_detail_title)
    TextView tvHomeGiftDetailTitle;
    @BindView(R.id.img_home_gift_detail_game_pic)
    ImageView imgHomeGiftDetailGamePic;
    @BindView(R.id.tv_home_store_detail_game_name)
    TextView tvHomeStoreDetailGameName;
    @BindView(R.id.tv_home_store_detail_need_cost)
    TextView tvHomeStoreDetailNeedCost;
    @BindView(R.id.tv_home_store_detail_inventory)
    TextView tvHomeStoreDetailInventory;
    @BindView(R.id.tv_home_store_detail_valid_score)
    TextView tvHomeStoreDetailValidScore;
    @BindView(R.id.tv_home_store_detail_score_not_enough)
    TextView tvHomeStoreDetailScoreNotEnough;
    @BindView(R.id.rl_home_store_goods_decrease)
    AutoRelativeLayout rlHomeStoreGoodsDecrease;
    @BindView(R.id.edt_home_store_get_goods_number)
    TextView edtHomeStoreGetGoodsNumber;
    @BindView(R.id.img_home_store_goods_increase)
    ImageView imgHomeStoreGoodsIncrease;
    @BindView(R.id.rl_home_store_goods_add)
    AutoRelativeLayout rlHomeStoreGoodsAdd;
    @BindView(R.id.tv_home_gift_content)
    TextView tvHomeGiftContent;
    @BindView(R.id.tv_home_gift_detail_step1)
    TextView tvHomeGiftDetailStep1;
    @BindView(R.id.tv_home_gift_detail_step2)
    TextView tvHomeGiftDetailStep2;
    @BindView(R.id.tv_home_gift_detail_step3)
    TextView tvHomeGiftDetailStep3;
    @BindView(R.id.tv_home_gift_detail_step4)
    TextView tvHomeGiftDetailStep4;
    @BindView(R.id.tv_duihuan_title)
    TextView tvDuihuanTitle;
    @BindView(R.id.tv_shiyong)
    TextView tvShiyong;
    @BindView(R.id.tv_home_gift_detail_get_function)
    TextView tvHomeGiftDetailGetFunction;
    @BindView(R.id.ll_duihuan_detail)
    RelativeLayout llDuihuanDetail;
    @BindView(R.id.tv_home_gift_detail_duty)
    TextView tvHomeGiftDetailDuty;
    @BindView(R.id.tv_xigu)
    TextView tvXigu;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_home_gift_detail_start_game)
    TextView tvHomeGiftDetailStartGame;
    @BindView(R.id.img_home_store_goods_decrease)
    ImageView getImgHomeStoreGoodsDecrease;
    @BindView(R.id.tv_home_gift_detail_get_function_click)
    TextView tvHomeGiftDetailGetFunctionClick;
    @BindView(R.id.ll_cost_step)
    LinearLayout llCostStep;

    /**
     * Null until the first detail reply. Clicks other than back are ignored while it is null, and
     * the receiver skips the point reload, since showNum reads bean.price.
     */
    private HomeStoreGoodsBean bean;
    /** 我的可用积分，未登录为 0（不显示积分不足） */
    private int point;
    /** 兑换数量 */
    private int num = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_store_goods_detail);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        // Registered here and removed in onDestroy, so the receiver is active from initView until
        // the activity is destroyed.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("com.yinu.login"));
        getDetail();
    }

    /** 在本页登录或退出后刷新积分 */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Without the guard, a logged-in showNum would read bean.price before the detail has
            // arrived.
            if (bean != null) getPoint();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
    }

    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("good_id", getIntent().getStringExtra("good_id"));
        Type type = new TypeToken<HttpResult<HomeStoreGoodsBean>>() {}.getType();
        new MCHttp<HomeStoreGoodsBean>(type, HttpCom.API_STORE_GOODS_DETAIL, params, "商品详情", false) {
            @Override
            protected void _onSuccess(HomeStoreGoodsBean data, String msg) {
                bean = data;
                Utils.Fill(imgHomeGiftDetailGamePic, data.cover);
                tvHomeStoreDetailGameName.setText(data.good_name);
                tvHomeStoreDetailNeedCost.setText("所需积分：" + data.price);
                tvHomeStoreDetailInventory.setText("库存：" + data.number);
                tvHomeGiftContent.setText(data.good_info);
                // Only good_type "2" gets the shipping text; any other value, including null, gets
                // the direct-issue text.
                tvHomeGiftDetailGetFunction.setText("2".equals(data.good_type)
                        ? "兑换后请确认收货地址，商品将尽快寄出" : "兑换后直接发放到当前账号");
                // The start-game link is hidden when the item has no play URL.
                tvHomeGiftDetailStartGame.setVisibility(TextUtils.isEmpty(data.play_url) ? View.GONE : View.VISIBLE);
                // Points are fetched only after the detail arrives, so showNum always has a bean
                // to compare against.
                getPoint();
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

    private void getPoint() {
        // When logged out, no request is made: point is set to 0, and showNum hides the warning
        // because it checks login first.
        if (Utils.getLoginUser() == null) {
            point = 0;
            tvHomeStoreDetailValidScore.setText("可用积分：登录后查看");
            showNum();
            return;
        }
        Type type = new TypeToken<HttpResult<StorePointBean>>() {}.getType();
        // No parameters are passed; point is replaced by the returned value.
        new MCHttp<StorePointBean>(type, HttpCom.API_STORE_USER_POINT, null, "我的积分", true) {
            @Override
            protected void _onSuccess(StorePointBean data, String msg) {
                // point is overwritten on every reply, so a login broadcast always replaces the
                // last balance.
                point = data.point;
                tvHomeStoreDetailValidScore.setText("可用积分：" + point);
                showNum();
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

    private void showNum() {
        edtHomeStoreGetGoodsNumber.setText(String.valueOf(num));
        // The warning compares the full cost with the balance. For example, price 50 and num 3
        // cost 150, which exceeds point 120 and shows the warning; when logged out the warning is
        // always hidden.
        if (Utils.getLoginUser() != null && bean.price * num > point) {
            tvHomeStoreDetailScoreNotEnough.setVisibility(View.VISIBLE);
        } else {
            tvHomeStoreDetailScoreNotEnough.setVisibility(View.GONE);
        }
    }

    /** 地址或确认弹窗点击兑换后调用 */
    public void exchange() {
        Map<String, String> params = new HashMap<>();
        // The item id comes from the loaded bean, not from the intent extra, and is sent with the
        // current quantity.
        params.put("good_id", bean.id);
        params.put("number", String.valueOf(num));
        Type type = new TypeToken<HttpResult<Object>>() {}.getType();
        new MCHttp<Object>(type, HttpCom.API_STORE_EXCHANGE, params, "兑换", true) {
            @Override
            protected void _onSuccess(Object data, String msg) {
                ToastUtil.showToast(msg);
                // num goes back to 1 before the reload, so getDetail's follow-up getPoint and
                // showNum show the new stock, balance and quantity together.
                num = 1;
                getDetail();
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

    @OnClick({R.id.back, R.id.rl_home_store_goods_decrease, R.id.rl_home_store_goods_add, R.id.tv_kefu,
            R.id.tv_home_gift_detail_start_game, R.id.tv_home_gift_detail_get_function_click})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        if (bean == null) return;// 详情未加载
        switch (view.getId()) {
            case R.id.rl_home_store_goods_decrease:
                // The quantity never drops below 1.
                if (num > 1) {
                    num--;
                    showNum();
                }
                break;
            case R.id.rl_home_store_goods_add:
                // The checks run in order and the first failure wins: login, then stock, then
                // points. With number 2 and num 2, a tap tests 3 > 2 and reports low stock; with
                // price 50, num 2 and point 120, it tests 150 > 120 and reports low points.
                if (Utils.getLoginUser() == null) {
                    new DialogGoLogin(this, R.style.MyDialogStyle, "登录后才能兑换哦~").show();
                } else if (num + 1 > bean.number) {
                    ToastUtil.showToast("库存不足");
                } else if (bean.price * (num + 1) > point) {
                    ToastUtil.showToast("积分不足");
                } else {
                    num++;
                    showNum();
                }
                break;
            case R.id.tv_kefu:
                Utils.talkWithQQCustom(this);
                break;
            case R.id.tv_home_gift_detail_start_game:
                // Playing needs a logged-in user; the H5 screen gets the item's play URL and game
                // name.
                if (Utils.getLoginUser() == null) {
                    new DialogGoLogin(this, R.style.MyDialogStyle, "暂时无法玩游戏哦~T_T~").show();
                } else {
                    Intent intent = new Intent(this, LoadH5GameActivity.class);
                    intent.putExtra("url", bean.play_url);
                    intent.putExtra("name", bean.game_name);
                    startActivity(intent);
                }
                break;
            case R.id.tv_home_gift_detail_get_function_click:
                if (Utils.getLoginUser() == null) {
                    new DialogGoLogin(this, R.style.MyDialogStyle, "登录后才能兑换哦~").show();
                } else if (num > bean.number) {
                    ToastUtil.showToast("库存不足");
                } else if (bean.price * num > point) {
                    ToastUtil.showToast("积分不足");
                } else if ("2".equals(bean.good_type)) {
                    // Both popups receive this activity, the bean and the chosen num, and are
                    // shown at the bottom of the window.
                    new PopupWindow_address(this, bean, num).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                } else {
                    new PopupWindow_xuni(this, bean, num).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                }
                break;
        }
    }
}
