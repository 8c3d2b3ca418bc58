/*
 * Shows the account's platform-coin balance from the user-info request, refreshed by pulling down,
 * and opens PayActivity from onClick. getBalance runs once on creation and on every refresh, and
 * hands the reply to show, which subclasses override to display another field of the same
 * UserCenterBean. unbinder is nulled in onDestroyView and the callbacks check it so a late reply
 * does not touch unbound views.
 */
package com.fenrelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.activity.five.PayActivity;
import com.fenrelia.bean.UserCenterBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

/**
 * 描述:  余额-平台币（下拉刷新，充值）
 */
public class BalancePTBFragment extends BaseFragment {

    @BindView(R.id.tv_balance_ptb)
    TextView mTvBalanceScore;
    @BindView(R.id.btn_balance_ptb_pay)
    Button mBtnBalancePTBPay;
    @BindView(R.id.springView)
    SpringView springview;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_ptb, container, false);
        unbinder = ButterKnife.bind(this, view);
        springview.setHeader(new SimpleHeader(getActivity()));
        // Only a header is set, so there is no load-more and its callback stays empty.
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getBalance();
            }

            @Override
            public void onLoadmore() {
            }
        });
        getBalance();
        return view;
    }

    private void getBalance() {
        // No parameters are sent; the same request also serves the score subclass.
        new MCHttp<UserCenterBean>(new TypeToken<HttpResult<UserCenterBean>>() {}.getType(), HttpCom.API_PERSONAL_USER_INFO, null, "余额", true) {
            @Override
            protected void _onSuccess(UserCenterBean data, String msg) {
                if (unbinder == null) return;
                springview.onFinishFreshAndLoad();
                show(data);
            }

            @Override
            protected void _onError(String msg, int code) {
                // Stops the refresh animation only while views are bound; the message toast is
                // shown either way.
                if (unbinder != null) springview.onFinishFreshAndLoad();
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                if (unbinder != null) springview.onFinishFreshAndLoad();
                ToastUtil.showToast("网络异常");
            }
        };
    }

    /**
     * Reached only after the view-alive check in _onSuccess; protected so BalanceScoreFragment can
     * show points instead of the balance.
     */
    protected void show(UserCenterBean data) {
        mTvBalanceScore.setText("平台币余额：" + data.balance);
    }

    public void onClick(View view) {
        startActivity(new Intent(getActivity(), PayActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
}
