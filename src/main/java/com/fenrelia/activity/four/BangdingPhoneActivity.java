package com.fenrelia.activity.four;

import com.fenrelia.activity.BaseFragmentActivity;

public class BangdingPhoneActivity extends BaseFragmentActivity {

    /**
     * Left empty, so this screen binds and sets up no views of its own.
     */
    @Override
    public void initView() {
    }
}
