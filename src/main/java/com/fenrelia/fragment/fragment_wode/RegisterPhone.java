/*
 * Phone sign-up page: validates the number and SMS code for the shared submit, and handles the
 * send-code button itself. That button starts a 60-second countdown, stays disabled until it ends,
 * and posts the phone number to the code endpoint, whose reply comes back through mHandler.
 */
package com.fenrelia.fragment.fragment_wode;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpUtils;

import java.util.HashMap;

/**
 * 手机注册：手机号 + 短信验证码 + 密码
 */
public class RegisterPhone extends RegisterBase {

    @BindView(R.id.getyanzhegnma)
    TextView getyanzhegnma;

    @Override
    int layout() {
        return R.layout.fragment_register_phone;
    }

    @Override
    String url() {
        return HttpCom.API_REGISTER_PHONE;
    }

    /**
     * Fills "phone" and "code"; here the code is only checked for being non-empty.
     */
    @Override
    String check(HashMap<String, String> map, String phone, String yzm) {
        if (!Utils.isMobileNO(phone)) return "输入手机号有误";
        if (yzm.isEmpty()) return "验证码不能为空";
        map.put("phone", phone);
        map.put("code", yzm);
        return null;
    }

    @Override
    public void onClick(View view) {
        // Every click other than the send-code button goes to the shared handler.
        if (view.getId() != R.id.getyanzhegnma) {
            super.onClick(view);
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // The button stays disabled while the countdown runs, so repeated taps stop here.
        if (!getyanzhegnma.isEnabled()) return;
        if (!Utils.isMobileNO(phone)) {
            showError("输入手机号有误");
            return;
        }
        showError(null);
        getyanzhegnma.setEnabled(false);
        // 60 s in total with one tick per second; with 45,300 ms left the label shows "45秒",
        // because the integer division happens before the text is joined.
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
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        HttpCom.POST(mHandler, HttpCom.getPhoneCode, map, false);
    }

    /**
     * Receives the reply of the code request it is passed to; what 1 hands the reply text on, and
     * any other value shows a network error.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) HttpUtils.DNSGetYZM(msg.obj.toString());
            else Utils.TS("网络连接错误");
        }
    };
}
