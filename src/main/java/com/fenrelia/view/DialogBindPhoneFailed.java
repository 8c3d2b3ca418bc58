/*
 * Reuses the success dialog's layout and bindings to show a failure reason. It overrides the close
 * handler so the dialog only dismisses and the activity stays open.
 */
package com.fenrelia.view;

import android.app.Activity;
import android.view.View;

/**
 * 绑定手机失败：显示原因，关闭后留在绑定页
 */
public class DialogBindPhoneFailed extends DialogBindPhoneSuccess {

    public DialogBindPhoneFailed(Activity activity, int theme, String tip, String msg) {
        super(activity, theme, tip, msg);
    }

    /**
     * The inherited binding calls target.onClick, so this override replaces the finish() of the
     * parent.
     */
    @Override
    public void onClick(View view) {
        dismiss();
    }
}
