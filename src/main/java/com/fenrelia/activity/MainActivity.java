/*
 * Hosts four tab fragments in one container and switches between them from a RadioGroup. Checking
 * a radio button runs showTab, which hides the current fragment and shows the chosen one, adding
 * it the first time. Each fragment is therefore created once and kept. Tabs can also change from
 * outside: a local broadcast selects store or gift, and an IsCheckBean event with i == 5 selects
 * home. Both listeners are registered in initView and removed in onDestroy.
 */
package com.fenrelia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.RadioGroup;

import com.fenrelia.R;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.fragment.HomeGiftFragment;
import com.fenrelia.fragment.HomeStoreFragment;
import com.fenrelia.fragment.PersonalCenter;
import com.fenrelia.fragment.ShouYe;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 主界面：首页、礼包、商城、我的；登录相关子页面（找回密码、协议）显示在 fl_main_login 中
 */
public class MainActivity extends BaseFragmentActivity {
    /** 1 表示没有子页面；找回密码为 3，协议为 3/4/5 */
    public static int whereIm = 1;
    /**
     * fragments and tabs are parallel arrays: tabs[i] is the radio button id for fragments[i].
     */
    private final Fragment[] fragments = {new ShouYe(), new HomeGiftFragment(), new HomeStoreFragment(), new PersonalCenter()};
    private final int[] tabs = {R.id.rb_main_home, R.id.rb_main_gift, R.id.rb_main_store, R.id.rb_main_me};
    private RadioGroup rgMainTab;
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    private final BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getIntExtra("change_status", -1);
            // Only change_status 20 and 28 act. Other values are ignored, including the default -1
            // when the extra is missing.
            if (status == 20) {
                rgMainTab.check(R.id.rb_main_store);
            } else if (status == 28) {
                rgMainTab.check(R.id.rb_main_gift);
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        rgMainTab = (RadioGroup) findViewById(R.id.rg_main_tab);
        rgMainTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) showTab(i);
                }
            }
        });
        // Checking home fires the listener, which adds the first fragment. The listener must be
        // set before this line.
        rgMainTab.check(R.id.rb_main_home);
        LocalBroadcastManager.getInstance(this).registerReceiver(changeReceiver, new IntentFilter("com.yinu.change.viewpage.index"));
        EventBus.getDefault().register(this);
    }

    private void showTab(int index) {
        // Re-checking the tab already shown does nothing.
        if (index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) ft.hide(fragments[current]);
        if (fragments[index].isAdded()) {
            ft.show(fragments[index]);
        } else {
            ft.add(R.id.fl_main_content, fragments[index]);
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity state has
        // been saved.
        ft.commitAllowingStateLoss();
        current = index;
    }

    @Subscribe
    public void onEvent(IsCheckBean bean) {
        if (bean.i == 5) rgMainTab.check(R.id.rb_main_home);
    }

    @Override
    public void onBackPressed() {
        // While a sub-page is shown, back pops the fragment back stack and resets whereIm to 1
        // instead of leaving the activity.
        if (whereIm != 1) {
            getSupportFragmentManager().popBackStack();
            whereIm = 1;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changeReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
