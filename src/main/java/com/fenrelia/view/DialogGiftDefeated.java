/*
 * Tells the user the gift was already claimed; the ok button only dismisses the dialog.
 */
package com.fenrelia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;

/**
 * 领取失败：已经领取过该礼包
 */
public class DialogGiftDefeated extends Dialog {

    public DialogGiftDefeated(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onCreate, so the click binding exists only once the dialog has been
        // created.
        setContentView(R.layout.dialog_gift_defeated);
        ButterKnife.bind(this);
    }

    /**
     * No state changes beyond closing.
     */
    @OnClick(R.id.tv_gift_defeated_ok)
    public void onViewClicked() {
        dismiss();
    }
}
