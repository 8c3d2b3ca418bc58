/*
 * Confirmation popup for exchanging a virtual item. It shows the logged-in account as the
 * recipient, plus the item name, the quantity and the total points (price times num). No lookup is
 * needed, so confirming calls activity.exchange() at once.
 */
package com.fenrelia.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.HomeStoreGoodsDetailActivity;
import com.fenrelia.bean.HomeStoreGoodsBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 虚拟商品兑换确认：发放到当前账号
 */
public class PopupWindow_xuni extends PopupWindow {
    @BindView(R.id.btn_close)
    AutoRelativeLayout btnClose;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_address)
    AutoLinearLayout layoutAddress;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_need_point)
    TextView tvNeedPoint;
    @BindView(R.id.btn_duihuan)
    TextView btnDuihuan;
    @BindView(R.id.layout_main)
    AutoLinearLayout layoutMain;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private final HomeStoreGoodsDetailActivity activity;

    public PopupWindow_xuni(HomeStoreGoodsDetailActivity activity, HomeStoreGoodsBean bean, int num) {
        // Full width and focusable, built the same way as the address popup.
        super(LayoutInflater.from(activity).inflate(R.layout.popupwindow_xuni, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        ButterKnife.bind(this, getContentView());
        // The result of Utils.getLoginUser() is used directly, so a logged-in user is a
        // precondition for opening this popup.
        tvAddress.setText(Utils.getLoginUser().account);
        tvGoodsName.setText(bean.good_name);
        tvNum.setText("x" + num);
        tvNeedPoint.setText(bean.price * num + "积分");
    }

    @OnClick({R.id.btn_close, R.id.btn_duihuan})
    public void onViewClicked(View view) {
        // Both buttons dismiss the popup. Only the exchange button runs the exchange, and it does
        // so before dismissing. Close does nothing else.
        if (view.getId() == R.id.btn_duihuan) activity.exchange();
        dismiss();
    }
}
