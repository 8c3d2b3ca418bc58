/*
 * One row of bound platform-coin balances: the row layout is inflated once, and its icon, game
 * name and balance are rebound for each item.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.BangbiBean;

import org.xutils.x;

/**
 * 绑定平台币的一行：游戏图标、游戏名、绑币余额
 */
public class BangbiHolder extends BaseHolder<BangbiBean> {

    @BindView(R.id.img_bangbi_icon)
    ImageView imgBangbiIcon;
    @BindView(R.id.tv_bangbi_game_name)
    TextView tvBangbiGameName;
    @BindView(R.id.tv_bangbi_num)
    TextView tvBangbiNum;

    @Override
    protected View initView() {
        // Inflated with the xUtils application context and no parent; the holder is stored as the
        // tag so an adapter can get it back from a reused view.
        View view = LayoutInflater.from(x.app()).inflate(R.layout.bangbi_holder, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(BangbiBean bean, int position, Activity activity) {
        // Utils.Fill loads the icon; the name and balance come straight from the bean.
        Utils.Fill(imgBangbiIcon, bean.icon);
        tvBangbiGameName.setText(bean.game_name);
        tvBangbiNum.setText(bean.bind_balance);
    }
}
