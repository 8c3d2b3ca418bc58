/*
 * Builds one share text from the app name and the persisted APP_DOWNLOAD value, shows it, and
 * sends the same text through the system share chooser. text is set in initView, which has to run
 * before any click.
 */
package com.fenrelia.activity.four;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;

/**
 * 分享：把 App 下载地址发给好友
 */
public class ShareActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_share_url)
    TextView tvShareUrl;
    private String text;

    @Override
    public void initView() {
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("分享");
        // Built once here and reused unchanged by the share intent.
        text = getString(R.string.app_name) + "，好玩的游戏都在这里：" + Utils.getPersistentAboutUsDBean().getAPP_DOWNLOAD();
        tvShareUrl.setText(text);
    }

    @OnClick({R.id.back, R.id.tv_share_send})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the receiving app each
        // time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "分享给好友"));
    }
}
