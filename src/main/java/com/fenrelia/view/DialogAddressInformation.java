/*
 * Shows a text message given at construction and closes when the user taps confirm.
 */
package com.fenrelia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;

/**
 * 收货地址信息提示，确定关闭
 */
public class DialogAddressInformation extends Dialog {
    @BindView(R.id.tv_dialog_information)
    TextView tvDialogInformation;
    @BindView(R.id.tv_dialog_confirm)
    TextView tvDialogConfirm;
    private final String information;

    /**
     * information is kept until onCreate, so the text is applied when the dialog is first created,
     * normally on its first show.
     */
    public DialogAddressInformation(Context context, int theme, String information) {
        super(context, theme);
        this.information = information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address_information);
        ButterKnife.bind(this);
        tvDialogInformation.setText(information);
    }

    /**
     * Only closes the dialog; it does not touch the hosting screen.
     */
    @OnClick(R.id.tv_dialog_confirm)
    public void onClick(View view) {
        dismiss();
    }
}
