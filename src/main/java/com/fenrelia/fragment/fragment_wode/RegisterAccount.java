/*
 * Account sign-up page: checks the account length and the typed picture code before RegisterBase
 * adds the password and sends the request.
 */
package com.fenrelia.fragment.fragment_wode;

import butterknife.BindView;

import com.fenrelia.R;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.ValidationCode;

import java.util.HashMap;

/**
 * 账号注册：账号 + 密码 + 图形验证码
 */
public class RegisterAccount extends RegisterBase {

    @BindView(R.id.getyanzhegnma)
    ValidationCode getyanzhegnma;

    @Override
    int layout() {
        return R.layout.fragment_register_account;
    }

    @Override
    String url() {
        return HttpCom.API_REGISTER_ACCOUNT;
    }

    /**
     * Runs before the shared password and agreement checks; e.g. "abc12" fails on length, and a
     * wrong code draws a fresh picture so the next try must match the new one. The code comparison
     * ignores case.
     */
    @Override
    String check(HashMap<String, String> map, String account, String yzm) {
        if (account.length() < 6) return "账号长度不得小于六位";
        if (!yzm.equalsIgnoreCase(getyanzhegnma.getCode())) {
            getyanzhegnma.refresh();
            return "验证码错误";
        }
        map.put("account", account);
        return null;
    }
}
