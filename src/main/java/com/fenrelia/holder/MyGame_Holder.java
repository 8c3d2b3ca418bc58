/*
 * Shows one game the user has played and opens it in WebActivity on tap. initView inflates the row
 * and looks up its views by id. refreshView fills those views from an AppInfo, keeps the bean and
 * activity, and sets the play button's listener. Play posts the user id, game id and platform as a
 * JSON body. The handler then checks the returned link before launching WebActivity with the URL
 * and the bean's ping value. refreshView must run before Play, which reads the stored bean.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.NetworkUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.WebActivity;
import com.fenrelia.bean.AppInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpUtils;
import com.fenrelia.view.MyImageView;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * 我玩过的游戏
 */

public class MyGame_Holder extends BaseHolder<AppInfo> {

    private TextView tv_gameName;
    private TextView tv_gameType;
    private MyImageView game_Icon;
    private TextView tv_playNum;
    private TextView tv_JieShao;
    private Button play;
    private AppInfo appInfo;
    private Activity activity;

    @Override
    protected void refreshView(AppInfo appInfo, int position, Activity activity) {
        this.activity = activity;
        Utils.Fill(game_Icon, appInfo.icon_url);
        tv_gameName.setText(appInfo.name);
        tv_gameType.setText(appInfo.type);
        // Concatenating with an empty string turns ren into a String, so the CharSequence overload
        // of setText is used.
        tv_playNum.setText(appInfo.ren+"");
        tv_JieShao.setText(appInfo.yijuhua);

        this.appInfo = appInfo;
        // Each refresh replaces the listener. The new listener reads appInfo at tap time, so it
        // always follows the latest bean.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Play();
            }
        });
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(x.app()).inflate(R.layout.mygame_item, null);
        game_Icon = (MyImageView) view.findViewById(R.id.icon1);
        tv_gameName = (TextView) view.findViewById(R.id.name1);
        tv_gameType = (TextView) view.findViewById(R.id.type1);
        tv_playNum = (TextView) view.findViewById(R.id.ren6);
        tv_JieShao = (TextView) view.findViewById(R.id.textView4);
        play = (Button) view.findViewById(R.id.kaishiwan);
        view.setTag(this);
        return view;
    }

    public void Play() {
        // With no logged-in user, nothing is sent and no message is shown.
        if (Utils.LoginUser() != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("user_id", Utils.LoginUser());
                object.put("game_id", appInfo.id);
                Log.e("我的id+：",Utils.LoginUser());
                object.put("phone_type", "android");
                Log.e("游戏id：",appInfo.id+"");
                // The request body is the JSON text, and the reply is delivered to handler.
                HttpUtils.POST(handler, HttpCom.Play, object.toString(), true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The reply text goes through HttpUtils.DNSGetUrl. A null result shows the
                    // empty-link toast. Any other result must match Patterns.WEB_URL, and the
                    // network must be up, before WebActivity opens.
                    String url = HttpUtils.DNSGetUrl(msg.obj.toString());
                    if (url == null) {
                        Utils.TS("游戏链接为空");
                    } else {
                        if (!Patterns.WEB_URL.matcher(url).matches()) {
                            Utils.TS("游戏链接不合法");
                        } else {
                            if (NetworkUtils.NetworkIsOk()) {
                                if (url != null) {
                                    Intent intent = new Intent();
                                    intent.setClass(activity, WebActivity.class);
                                    intent.putExtra("url", url);
                                    // ping comes from the stored bean, not from the reply.
                                    intent.putExtra("ping",appInfo.ping);
                                    activity.startActivity(intent);
                                } else {
                                    Utils.TS("游戏链接为空");
                                }
                            } else {
                                Utils.TS("请检查网络");
                            }

                        }
                    }
                    break;
                case 2:
                    // what 2 is the failure path, and other what values are ignored.
                    Utils.TS("网络错误");
                    break;
            }
        }
    };
}
