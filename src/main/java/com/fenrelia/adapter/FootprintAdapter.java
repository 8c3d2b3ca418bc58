/*
 * Feeds the footprint list, one ZujiHolder per row, and manages a shared checkbox mode. xian and
 * yin switch whether the holders show their checkboxes. setZhi sets every row's check flag and
 * posts each changed row through ZujiHolder.post, then redraws the list. yin also clears every
 * check through setZhi.
 */
package com.fenrelia.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrelia.bean.MyZuJiBean;
import com.fenrelia.holder.ZujiHolder;

import java.util.List;

//我的足迹适配器；勾选变化经 EventBus（IsCheckBean i 2）告诉 MyFootprintActivity
public class FootprintAdapter extends BaseAdapter {
    private List<MyZuJiBean.MsgEntity> list;
    private Activity activity;
    /**
     * Copied into every holder in getView, so a change applies to all rows on the next redraw.
     */
    private boolean show;

    public FootprintAdapter(List<MyZuJiBean.MsgEntity> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    public void setList(List<MyZuJiBean.MsgEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    //全选 / 全不选
    public void setZhi(boolean check) {
        for (MyZuJiBean.MsgEntity bean : list) {
            // Only rows whose flag actually changes are posted. Selecting all twice posts nothing
            // the second time.
            if (bean.check != check) {
                bean.check = check;
                ZujiHolder.post(bean);
            }
        }
        notifyDataSetChanged();
    }

    //显示勾选框
    public void xian() {
        show = true;
        notifyDataSetChanged();
    }

    //隐藏勾选框并取消勾选
    public void yin() {
        show = false;
        // Clears the checks through setZhi so that every row that was checked is still posted as
        // unchecked.
        setZhi(false);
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
        ZujiHolder holder;
        if (convertView == null) {
            holder = new ZujiHolder();
            convertView = holder.getContentView();
        } else {
            // A recycled row is reused together with the holder stored in its tag.
            holder = (ZujiHolder) convertView.getTag();
        }
        // Set on every bind, because a recycled holder may still carry the mode from its previous
        // row.
        holder.show = show;
        holder.setData(list.get(position), position, activity);
        return convertView;
    }
}
