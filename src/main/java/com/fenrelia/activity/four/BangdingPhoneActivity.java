/*
 * When initView runs, opens BindPhoneActivity and finishes itself, so going back skips this
 * screen.
 */
package com.fenrelia.activity.four;

import android.content.Intent;

import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.five.BindPhoneActivity;

public class BangdingPhoneActivity extends BaseFragmentActivity {

    /**
     * 解绑后绑定新手机号：交给 BindPhoneActivity
     */
    @Override
    public void initView() {
        startActivity(new Intent(this, BindPhoneActivity.class));
        finish();
    }
}
