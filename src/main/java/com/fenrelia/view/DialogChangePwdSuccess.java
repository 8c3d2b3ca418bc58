/*
 * Confirms a password change and, on confirm, closes both the dialog and the given activity. The
 * layout is set and bound in the constructor rather than onCreate, so views exist right after
 * construction. It cannot be cancelled, so only confirm closes it.
 */
package com.fenrelia.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;

/**
 * 修改密码成功，确定后关闭修改密码页
 */
public class DialogChangePwdSuccess extends Dialog {

    @BindView(R.id.tv_change_pwd_success_confirm)
    TextView tvChangePwdSuccessConfirm;
    private final Activity activity;

    public DialogChangePwdSuccess(Activity activity) {
        super(activity, R.style.MyDialogStyle);
        this.activity = activity;
        setContentView(R.layout.dialog_change_pwd_success);
        // The back key and outside taps cannot dismiss it, so the user must confirm and the
        // activity is always finished.
        setCancelable(false);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_change_pwd_success_confirm)
    public void onViewClicked() {
        dismiss();
        activity.finish();
    }
}
