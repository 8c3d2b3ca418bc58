package com.fenrelia.activity.four;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
 * 资讯详情（URL）
 */
public class XinWenDetActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.web)
    WebView web;

    @Override
    public void initView() {
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) return false;
                //weixin:// 等交给其他应用
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Utils.TS("无法打开该链接");
                }
                return true;
            }
        });
        load();
    }

    protected void load() {
        title.setText("资讯详情");
        web.loadUrl(getIntent().getStringExtra("URL"));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }
}
