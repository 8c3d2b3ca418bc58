/*
 * Shows a URL passed in the intent inside a full-screen WebView and lets the page call back into
 * the app through a JavaScript bridge. onCreate reads the url and ping extras. initview then
 * configures the WebView, wires ViewClient and the error retry, and starts a first load with the
 * user token appended. ViewClient shows a loading dialog or the error layout around each page
 * load, and after the first page finishes it loads the bare gameUrl once, guarded by
 * needsInitialLoad. JsInterface lets the page close the screen, open payment or real-name screens,
 * switch to the mall by broadcast, or pass a string to Utils.talkWithQQCustom.
 */
package com.fenrelia.activity.five;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenrelia.R;
import com.fenrelia.Tools.NetworkUtils;
import com.fenrelia.Tools.NinjaWebChromeClient;
import com.fenrelia.Tools.Utils;
import com.fenrelia.view.LoadDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.xutils.x;

public class LoadH5GameActivity extends Activity {
    private WebView webview;
    private String gameUrl;
    private ImageView error;
    private RelativeLayout errorContentLayout;
    // 加载对话框
    private LoadDialog loadDialog = null;
    /**
     * True from onCreate until the first onPageFinished. It is set after initview's load call,
     * which still works because page callbacks run only after onCreate returns.
     */
    private boolean needsInitialLoad;
    /**
     * A ping of 1 selects landscape; any other value selects portrait, including the default 0
     * when the extra is absent.
     */
    private int ping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.fenrelia.R.layout.h5_activity);
        gameUrl = getIntent().getStringExtra("url");
        Log.e("url",gameUrl);
        initview();
        needsInitialLoad=true;
        ping = getIntent().getIntExtra("ping",0);
        switch(ping){
            case 1:
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,// 设置全屏
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 设置屏幕为横屏
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            default:
                // 设置屏幕为竖屏
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    private void initview() {

        webview = (WebView) findViewById(R.id.wv_load_h5_game);
        errorContentLayout = (RelativeLayout) findViewById(R.id.rl_load_h5_error_content);
        error = (ImageView) findViewById(R.id.img_load_h5_error);

        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setUseWideViewPort(true);
        // App cache is enabled, but LOAD_NO_CACHE below makes every load go to the network anyway.
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //关闭webview中缓存

        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setScrollbarFadingEnabled(true);

        // Enable Javascript
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // File and content access stay on, but pages loaded from file URLs may not read other file
        // URLs or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Both paths come from x.app(), so x must already hold the application when this activity
        // starts.
        webSettings.setAppCachePath(x.app().getCacheDir().toString());
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationDatabasePath(x.app().getFilesDir().toString());
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Methods of JsInterface are reachable from page script under the name mengchuang.
        webview.addJavascriptInterface(new JsInterface(), "mengchuang");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // wang runs before any load, so an offline device shows the error layout at once instead
        // of a blank WebView.
        wang();
        webview.setWebViewClient(new ViewClient());
        webview.setWebChromeClient(new NinjaWebChromeClient());
        // Retry installs a fresh ViewClient and loads gameUrl without the token. needsInitialLoad
        // is not reset here, so if the first page never finished, the retried page triggers one
        // more load of gameUrl when it finishes.
        error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webview.setWebViewClient(new ViewClient());
                webview.loadUrl(gameUrl, null);
            }
        });
        // Without persistent user info nothing is loaded here. With it, gameUrl "g" and token "t"
        // load "g/token/t".
        if(Utils.getPersistentUserInfo()!=null){
            String url = gameUrl+"/token/"+Utils.getPersistentUserInfo().token;
            webview.loadUrl(url);
        }
    }



    /**
     * Acts only when the network is down: it shows the error layout, hides the WebView, raises a
     * prompt through Utils.TS and drops any loading dialog. When the network is up it changes
     * nothing; hiding the error is left to onPageStarted.
     */
    public void wang(){
        if(!NetworkUtils.NetworkIsOk()){
            errorContentLayout.setVisibility(View.VISIBLE);
            webview.setVisibility(View.INVISIBLE);
            Utils.TS("请检查网络");
            if (loadDialog != null) {
                loadDialog.dismiss();
                loadDialog = null;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webview != null) {
            webview.onPause();
            // pauseTimers pauses JavaScript timers for every WebView in the process, so onResume
            // must call resumeTimers to undo it.
            webview.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen and keep-screen-on are reapplied on every resume, so the screen stays lit
        // while the page is in front.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,// 设置全屏
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);  // 屏幕不休眠
        if (webview != null) {
            webview.resumeTimers();
            webview.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy and nulled, so the null guards in
        // onPause and onResume skip it afterwards.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    class ViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            Log.e("http游戏链接", "shouldOverrideUrlLoading-url=" + url);
            boolean override = false;
            // URLs with this pay prefix are handed to another app through ACTION_VIEW and always
            // reported as handled. The WebView never loads them itself, even when no app accepts
            // the intent.
            if (url.startsWith("weixin://wap/pay?")) {
                override = true;
                try {
                    Log.e("http游戏链接", "去支付了" + url);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {

                }
            } else {
                // Every other URL is left to the base client's decision.
                override = super.shouldOverrideUrlLoading(view, url);
            }
            return override;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            Log.e("WebView", "开始");
            // Each page start hides the error layout and shows the WebView again, which clears the
            // error state when a retry begins.
            errorContentLayout.setVisibility(View.INVISIBLE);
            webview.setVisibility(View.VISIBLE);
            // The null check keeps several page starts from stacking dialogs. setCancelable(false)
            // keeps the back key from dismissing the dialog.
            if (loadDialog == null) {
                loadDialog = new LoadDialog(LoadH5GameActivity.this, R.style.MyDialogStyle);
                loadDialog.setCancelable(false);
                loadDialog.show();
            }

        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Log.e("WebView", "完成");
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.dismiss();
                loadDialog = null;
            }
            // wang runs after every finished page, so a network lost mid-session still brings up
            // the error layout.
            wang();
            // Trace: onCreate loads gameUrl plus the token suffix. When that page finishes,
            // gameUrl itself is loaded and the flag drops, so the second finish loads nothing
            // more.
            if(needsInitialLoad){
                webview.loadUrl(gameUrl,null);
                needsInitialLoad=false;
            }

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // An SSL error hides the WebView behind the error layout and drops the dialog; tapping
            // the error image loads gameUrl again.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            Log.e("WebView", "错误");
            if (loadDialog != null) {
                loadDialog.dismiss();
                loadDialog = null;
            }
            webview.setVisibility(View.INVISIBLE);
            errorContentLayout.setVisibility(View.VISIBLE);
        }
    }

    class JsInterface {
        @JavascriptInterface
        public void finish() {
            LoadH5GameActivity.this.finish();
        }
        @JavascriptInterface
        public void pay() {
            startActivity(new Intent(LoadH5GameActivity.this,PayActivity.class));
        }
        /**
         * Passes url with the current token appended to RealNameActivity under reload_url, flagged
         * by h5_game_reload, then closes this screen. For example, url "g" and token "t" become
         * "g/token/t".
         */
        @JavascriptInterface
        public void RealName(String url){
            Intent in=new Intent(LoadH5GameActivity.this,RealNameActivity.class);
          //传值过去
                    in.putExtra("h5_game_reload",true);
                in.putExtra("reload_url",url+"/token/"+ Utils.getPersistentUserInfo().token);
            startActivity(in);
            finish();

        }
        /**
         * Sends a local broadcast with change_status 20 and then finishes. Only a receiver
         * registered with the same LocalBroadcastManager for this action will see it.
         */
        @JavascriptInterface
        public void goMall(){
            Intent intent=new Intent("com.yinu.change.viewpage.index");
            intent.putExtra("change_status",20);
            LocalBroadcastManager.getInstance(LoadH5GameActivity.this).sendBroadcast(intent);
            finish();
        }
        @JavascriptInterface
        public void chatqq(String qq){

            Utils.talkWithQQCustom(LoadH5GameActivity.this,qq);
        }

    }
}
