/*
 * Shows one of three balance fragments below a row of tab labels. All tab labels and the back
 * button share onClick. A tab tap creates a fresh fragment, resets every label colour, highlights
 * the tapped label and replaces the content. A page's state is therefore not kept after switching
 * away, and any other registered view finishes the activity.
 */
package com.fenrelia.activity.five;

import android.support.v4.app.Fragment;
import android.view.View;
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

    private TextView tvBalanceTabPtb;
    private TextView tvBalanceTabBindPtb;
    private TextView tvBalanceTabScore;

    @Override
    public void initView() {
        setContentView(R.layout.activity_balance);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("我的余额");
        tvBalanceTabPtb = (TextView) findViewById(R.id.tv_balance_tab_ptb);
        tvBalanceTabBindPtb = (TextView) findViewById(R.id.tv_balance_tab_bind_ptb);
        tvBalanceTabScore = (TextView) findViewById(R.id.tv_balance_tab_score);
        findViewById(R.id.back).setOnClickListener(this);
        tvBalanceTabPtb.setOnClickListener(this);
        tvBalanceTabBindPtb.setOnClickListener(this);
        tvBalanceTabScore.setOnClickListener(this);
        // Calling onClick directly with the first label shows the platform-coin page on start,
        // using the same code as a tap.
        onClick(tvBalanceTabPtb);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.tv_balance_tab_ptb:
                fragment = new BalancePTBFragment();
                break;
            case R.id.tv_balance_tab_bind_ptb:
                fragment = new BalanceBindPTBFragment();
                break;
            case R.id.tv_balance_tab_score:
                fragment = new BalanceScoreFragment();
                break;
            // Among the registered views, only the back button reaches this branch.
            default:
                finish();
                return;
        }
        // All three labels are reset before the tapped one is highlighted, so exactly one label is
        // blue.
        tvBalanceTabPtb.setTextColor(getResources().getColor(R.color.zi));
        tvBalanceTabBindPtb.setTextColor(getResources().getColor(R.color.zi));
        tvBalanceTabScore.setTextColor(getResources().getColor(R.color.zi));
        ((TextView) v).setTextColor(getResources().getColor(R.color.font_blue));
        // replace removes the previous fragment, so each switch rebuilds its page from scratch.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_balance_content, fragment).commit();
    }
}
