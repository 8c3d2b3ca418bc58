/*
 * Shows one row of a server-opening list and starts the listed game on tap. initView inflates the
 * row layout and binds its views through ButterKnife. refreshView then copies the bean's logo,
 * name, server and time into those views, and keeps the game id and activity for later. A tap on
 * the start button posts the game id and the login token, and GameHandler turns the reply into a
 * WebActivity launch or a toast. refreshView must run before any tap, because StartGame and the
 * handler use the stored id and activity.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.WebActivity;
import com.fenrelia.bean.KaiFuBean;
import com.fenrelia.bean.StartGameBean;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.MyImageView;
import com.mc.developmentkit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class KaiFu_Holder extends BaseHolder<KaiFuBean>{

    @BindView(R.id.today_logo)
    MyImageView todayLogo;
    @BindView(R.id.today_game_name)
    TextView todayGameName;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.ll_today_gameleibie)
    LinearLayout llTodayGameleibie;
    @BindView(R.id.today_linearLayout)
    LinearLayout todayLinearLayout;
    @BindView(R.id.game_start)
    Button gameStart;
    private KaiFuBean kaiFuBean;
    private Activity activity;
    /**
     * Sent as game_id by StartGame. It is reset on every refreshView, so a recycled row posts the
     * id of the bean it last showed.
     */
    private int game_id;

    @Override
    protected View initView() {
        // Inflated with no parent, so no layout parameters from a parent are applied here. The
        // context is the xUtils application context.
        View view = LayoutInflater.from(x.app()).inflate(R.layout.kaifu_game_item, null);
        ButterKnife.bind(this, view);
        // Storing the holder as the view's tag lets code that holds only the view get back to this
        // holder.
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(KaiFuBean bean, int position,Activity activity) {
        this.activity = activity;
        kaiFuBean = bean;
        // Each refresh starts with a fresh empty StartGameBean, and GameHandler replaces it with
        // the parsed reply.
        startGameBean = new StartGameBean();

        game_id = bean.id;
        Utils.Fill(todayLogo,bean.logo);
        todayGameName.setText(bean.name);
        qufu.setText(bean.quFu);
        day.setText(bean.time);
    }



    /**
     * Reached through the binding's DebouncingOnClickListener, so a repeat tap that arrives before
     * the debounce resets is dropped.
     */
    @OnClick(R.id.game_start)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_start:
                StartGame();
                break;
        }
    }


    private StartGameBean startGameBean;

    /**
     * With a logged-in user, posts game_id and the user's token to the StartGame endpoint and
     * leaves the outcome to GameHandler. With no user, it shows a login dialog and makes no
     * request.
     */
    private void StartGame() {
        UserInfo user = Utils.getLoginUser();
        if(user!=null){
            Map<String, String> params = new HashMap<>();
            params.put("game_id", String.valueOf(game_id));
            params.put("token", user.token);
            HttpCom.POST(GameHandler, HttpCom.StartGame, params, false);
        }else {
            DialogGoLogin dialogGoLogin = new DialogGoLogin(activity, R.style.MyDialogStyle, "暂时无法玩游戏哦~");
            dialogGoLogin.show();
        }
    }


    /**
     * Receives the StartGame reply: what 1 carries the response text in obj, and what 2 signals a
     * failed request. Any other what is ignored. The no-argument Handler binds to the Looper of
     * the thread that constructs the holder, and messages are handled on that thread.
     */
    Handler GameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("开始游戏传来的数据",msg.obj.toString());
                    // The whole reply is parsed as JSON, and getMsg() is read for the URL only
                    // after status equals 1.
                    startGameBean = new Gson().fromJson(msg.obj.toString(), StartGameBean.class);
                    if (startGameBean.getStatus() == 1) {
                        // WebActivity opens only when status is 1 and a URL is present. A null URL
                        // shows a toast.
                        if (startGameBean.getMsg().getUrl() != null) {
                            Intent intent = new Intent(activity, WebActivity.class);
                            intent.putExtra("url", startGameBean.getMsg().getUrl());
                            activity.startActivity(intent);
                        }else{
                            ToastUtil.showToast("游戏链接为空");
                        }
                    }else{
                        // Any status other than 1 shows the same toast as a missing URL.
                        ToastUtil.showToast("游戏链接为空");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("请求失败~");
                    break;
            }
        }
    };
}
