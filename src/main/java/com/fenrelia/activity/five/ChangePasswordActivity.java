/*
 * Lets a logged-in user change the password: three input fields are checked locally, then the old
 * and new values are posted to the change-password API. Each field gets a check box that switches
 * between masked and plain text, and the new and confirm fields also get an image that empties
 * them. Views are bound in initView, toggle wires the listeners, and onClick handles both back and
 * submit.
 */
package com.fenrelia.activity.five;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogChangePwdSuccess;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * 修改密码：原密码、新密码、确认密码，可显示/隐藏、清空
 */
public class ChangePasswordActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edt_modify_original_paswword)
    EditText mEdtModifyOriginalPassword;
    @BindView(R.id.edt_modify_new_paswword)
    EditText mEdtModifyNewPassword;
    @BindView(R.id.edt_modify_confirm_paswword)
    EditText mEdtModifyConfirmPassword;
    @BindView(R.id.tv_modify_submit_paswword)
    TextView mTvModifySubmitPassword;
    @BindView(R.id.cb_modify_show_password)
    CheckBox mCbModifyShowPassword;
    @BindView(R.id.img_modify_clear_new_password)
    ImageView mImgModifyClearNewPassword;
    @BindView(R.id.cb_modify_new_show_password)
    CheckBox mCbModifyNewShowPassword;
    @BindView(R.id.img_mofidy_clear_confirm_password)
    ImageView mImgModifyClearConfirmPassword;
    @BindView(R.id.cb_modify_comfirm_show_password)
    CheckBox mCbModifyConfirmShowPassword;

    @Override
    public void initView() {
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("修改密码");
        // The original-password field is passed a null clear image, so only its show/hide box is
        // wired.
        toggle(mCbModifyShowPassword, mEdtModifyOriginalPassword, null);
        toggle(mCbModifyNewShowPassword, mEdtModifyNewPassword, mImgModifyClearNewPassword);
        toggle(mCbModifyConfirmShowPassword, mEdtModifyConfirmPassword, mImgModifyClearConfirmPassword);
    }

    /** 勾选显示密码，点清空图标清空输入 */
    private void toggle(CheckBox cb, final EditText et, ImageView clear) {
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                et.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end of the current text.
                et.setSelection(et.length());
            }
        });
        if (clear != null) clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setText("");
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_modify_submit_paswword})
    public void onClick(View view) {
        // Only back and the submit view are bound to this handler, so every other click is treated
        // as submit.
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        String old = mEdtModifyOriginalPassword.getText().toString().trim();
        String pass = mEdtModifyNewPassword.getText().toString().trim();
        // Checks run in order and stop at the first failure. All values are trimmed first, so "
        // 12345 " counts as five characters and fails the six-character minimum.
        if (old.isEmpty()) {
            Utils.TS("请输入原密码");
        } else if (pass.length() < 6) {
            Utils.TS("密码长度不得小于六位");
        } else if (!pass.equals(mEdtModifyConfirmPassword.getText().toString().trim())) {
            Utils.TS("两次密码输入不一致");
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("old_password", old);
            map.put("new_password", pass);
            // Only the trimmed old and new passwords are sent; the confirm value stays local. On
            // success DialogChangePwdSuccess is shown and this screen stays open.
            new MCHttp<Object>(new TypeToken<HttpResult<Object>>() {}.getType(), HttpCom.API_CHANGE_PASSWORD, map, "修改密码", true) {
                @Override
                protected void _onSuccess(Object o, String msg) {
                    new DialogChangePwdSuccess(ChangePasswordActivity.this).show();
                }

                @Override
                protected void _onError(String msg, int code) {
                    Utils.TS(msg);
                }

                @Override
                protected void _onError() {
                    Utils.TS("网络连接错误");
                }
            };
        }
    }
}
