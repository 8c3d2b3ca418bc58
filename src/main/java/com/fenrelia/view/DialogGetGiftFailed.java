/*
 * Offers close or retry after a gift claim fails. Retry sends an empty message with what 1 to the
 * handler given at construction, and either button closes the dialog.
 */
package com.fenrelia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;

/**
 * 领取礼包失败（网络异常）：重试时给 handler 发 what 1
 */
public class DialogGetGiftFailed extends Dialog {
    private final Handler handler;

    /**
     * handler must be non-null if retry can be tapped, since onViewClicked calls it directly.
     */
    public DialogGetGiftFailed(Context context, int theme, Handler handler) {
        super(context, theme);
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_get_gift_failed);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_gift_failed_close, R.id.tv_get_gift_failed_retry})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_get_gift_failed_retry) {
            // Sent before dismiss; the receiving handler decides how to retry.
            handler.sendEmptyMessage(1);
        }
        dismiss();
    }
}
