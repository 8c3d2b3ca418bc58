/*
 * Handles push broadcasts by their action. Registration is ignored, and custom messages and
 * received notifications are only logged. An opened notification is parsed from its JSON extra.
 * When parsing succeeds, it starts the main screen first. Then, depending on the type field, it
 * opens a game detail screen with the numeric game id or a news detail screen with the url. Every
 * screen is started from the receiver's context in a new task.
 */
package com.fenrelia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrelia.activity.GameDetailActivity;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.four.XinWenDetActivity;
import com.fenrelia.bean.HomeStoreGoodsBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /*极光推送*/
    private static String TAG = "pushreceiver";
    private List<HomeStoreGoodsBean> storeGoodsBeans;

    @Override
    public void onReceive(Context context, Intent intent) {
        //附加字段: type(游戏1,新闻2), game_id, url, title
        Bundle bundle = intent.getExtras();
        // Actions are compared with the constant first, so a null action matches no branch and
        // falls through without error.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            //注册广播无需处理
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            //接收自定义消息.  这些消息不会在通知栏弹出
            System.out.println("收到了自定义消息。消息内容是：" + bundle.getString("cn.jpush.android.MESSAGE"));

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            //收到通知
            System.out.println("收到了通知");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            //用户打开通知
            System.out.println("用户点击打开了通知");
            // The extra is a JSON string that must hold type, game_id, url and title; if any key
            // is missing or type or game_id is not a number, the exception is caught and nothing
            // opens.
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            try {
                JSONObject jo = new JSONObject(extra);
                // Type and game_id arrive as strings and are parsed to int, so a value like "1"
                // works but "1.0" throws.
                int type_id = Integer.parseInt(jo.getString("type"));
                int game= Integer.parseInt(jo.getString("game_id"));
                String URL = jo.getString("url");
                String titles= jo.getString("title");

                //先打开主界面
                Intent intent1 =new Intent(context,MainActivity.class);
                // A receiver's context is not an activity, so starting an activity from it needs
                // the new-task flag or the start fails.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The main screen is started before any detail screen, so backing out of the
                // detail returns to it.
                context.startActivity(intent1);
                // Type 1 opens game details and type 2 opens news; any other number opens only the
                // main screen.
                if(type_id==1){
                    Intent intent2 =new Intent(context, GameDetailActivity.class);
                    intent2.putExtra("game_id",game);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                }
                if(type_id==2){
                 Intent intent3 =new Intent(context, XinWenDetActivity.class);
                 intent3.putExtra("URL",URL);
                 intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                 context.startActivity(intent3);
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
