/*
 * Shows the web page whose URL arrives as the "xieyi" argument. The "title" argument sets both the
 * heading and the value written to the static MainActivity.whereIm. The back control writes 1 to
 * whereIm and pops this fragment.
 */
package com.fenrelia.fragment.fragment_wode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.activity.MainActivity;

/**
 * Describe:用户协议等网页的展示
 */
public class XieYi extends Fragment implements View.OnClickListener{

    private RelativeLayout re_ptb_BackToLogin;
    private WebView webView_XieYi;
    private TextView net_title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xieyi_fragment, null);
        initView(view);
        initData();
        return view;
    }

    private void initData() {

        // The null check comes first so equals is never called on a missing title. Without a title
        // the heading keeps its layout text, and whereIm becomes 4.
        if(getArguments().getString("title") == null){
            MainActivity.whereIm = 4;
        }else if(getArguments().getString("title").equals("官网")){
            net_title.setText(getArguments().getString("title"));
            MainActivity.whereIm = 3;
        }else{
            MainActivity.whereIm = 5;
            net_title.setText(getArguments().getString("title"));
        }
        Log.e("协议",getArguments().getString("xieyi"));
        webView_XieYi.loadUrl(getArguments().getString("xieyi"));//加载webview
        // Returning true after loading the URL in this view keeps followed links inside the
        // WebView instead of handing them to another app.
        webView_XieYi.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void initView(View view) {
        re_ptb_BackToLogin = (RelativeLayout) view.findViewById(R.id.xy_back_Login_lx);
        webView_XieYi = (WebView) view.findViewById(R.id.xieyi_web);
        net_title = (TextView) view.findViewById(R.id.net_title);
        re_ptb_BackToLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.xy_back_Login_lx:
                // whereIm is set to 1 before the fragment leaves the back stack.
                MainActivity.whereIm =1;
                getFragmentManager().popBackStack();
                break;
        }
    }
}
