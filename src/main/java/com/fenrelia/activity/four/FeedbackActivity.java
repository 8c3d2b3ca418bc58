/*
 * Collects a feedback subject, body and contact, posts them to HttpCom.Feedback, and swaps the
 * form for a thank-you panel once the reply is judged successful. initView binds the views and
 * keeps a live remaining-character counter for the body. onClick either closes the screen or
 * validates and posts, and handler receives the result and decides what to show.
 */
package com.fenrelia.activity.four;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.mc.developmentkit.utils.ToastUtil;

import java.util.HashMap;

/**
 * 意见反馈：主题、内容（最多 200 字）、联系方式；提交成功显示感谢页
 */
public class FeedbackActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.zhuti)
    EditText zhuti;
    @BindView(R.id.shengyu)
    TextView shengyu;
    @BindView(R.id.con)
    EditText con;
    @BindView(R.id.lianxi)
    EditText lianxi;
    @BindView(R.id.tijiao)
    TextView tijiao;
    @BindView(R.id.weitijiao)
    LinearLayout weitijiao;
    @BindView(R.id.backzhong)
    TextView backzhong;
    @BindView(R.id.tijiao_ok)
    LinearLayout tijiaoOk;

    @Override
    public void initView() {
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("意见反馈");
        con.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remaining count is 200 minus the current length, recomputed after every
                // edit; for example, 35 characters shows 还可输入165字.
                shengyu.setText("还可输入" + (200 - s.length()) + "字");
            }
        });
    }

    @OnClick({R.id.back, R.id.tijiao, R.id.backzhong})
    public void onClick(View view) {
        // back and backzhong both just close the activity; only tijiao goes on to validation and
        // the request.
        if (view.getId() != R.id.tijiao) {
            finish();
            return;
        }
        // Subject and body are required; contact may be empty and is then sent as an empty string.
        if (TextUtils.isEmpty(zhuti.getText()) || TextUtils.isEmpty(con.getText())) {
            ToastUtil.showToast("请填写反馈主题和内容");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("title", zhuti.getText().toString());
        map.put("content", con.getText().toString());
        map.put("contact", lianxi.getText().toString());
        // The reply arrives later through handler, not as a return value.
        HttpCom.POST(handler, HttpCom.Feedback, map, true);
    }

    /**
     * Runs on the main thread. A message with what == 1 carries the response text in obj, and any
     * other value is treated as a network failure.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != 1) {
                ToastUtil.showToast("网络异常");
            } else if (HttpUtils.DNSJudge("提交", msg.obj.toString())) {
                weitijiao.setVisibility(View.GONE);
                tijiaoOk.setVisibility(View.VISIBLE);
            }
        }
    };
}
