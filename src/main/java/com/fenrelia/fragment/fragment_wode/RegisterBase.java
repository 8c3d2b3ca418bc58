/*
 * Shared base for the two sign-up pages: a subclass supplies the layout, the endpoint and a check
 * that validates its own fields and fills the request map. On the register tap the subclass check
 * runs first, then the password length, then the agreement box; the first failing message goes to
 * the error panel and stops the submit. A valid form gets the password added and is posted.
 * Success logs the returned user in and closes the activity, while server or network errors go
 * back into the same error panel.
 */
package com.fenrelia.fragment.fragment_wode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.DialogLoginActivity;
import com.fenrelia.activity.four.XieYiActivity;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * 手机注册、账号注册两页共用：协议、去登录、注册提交与错误提示
 */
abstract class RegisterBase extends Fragment {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.cb_tongyi)
    CheckBox cbTongyi;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.denglu)
    TextView denglu;
    @BindView(R.id.error_text)
    TextView errorText;
    @BindView(R.id.error)
    RelativeLayout error;

    /**
     * Inflated in onCreateView; the layout must contain every view bound above, since these
     * ButterKnife bindings are required.
     */
    abstract int layout();

    abstract String url();

    /** 校验输入并放入请求参数，有误返回提示 */
    abstract String check(HashMap<String, String> map, String phone, String yzm);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        // Binding runs after the subclass layout is inflated, so the shared fields here and the
        // subclass's own fields are filled together.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Null hides the panel and clears the text, while any other message shows it, so a passing
     * submit wipes an old error.
     */
    void showError(String msg) {
        error.setVisibility(msg == null ? View.GONE : View.VISIBLE);
        errorText.setText(msg);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                startActivity(new Intent(getActivity(), XieYiActivity.class));
                break;
            case R.id.denglu:
                // Going to login just closes this activity.
                getActivity().finish();
                break;
            case R.id.tv_register:
                HashMap<String, String> map = new HashMap<>();
                String password = etPassword.getText().toString().trim();
                String msg = check(map, etPhone.getText().toString().trim(), etYzm.getText().toString().trim());
                // The password is checked only when the subclass check passed, so at most one
                // message shows; e.g. a valid phone with password "12345" reports the password
                // length.
                if (msg == null && password.length() < 6) msg = "密码长度不得小于六位";
                if (msg == null && !cbTongyi.isChecked()) msg = "请先阅读并同意用户协议";
                showError(msg);
                if (msg != null) return;
                map.put("password", password);
                // The map now holds the subclass fields plus "password"; both error paths below
                // reuse the error panel instead of a toast.
                new MCHttp<UserInfo>(new TypeToken<HttpResult<UserInfo>>() {}.getType(), url(), map, "注册", false) {
                    @Override
                    protected void _onSuccess(UserInfo user, String msg) {
                        // The fragment may have left its activity before the reply arrives, and
                        // then nothing is done.
                        if (getActivity() == null) return;
                        DialogLoginActivity.login(getActivity(), user);
                        Utils.TS("注册成功");
                        getActivity().finish();
                    }

                    @Override
                    protected void _onError(String msg, int code) {
                        showError(msg);
                    }

                    @Override
                    protected void _onError() {
                        showError("网络连接错误");
                    }
                };
                break;
        }
    }
}
