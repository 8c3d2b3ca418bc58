/*
 * Recharge screen: the user types an amount and taps pay. pay() checks the login and the amount,
 * then hands the amount and the user's token to JZMessage.jftPay. The activity extends plain
 * Activity and sets its title through the TitleManger instance.
 */
package com.fenrelia.activity.five;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.fenrelia.R;
import com.fenrelia.Tools.JZMessage;
import com.fenrelia.Tools.Utils;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.TitleManger;

/**
 * 充值：输入金额，金猪支付
 */
public class PayActivity extends Activity {
    private EditText money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        TitleManger insetance = TitleManger.getInsetance();
        // The shared TitleManger instance is pointed at this activity before setName sets the
        // title.
        insetance.setContext(this);
        insetance.setName("充值");
        money = (EditText) findViewById(R.id.et_pay_money);
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    private void pay() {
        UserInfo user = Utils.getPersistentUserInfo();
        String price = money.getText().toString().trim();
        // Login is checked first, so a logged-out user gets the login dialog even when the amount
        // is empty.
        if (user == null) {
            new DialogGoLogin(this, R.style.MyDialogStyle, "登录后才能充值哦~").show();
        } else if (TextUtils.isEmpty(price) || Integer.parseInt(price) <= 0) {
            Utils.TS("请输入充值金额");
        } else {
            new JZMessage(this).jftPay(price, user.token);
        }
    }
}
