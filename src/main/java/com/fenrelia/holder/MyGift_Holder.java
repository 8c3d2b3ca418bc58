/*
 * Shows one gift entry with its icon, game name, code and validity, and lets the user copy the
 * code. initView inflates the row, finds its views and registers the holder itself as the copy
 * button's click listener. refreshView fills the texts from a GiftBean. onClick copies whatever
 * the code view currently shows, so the result depends on the last refreshView.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseHolder;
import com.fenrelia.bean.GiftBean;
import com.fenrelia.view.MyImageView;

import org.xutils.x;

public class MyGift_Holder extends BaseHolder<GiftBean> implements View.OnClickListener {
    private MyImageView gift_Icon;
    private TextView gift_Name,gift_YouXiaoQi;
    private TextView gift_LibAOmA;
    private Button btn_FuZhi;

    @Override
    protected View initView() {
        View view = View.inflate(x.app(), R.layout.my_gift_item, null);
        gift_Icon = (MyImageView) view.findViewById(R.id.gift_icon);
        gift_Name = (TextView) view.findViewById(R.id.gift_name);
        gift_YouXiaoQi = (TextView) view.findViewById(R.id.gift_youxiaoqi);
        gift_LibAOmA = (TextView) view.findViewById(R.id.gift_libaoma);
        btn_FuZhi = (Button) view.findViewById(R.id.fuzhi);
        btn_FuZhi.setOnClickListener(this);
        return view;
    }

    @Override
    protected void refreshView(GiftBean giftBean, int position,Activity activity) {
        Utils.Fill(gift_Icon,giftBean.gift_Icon);
        gift_Name.setText(giftBean.game_name);
        gift_LibAOmA.setText(giftBean.gift_LiBaoMa);
        gift_YouXiaoQi.setText(giftBean.gift_Time1);
    }

    @Override
    public void onClick(View view) {
        // The code is read back from the view and trimmed, so a code made only of spaces counts as
        // empty and the copy fails.
        String code = gift_LibAOmA.getText().toString().trim();
        switch (view.getId()){
            case R.id.fuzhi:
                if(!code.isEmpty()){
                    // The clipboard service is taken from the xUtils application context, not from
                    // an activity.
                    ClipboardManager cmb = (ClipboardManager)x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cmb.setText(code);
                    Utils.TS("复制完成");
                }else{
                    Utils.TS("复制失败");
                }
                break;
        }
    }
}
