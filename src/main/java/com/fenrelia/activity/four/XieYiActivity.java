/*
 * Shows the user agreement page in a WebView. initView sets the layout, binds the views and
 * positions the action bar, then sets a fixed title. It then loads the agreement URL saved in the
 * persistent about-us record. The back button closes the screen.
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
 * 用户协议
 */
public class XieYiActivity extends BaseFragmentActivity {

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
        setContentView(R.layout.activity_xieyi);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("用户协议");
        // A plain WebViewClient makes links open inside this WebView and not in another app.
        web.setWebViewClient(new WebViewClient());
        String url = Utils.getPersistentAboutUsDBean().getUSER_AGREEMENT();
        // With no saved agreement URL the page stays blank instead of loading null.
        if (url != null) web.loadUrl(url);
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        finish();
    }
}
