/*
 * Shows the loading layout in a dialog that uses the caller's theme. A touch outside does not
 * close it, but back still can, since setCancelable is never called.
 */
package com.fenrelia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fenrelia.R;

/**
 * 加载中
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        setCanceledOnTouchOutside(false);
    }
}
