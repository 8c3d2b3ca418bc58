/*
 * Shows the gift code received on a successful claim and lets the user copy it. The code is stored
 * at construction and written into its text view in onCreate, after ButterKnife has bound the
 * views. Copy puts the code on the system clipboard and shows a toast. Both copy and close dismiss
 * the dialog.
 */
package com.fenrelia.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 领取礼包成功：显示激活码，可复制
 */
public class DialogGetGiftSuccess extends Dialog {
    @BindView(R.id.img_get_gift_success_close)
    AutoRelativeLayout imgGetGiftSuccessClose;
    @BindView(R.id.vv)
    ImageView vv;
    @BindView(R.id.tv_get_gift_success)
    TextView tvGetGiftSuccess;
    @BindView(R.id.tv_get_gift_success_code_tips)
    TextView tvGetGiftSuccessCodeTips;
    @BindView(R.id.tv_get_gift_success_code)
    TextView tvGetGiftSuccessCode;
    @BindView(R.id.ll_get_gift_success_middle)
    AutoLinearLayout llGetGiftSuccessMiddle;
    @BindView(R.id.tv_get_gift_success_summary)
    TextView tvGetGiftSuccessSummary;
    @BindView(R.id.tv_get_gift_success_copy_code)
    TextView tvGetGiftSuccessCopyCode;
    /**
     * The same string is displayed and copied, so what the user sees is what lands on the
     * clipboard.
     */
    private final String code;

    public DialogGetGiftSuccess(Context context, int theme, String code) {
        super(context, theme);
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_gift_success);
        ButterKnife.bind(this);
        // A null code shows as empty text.
        tvGetGiftSuccessCode.setText(code);
    }

    /**
     * One handler serves both views; only the copy id does extra work before the shared dismiss.
     */
    @OnClick({R.id.img_get_gift_success_close, R.id.tv_get_gift_success_copy_code})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_get_gift_success_copy_code) {
            // Uses the android.content ClipboardManager and its plain-text setText.
            ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(code);
            ToastUtil.showToast("复制成功");
        }
        // Reached for both ids, so copying also closes the dialog.
        dismiss();
    }
}
