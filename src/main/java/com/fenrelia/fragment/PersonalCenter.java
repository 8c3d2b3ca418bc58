/*
 * Builds the personal center screen: a header that switches between logged-in and logged-out
 * layouts, and entries that open other screens. onResume calls showUser(true), which draws from
 * the stored login user and, when someone is logged in, asks the server for fresh info. getInfo
 * saves that reply to the local database, updates the message badge and points line, then calls
 * showUser(false) so the fetch isn't repeated. A local broadcast receiver registered in
 * onCreateView redraws the header on login changes. onDestroyView unregisters it and clears
 * unbinder, which the network callbacks check before touching views.
 */
package com.fenrelia.fragment;

import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.AboutUsActivity;
import com.fenrelia.activity.five.BalanceActivity;
import com.fenrelia.activity.five.BindPhoneActivity;
import com.fenrelia.activity.five.ChangePasswordActivity;
import com.fenrelia.activity.five.DialogLoginActivity;
import com.fenrelia.activity.five.PayActivity;
import com.fenrelia.activity.five.RealNameActivity;
import com.fenrelia.activity.five.UserMessageCenterActivity;
import com.fenrelia.activity.four.MyCollectionActivity;
import com.fenrelia.activity.four.MyGiftActivity;
import com.fenrelia.activity.four.RegisterActivity;
import com.fenrelia.bean.StoreAddressBean;
import com.fenrelia.bean.StorePointBean;
import com.fenrelia.bean.UserCenterBean;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogAddressInformation;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.DialogIsUnbindPhone;
import com.mc.developmentkit.utils.ToastUtil;

import ezy.ui.view.BadgeButton;

import org.xutils.ex.DbException;

/**
 * 描述:  个人中心
 */
public class PersonalCenter extends BaseFragment {

