/*
 * Real-name verification form: submit checks the name and ID number locally, posts them to the
 * server, and on success marks the stored user as verified. If the screen was started with
 * h5_game_reload true, it then opens LoadH5GameActivity with reload_url before closing; otherwise
 * it just closes.
 */
package com.fenrelia.activity.five;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.TitleManger;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证：姓名与身份证号；游戏页要求时认证后重新打开游戏（h5_game_reload, reload_url）
 */
public class RealNameActivity extends Activity {
    private EditText name;
    private EditText idCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        TitleManger insetance = TitleManger.getInsetance();
        insetance.setContext(this);
        insetance.setName("实名认证");
        name = (EditText) findViewById(R.id.et_real_name);
        idCard = (EditText) findViewById(R.id.et_id_card);
        findViewById(R.id.tv_real_name_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String realName = name.getText().toString().trim();
        String id = idCard.getText().toString().trim();
        // The name was trimmed above, so input made only of whitespace counts as empty.
        if (realName.isEmpty()) {
            Utils.TS("请输入真实姓名");
            return;
        }
        // The pattern accepts exactly 18 characters: 17 digits, then a digit or X or x. Example:
        // seventeen digits followed by X passes, while 17 characters fail. No other check is made
        // on the number.
        if (!id.matches("\\d{17}[\\dXx]")) {
            Utils.TS("请输入正确的身份证号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // real_name and idcard are the field names under which the form values are sent.
        map.put("real_name", realName);
        map.put("idcard", id);
        Type type = new TypeToken<HttpResult<Object>>() {}.getType();
        new MCHttp<Object>(type, HttpCom.API_REAL_NAME, map, "实名认证", true) {
            @Override
            protected void _onSuccess(Object o, String msg) {
                UserInfo user = Utils.getPersistentUserInfo();
                if (user != null) {
                    // The stored user is updated and saved, so later reads of is_real see 1
                    // without a new login. If no user is stored, the update is skipped.
                    user.is_real = 1;
                    Utils.saveLoginUser(user);
                }
                Utils.TS("实名认证成功");
                if (getIntent().getBooleanExtra("h5_game_reload", false)) {
                    Intent in = new Intent(RealNameActivity.this, LoadH5GameActivity.class);
                    // reload_url is passed on as the url extra; if the starting intent lacked it,
                    // getStringExtra returns null.
                    in.putExtra("url", getIntent().getStringExtra("reload_url"));
                    startActivity(in);
                }
                finish();
            }

            @Override
            protected void _onError(String msg, int code) {
                Utils.TS(msg);
            }

            @Override
            protected void _onError() {
                Utils.TS("网络异常");
            }
        };
    }
}
