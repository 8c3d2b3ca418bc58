package com.fenrelia.activity.five;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.fragment.BalanceBindPTBFragment;
import com.fenrelia.fragment.BalancePTBFragment;
import com.fenrelia.fragment.BalanceScoreFragment;

/**
 * 我的余额：平台币、绑定平台币、积分三页
 */
public class BalanceActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ViewGroup tab;

    @Override
    public void initView() {
        setContentView(R.layout.activity_balance);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("我的余额");
        findViewById(R.id.back).setOnClickListener(this);
        tab = (ViewGroup) findViewById(R.id.ll_balance_tab);
        for (int i = 0; i < 3; i++) {
            tab.getChildAt(i).setOnClickListener(this);
        }
        onClick(tab.getChildAt(0));
    }

    @Override
    public void onClick(View v) {
        int i = tab.indexOfChild(v);
        if (i < 0) {
            finish();
            return;
        }
        for (int j = 0; j < 3; j++) {
            ((TextView) tab.getChildAt(j)).setTextColor(getResources().getColor(i == j ? R.color.font_blue : R.color.zi));
        }
        Fragment fragment = i == 0 ? new BalancePTBFragment() : i == 1 ? new BalanceBindPTBFragment() : new BalanceScoreFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_balance_content, fragment).commit();
    }
}
