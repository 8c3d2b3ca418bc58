/*
 * Shows one gift pack, chosen by the "gift_id" intent extra, and lets the user claim it or open
 * its game. getDetail loads the pack into gift and fills every field. getGift claims the pack and
 * then calls getDetail again, so the counts and the claim button reflect the new state.
 * onViewClicked ignores every button but back until gift is loaded, and it requires a stored user
 * for claiming and playing but not for opening the game page.
 */
package com.fenrelia.activity.five;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.GameDetailActivity;
import com.fenrelia.bean.HomeGiftBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogGetGiftSuccess;
import com.fenrelia.view.DialogGiftDefeated;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.ShapeImageView;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 礼包详情（gift_id）：领取、开始游戏
 */
public class HomeGiftDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.btn_toDown)
    TextView btnToDown;
    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.tv_home_gift_detail_title)
    TextView tvHomeGiftDetailTitle;
    @BindView(R.id.tv_home_gift_detail_get_gift)
    TextView tvHomeGiftDetailGetGift;
    @BindView(R.id.img_home_gift_detail_game_pic)
    ShapeImageView imgHomeGiftDetailGamePic;
    @BindView(R.id.tv_home_gift_detail_game_name)
    TextView tvHomeGiftDetailGameName;
    @BindView(R.id.pc_home_gift_detail_game_number)
    RoundCornerProgressBar pcHomeGiftDetailGameNumber;
    @BindView(R.id.tv_home_gift_detail_gift_number)
    TextView tvHomeGiftDetailGiftNumber;
    @BindView(R.id.tv_home_gift_detail_valid_date)
    TextView tvHomeGiftDetailValidDate;
    @BindView(R.id.tv_home_gift_content)
    TextView tvHomeGiftContent;
    @BindView(R.id.tv_home_gift_detail_get_gift_date)
    TextView tvHomeGiftDetailGetGiftDate;
    @BindView(R.id.tv_home_gift_detail_valid_server)
    TextView tvHomeGiftDetailValidServer;
    @BindView(R.id.tv_home_gift_detail_get_function)
    TextView tvHomeGiftDetailGetFunction;
    @BindView(R.id.tv_home_gift_detail_start_game)
    TextView tvHomeGiftDetailStartGame;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.ee)
    ImageView ee;
    /**
     * Kept for the whole screen and sent with both the detail and the claim request.
     */
    private String giftId;
    /**
     * Null until the first detail reply; onViewClicked uses it as the loaded flag.
     */
    private HomeGiftBean.GblistBean gift;

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_gift_detail);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        tvHomeGiftDetailTitle.setText("礼包详情");
        giftId = getIntent().getStringExtra("gift_id");
        // getDetail runs once here and again only after a claim attempt.
        getDetail();
    }

    private void getDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("gift_id", giftId);
        Type type = new TypeToken<HttpResult<HomeGiftBean.GblistBean>>() {}.getType();
        new MCHttp<HomeGiftBean.GblistBean>(type, HttpCom.API_GIFT_DETAIL, map, "礼包详情", true) {
            @Override
            protected void _onSuccess(HomeGiftBean.GblistBean bean, String msg) {
                gift = bean;
                Utils.Fill(imgHomeGiftDetailGamePic, bean.icon);
                tvHomeGiftDetailGameName.setText(bean.game_name);
                // The bar's maximum is the total and its progress the remaining count. For
                // example, total 100 and remain 30 fill it to 30% and the label reads "剩余：30/100".
                pcHomeGiftDetailGameNumber.setMax(bean.total);
                pcHomeGiftDetailGameNumber.setProgress(bean.remain);
                tvHomeGiftDetailGiftNumber.setText("剩余：" + bean.remain + "/" + bean.total);
                tvHomeGiftDetailValidDate.setText("有效期至：" + bean.end_time);
                tvHomeGiftContent.setText("礼包内容：" + bean.desribe);
                tvHomeGiftDetailGetGiftDate.setText("领取时间：" + bean.start_time + " 至 " + bean.end_time);
                tvHomeGiftDetailValidServer.setText("适用区服：" + bean.server_name);
                tvHomeGiftDetailGetFunction.setText("使用方法：" + bean.func);
                // received == 1 shows the claimed text and disables the button; any other value
                // keeps it clickable.
                tvHomeGiftDetailGetGift.setText(bean.received == 1 ? "已领取" : "领取");
                tvHomeGiftDetailGetGift.setEnabled(bean.received != 1);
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

    //领取礼包，领取后刷新详情
    private void getGift() {
        Map<String, String> map = new HashMap<>();
        map.put("gift_id", giftId);
        Type type = new TypeToken<HttpResult<String>>() {}.getType();
        new MCHttp<String>(type, HttpCom.API_GIFT_GET, map, "领取礼包", true) {
            @Override
            protected void _onSuccess(String code, String msg) {
                // The dialog receives the string returned by the claim, and the detail is reloaded
                // so remain and received update.
                new DialogGetGiftSuccess(HomeGiftDetailActivity.this, R.style.MyDialogStyle, code).show();
                getDetail();
            }

            @Override
            protected void _onError(String msg, int code) {
                // Error code 1014 shows DialogGiftDefeated and reloads the detail as a success
                // does; every other code only shows the server message.
                if (code == 1014) {
                    new DialogGiftDefeated(HomeGiftDetailActivity.this, R.style.MyDialogStyle).show();
                    getDetail();
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    @OnClick({R.id.btn_toDown, R.id.back, R.id.tv_home_gift_detail_get_gift, R.id.tv_home_gift_detail_start_game})
    public void onViewClicked(View view) {
        // Back is handled first so the screen can be left before the detail has loaded.
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        if (gift == null) {
            return;
        }
        if (view.getId() == R.id.btn_toDown) {
            Intent intent = new Intent(this, GameDetailActivity.class);
            // gift.game_id is a string, but GameDetailActivity receives it as an int extra, so it
            // is parsed here.
            intent.putExtra("game_id", Integer.parseInt(gift.game_id));
            startActivity(intent);
        } else if (Utils.getPersistentUserInfo() == null) {
            new DialogGoLogin(this, R.style.MyDialogStyle, "请先登录哦~").show();
        } else if (view.getId() == R.id.tv_home_gift_detail_get_gift) {
            getGift();
        } else {
            Intent intent = new Intent(this, LoadH5GameActivity.class);
            intent.putExtra("url", gift.play_url);
            intent.putExtra("name", gift.game_name);
            startActivity(intent);
        }
    }
}
