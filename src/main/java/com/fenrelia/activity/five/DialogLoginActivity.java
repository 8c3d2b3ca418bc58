/*
 * Shows the login dialog and routes each of its buttons: account login, visitor login, forgot
 * password, user agreement, register and close. Both login paths end in login, which stores the
 * user and sends a local broadcast on "com.yinu.login" that other screens listen for. The toSub
 * flag decides what onDismiss does. Left false, dismissal finishes a hosting LoginActivity. Set
 * true before dismissing, the host stays alive and the sub page or the visitor dialog finishes it
 * later through end.
 */
package com.fenrelia.activity.five;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.four.LoginActivity;
import com.fenrelia.activity.four.RegisterActivity;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.fragment.fragment_wode.WjMiMa;
import com.fenrelia.fragment.fragment_wode.XieYi;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.VisitorLoginSuccess;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 登录弹窗：账号密码登录、游客登录、忘记密码、注册
 */
public class DialogLoginActivity extends DialogFragment implements View.OnClickListener {

    private EditText etAccount, etPassword;
    /** 关闭是去了子页面（忘记密码、用户协议、游客登录成功），LoginActivity 先不关 */
    private boolean toSub;
    /**
     * One Gson type is shared by both login requests, so both parse the reply data as UserInfo.
     */
    private final Type type = new TypeToken<HttpResult<UserInfo>>() {}.getType();

    public DialogLoginActivity() {
    }

    public DialogLoginActivity(Context context, String tag) {
    }

    /** 保存登录用户并发送登录广播 */
    public static void login(Context context, UserInfo user) {
        // Saving comes first, so any receiver of the broadcast runs after the user has been
        // stored.
        Utils.saveLoginUser(user);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.yinu.login").putExtra("login_status", 14));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_login, container, false);
        etAccount = (EditText) view.findViewById(R.id.et_login_account);
        etPassword = (EditText) view.findViewById(R.id.et_login_password);
        view.findViewById(R.id.tv_login).setOnClickListener(this);
        view.findViewById(R.id.tv_visitor_login).setOnClickListener(this);
        view.findViewById(R.id.tv_forget_password).setOnClickListener(this);
        view.findViewById(R.id.tv_login_register).setOnClickListener(this);
        view.findViewById(R.id.tv_login_xieyi).setOnClickListener(this);
        view.findViewById(R.id.img_login_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 注册页注册成功回来时已登录
        if (Utils.getLoginUser() != null) dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!toSub) end(getActivity());
    }

    private static void end(Activity activity) {
        // Only a LoginActivity host is finished; when the dialog sits on another activity, such as
        // MainActivity, that activity stays open.
        if (activity instanceof LoginActivity) activity.finish();
    }

    @Override
    public void onClick(View v) {
        // Created for every click; only account login fills it, and visitor login sends it empty.
        HashMap<String, String> map = new HashMap<>();
        switch (v.getId()) {
            case R.id.tv_login:
                String account = etAccount.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                if (account.isEmpty() || password.isEmpty()) {
                    Utils.TS("账号或密码不能为空");
                    return;
                }
                map.put("account", account);
                map.put("password", password);
                new MCHttp<UserInfo>(type, HttpCom.API_LOGIN, map, "登录", false) {
                    @Override
                    protected void _onSuccess(UserInfo user, String msg) {
                        // The reply may arrive after the fragment is detached; with no activity
                        // there is no context for the broadcast, so the reply is dropped.
                        if (getActivity() == null) return;
                        login(getActivity(), user);
                        Utils.TS("登录成功");
                        dismissAllowingStateLoss();
                    }

                    @Override
                    protected void _onError(String msg, int code) {
                        Utils.TS(msg);
                    }

                    @Override
                    protected void _onError() {
                        Utils.TS("网络连接错误");
                    }
                };
                break;
            case R.id.tv_visitor_login:
                new MCHttp<UserInfo>(type, HttpCom.API_VISITOR_LOGIN, map, "游客登录", false) {
                    @Override
                    protected void _onSuccess(UserInfo user, String msg) {
                        // The activity is captured now because the dialog is dismissed below, and
                        // a detached fragment's getActivity returns null by the time
                        // VisitorLoginSuccess closes.
                        final Activity activity = getActivity();
                        if (activity == null) return;
                        login(activity, user);
                        VisitorLoginSuccess success = new VisitorLoginSuccess(activity, user.account, user.password);
                        // Finishing a LoginActivity host waits until VisitorLoginSuccess is
                        // dismissed.
                        success.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                end(activity);
                            }
                        });
                        success.show();
                        // Set before dismissing so onDismiss does not end the host while
                        // VisitorLoginSuccess is still showing.
                        toSub = true;
                        dismissAllowingStateLoss();
                    }

                    @Override
                    protected void _onError(String msg, int code) {
                        Utils.TS(msg);
                    }

                    @Override
                    protected void _onError() {
                        Utils.TS("网络连接错误");
                    }
                };
                break;
            case R.id.tv_forget_password:
                WjMiMa wjMiMa = new WjMiMa();
                Bundle bundle = new Bundle();
                bundle.putString("keFuQQ", Utils.getPersistentAboutUsDBean().getPC_SET_SERVER_QQ());
                wjMiMa.setArguments(bundle);
                openSub(wjMiMa);
                break;
            case R.id.tv_login_xieyi:
                XieYi xieYi = new XieYi();
                Bundle args = new Bundle();
                args.putString("xieyi", Utils.getPersistentAboutUsDBean().getUSER_AGREEMENT());
                xieYi.setArguments(args);
                openSub(xieYi);
                break;
            case R.id.tv_login_register:
                // toSub is not set and the dialog stays open; onResume closes it if registration
                // left a stored user.
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;
            case R.id.img_login_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    /** 子页面（忘记密码、用户协议）盖在登录弹窗所在页面上；关闭后回到无子页面，LoginActivity 随之关闭 */
    private void openSub(Fragment fragment) {
        final Activity activity = getActivity();
        // The host must be a FragmentActivity; the cast throws ClassCastException otherwise.
        final FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // When the back stack empties, meaning the sub page was popped, the listener removes
        // itself so it fires once, sets MainActivity.whereIm to 1 and ends a LoginActivity host.
        // Pops that leave entries, for example going from 2 to 1, are ignored.
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (fm.getBackStackEntryCount() > 0) return;
                fm.removeOnBackStackChangedListener(this);
                MainActivity.whereIm = 1;
                end(activity);
            }
        });
        int container;
        // Inside MainActivity the sub page goes into fl_main_login; on any other host it covers
        // the whole content view.
        if (activity instanceof MainActivity) {
            container = R.id.fl_main_login;
        } else {
            container = android.R.id.content;
        }
        // The transaction is added to the back stack so the back key pops it and triggers the
        // listener above; commitAllowingStateLoss lets it run even after the host has saved its
        // state.
        fm.beginTransaction().add(container, fragment).addToBackStack(null).commitAllowingStateLoss();
        toSub = true;
        dismissAllowingStateLoss();
    }
}
