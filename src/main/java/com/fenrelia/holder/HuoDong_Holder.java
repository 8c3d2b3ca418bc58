/*
 * Shows one row for a HuoDongBean. initView inflates huodong_game_item and lets ButterKnife bind
 * icon, title and con. refreshView then writes the bean's icon, name and text into those views, so
 * initView must run first.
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
import com.fenrelia.bean.HuoDongBean;

import org.xutils.x;

public class HuoDong_Holder extends BaseHolder<HuoDongBean> {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.con)
    TextView con;
    private HuoDongBean huoDongBean;
    private Activity activity;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(x.app()).inflate(R.layout.huodong_game_item, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }


    @Override
    protected void refreshView(HuoDongBean hd, int position, Activity act) {
        activity = act;
        huoDongBean =hd;
        Utils.Fill(icon,huoDongBean.hd_Icon);
        title.setText(huoDongBean.hd_Name);
        con.setText(huoDongBean.hd_Text);
    }
}
