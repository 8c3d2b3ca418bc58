/*
 * Shows no layout of its own; initView just opens DialogLoginActivity as a dialog fragment over
 * this activity.
 */
package com.fenrelia.activity.four;

import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.five.DialogLoginActivity;

/**
 * 登录：打开与首页相同的登录弹窗，弹窗关闭时结束
 */
public class LoginActivity extends BaseFragmentActivity {

    @Override
    public void initView() {
        new DialogLoginActivity(this, "LGOIN").show(getFragmentManager(), "WoDe");
    }
}
