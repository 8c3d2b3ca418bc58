/*
 * Points-rule row: binds a title and its content, and a tap on the title bar hides or shows the
 * content.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.GuiZeBean;
import com.zhy.autolayout.AutoRelativeLayout;

import org.xutils.x;

/**
 * 积分规则行：点标题展开或收起内容
 */
public class GuiZeHolder extends BaseHolder<GuiZeBean> {

    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.rl_home_store_score_mission_score_help)
    AutoRelativeLayout rlHomeStoreScoreMissionScoreHelp;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(x.app()).inflate(R.layout.guize_item, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(GuiZeBean bean, int position, Activity activity) {
        tvTitle.setText(bean.title);
        context.setText(bean.content);
        // Each bind shows the content again, so a reused row starts expanded whatever state it was
        // in before.
        context.setVisibility(View.VISIBLE);
    }

    /**
     * Wired by ButterKnife.bind in initView; it flips between visible and gone, so the content
     * never ends up merely invisible.
     */
    @OnClick(R.id.rl_home_store_score_mission_score_help)
    public void onViewClicked() {
        context.setVisibility(context.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
