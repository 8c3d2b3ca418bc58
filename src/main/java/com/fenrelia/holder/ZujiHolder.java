/*
 * One row of the footprint list, and also the base of the favourites row. The checkbox writes its
 * state into the bean and then reports it, either to a group callback or as an EventBus event. The
 * two buttons open the game detail page or, for a logged-in user, the H5 game. The adapter sets
 * show, box and group before binding, and refreshView must run before any click because the
 * handlers read the stored bean, position and activity.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.GameDetailActivity;
import com.fenrelia.activity.broadcatInterface.IMyFootprintCheckBoxInteface;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.bean.MyZuJiBean;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.MyImageView;

import de.greenrobot.event.EventBus;

import org.xutils.x;

//足迹的一行（收藏的一行是它的子类）
public class ZujiHolder extends BaseHolder<MyZuJiBean.MsgEntity> {

    @BindView(R.id.xuan)
    CheckBox xuan;
    @BindView(R.id.icon)
    MyImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ren)
    TextView ren;
    @BindView(R.id.xiangsi)
    TextView xiangsi;
    @BindView(R.id.paly)
    TextView paly;
    public boolean show;//编辑时显示勾选框
    public IMyFootprintCheckBoxInteface box;//分组足迹列表；为空时用 EventBus 通知 MyFootprintActivity
    /**
     * Group index passed to box along with the row position.
     */
    public int group;
    MyZuJiBean.MsgEntity bean;
    private int position;
    private Activity activity;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(x.app()).inflate(R.layout.item_zuji, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        // A click listener is used, not a checked-change one, so setChecked in refreshView never
        // triggers a report.
        xuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.check = xuan.isChecked();
                checked();
            }
        });
        return view;
    }

    /**
     * Subclasses override this to change where a tick goes; bean.check is already updated when it
     * runs.
     */
    void checked() {
        if (box != null) {
            box.checkChild(position, group, bean.check);
        } else {
            post(bean);
        }
    }

    /**
     * Static so other code can send the same event for a bean; the event carries i = 2, the bean
     * id and its tick state.
     */
    public static void post(MyZuJiBean.MsgEntity bean) {
        IsCheckBean isCheckBean = new IsCheckBean();
        isCheckBean.i = 2;
        isCheckBean.id = bean.id;
        isCheckBean.ischeck = bean.check;
        EventBus.getDefault().post(isCheckBean);
    }

    @Override
    protected void refreshView(MyZuJiBean.MsgEntity data, int position, Activity activity) {
        bean = data;
        this.position = position;
        this.activity = activity;
        // The checkbox shows only in edit mode, but its state is restored from the bean on every
        // bind, so reused rows never keep an old tick.
        xuan.setVisibility(show ? View.VISIBLE : View.GONE);
        xuan.setChecked(data.check);
        Utils.Fill(icon, data.icon);
        name.setText(data.game_name);
        ren.setText(data.play_num + "人在玩");
    }

    @OnClick({R.id.xiangsi, R.id.paly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xiangsi://详情页里有相似游戏
                Intent intent = new Intent(activity, GameDetailActivity.class);
                // The game id is sent as an Integer built from bean.id.
                intent.putExtra("game_id", Integer.valueOf(bean.id));
                activity.startActivity(intent);
                break;
            case R.id.paly:
                // Playing needs a logged-in user; otherwise a login dialog is shown instead.
                if (Utils.getLoginUser() != null) {
                    Intent in = new Intent(activity, LoadH5GameActivity.class);
                    in.putExtra("url", bean.play_url);
                    activity.startActivity(in);
                } else {
                    new DialogGoLogin(activity, R.style.MyDialogStyle, "暂时无法玩游戏哦~").show();
                }
                break;
        }
    }
}
