/*
 * Shows one hot-game row and starts that game on request. initView finds the row's views by ID.
 * refreshView fills them from a MsgEntity and wires the play text to StartGame. StartGame posts
 * the game ID and login token through HttpCom, with GameHandler as the reply target. GameHandler
 * parses a successful reply as a StartGameBean and opens WebActivity with its URL, or else shows a
 * toast. A user who is not logged in gets a login dialog, and no request is sent.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.WebActivity;
import com.fenrelia.bean.HomeGameListBean;
import com.fenrelia.bean.StartGameBean;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.MyImageView;
import com.mc.developmentkit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class HomeHotHolder extends BaseHolder<HomeGameListBean.MsgEntity> {
    private TextView play;
    private TextView name;
    private TextView type;
    private TextView ren;
    private TextView yijuhua;
    private MyImageView icon;
    private HomeGameListBean.MsgEntity homeGameListBean;
    private Activity activity;
    private StartGameBean startGameBean;
    /**
     * The no-argument Handler constructor ties this handler to the looper of the thread that
     * builds the holder, so handleMessage runs there. Message what 1 carries the reply body in
     * obj, what 2 only shows a failure toast, and other values are ignored.
     */
    Handler GameHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("开始游戏传来的数据",msg.obj.toString());
                    startGameBean = new Gson().fromJson(msg.obj.toString(), StartGameBean.class);
                    // Only status 1 with a non-null URL opens the page. Status 1 with a null URL
                    // and any other status show a toast.
                    if (startGameBean.getStatus()==1){
                        if (startGameBean.getMsg().getUrl()!=null){
                            Intent intent1 = new Intent(activity,WebActivity.class);
                            intent1.putExtra("url",startGameBean.getMsg().getUrl());
                            activity.startActivity(intent1);
                        }else{
                            ToastUtil.showToast("游戏链接为空");
                        }
                    }else{
                        ToastUtil.showToast("游戏链接为空");
                    }
                    break;
                case 2:
                    ToastUtil.showToast("请求失败~");
                    break;
            }
        }
    };

    @Override
    protected void refreshView(HomeGameListBean.MsgEntity msgEntity, int position, Activity activity) {
        this.activity = activity;
        homeGameListBean = msgEntity;
        // A fresh StartGameBean replaces any reply kept from the game this row showed before.
        startGameBean = new StartGameBean();
        Utils.Fill(icon,msgEntity.getIcon());
        name.setText(msgEntity.getGame_name());
        type.setText(msgEntity.getGame_type_name());
        ren.setText(String.valueOf(msgEntity.getPlay_num()));
        yijuhua.setText(msgEntity.getFeatures());
        // A new listener replaces the old one on each refresh. StartGame reads homeGameListBean at
        // click time, so a reused row starts the game it now shows.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartGame();
            }
        });
    }

    @Override
    protected View initView() {
        // With a null parent, the root's layout_ attributes are not applied here; the view gets
        // its layout params when the list adds it.
        View view = LinearLayout.inflate(x.app(), R.layout.item_hot, null);
        icon = (MyImageView) view.findViewById(R.id.icon);
        play = (TextView) view.findViewById(R.id.lingqu);
        name = (TextView) view.findViewById(R.id.name);
        type = (TextView) view.findViewById(R.id.type);
        ren = (TextView) view.findViewById(R.id.ren);
        yijuhua = (TextView) view.findViewById(R.id.textView);
        view.setTag(this);
        return view;
    }


    private void StartGame() {
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo!=null){
            String token = userInfo.token;
            Map<String,String> map = new HashMap<>();
            // The request body holds two keys, game_id and token, taken from the current row and
            // the logged-in user.
            map.put("game_id",homeGameListBean.getId());
            map.put("token",token);
            HttpCom.POST(GameHandler, HttpCom.StartGame,map,false);
        }else{
            new DialogGoLogin(activity,R.style.MyDialogStyle,"登陆后可开始游戏~").show();
        }
    }
}
