package com.fenrelia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrelia.bean.HomeGameListBean;
import com.fenrelia.holder.HomeHotHolder;

import java.util.List;

//首页精品游戏列表适配器
public class OneAdapter extends BaseAdapter {
    private List<HomeGameListBean.MsgEntity> list;
    private Activity activity;

    public OneAdapter(List<HomeGameListBean.MsgEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeHotHolder holder;
        if (convertView == null) {
            holder = new HomeHotHolder();
            convertView = holder.getContentView();
        } else {
            holder = (HomeHotHolder) convertView.getTag();
        }
        holder.setData(list.get(position), position, activity);
        return convertView;
    }
}
