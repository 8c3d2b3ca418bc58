/*
 * Runs a two-step phone unbinding. The first tap on the next button asks the server to send a code
 * to the logged-in user's phone and starts a 60-second countdown; each later tap submits that
 * phone and the typed code. Replies come back through mhandler for the code request and through
 * bhandler for the unbind request. On a successful unbind, the stored user's phone is blanked in
 * the local database and the bind-phone screen replaces this one. The time field doubles as the
 * step marker, because it stays null only until the first tap.
 */
package com.fenrelia.activity.four;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrelia.R;
import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpUtils;

import java.util.HashMap;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class VerificationPhoneActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.miao)
    TextView miao;
    @BindView(R.id.zhong)
    RelativeLayout zhong;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Null until the first tap on the next button; whether it is set decides if a tap requests a
     * code or submits one.
     */
    private TimeCount time;
    private String phone;

    @Override
    public void initView() {
        setContentView(R.layout.activity_yanzhengphone);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("验证原手机号");
        // Phone number read once at startup and sent in both requests.
        phone = Utils.getLoginUser().phone;
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 下一步：第一次发送验证码，之后带验证码提交解绑
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing here sets time back to null, so after the countdown ends, further taps
                // still submit rather than ask for a new code.
                if (time == null) {
                    GetYzm();
                    tvNext.setText("解除绑定");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", phone);
                // The code field is not one of the bound fields, so it is looked up by id on each
                // submit; an empty field is sent as it is.
                map.put("code", ((EditText) findViewById(R.id.edt_yzm)).getText().toString());
                HttpCom.POST(bhandler, HttpCom.jiebangPhone, map, true);
            }
        });
    }

    private void GetYzm() {
        // 60,000 ms in total with a tick every 1,000 ms, so onTick fires about once a second.
        time = new VerificationPhoneActivity.TimeCount(60000, 1000);// 构造CountDownTimer对象
        time.start();
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("", "");
        HttpCom.POST(mhandler, HttpCom.getPhoneCode, map, false);
    }

    /**
     * Passes a successful code-request reply to HttpUtils.DNSGetYZM; other what values are
     * ignored.
     */
    Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    HttpUtils.DNSGetYZM(msg.obj.toString());
                    break;
            }
        }
    };

    Handler bhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Only a true result from DNSJiebang changes anything; on a DbException the
                    // error is printed and the screen stays open.
                    if (HttpUtils.DNSJiebang(msg.obj.toString())) {
                        try {
                            UserInfo loginUser = Utils.getLoginUser();
                            loginUser.phone = "";
                            DbManager db = DbUtils.getDB();
                            db.saveOrUpdate(loginUser);
                            startActivity(new Intent(VerificationPhoneActivity.this, BangdingPhoneActivity.class));
                            finish();
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * An inner class, so that it can update miao and zhong directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程
            // Shows whole seconds left, truncated, so 42,800 ms remaining shows 42.
            miao.setText(millisUntilFinished / 1000 + "");
            zhong.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            zhong.setVisibility(View.GONE);
        }
    }
}