    @BindView(R.id.tv_personal_center_login)
    TextView mTvPersonalCenterLogin;
    @BindView(R.id.tv_personal_center_register)
    TextView mTvPersonalCenterRegister;
    @BindView(R.id.rl_personal_pay)
    RelativeLayout mRlPersonalPay;
    @BindView(R.id.rl_personal_balance)
    RelativeLayout mRlPersonalBalance;
    @BindView(R.id.rl_personal_center_real_name)
    RelativeLayout mRlPersonalRealName;
    @BindView(R.id.rl_personal_center_bind_phone)
    RelativeLayout mRlPersonalCenterBindPhone;
    @BindView(R.id.tv_personal_center_already_bind_phone)
    TextView tvPersonalCenterAlreadyBindPhone;
    @BindView(R.id.tv_personal_center_already_bind_phone_tips)
    TextView tvPersonalCenterBindPhoneTips;
    @BindView(R.id.tv_home_persoanl_center_un_real_name)
    TextView tvPersonalCenterUnRealName;
    @BindView(R.id.ll_personal_center_already_real_name)
    LinearLayout llPersonalCenterAlreadyRealName;
    @BindView(R.id.rl_personal_center_change_password)
    RelativeLayout mRlPersonalCneterChangerPassword;
    @BindView(R.id.rl_personal_center_address)
    RelativeLayout mRlPersonalCenterAddress;
    @BindView(R.id.rl_personal_center_package)
    RelativeLayout mRlPersonalCenterPackage;
    @BindView(R.id.rl_personal_center_collect)
    RelativeLayout mRlPersonalCenterCollect;
    @BindView(R.id.rl_personal_center_contact_us)
    RelativeLayout mRlPersonalCenterConcatUs;
    @BindView(R.id.ll_personal_center_already_login)
    LinearLayout mLlPersonalAlreadyLogin;
    @BindView(R.id.img_personal_center_already_head_pic)
    ImageView mImgAlreadyLoginHeadPic;
    @BindView(R.id.tv_personal_center_already_nickname)
    TextView mTvAlreadyNickname;
    @BindView(R.id.tv_personal_center_uid)
    TextView mTvAlreadyUid;
    @BindView(R.id.btn_personal_already_sign)
    TextView mBtnAlreadySign;
    @BindView(R.id.img_red_hint)
    ImageView imgRedHint;
    @BindView(R.id.tv_hint_point)
    TextView tvHintPoint;
    @BindView(R.id.img_personal_center_message)
    BadgeButton mImgAlreadyMessage;
    @BindView(R.id.img_personal_center_login_out)
    ImageView mImgAlreadyLoginOut;
    @BindView(R.id.ll_personal_center_unlogin)
    LinearLayout mLlPersonalUnLogin;
    /**
     * Non-null only while views are bound. Async callbacks test it so they never touch views after
     * onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Today's sign-in state from the last points reply; it decides whether tapping the sign button
     * sends a request or only shows a toast.
     */
    private boolean isSign;
    private PersonalBroadcast personalBroadcast;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_center, null);
        unbinder = ButterKnife.bind(this, view);
        personalBroadcast = new PersonalBroadcast();
        // Registered here and unregistered in onDestroyView, so it lives exactly as long as the
        // view. The logout branch of onClick sends this same action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(personalBroadcast, new IntentFilter("com.yinu.login"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns, so changes made on other screens, such as binding a
        // phone or real-name verification, appear after the server refresh.
        showUser(true);
    }

    /**
     * 按保存的用户显示登录/未登录两种头部；load 为 true 时再向服务器取最新信息
     */
    private void showUser(boolean load) {
        UserInfo user = Utils.getLoginUser();
        // One visibility value shared by every logged-in-only view: the header block, the message
        // badge and the logout button's parent.
        int loggedInVisibility = user == null ? View.GONE : View.VISIBLE;
        mLlPersonalUnLogin.setVisibility(user == null ? View.VISIBLE : View.GONE);
        mLlPersonalAlreadyLogin.setVisibility(loggedInVisibility);
        mImgAlreadyMessage.setVisibility(loggedInVisibility);
        ((View) mImgAlreadyLoginOut.getParent()).setVisibility(loggedInVisibility);
        if (user == null) {
            // With no login user, an empty UserInfo is bound so the field reads below need no null
            // checks; the views that show them are hidden anyway.
            user = new UserInfo();
        } else if (load) {
            // Only the first call fetches. getInfo calls back with load false, which stops an
            // endless fetch loop.
            getInfo();
        }
        // Falls back to the account name when no nickname is set.
        mTvAlreadyNickname.setText(TextUtils.isEmpty(user.nickname) ? user.account : user.nickname);
        mTvAlreadyUid.setText("UID：" + user.uid);
        Utils.Fill(mImgAlreadyLoginHeadPic, user.portrait);
        boolean bound = !TextUtils.isEmpty(user.phone);
        // The phone goes through Utils.YinCang before it is shown; the hint to bind a phone is
        // visible only while no phone is set.
        tvPersonalCenterAlreadyBindPhone.setText(bound ? Utils.YinCang(user.phone) : "");
        tvPersonalCenterBindPhoneTips.setVisibility(bound ? View.GONE : View.VISIBLE);
        // An is_real of 1 shows the verified block; any other value shows the unverified label.
        tvPersonalCenterUnRealName.setVisibility(user.is_real == 1 ? View.GONE : View.VISIBLE);
        llPersonalCenterAlreadyRealName.setVisibility(user.is_real == 1 ? View.VISIBLE : View.GONE);
    }

    private void getInfo() {
        new MCHttp<UserCenterBean>(new TypeToken<HttpResult<UserCenterBean>>() {}.getType(), HttpCom.API_PERSONAL_USER_INFO, null, "个人中心", true) {
            @Override
            protected void _onSuccess(UserCenterBean data, String msg) {
                // Rereads the stored user, who may have logged out in the meantime. In that case,
                // or once the view is gone, the reply is dropped.
                UserInfo user = Utils.getLoginUser();
                if (user == null || unbinder == null) return;
                user.nickname = data.nickname;
                user.portrait = data.portrait;
                user.phone = data.phone;
                user.is_real = data.is_real;
                // points is stored as a string, so the numeric point is concatenated onto an empty
                // string.
                user.points = data.point + "";
                try {
                    // A database failure is only logged; the screen still updates from the
                    // in-memory user.
                    DbUtils.getDB().saveOrUpdate(user);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                mImgAlreadyMessage.setBadgeText(data.msg_num + "");
                // The badge shows only when the count is above zero.
                mImgAlreadyMessage.setBadgeVisible(data.msg_num > 0);
                showPoint(data);
                // load false redraws from the updated user without fetching again.
                showUser(false);
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    private void showPoint(StorePointBean data) {
        // Example: with point 120, sign_point 5 and no sign-in today, the line shows 120 points
        // plus a hint that signing earns 5, the red dot is visible and the button invites sign-in.
        // Once signed, the hint and the dot disappear.
        isSign = data.is_sign == 1;
        mBtnAlreadySign.setText(isSign ? "已签到" : "签到");
        imgRedHint.setVisibility(isSign ? View.GONE : View.VISIBLE);
        tvHintPoint.setText("积分：" + data.point + (isSign ? "" : "  签到可得" + data.sign_point + "积分"));
    }

    private void sign() {
        new MCHttp<StorePointBean>(new TypeToken<HttpResult<StorePointBean>>() {}.getType(), HttpCom.API_STORE_SIGN, null, "签到", true) {
            @Override
            protected void _onSuccess(StorePointBean data, String msg) {
                ToastUtil.showToast(msg);
                // The reply carries the new points state, so the header updates without a full
                // refresh.
                if (unbinder != null) showPoint(data);
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    //收货地址：与商城兑换时同样的地址信息框
    private void address() {
        new MCHttp<StoreAddressBean>(new TypeToken<HttpResult<StoreAddressBean>>() {}.getType(), HttpCom.API_STORE_ADDRESS, null, "收货地址", true) {
            @Override
            protected void _onSuccess(StoreAddressBean data, String msg) {
                // The activity may be gone when the reply arrives; then no dialog is shown.
                if (getActivity() == null) return;
                // A null reply or an empty address shows a prompt to contact support instead of
                // the receiver, phone and address lines.
                new DialogAddressInformation(getActivity(), R.style.MyDialogStyle, data == null || TextUtils.isEmpty(data.address) ? "您还没有收货地址，请联系客服添加"
                        : "收货人：" + data.name + "\n联系电话：" + data.phone + "\n收货地址：" + data.address).show();
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    private void go(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void onClick(View view) {
        int id = view.getId();
        // Read at click time, so the login gate below reflects any logout since the screen was
        // drawn.
        UserInfo user = Utils.getLoginUser();
        // 登录、注册、联系我们之外的入口都要先登录
        if (user == null && id != R.id.tv_personal_center_login && id != R.id.tv_personal_center_register && id != R.id.rl_personal_center_contact_us) {
            new DialogGoLogin(getActivity(), R.style.MyDialogStyle, "登录后才能使用哦~").show();
            return;
        }
        switch (id) {
            case R.id.tv_personal_center_login:
                // The login dialog is added as a fragment to the activity's platform
                // FragmentManager under the tag "WoDe". commitAllowingStateLoss avoids an
                // exception if the activity has already saved its state.
                FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                transaction.add(new DialogLoginActivity(getContext(), "LGOIN"), "WoDe");
                transaction.commitAllowingStateLoss();
                break;
            case R.id.tv_personal_center_register:
                go(RegisterActivity.class);
                break;
            case R.id.rl_personal_pay:
                go(PayActivity.class);
                break;
            case R.id.rl_personal_balance:
                go(BalanceActivity.class);
                break;
            case R.id.rl_personal_center_real_name:
                // user is non-null here, because the gate only lets logged-out users reach login,
                // register and contact.
                if (user.is_real == 1) {
                    ToastUtil.showToast("您已完成实名认证");
                } else {
                    go(RealNameActivity.class);
                }
                break;
            case R.id.rl_personal_center_bind_phone:
                if (TextUtils.isEmpty(user.phone)) {
                    go(BindPhoneActivity.class);
                } else {
                    // When a phone is already bound, the tap opens the unbind dialog instead of
                    // the bind screen.
                    new DialogIsUnbindPhone(getActivity(), R.style.MyDialogStyle, user.phone).show();
                }
                break;
            case R.id.rl_personal_center_change_password:
                go(ChangePasswordActivity.class);
                break;
            case R.id.rl_personal_center_address:
                address();
                break;
            case R.id.rl_personal_center_package:
                go(MyGiftActivity.class);
                break;
            case R.id.rl_personal_center_collect:
                go(MyCollectionActivity.class);
                break;
            case R.id.rl_personal_center_contact_us:
                go(AboutUsActivity.class);
                break;
            case R.id.btn_personal_already_sign:
                if (isSign) {
                    ToastUtil.showToast("今天已经签到过了");
                } else {
                    sign();
                }
                break;
            case R.id.img_personal_center_message:
                go(UserMessageCenterActivity.class);
                break;
            case R.id.img_personal_center_login_out:
                // Logout clears the stored user, then broadcasts com.yinu.login with login_status
                // 16. This fragment's own receiver picks it up and redraws the logged-out header.
                Utils.clearLoginUser();
                Intent out = new Intent("com.yinu.login");
                out.putExtra("login_status", 16);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(out);
                break;
        }
    }

    /**
     * 描述:  登录状态变化后刷新头部
     */
    private class PersonalBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // showUser(true) fetches only when a user is logged in, so a logout broadcast just
            // redraws the header.
            if (unbinder != null) showUser(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is unregistered before views are unbound. Setting unbinder to null
        // afterwards tells pending callbacks that the views are gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(personalBroadcast);
        unbinder.unbind();
        unbinder = null;
    }
}
