/*
 * Shows a web page in a WebView, taking its address from the launching intent's "url" extra and
 * falling back to a placeholder layout when the network or the load fails. onCreate sets the
 * shared title, then initview configures the WebView and starts the load, then initdata runs the
 * network check and installs WebViewClient1. The client callbacks swap visibility between the
 * WebView and the placeholder (wu). They share the loadDialog field with wang: a dialog is shown
 * while a page loads and dismissed when it finishes or fails. Tapping the error image reinstalls
 * the client and reloads the same address.
 */
package com.fenrelia.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenrelia.R;
import com.fenrelia.Tools.NetworkUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.view.LoadDialog;
import com.fenrelia.view.TitleManger;

public class Activity_Det extends Activity {
    private WebView webview;
    private String url;
    private String name;
    private RelativeLayout wu;
    private ImageView error;
    /**
     * Null whenever no loading dialog is on screen: every dismiss also resets it to null, and
     * onPageStarted only creates one when it is null, so redirects that fire several page starts
     * never stack dialogs.
     */
    private LoadDialog loadDialog = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.det_activity);
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        // TitleManger is a singleton, so its context must be pointed at this activity before the
        // title text is set.
        TitleManger insetance = TitleManger.getInsetance();
        insetance.setContext(Activity_Det.this);
        insetance.setName("网页");
        initview();
        initdata();
    }

    private void initview() {
        webview = (WebView) findViewById(R.id.webView);
        wu = (RelativeLayout)findViewById(R.id.wu);
        error = (ImageView)findViewById(R.id.error);
        // Loading starts here, before the settings below are applied and before initdata installs
        // WebViewClient1.
        webview.loadUrl(url);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webview.getSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题

        webview.getSettings().setJavaScriptEnabled(true);
        // This later call replaces the true set above, so the wide viewport ends up off while
        // overview mode stays on.
        webview. getSettings().setUseWideViewPort(false);
        webview. getSettings().setSupportZoom(true);//支持缩放
        webview. getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN );//支持内容重新布局
        webview. getSettings().supportMultipleWindows();//查询是否支持多窗口
        // With this mode a cached copy is used even if expired; the network is used only when
        // nothing is cached.
        webview. getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        webview. getSettings().setAllowFileAccess(true);//设置可以访问文件
        webview. getSettings().setAllowFileAccessFromFileURLs(false);//本地页面中的脚本不可读取其他本地文件
        webview. getSettings().setAllowUniversalAccessFromFileURLs(false);//本地页面中的脚本不可跨域访问
        webview. getSettings().setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        webview. getSettings().setBuiltInZoomControls(true);//设置是否支持缩放
        webview. getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webview. getSettings().setLoadWithOverviewMode(true);//设置webview加载的页面的模式，也设置为true
        webview.getSettings(). setLoadsImagesAutomatically(true);//支持自动加载图片
        // Retry path: a fresh WebViewClient1 is installed and the same url reloaded, and
        // onPageStarted then hides the placeholder again.
        error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webview.setWebViewClient(new WebViewClient1());
                webview.loadUrl(url);
            }
        });
    }

    private void initdata() {
        // The network check runs first, so when offline the placeholder and toast appear at once
        // instead of waiting for a load error.
        wang();
        webview.setWebViewClient(new WebViewClient1());
    }

    /**
     * 判断网络问题
     */
    public void wang() {
        // Acts only when the network is down; when it is up nothing changes, because restoring the
        // WebView is left to onPageStarted.
        if (!NetworkUtils.NetworkIsOk()) {
            wu.setVisibility(View.VISIBLE);
            webview.setVisibility(View.INVISIBLE);
            Utils.TS("请检查网络");
            if (loadDialog != null) {
                loadDialog.dismiss();
                loadDialog = null;
            }
        }
    }

        /**
         * Inner class, so the callbacks read and change the activity's webview, wu and loadDialog
         * directly.
         */
        class WebViewClient1 extends WebViewClient {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("WebView","开始");
                // Each page start undoes what wang or onReceivedError showed, hiding the
                // placeholder and bringing the WebView back.
                wu.setVisibility(View.INVISIBLE);
                webview.setVisibility(View.VISIBLE);
                if (loadDialog == null) {
                    loadDialog = new LoadDialog(Activity_Det.this, R.style.MyDialogStyle);
                    loadDialog.setCancelable(false);
                    loadDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("WebView","完成");
               if (loadDialog != null) {
                    loadDialog.dismiss();
                    loadDialog = null;
                }
               // Rechecking after every finished page means a page that completes while offline
               // still ends with the placeholder on top.
               wang();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed subresources such as images, not only the
                // main page, so any failed resource swaps the WebView for the placeholder.
                super.onReceivedError(view, request, error);
                Log.e("WebView","错误");
                if (loadDialog != null) {
                    loadDialog.dismiss();
                    loadDialog=null;
                }
                webview.setVisibility(View.INVISIBLE);
                wu.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView; returning true tells the WebView
                // the navigation was handled here.
                view.clearView();
                view.loadUrl(url);
                return true;
            }
        }


    @Override
    public void finish() {
        super.finish();
        // The WebView is destroyed after super.finish, and the closing animation replaces the
        // default transition.
        webview.destroy();
        overridePendingTransition(R.anim.close_left_in, R.anim.close_left_out);
    }

}
