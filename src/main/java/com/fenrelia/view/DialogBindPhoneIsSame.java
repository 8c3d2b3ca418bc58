/*
 * Failure dialog with a fixed tip that the number is already bound to this account.
 */
package com.fenrelia.view;

import android.app.Activity;

/**
 * 新手机号与当前绑定的相同
 */
public class DialogBindPhoneIsSame extends DialogBindPhoneFailed {

    public DialogBindPhoneIsSame(Activity activity, int theme, String phone) {
        // The phone number fills the parent's second text field.
        super(activity, theme, "该手机号已绑定当前账号，请换一个手机号", phone);
    }
}
