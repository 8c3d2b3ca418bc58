/*
 * Builds and fills one row of the category game list. initView inflates item_hot, caches its child
 * views and attaches a play-button listener; refreshView copies a FenLeiListBean into those views
 * and records the bean and Activity that the listener reads. initView must run first, and the
 * listener relies on fields that only refreshView sets. A click opens LoadH5GameActivity with the
 * bean's play URL when a persisted user exists, otherwise it shows a login dialog. StartGame posts
 * the game id and token through HttpCom, and GameHandler parses the reply and opens the returned
 * URL.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.bean.FenLeiListBean;
import com.fenrelia.bean.StartGameBean;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.ShapeImageView;
import com.mc.developmentkit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

/**
 * 分类页面的viewholder
 */
public class FenLeiListHolder extends BaseHolder<FenLeiListBean> {

    private ShapeImageView icon;
    private TextView ren;
    private TextView name;
    private TextView type;
    private TextView yijuhua;
    private TextView play;

    /**
     * Reassigned on every refreshView, so the listener and GameHandler, both created once per
     * holder, act on the row's latest bean and Activity.
     */
    private Activity activity;
    private FenLeiListBean fenLeiListBean;
    private StartGameBean startGameBean;

    @Override
    protected void refreshView(FenLeiListBean msgEntity, int position, final Activity act) {
        activity = act;
        fenLeiListBean = msgEntity;

        // TextUtils.isEmpty treats null and "" alike, so either case shows the bundled
        // default_picture instead of loading a URL.
        if (!TextUtils.isEmpty(msgEntity.getIcon())) {
            Utils.Fill(icon, msgEntity.getIcon());
        } else {
            icon.setImageDrawable(act.getResources().getDrawable(R.drawable.default_picture));
        }
        name.setText(msgEntity.getGame_name());
        type.setText(msgEntity.getGame_type_name());
        ren.setText(String.valueOf(msgEntity.getPlay_num()));
        yijuhua.setText(msgEntity.getFeatures());
    }

    @Override
    protected View initView() {
        // Inflated with the application context from x.app() and no parent view.
        View hot = View.inflate(x.app(), R.layout.item_hot, null);
        icon = (ShapeImageView) hot.findViewById(R.id.icon);
        play = (TextView) hot.findViewById(R.id.lingqu);
        name = (TextView) hot.findViewById(R.id.name);
        type = (TextView) hot.findViewById(R.id.type);
        ren = (TextView) hot.findViewById(R.id.ren);
        yijuhua = (TextView) hot.findViewById(R.id.textView);
        startGameBean = new StartGameBean();
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the presence of a stored user is checked here; the URL comes straight from
                // the bean, with no server call.
                if (Utils.getPersistentUserInfo() != null) {
                    Intent intent = new Intent(activity, LoadH5GameActivity.class);
                    intent.putExtra("url", fenLeiListBean.getPlay_url());
                    activity.startActivity(intent);
                } else {
                    new DialogGoLogin(activity, R.style.MyDialogStyle, "暂时无法玩游戏哦~T_T~").show();
                }
            }
        });
        // Stores the holder as the row view's tag so it can be fetched back from the view.
        hot.setTag(this);
        return hot;
    }

    //开始游戏
    private void StartGame() {
        // Needs the logged-in user's token; without a user the same login dialog as the play
        // button appears and nothing is sent.
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            String token = userInfo.token;
            Map<String, String> map = new HashMap<>();
            map.put("game_id", fenLeiListBean.getId());
            map.put("token", token);
            // The reply arrives on GameHandler: what 1 carries the response body as msg.obj, what
            // 2 signals a failed request.
            HttpCom.POST(GameHandler, HttpCom.StartGame, map, false);
        } else {
            new DialogGoLogin(activity, R.style.MyDialogStyle, "暂时无法玩游戏哦~T_T~").show();

        }
    }

    /**
     * Built without an explicit Looper, so it is tied to the thread that constructs the holder,
     * which must have one.
     */
    Handler GameHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Log.e("开始游戏传来的数据", msg.obj.toString());
                    startGameBean = new Gson().fromJson(msg.obj.toString(), StartGameBean.class);
                    // Status 1 with a non-null URL opens the game; status 1 with a null URL does
                    // nothing, and any other status shows the empty-link toast.
                    if (startGameBean.getStatus() == 1) {
                        if (startGameBean.getMsg().getUrl() != null) {
                            //直接打开游戏。
                            Intent intent = new Intent(activity, LoadH5GameActivity.class);
                            String gameURL = startGameBean.getMsg().getUrl();
                            intent.putExtra("url", gameURL);
                            activity.startActivity(intent);

                        }

                    } else {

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
