/*
 * Shows one gift row in a list. initView inflates gift_list_item_l and lets ButterKnife fill the
 * annotated view fields. refreshView then writes a GiftBean's icon, the game name as returned by
 * Utils.getJieQu, and both counts into those fields. refreshView must run before the chakan button
 * is tapped, because onClick reads the activity and bean it stores.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.activity.four.GiftDetActivity;
import com.fenrelia.bean.GiftBean;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.MyImageView;

import org.xutils.x;

public class Gift_Holder_l extends BaseHolder<GiftBean> {
    @BindView(R.id.icon_gift_l)
    MyImageView iconGiftL;
    @BindView(R.id.name_l)
    TextView nameL;
    @BindView(R.id.tesg)
    LinearLayout tesg;
    @BindView(R.id.shu1_l)
    TextView shu1L;
    @BindView(R.id.gift_new)
    TextView giftNew;
    @BindView(R.id.chakan)
    Button chakan;
    private Activity activity;
    private GiftBean giftBean;

    @Override
    protected void refreshView(GiftBean gift, int position, Activity act) {
        activity = act;
        giftBean = gift;
        Utils.Fill(iconGiftL,giftBean.gift_Icon);
        String name = Utils.getJieQu(giftBean.game_name);
        nameL.setText(name);
        // String.valueOf makes setText take the counts as text; an int passed directly would be
        // looked up as a string resource ID.
        shu1L.setText(String.valueOf(giftBean.gift_count));
        giftNew.setText(String.valueOf(giftBean.gift_today_count));

    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(x.app()).inflate(R.layout.gift_list_item_l, null);
        ButterKnife.bind(this, view);
        // Storing the holder as the view's tag lets code that holds only the row view get back to
        // this holder.
        view.setTag(this);
        return view;
    }


    @OnClick(R.id.chakan)
    public void onClick() {
        UserInfo userInfo = Utils.getLoginUser();
        if (userInfo != null) {
            Intent intent = new Intent(activity, GiftDetActivity.class);
            intent.putExtra("game_id", giftBean.gift_gameid);
            activity.startActivity(intent);
        } else {
            new DialogGoLogin(activity, R.style.MyDialogStyle, "暂时无法玩游戏哦~").show();
        }
    }
}
