/*
 * Shows the user's point balance and four point-earning tasks (sign-in, phone binding, first
 * recharge and game recharge), all filled from one server response. initView binds the layout, and
 * every onResume reloads the tasks through getMission. The getMission callback passes each task to
 * show, which sets the row's texts and locks the button of a finished task. The sign-in button
 * posts to the sign endpoint and then reloads the tasks. The other task buttons open other
 * screens, or, for game recharge, post an IsCheckBean on EventBus and close this screen.
 */
package com.fenrelia.activity.five;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.bean.HomeStoreMissionBean;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;

import de.greenrobot.event.EventBus;

/**
 * 赚积分：签到、绑定手机、首充、游戏充值
 */
public class HomeStoreMissionActivity extends BaseFragmentActivity {

    /**
     * ButterKnife.bind in initView injects these fields, so they stay null until initView has run
     * and nothing may use them earlier.
     */
    @BindView(R.id.tv_home_store_mission_back)
    ImageView tvHomeStoreMissionBack;
    @BindView(R.id.ll_home_store_score_mission_back)
    AutoLinearLayout llHomeStoreScoreMissionBack;
    @BindView(R.id.img_home_store_score_mission_record)
    ImageView imgHomeStoreScoreMissionRecord;
    @BindView(R.id.img_home_store_score_mission_help)
    ImageView imgHomeStoreScoreMissionHelp;
    @BindView(R.id.tv_home_store_score_mission_mine_score_tip)
    TextView tvHomeStoreScoreMissionMineScoreTip;
    @BindView(R.id.tv_home_store_score_mission_mine_score)
    TextView tvHomeStoreScoreMissionMineScore;
    @BindView(R.id.img_home_store_score_mission)
    ImageView imgHomeStoreScoreMission;
    @BindView(R.id.tv_home_store_score_mission_go_sign)
    TextView tvHomeStoreScoreMissionGoSign;
    @BindView(R.id.ll_home_store_sign_layout)
    AutoRelativeLayout llHomeStoreSignLayout;
    @BindView(R.id.img_home_store_score_mission_bind_phone)
    ImageView imgHomeStoreScoreMissionBindPhone;
    @BindView(R.id.tv_home_store_score_mission_go_bind_phone)
    TextView tvHomeStoreScoreMissionGoBindPhone;
    @BindView(R.id.ll_home_store_bind_phone_layout)
    AutoRelativeLayout llHomeStoreBindPhoneLayout;
    @BindView(R.id.img_home_store_score_mission_first_pay)
    ImageView imgHomeStoreScoreMissionFirstPay;
    @BindView(R.id.tv_home_store_score_mission_start_first_pay)
    TextView tvHomeStoreScoreMissionStartFirstPay;
    @BindView(R.id.ll_home_store_first_pay_layout)
    AutoRelativeLayout llHomeStoreFirstPayLayout;
    @BindView(R.id.img_home_store_score_mission_game_pay)
    ImageView imgHomeStoreScoreMissionGamePay;
    @BindView(R.id.tv_home_store_score_mission_start_game_pay)
    TextView tvHomeStoreScoreMissionStartGamePay;
    @BindView(R.id.ll_home_store_game_pay_layout)
    AutoRelativeLayout llHomeStoreGamePayLayout;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_sign_title)
    TextView tvSignTitle;
    @BindView(R.id.tv_sign_message)
    TextView tvSignMessage;
    @BindView(R.id.tv_sign_point)
    TextView tvSignPoint;
    @BindView(R.id.tv_bind_title)
    TextView tvBindTitle;
    @BindView(R.id.tv_bind_message)
    TextView tvBindMessage;
    @BindView(R.id.tv_bind_point)
    TextView tvBindPoint;
    @BindView(R.id.tv_rechargegame_title)
    TextView tvRechargegameTitle;
    @BindView(R.id.tv_rechargegame_message)
    TextView tvRechargegameMessage;
    @BindView(R.id.tv_rechargegame_point)
    TextView tvRechargegamePoint;
    @BindView(R.id.tv_recharge_title)
    TextView tvRechargeTitle;
    @BindView(R.id.tv_recharge_message)
    TextView tvRechargeMessage;
    @BindView(R.id.tv_shop)
    TextView tvShop;

    @Override
    public void initView() {
        // The content view must be set before ButterKnife.bind, because binding looks up every
        // @BindView id inside it.
        setContentView(R.layout.activity_home_store_mission);
        ButterKnife.bind(this);
        // This runs after binding, so tou is already non-null when it is passed in.
        Utils.initActionBarPosition(this, tou);
    }

    /** 绑定手机、充值回来后任务状态会变 */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after every start, including the first one. The list is therefore loaded
        // on first display and again on each return from BindPhoneActivity, PayActivity or the
        // record and rules screens.
        getMission();
    }

    private void getMission() {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson parses the body as
        // an HttpResult that wraps a HomeStoreMissionBean.
        Type type = new TypeToken<HttpResult<HomeStoreMissionBean>>() {}.getType();
        // Creating this MCHttp subclass is the whole request; nothing else is called on it, and
        // the overridden callbacks below receive its outcome.
        new MCHttp<HomeStoreMissionBean>(type, HttpCom.API_STORE_MISSION, null, "积分任务", true) {
            @Override
            protected void _onSuccess(HomeStoreMissionBean data, String msg) {
                // String.valueOf turns the point value into text. If point is an int, passing it
                // straight to setText would make setText read it as a string resource id.
                tvHomeStoreScoreMissionMineScore.setText(String.valueOf(data.point));
                show(data.sign, tvSignTitle, tvSignMessage, tvSignPoint, tvHomeStoreScoreMissionGoSign, "已签到");
                show(data.bind, tvBindTitle, tvBindMessage, tvBindPoint, tvHomeStoreScoreMissionGoBindPhone, "已绑定");
                // The first-recharge row has no point view, so null is passed and show skips the
                // point text for it.
                show(data.recharge, tvRechargeTitle, tvRechargeMessage, null, tvHomeStoreScoreMissionStartFirstPay, "已完成");
                show(data.rechargegame, tvRechargegameTitle, tvRechargegameMessage, tvRechargegamePoint, tvHomeStoreScoreMissionStartGamePay, "已完成");
            }

            @Override
            protected void _onError(String msg, int code) {
                // A failure reported by the server shows the server's message, and the texts
                // already on screen stay unchanged.
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                // The no-argument variant covers failures that carry no server message, and it
                // shows a fixed network-error toast.
                ToastUtil.showToast("网络异常");
            }
        };
    }

    /** 已完成的任务按钮不可再点 */
    private void show(HomeStoreMissionBean.Mission mission, TextView title, TextView message, TextView point, TextView btn, String done) {
        // mission is dereferenced at once, so each task in the response must be non-null.
        title.setText(mission.title);
        message.setText(mission.message);
        // Example: a point value of 10 is shown as "+10".
        if (point != null) point.setText("+" + mission.point);
        // Only status 1 counts as done. Any other value leaves the button's current text and
        // enabled state untouched.
        if (mission.status == 1) {
            btn.setText(done);
            btn.setEnabled(false);
        }
    }

    /**
     * Sends the sign-in request with no parameters. The response data is parsed as a plain Object
     * and ignored, and only the message is used.
     */
    private void sign() {
        Type type = new TypeToken<HttpResult<Object>>() {}.getType();
        new MCHttp<Object>(type, HttpCom.API_STORE_SIGN, null, "签到", true) {
            @Override
            protected void _onSuccess(Object data, String msg) {
                ToastUtil.showToast(msg);
                // Reloads the tasks so the sign-in row and the point total reflect the new
                // sign-in.
                getMission();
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

    @OnClick({R.id.ll_home_store_score_mission_back, R.id.img_home_store_score_mission_record, R.id.img_home_store_score_mission_help,
            R.id.tv_home_store_score_mission_go_sign, R.id.tv_home_store_score_mission_go_bind_phone,
            R.id.tv_home_store_score_mission_start_first_pay, R.id.tv_home_store_score_mission_start_game_pay})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick; an id added there without a case here does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_home_store_score_mission_back:
                finish();
                break;
            case R.id.img_home_store_score_mission_record:
                startActivity(new Intent(this, HomeStoreScoreRecordActivity.class));
                break;
            case R.id.img_home_store_score_mission_help:
                startActivity(new Intent(this, HomeStoreRegularActivity.class));
                break;
            case R.id.tv_home_store_score_mission_go_sign:
                // Sign-in is handled on this screen, while the bind and recharge tasks open their
                // own screens.
                sign();
                break;
            case R.id.tv_home_store_score_mission_go_bind_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            case R.id.tv_home_store_score_mission_start_first_pay:
                startActivity(new Intent(this, PayActivity.class));
                break;
            case R.id.tv_home_store_score_mission_start_game_pay:
                // 回首页选游戏充值
                IsCheckBean isCheckBean = new IsCheckBean();
                isCheckBean.i = 5;
                // The default EventBus delivers this to any registered subscriber of IsCheckBean.
                // This screen then closes so the user returns to the screen beneath it.
                EventBus.getDefault().post(isCheckBean);
                finish();
                break;
        }
    }
}
