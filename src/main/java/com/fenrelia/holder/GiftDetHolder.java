/*
 * One row of a game's gift-pack list with a claim button. refreshView copies the pack's name,
 * remaining count, validity and description into the row, and keeps the pack and activity for the
 * click. Tapping claim asks a logged-out user to log in. Otherwise it posts the gift id, and the
 * reply updates the same pack object and redraws the row, then shows a success or failure dialog
 * or a toast.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.HomeGiftBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogGetGiftSuccess;
import com.fenrelia.view.DialogGiftDefeated;
import com.fenrelia.view.DialogGoLogin;
import com.mc.developmentkit.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

/**
 * 游戏礼包列表的一行：点领取领取礼包
 */
public class GiftDetHolder extends BaseHolder<HomeGiftBean.GblistBean> implements View.OnClickListener {
    @BindView(R.id.lingqu)
    TextView lingqu;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.shuliang)
    TextView shuliang;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.con)
    TextView con;
    /**
     * The pack currently shown; onClick reads it, so it always names the last item bound to this
     * row.
     */
    private HomeGiftBean.GblistBean bean;
    private Activity activity;

    @Override
    protected View initView() {
        View view = LayoutInflater.from(x.app()).inflate(R.layout.gift_det_item, null);
        ButterKnife.bind(this, view);
        // The holder itself handles the claim tap.
        lingqu.setOnClickListener(this);
        return view;
    }

    @Override
    protected void refreshView(HomeGiftBean.GblistBean data, int position, Activity activity) {
        bean = data;
        this.activity = activity;
        name.setText(data.giftbag_name);
        shuliang.setText("剩余：" + data.remain);
        time.setText("有效期：" + data.start_time + " 至 " + data.end_time);
        con.setText(data.desribe);
        // A claimed pack (received 1) shows the claimed label and cannot be tapped again; any
        // other value keeps the button live.
        lingqu.setText(data.received == 1 ? "已领取" : "领取");
        lingqu.setEnabled(data.received != 1);
    }

    @Override
    public void onClick(View view) {
        // Logged-out users get the login dialog, and no request is sent.
        if (Utils.getPersistentUserInfo() == null) {
            new DialogGoLogin(activity, R.style.MyDialogStyle, "请先登录哦~").show();
            return;
        }
        // Kept as a final local so the callback updates the pack that was tapped.
        final HomeGiftBean.GblistBean gift = bean;
        Map<String, String> map = new HashMap<>();
        map.put("gift_id", gift.gift_id);
        Type type = new TypeToken<HttpResult<String>>() {}.getType();
        new MCHttp<String>(type, HttpCom.API_GIFT_GET, map, "领取礼包", true) {
            @Override
            protected void _onSuccess(String code, String msg) {
                // Example: remain 10 becomes 9 and the button turns to the claimed state; the
                // returned string is shown in the success dialog.
                gift.received = 1;
                gift.remain--;
                refreshView(bean, 0, activity);
                new DialogGetGiftSuccess(activity, R.style.MyDialogStyle, code).show();
            }

            @Override
            protected void _onError(String msg, int code) {
                // Code 1014 is handled as already claimed: the row is marked and redrawn and the
                // failure dialog is shown. Other codes only toast the server message.
                if (code == 1014) {
                    gift.received = 1;
                    refreshView(bean, 0, activity);
                    new DialogGiftDefeated(activity, R.style.MyDialogStyle).show();
                } else {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }
}
