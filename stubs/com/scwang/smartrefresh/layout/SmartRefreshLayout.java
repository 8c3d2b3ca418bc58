// Stand-in for SmartRefreshLayout 1.x: pull-down refresh only, on the kit's SpringView stand-in.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mc.developmentkit.views.SpringView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends SpringView implements RefreshLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Any View is accepted as the header here, whereas SmartRefreshLayout's own setRefreshHeader
     * takes a RefreshHeader.
     */
    public void setRefreshHeader(View header) {
        setHeader(header);
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        setListener(new OnFreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                onFinishFreshAndLoad();
            }
        }, delayed);
    }

    @Override
    protected boolean canPull(int dir) {
        return dir > 0 && super.canPull(dir) && !collapsed(getChildAt(0));
    }

    // A collapsed app bar inside the content means the content is not at its top.
    private static boolean collapsed(View v) {
        if (v instanceof AppBarLayout) return v.getTop() < 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (collapsed(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
