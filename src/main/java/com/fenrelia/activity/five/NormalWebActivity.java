package com.fenrelia.activity.five;

import com.fenrelia.activity.four.SignWebActivity;

/**
 * 网页（url, name），如金猪支付页
 */
public class NormalWebActivity extends SignWebActivity {
}
