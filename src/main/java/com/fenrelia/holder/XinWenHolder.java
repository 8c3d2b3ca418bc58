/*
 * Shows one news item. initView inflates the row and binds the icon, title and time through
 * ButterKnife. refreshView fills them from a XinWenBean and keeps the bean and activity in fields.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.XinWenBean;

import org.xutils.x;

public class XinWenHolder extends BaseHolder<XinWenBean> {


    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    private XinWenBean xinWenBean;
    private Activity activity;

    @Override
    protected void refreshView(XinWenBean xinWenBean, int position, Activity activity) {
        this.activity = activity;
        this.xinWenBean = xinWenBean;
        Utils.Fill(icon, xinWenBean.news_icon);
        title.setText(xinWenBean.news_title);
        time.setText(xinWenBean.news_time);
    }

    @Override
    protected View initView() {
        // This is the static View.inflate reached through LinearLayout. With no parent root, the
        // row gets no parent layout parameters here.
        View inflate = LinearLayout.inflate(x.app(), R.layout.holder_news, null);
        ButterKnife.bind(this, inflate);
        // The holder is stored as the tag so that code holding only the view can get back to it.
        inflate.setTag(this);
        return inflate;
    }


}
