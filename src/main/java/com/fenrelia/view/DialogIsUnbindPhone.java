/*
 * Lets a user with a bound phone choose to replace it, unbind it or cancel. The phone number
 * passes through Utils.YinCang before display. Each button dismisses the dialog first, and the two
 * action buttons then start the matching activity from the host activity.
 */
package com.fenrelia.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.CheckOriginalPhoneActivity;
import com.fenrelia.activity.four.VerificationPhoneActivity;

/**
 * 已绑定手机：更换手机号或解除绑定
 */
public class DialogIsUnbindPhone extends Dialog {
    @BindView(R.id.tv_unbind_phone)
    TextView tvUnbindPhone;
    private final Activity activity;
    /**
     * Only used for display in onCreate; neither started screen receives it.
     */
    private final String phone;

    public DialogIsUnbindPhone(Activity activity, int theme, String phone) {
        super(activity, theme);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_is_unbind_phone);
        ButterKnife.bind(this);
        // Utils.YinCang receives the raw number; its output follows the label text.
        tvUnbindPhone.setText("当前绑定手机：" + Utils.YinCang(phone));
    }

    @OnClick({R.id.tv_unbind_replace, R.id.tv_unbind_unbind, R.id.tv_unbind_cancel})
    public void onClick(View view) {
        // Dismissing before the switch means the cancel button, which has no case, still closes
        // the dialog.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_unbind_replace:
                // Replacing starts CheckOriginalPhoneActivity with no extras.
                activity.startActivity(new Intent(activity, CheckOriginalPhoneActivity.class));
                break;
            case R.id.tv_unbind_unbind:
                // Unbinding starts VerificationPhoneActivity with no extras.
                activity.startActivity(new Intent(activity, VerificationPhoneActivity.class));
                break;
        }
    }
}
