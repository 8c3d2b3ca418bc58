package com.fenrelia.adapter;

import android.app.Activity;

import com.fenrelia.bean.HomeGameListBean;

import java.util.List;

//首页最新游戏列表适配器
public class ThreeAdapter extends OneAdapter {
    public ThreeAdapter(List<HomeGameListBean.MsgEntity> list, Activity activity) {
        super(list, activity);
    }
}
