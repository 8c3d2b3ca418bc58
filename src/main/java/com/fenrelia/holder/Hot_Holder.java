/*
 * Shows one hot-game row from a ReMen bean and launches the game. initView finds the views and
 * prepares an empty StartGameBean. refreshView fills the row, using a default picture when the
 * icon URL is empty, and wires the play text. A tap opens LoadH5GameActivity with the bean's
 * play_url once Utils.getPersistentUserInfo returns a user; otherwise a login dialog appears.
 * GameHandler separately turns a start-game reply into a WebActivity launch.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.WebActivity;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.bean.ReMen;
import com.fenrelia.bean.StartGameBean;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.ShapeImageView;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.x;

public class Hot_Holder extends BaseHolder<ReMen> {
    private TextView play;
    private TextView name;
    private TextView type;
    private TextView ren;
    private TextView yijuhua;
    private ShapeImageView icon;
    private ReMen appInfo;
    private Activity activity;
    private String token;
    private int game_id;
    private StartGameBean startGameBean;
    private String gameURL;
    @Override
    protected void refreshView(ReMen data, int position, final Activity act1) {
        activity = act1;
        // TextUtils.isEmpty treats null and "" alike, so both fall back to
        // R.drawable.default_picture instead of calling Utils.Fill.
        if (!TextUtils.isEmpty(data.icon)) {
            Utils.Fill(icon,data.icon);
        }else{
            icon.setImageDrawable(act1.getResources().getDrawable(R.drawable.default_picture));
        }
        appInfo = data;
        name.setText(data.game_name);
        ren.setText(data.play_num);
        type.setText(data.game_type_name);
        yijuhua.setText(data.features);
        game_id = data.id;
        // The listener is replaced on every refresh. StartGame reads appInfo, set just above, so a
        // reused row launches the game it currently shows.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( Utils.getPersistentUserInfo() != null){
                    StartGame();
                }else{
                    new DialogGoLogin(act1,R.style.MyDialogStyle,"暂时无法玩游戏哦~T_T~").show();
                }

            }
        });
    }
    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.item_hot, null);
        icon = (ShapeImageView) view.findViewById(R.id.icon);
        play = (TextView) view.findViewById(R.id.lingqu);
        name = (TextView) view.findViewById(R.id.name);
        type = (TextView) view.findViewById(R.id.type);
        ren = (TextView) view.findViewById(R.id.ren);
        yijuhua = (TextView) view.findViewById(R.id.textView);
        startGameBean = new StartGameBean();
        view.setTag(this);
        return view;
    }
    /**
     * Tied to the looper of the thread that builds the holder. For what 1, obj is parsed as a
     * StartGameBean. Status 1 with a URL stores it in gameURL and opens WebActivity, status 1 with
     * a null URL does nothing, and any other status shows a toast. What 2 shows a failure toast.
     */
    Handler GameHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("开始游戏传来的数据",msg.obj.toString());
                    startGameBean = new Gson().fromJson(msg.obj.toString(), StartGameBean.class);
                    if (startGameBean.getStatus()==1){

                        if (startGameBean.getMsg().getUrl()!=null){
                            Intent intent1 = new Intent(activity,WebActivity.class);
                            gameURL = startGameBean.getMsg().getUrl();
                            intent1.putExtra("url",gameURL);
                            activity.startActivity(intent1);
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
    private void StartGame() {
        Intent intent = new Intent(activity, LoadH5GameActivity.class);
        intent.putExtra("url", appInfo.play_url);
        activity.startActivity(intent);
    }
}
