/*
 * Prompts a user who is not logged in to log in. The tip text is set in onCreate. The login button
 * shows DialogLoginActivity through the hosting Activity's fragment manager and closes this
 * dialog; the close button only dismisses.
 */
package com.fenrelia.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.activity.five.DialogLoginActivity;

/**
 * 未登录提示：去登录或关闭
 */
public class DialogGoLogin extends Dialog {
    @BindView(R.id.tv_go_login_tip)
    TextView tvGoLoginTip;
    /**
     * Kept to build the login dialog; it must be an Activity, since the click handler casts it to
     * one.
     */
    private final Context context;
    private final String tip;

    public DialogGoLogin(Context context, int theme, String tip) {
        super(context, theme);
        this.context = context;
        this.tip = tip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_go_login);
        ButterKnife.bind(this);
        tvGoLoginTip.setText(tip);
    }

    @OnClick({R.id.tv_go_login, R.id.tv_go_login_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_login:
                // A non-Activity context throws ClassCastException here. The "LGOIN" and "WoDe"
                // strings are passed on as they stand.
                new DialogLoginActivity(context, "LGOIN").show(((Activity) context).getFragmentManager(), "WoDe");
                // Dismissed after the login dialog is shown, so this prompt does not stay under
                // it.
                dismiss();
                break;
            case R.id.tv_go_login_close:
                dismiss();
                break;
        }
    }
}
