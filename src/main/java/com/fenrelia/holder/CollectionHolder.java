/*
 * Favourites row: reuses the footprint row and also shows the game type name.
 */
package com.fenrelia.holder;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrelia.R;
import com.fenrelia.bean.MyZuJiBean;

//收藏的一行（布局同足迹，多一个类型）
public class CollectionHolder extends ZujiHolder {

    @BindView(R.id.type)
    TextView type;

    /**
     * Overrides ZujiHolder.checked, so a tick here reaches neither the group callback nor
     * EventBus.
     */
    @Override
    void checked() {
        //勾选只记在 bean.check，删除时读取
    }

    @Override
    protected void refreshView(MyZuJiBean.MsgEntity data, int position, Activity activity) {
        // The parent binds the shared fields and stores the bean first; only the type label is
        // added here.
        super.refreshView(data, position, activity);
        type.setText(data.game_type_name);
    }
}
