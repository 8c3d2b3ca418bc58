package com.fenrelia.activity.four;

import com.fenrelia.activity.five.BindPhoneActivity;

/**
 * 更换手机号：原手机号验证通过后绑定新手机号（界面与绑定手机相同）
 */
public class ReplacePhoneActivity extends BindPhoneActivity {
}
