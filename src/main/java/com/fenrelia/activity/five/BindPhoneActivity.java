/*
 * Binds or replaces the logged-in user's phone number using an SMS code. initView reads the saved
 * user's phone into oldPhone and sets the title and tip for either binding or replacing.
 * Requesting a code and submitting both pass check first, which rejects malformed numbers and the
 * current number. Code requests go through HttpCom.POST, with handler receiving the reply.
 * Submission uses MCHttp and, on success, writes the new phone into the saved user.
 */
package com.fenrelia.activity.five;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.HttpUtils;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogBindPhoneFailed;
import com.fenrelia.view.DialogBindPhoneIsSame;
import com.fenrelia.view.DialogBindPhoneSuccess;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;

import org.xutils.ex.DbException;

/**
 * 绑定手机：手机号 + 验证码（60 秒内不能重发）
 */
public class BindPhoneActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_bind_phone_tip_mobile)
    TextView mTvBindPhoneTipMobile;
    @BindView(R.id.edt_bind_phone_mobile)
    EditText mEdtBindPhoneMobile;
    @BindView(R.id.edt_bind_phone_verification_code)
    EditText mEdtBindPhoneVerificationCode;
    @BindView(R.id.tv_bind_phone_get_verification)
    TextView mTvBindPhoneGetVerificationCode;
    @BindView(R.id.rlVerificationCode)
    AutoRelativeLayout rlVerificationCode;
    @BindView(R.id.tv_bind_phone_submit)
    TextView mTvBindPhoneSubmit;
    @BindView(R.id.rl_bind_phone_get_verification_already_send)
    RelativeLayout rlBindPhoneGetVerificationAlreadySend;
    @BindView(R.id.tv_bind_phone_get_verification_already_second)
    TextView tvBindPhoneGetVerificationAlreadySecond;
    /**
     * Null when no user is saved or the user has no phone. Both cases count as binding rather than
     * replacing.
     */
    private String oldPhone;

    @Override
    public void initView() {
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        UserInfo user = Utils.getLoginUser();
        oldPhone = user == null ? null : user.phone;
        // 已有手机号时是更换（ReplacePhoneActivity）
        boolean bind = TextUtils.isEmpty(oldPhone);
        title.setText(bind ? "绑定手机" : "更换手机号");
        mTvBindPhoneTipMobile.setText(bind ? "绑定手机后可用手机号登录、找回密码" : "原手机号：" + Utils.YinCang(oldPhone));
    }

    @OnClick({R.id.back, R.id.tv_bind_phone_get_verification, R.id.tv_bind_phone_submit})
    public void onClick(View view) {
        // Read before the switch, so both the code request and the submission validate the same
        // trimmed input.
        String phone = mEdtBindPhoneMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.tv_bind_phone_get_verification:
                // A code is requested only for a valid number that differs from oldPhone.
                // Otherwise check has already shown a toast or dialog.
                if (!check(phone)) return;
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                // The reply arrives through handler, not a callback here. The countdown below
                // starts right away, whatever the reply turns out to be.
                HttpCom.POST(handler, HttpCom.getPhoneCode, map, false);
                mTvBindPhoneGetVerificationCode.setVisibility(View.GONE);
                rlBindPhoneGetVerificationAlreadySend.setVisibility(View.VISIBLE);
                // Hides the request button for 60 seconds, updating the label every second.
                // onFinish brings the button back.
                new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 59400 ms left shows as 59s.
                        tvBindPhoneGetVerificationAlreadySecond.setText(millisUntilFinished / 1000 + "s后重发");
                    }

                    @Override
                    public void onFinish() {
                        mTvBindPhoneGetVerificationCode.setVisibility(View.VISIBLE);
                        rlBindPhoneGetVerificationAlreadySend.setVisibility(View.GONE);
                    }
                }.start();
                break;
            case R.id.tv_bind_phone_submit:
                String code = mEdtBindPhoneVerificationCode.getText().toString().trim();
                // Submission runs the same check first, then requires a non-empty code.
                if (!check(phone)) return;
                if (code.isEmpty()) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                bind(phone, code);
                break;
        }
    }

    //手机号格式不对提示；与原手机号相同弹框
    private boolean check(String phone) {
        if (!Utils.isMobileNO(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return false;
        }
        if (phone.equals(oldPhone)) {
            new DialogBindPhoneIsSame(this, R.style.MyDialogStyle, Utils.YinCang(phone)).show();
            return false;
        }
        return true;
    }

    private void bind(final String phone, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        new MCHttp<Object>(new TypeToken<HttpResult<Object>>() {}.getType(), HttpCom.API_PERSONAL_BIND_PHONE, map, "绑定手机", true) {
            @Override
            protected void _onSuccess(Object data, String msg) {
                // Only the saved user's phone changes. saveOrUpdate writes it back to the same
                // database row, so a later initView reads the new number as oldPhone.
                UserInfo user = Utils.getLoginUser();
                if (user != null) {
                    user.phone = phone;
                    try {
                        DbUtils.getDB().saveOrUpdate(user);
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                // The success dialog shows the masked number, e.g. 138****5678.
                new DialogBindPhoneSuccess(BindPhoneActivity.this, R.style.MyDialogStyle, "绑定成功", Utils.YinCang(phone)).show();
            }

            @Override
            protected void _onError(String msg, int code) {
                // Shows the server's message in a failure dialog. A network failure only shows a
                // toast.
                new DialogBindPhoneFailed(BindPhoneActivity.this, R.style.MyDialogStyle, "绑定失败", msg).show();
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    /**
     * Receives the reply to the code request. what == 1 passes msg.obj as a string to
     * HttpUtils.DNSGetYZM, and any other value shows a network error toast.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                HttpUtils.DNSGetYZM(msg.obj.toString());
            } else {
                ToastUtil.showToast("网络异常");
            }
        }
    };
}
