/*
 * Shows one game row, icon, name and start button, for a GassBean. initView inflates item_gass and
 * caches the three views; refreshView fills them and installs a fresh click listener on each call,
 * replacing the previous one. The listener opens LoadH5GameActivity with the bean's play URL when
 * a persisted user exists, and otherwise shows a login dialog.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.bean.GassBean;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.MyImageView;

import org.xutils.x;

public class GassAndPeoplePlayHolder extends BaseHolder<GassBean> {
    private MyImageView icon;
    private TextView name;
    private TextView startGame;
    private Activity activity;
    private GassBean gassBean;

    @Override
    protected void refreshView(GassBean msgEntity, int position, final Activity activity) {
        // Stored on the holder because the listener below reads gassBean, not the msgEntity
        // parameter.
        this.activity = activity;
        gassBean=msgEntity;
        // Null or empty icon URLs fall back to the bundled default_picture.
        if (!TextUtils.isEmpty(gassBean.getIcon())) {
            Utils.Fill(icon, gassBean.getIcon());
        } else {
            icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.default_picture));
        }
        name.setText(msgEntity.getGame_name());
        // Since the listener reads the gassBean field, which each refreshView overwrites, a reused
        // row launches the game it currently shows.
        startGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.getPersistentUserInfo() != null) {
                    Intent intent=new Intent(activity, LoadH5GameActivity.class);
                    intent.putExtra("url",gassBean.getPlay_url());
                    activity.startActivity(intent);
                }else {
                    new DialogGoLogin(activity,R.style.MyDialogStyle,"暂时无法玩游戏哦~").show();
                }

            }
        });
    }

    @Override
    protected View initView() {
        // Inflated with the application context and no parent view.
        View view = LayoutInflater.from(x.app()).inflate(R.layout.item_gass, null);
        icon = (MyImageView) view.findViewById(R.id.icon);
        name = (TextView) view.findViewById(R.id.name);
        startGame = (TextView) view.findViewById(R.id.tv_start_game);
        view.setTag(this);
        return view;

    }
}
