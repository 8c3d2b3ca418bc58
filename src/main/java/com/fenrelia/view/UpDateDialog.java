/*
 * Update prompt. It shows the new version name from the saved about-us data. Both buttons share
 * onClick, which always dismisses first. Only the update button then opens the download address
 * with ACTION_VIEW.
 */
package com.fenrelia.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;

/**
 * 发现新版本：立即更新（浏览器打开下载地址）或以后再说
 */
public class UpDateDialog extends Dialog implements View.OnClickListener {

    public UpDateDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.tv_update_version)).setText("发现新版本：" + Utils.getPersistentAboutUsDBean().getAPP_VERSION_NAME());
        findViewById(R.id.tv_update_now).setOnClickListener(this);
        findViewById(R.id.tv_update_later).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_update_now) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getPersistentAboutUsDBean().getAPP_DOWNLOAD()));
            // getContext() may not be an Activity, and starting an activity from another context
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
