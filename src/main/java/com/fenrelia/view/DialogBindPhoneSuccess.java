/*
 * Shows a tip and a phone number, then finishes the given activity when closed. onCreate applies
 * the stored strings after ButterKnife binds the views. Subclasses override onClick to keep the
 * activity open.
 */
package com.fenrelia.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 绑定手机成功：显示手机号，关闭后结束绑定页
 */
public class DialogBindPhoneSuccess extends Dialog {
    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    @BindView(R.id.img_bind_phone_success_close)
    AutoRelativeLayout mImgBindPhoneSuccessClose;
    @BindView(R.id.tv_phone_bind_success)
    TextView tvPhoneBindSuccess;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Package-private and final so subclasses can reach the activity this dialog may finish.
     */
    final Activity activity;
    private final String tip, phone;

    public DialogBindPhoneSuccess(Activity activity, int theme, String tip, String phone) {
        super(activity, theme);
        this.activity = activity;
        this.tip = tip;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bind_phone);
        ButterKnife.bind(this);
        tvPhoneBindSuccess.setText(tip);
        tvPhone.setText(phone);
    }

    /**
     * Dismisses first, then finishes the activity behind the dialog.
     */
    @OnClick(R.id.img_bind_phone_success_close)
    public void onClick(View view) {
        dismiss();
        activity.finish();
    }
}
