package com.fenrelia.adapter;

import android.app.Activity;

import com.fenrelia.bean.HomeGameListBean;

import java.util.List;

//首页热门游戏列表适配器
public class TweAdapter extends OneAdapter {
    public TweAdapter(List<HomeGameListBean.MsgEntity> list, Activity activity) {
        super(list, activity);
    }
}
