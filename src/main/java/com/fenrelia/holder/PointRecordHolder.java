/*
 * One point-record row: the record type picks the icon and sign, and the note block is hidden when
 * the record has no description.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrelia.R;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.PointRecordBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import org.xutils.x;

/**
 * 积分记录行：获得为 +，消耗为 -，消耗说明有则显示
 */
public class PointRecordHolder extends BaseHolder<PointRecordBean> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_home_store_score_content)
    AutoRelativeLayout rlHomeStoreScoreContent;
    @BindView(R.id.tv_home_store_cost_description)
    TextView tvHomeStoreCostDescription;
    @BindView(R.id.ll_home_store_cost_description)
    AutoLinearLayout llHomeStoreCostDescription;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(x.app()).inflate(R.layout.point_record_item, null);
        ButterKnife.bind(this, view);
        // The tag is what PointRecordAllFragment's adapter reads to reuse this holder for a
        // recycled row.
        view.setTag(this);
        return view;
    }

    @Override
    protected void refreshView(PointRecordBean bean, int position, Activity activity) {
        // Only type 1 counts as a gain; any other type shows the spend icon and a minus, e.g. type
        // 2 with point 50 shows "-50".
        boolean get = bean.type == 1;
        imgIcon.setImageResource(get ? R.drawable.store_task : R.drawable.store_pay);
        tvPoint.setText((get ? "+" : "-") + bean.point);
        tvTitle.setText(bean.title);
        tvTime.setText(bean.create_time);
        tvHomeStoreCostDescription.setText(bean.description);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the note block.
        llHomeStoreCostDescription.setVisibility(TextUtils.isEmpty(bean.description) ? View.GONE : View.VISIBLE);
    }
}
