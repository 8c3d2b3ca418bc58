package com.fenrelia.activity;

import com.fenrelia.activity.five.LoadH5GameActivity;

/**
 * 游戏页（url, ping），同 LoadH5GameActivity
 */
public class WebActivity extends LoadH5GameActivity {
}
