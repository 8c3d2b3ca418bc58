/*
 * Lists search results as rows, each with an icon, a game name and a type. setList swaps in a
 * whole new list and redraws, and getList returns that same list.
 */
package com.fenrelia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.bean.SearchGameBean;

import java.util.ArrayList;
import java.util.List;

//搜索结果适配器
public class SreachAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so the list shows no rows until the first setList.
     */
    private List<SearchGameBean.MsgEntity> list = new ArrayList<>();

    public SreachAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<SearchGameBean.MsgEntity> list) {
        // The list is held by reference and not copied. Later changes the caller makes to it show
        // up on the next redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<SearchGameBean.MsgEntity> getList() {
        return list;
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
        // Only new rows are inflated. Recycled rows are refilled in place, and their child views
        // are looked up again by id on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sreach, parent, false);
        }
        SearchGameBean.MsgEntity bean = list.get(position);
        Utils.Fill((ImageView) convertView.findViewById(R.id.icon), bean.icon);
        ((TextView) convertView.findViewById(R.id.name)).setText(bean.game_name);
        ((TextView) convertView.findViewById(R.id.type)).setText(bean.game_type_name);
        return convertView;
    }
}
