/*
 * Two-step password reset in one layout. Step one (zhaohui_one) takes the phone number and SMS
 * code, and step two (zhaohui_twe) takes the new password twice and submits. step() swaps the
 * visible panel, and onClick handles every button, building a JSON body that always holds the
 * phone. The two Handlers receive the code-request and reset results. The code from step one is
 * only checked locally for being non-empty and is sent together with the password in step two.
 */
package com.fenrelia.activity.four;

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

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpUtils;

import org.json.JSONObject;

/**
 * 找回密码：1 手机号与验证码，2 设置新密码
 */
public class RetrievePasswordActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.getyanzhegnma)
    TextView getyanzhegnma;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_new_pass)
    EditText etNewPass;
    @BindView(R.id.et_twe_pass)
    EditText etTwePass;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;
    @BindView(R.id.zhaohui_one)
    LinearLayout zhaohuiOne;
    @BindView(R.id.zhaohui_twe)
    LinearLayout zhaohuiTwe;

    @Override
    public void initView() {
        setContentView(R.layout.activity_retrieve_password);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        ((TextView) findViewById(R.id.title)).setText("找回密码");
    }

    /**
     * true shows step one and false step two; the two panels are never visible together.
     */
    private void step(boolean one) {
        zhaohuiOne.setVisibility(one ? View.VISIBLE : View.GONE);
        zhaohuiTwe.setVisibility(one ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.back, R.id.getyanzhegnma, R.id.tv_next, R.id.tv_tijiao})
    public void onClick(View view) {
        // Read on every click, even back, so the JSON body always carries the current phone text.
        String phone = etPhone.getText().toString().trim();
        String pass = etNewPass.getText().toString().trim();
        // JSONObject.put throws the checked JSONException, hence the try around the whole switch.
        JSONObject json = new JSONObject();
        try {
            json.put("phone", phone);
            switch (view.getId()) {
                case R.id.back:
                    // Back from step two returns to step one with the inputs kept; only from step
                    // one does it close the screen.
                    if (zhaohuiTwe.getVisibility() == View.VISIBLE) step(true);
                    else finish();
                    break;
                case R.id.getyanzhegnma:
                    if (!Utils.isMobileNO(phone)) {
                        Utils.TS("输入手机号有误");
                    } else if (getyanzhegnma.isEnabled()) {
                        getyanzhegnma.setEnabled(false);
                        // A 60 s countdown with one tick per second; the label shows whole seconds
                        // left, so 42500 ms remaining shows 42秒. onFinish re-enables the button.
                        new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                getyanzhegnma.setText(millisUntilFinished / 1000 + "秒");
                            }

                            @Override
                            public void onFinish() {
                                getyanzhegnma.setEnabled(true);
                                getyanzhegnma.setText("重新获取");
                            }
                        }.start();
                        // The code request carries only the phone, and its reply goes to mHandler.
                        HttpUtils.POST(mHandler, HttpCom.getPhoneCode, json.toString(), false);
                    }
                    break;
                case R.id.tv_next:
                    if (!Utils.isMobileNO(phone)) Utils.TS("输入手机号有误");
                    else if (etYzm.getText().toString().trim().isEmpty()) Utils.TS("验证码不能为空");
                    else step(false);
                    break;
                case R.id.tv_tijiao:
                    // Length is measured after trim, so surrounding spaces do not count toward the
                    // six-character minimum.
                    if (pass.length() < 6) {
                        Utils.TS("密码长度不得小于六位");
                    } else if (!pass.equals(etTwePass.getText().toString().trim())) {
                        Utils.TS("两次密码输入不一致");
                    } else {
                        // Code and new password are added to the same body as the phone, and the
                        // result goes to fHandler.
                        json.put("code", etYzm.getText().toString().trim());
                        json.put("password", pass);
                        HttpUtils.POST(fHandler, HttpCom.forgetPassword, json.toString(), false);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * what == 1 carries the reply text, which DNSGetYZM handles; any other value shows a
     * connection error. The countdown keeps running either way.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) HttpUtils.DNSGetYZM(msg.obj.toString());
            else Utils.TS("网络连接错误");
        }
    };

    /**
     * Here only what == 2 counts as a connection failure. Any other message has its obj judged by
     * DNSJudge, and success closes the activity.
     */
    Handler fHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                Utils.TS("网络连接错误");
            } else if (HttpUtils.DNSJudge("找回密码", msg.obj.toString())) {
                Utils.TS("找回密码成功");
                finish();
            }
        }
    };
}
