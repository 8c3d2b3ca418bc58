/*
 * Base for list row holders. The constructor builds the row view once through initView, and
 * setData forwards each bind to refreshView. initView runs during base construction, before the
 * subclass's field initializers.
 */
package com.fenrelia.activity;

import android.app.Activity;
import android.view.View;

/**
 * 列表行：initView 给出行视图，refreshView 填入数据
 */
public abstract class BaseHolder<T> {
    private final View contentView;

    public BaseHolder() {
        contentView = initView();
    }

    public View getContentView() {
        return contentView;
    }

    public void setData(T data, int position, Activity activity) {
        refreshView(data, position, activity);
    }

    protected abstract View initView();

    protected abstract void refreshView(T data, int position, Activity activity);
}
