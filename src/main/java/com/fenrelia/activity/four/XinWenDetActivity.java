/*
 * Displays a web page inside the app with JavaScript turned on. initView binds the views,
 * positions the action bar and configures the WebView, then calls load. Subclasses override load
 * to choose the title and the page. This default uses a fixed title and the "URL" extra.
 */
package com.fenrelia.activity.four;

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
        // JavaScript is off by default in a WebView, so pages that need scripts depend on this
        // line.
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        load();
    }

    /**
     * Runs only after the WebView is configured, so an override can load a page straight away.
     */
    protected void load() {
        title.setText("资讯详情");
        web.loadUrl(getIntent().getStringExtra("URL"));
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }
}
