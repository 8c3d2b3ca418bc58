/*
 * Verifies the logged-in user's current phone number before it may be replaced. initView reads the
 * phone from Utils.getLoginUser and shows it through Utils.YinCang. The code button posts that
 * phone to HttpCom.getPhoneCode with handler as the reply target and starts a 60-second lock on
 * the button. The next button sends the phone with the typed code to the check-phone API, and only
 * a success opens ReplacePhoneActivity and closes this screen.
 */
package com.fenrelia.activity.five;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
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
import com.fenrelia.activity.four.ReplacePhoneActivity;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.HttpUtils;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;

/**
 * 更换手机号第一步：验证原手机号，通过后进入 ReplacePhoneActivity
 */
public class CheckOriginalPhoneActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_replace_phone_original_phone)
    TextView mTvReplacePhoneOriginalPhone;
    @BindView(R.id.edt_replace_phone_verification_code)
    EditText mEdtReplacePhoneVerificationCode;
    @BindView(R.id.tv_replace_phone_get_verification_code)
    TextView mTvReplacePhoneGetVerificationCode;
    @BindView(R.id.ll_replace_phone_custom_service)
    LinearLayout mLlContactCustom;
    @BindView(R.id.tv_replace_phone_next)
    TextView mTvReplacePhoneSubmit;
    @BindView(R.id.ll_check_code_error_tip)
    AutoLinearLayout llCheckCodeErrorTip;
    @BindView(R.id.tv_error)
    TextView tvError;
    /**
     * Read once in initView and reused for both the code request and the check, so the number
     * cannot be edited on this screen.
     */
    private String phone;

    @Override
    public void initView() {
        setContentView(R.layout.activity_check_original_phone);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("验证原手机号");
        phone = Utils.getLoginUser().phone;
        mTvReplacePhoneOriginalPhone.setText("原手机号：" + Utils.YinCang(phone));
    }

    @OnClick({R.id.back, R.id.tv_replace_phone_get_verification_code, R.id.ll_replace_phone_custom_service, R.id.tv_replace_phone_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_replace_phone_get_verification_code:
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                HttpCom.POST(handler, HttpCom.getPhoneCode, map, false);
                // The button is disabled before the timer starts and only onFinish enables it
                // again, so repeated taps cannot start overlapping timers or requests; this
                // happens whether or not the request succeeds.
                mTvReplacePhoneGetVerificationCode.setEnabled(false);
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates: with 59,400 ms left the label reads
                        // "59s后重发".
                        mTvReplacePhoneGetVerificationCode.setText(millisUntilFinished / 1000 + "s后重发");
                    }

                    @Override
                    public void onFinish() {
                        mTvReplacePhoneGetVerificationCode.setEnabled(true);
                        mTvReplacePhoneGetVerificationCode.setText("获取验证码");
                    }
                }.start();
                break;
            case R.id.ll_replace_phone_custom_service:
                Utils.talkWithQQCustom(this);
                break;
            case R.id.tv_replace_phone_next:
                check(mEdtReplacePhoneVerificationCode.getText().toString().trim());
                break;
        }
    }

    private void check(String code) {
        // An empty code is stopped here and shown in the inline error row, without any request.
        if (code.isEmpty()) {
            showError("请输入验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        new MCHttp<Object>(new TypeToken<HttpResult<Object>>() {}.getType(), HttpCom.API_PERSONAL_CHECK_PHONE, map, "验证原手机号", true) {
            @Override
            protected void _onSuccess(Object data, String msg) {
                startActivity(new Intent(CheckOriginalPhoneActivity.this, ReplacePhoneActivity.class));
                finish();
            }

            @Override
            protected void _onError(String msg, int code) {
                // Server errors go to the inline error row rather than a toast, so a rejected code
                // stays visible next to the field.
                showError(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    /**
     * The error row is only ever made visible here; nothing on this screen hides it again, so the
     * last message stays shown.
     */
    private void showError(String msg) {
        llCheckCodeErrorTip.setVisibility(View.VISIBLE);
        tvError.setText(msg);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reply from HttpCom.POST: what == 1 passes the message object's text to
            // HttpUtils.DNSGetYZM, and any other value shows the network-error toast.
            if (msg.what == 1) {
                HttpUtils.DNSGetYZM(msg.obj.toString());
            } else {
                ToastUtil.showToast("网络异常");
            }
        }
    };
}
