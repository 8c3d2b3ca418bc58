/*
 * Dialog shown after a guest login with the new account and password. Close only dismisses. The
 * bind button opens BindPhoneActivity and then dismisses.
 */
package com.fenrelia.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.activity.five.BindPhoneActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 游客登录成功：显示账号和密码，可去绑定手机
 */
public class VisitorLoginSuccess extends Dialog {

    @BindView(R.id.img_visitor_login_close)
    AutoRelativeLayout imgVisitorLoginClose;
    @BindView(R.id.tv_visitor_login_success_title)
    TextView tvVisitorLoginSuccessTitle;
    @BindView(R.id.tv_visitor_login_account)
    TextView tvVisitorLoginAccount;
    @BindView(R.id.tv_visitor_login_password)
    TextView tvVisitorLoginPassword;
    @BindView(R.id.ll_visitor_login_account)
    AutoLinearLayout llVisitorLoginAccount;
    @BindView(R.id.tv_visitor_login_go_bind)
    TextView tvVisitorLoginGoBind;
    @BindView(R.id.tv_phone_bind_success)
    TextView tvPhoneBindSuccess;

    public VisitorLoginSuccess(Context context, String account, String password) {
        // The style is always MyDialogStyle; callers cannot choose a theme.
        super(context, R.style.MyDialogStyle);
        // The content must be set before ButterKnife.bind(this), which finds the annotated views
        // in the dialog's window.
        setContentView(R.layout.dialog_visitor_login_success);
        ButterKnife.bind(this);
        tvVisitorLoginAccount.setText("账号：" + account);
        tvVisitorLoginPassword.setText("密码：" + password);
    }

    @OnClick({R.id.img_visitor_login_close, R.id.tv_visitor_login_go_bind})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_visitor_login_go_bind)
            getContext().startActivity(new Intent(getContext(), BindPhoneActivity.class));
        dismiss();
    }
}
