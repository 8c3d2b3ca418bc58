/*
 * Reuses the balance screen to show the user's points: same request and layout, with show reading
 * point instead of balance and the button relabelled to lead to the store.
 */
package com.fenrelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.fenrelia.bean.UserCenterBean;

/**
 * 描述:  余额-积分（去商城兑换）
 */
public class BalanceScoreFragment extends BalancePTBFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBtnBalancePTBPay.setText("去商城兑换");
    }

    @Override
    protected void show(UserCenterBean data) {
        mTvBalanceScore.setText("我的积分：" + data.point);
    }

    @Override
    public void onClick(View view) {
        // Sends the page-change action locally with change_status 20, then finishes the hosting
        // activity.
        Intent intent = new Intent("com.yinu.change.viewpage.index");
        intent.putExtra("change_status", 20);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
        getActivity().finish();
    }
}
