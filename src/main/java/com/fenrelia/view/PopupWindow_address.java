/*
 * Confirmation popup for exchanging a physical item. It shows the item name, the quantity and the
 * total points, and it requests the user's shipping address. The exchange may go ahead only once
 * an address has arrived. The address field is the state shared by the request callbacks and the
 * click handler. It stays null until a reply with a non-empty address comes in, so a tap made
 * before that, or after a failed lookup, opens an info dialog instead of calling
 * activity.exchange().
 */
package com.fenrelia.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.activity.five.HomeStoreGoodsDetailActivity;
import com.fenrelia.bean.HomeStoreGoodsBean;
import com.fenrelia.bean.StoreAddressBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 实物商品兑换确认：显示收货地址，没有地址不能兑换
 */
public class PopupWindow_address extends PopupWindow {
    @BindView(R.id.btn_close)
    AutoRelativeLayout btnClose;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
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
    /** 收货地址，没有为 null */
    private StoreAddressBean address;

    public PopupWindow_address(HomeStoreGoodsDetailActivity activity, HomeStoreGoodsBean bean, int num) {
        // The popup is full width and focusable (last argument true). The view is inflated with no
        // parent, so the layout params on its XML root are not applied.
        super(LayoutInflater.from(activity).inflate(R.layout.popupwindow_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // Binding must follow super, because the fields are looked up in getContentView().
        ButterKnife.bind(this, getContentView());
        tvGoodsName.setText(bean.good_name);
        tvNum.setText("x" + num);
        // The total is unit price times quantity. For example, price 50 and num 3 show 150
        // followed by the points label.
        tvNeedPoint.setText(bean.price * num + "积分");
        tvNamePhone.setText("正在获取收货地址...");
        getAddress();
    }

    private void getAddress() {
        new MCHttp<StoreAddressBean>(new TypeToken<HttpResult<StoreAddressBean>>() {}.getType(), HttpCom.API_STORE_ADDRESS, null, "收货地址", true) {
            @Override
            protected void _onSuccess(StoreAddressBean data, String msg) {
                // A reply with no data or an empty address goes down the failure path, so address
                // stays null and exchanging stays blocked.
                if (data == null || TextUtils.isEmpty(data.address)) {
                    _onError();
                    return;
                }
                address = data;
                tvNamePhone.setText(data.name + "  " + data.phone);
                tvAddress.setText(data.address);
            }

            @Override
            protected void _onError(String msg, int code) {
                _onError();
            }

            @Override
            protected void _onError() {
                tvNamePhone.setText("暂无收货地址");
                tvAddress.setText("");
            }
        };
    }

    @OnClick({R.id.btn_close, R.id.layout_address, R.id.btn_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.layout_address:
                // The address row always opens the info dialog: with the full name, phone and
                // address if an address has loaded, otherwise with a hint to contact support.
                new DialogAddressInformation(activity, R.style.MyDialogStyle, address == null ? "您还没有收货地址，请联系客服添加"
                        : "收货人：" + address.name + "\n联系电话：" + address.phone + "\n收货地址：" + address.address).show();
                break;
            case R.id.btn_duihuan:
                if (address == null) {
                    new DialogAddressInformation(activity, R.style.MyDialogStyle, "请先添加收货地址再兑换").show();
                } else {
                    activity.exchange();
                    dismiss();
                }
                break;
        }
    }
}
