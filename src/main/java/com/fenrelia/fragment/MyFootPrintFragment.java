/*
 * Shows the user's browsing footprint grouped by date in an ExpandableListView that stays
 * expanded, with the hot-games list shared from MyCollectionFragment. getZuJi posts a request
 * whose reply arrives in zHandler. The handler parses it, rebuilds days and games as parallel
 * lists, expands every group and tells the host activity whether editing is possible. Edit mode
 * works as on the collection page, but checks can be set for a whole group through its header
 * checkbox or for one item through checkChild. doDelete sends the checked ids, and deleteHandler
 * shows a toast and reloads everything.
 */
package com.fenrelia.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrelia.R;
import com.fenrelia.activity.broadcatInterface.IMyFootprintCheckBoxCheckAll;
import com.fenrelia.activity.broadcatInterface.IMyFootprintCheckBoxDelete;
import com.fenrelia.activity.broadcatInterface.IMyFootprintCheckBoxInteface;
import com.fenrelia.activity.broadcatInterface.IMyFootprintCheckBoxUnCheckAll;
import com.fenrelia.activity.broadcatInterface.IMyFootprintHideAllCheckBox;
import com.fenrelia.activity.broadcatInterface.IMyFootprintShowAllCheckBox;
import com.fenrelia.bean.MyZuJiBean;
import com.fenrelia.holder.ZujiHolder;
import com.fenrelia.http.HttpCom;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的足迹：按日期分组，编辑时可勾选（整组或单个）删除；没有足迹时显示热门游戏
 */
public class MyFootPrintFragment extends BaseFragment implements IMyFootprintShowAllCheckBox, IMyFootprintHideAllCheckBox,
        IMyFootprintCheckBoxCheckAll, IMyFootprintCheckBoxUnCheckAll, IMyFootprintCheckBoxDelete, IMyFootprintCheckBoxInteface {

    @BindView(R.id.rc_my_footprint_hot_game)
    RecyclerView mRcMyFootprintHotGame;
    @BindView(R.id.ev_my_footprint_list)
    ExpandableListView mEvMyFootprintList;
    @BindView(R.id.rl_my_footprint_none)
    RelativeLayout mRlMyFootprintNone;
    @BindView(R.id.ll_my_footprint_hot_game)
    LinearLayout mLlMyFootprintHotGame;
    @BindView(R.id.img_my_footprint_hot_game_more)
    ImageView imgMyFootprintHotGameMore;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * Group titles: days.get(i) labels the entries in games.get(i), so both lists must always
     * change together and keep the same size.
     */
    private List<String> days = new ArrayList<>();
    private List<List<MyZuJiBean.MsgEntity>> games = new ArrayList<>();
    /**
     * Edit mode flag, read by group headers and copied into each child holder when it binds.
     */
    private boolean show;

    private BaseExpandableListAdapter adapter = new BaseExpandableListAdapter() {
        @Override
        public int getGroupCount() {
            return days.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return games.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return days.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return games.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_footprint_day, parent, false);
            }
            final CheckBox xuan = (CheckBox) convertView.findViewById(R.id.xuan);
            xuan.setVisibility(show ? View.VISIBLE : View.GONE);
            // The header box is checked only when every entry in its group is checked. Groups are
            // always created with at least one entry, so the true result for an empty group never
            // shows.
            boolean all = true;
            for (MyZuJiBean.MsgEntity bean : games.get(groupPosition)) all &= bean.check;
            xuan.setChecked(all);
            // A click listener is used rather than a checked-change listener, so the setChecked
            // call above doesn't fire checkGroup while rows rebind. By the time the click arrives
            // the box has already toggled, so isChecked gives the new state.
            xuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkGroup(groupPosition, xuan.isChecked());
                }
            });
            ((TextView) convertView.findViewById(R.id.name)).setText(days.get(groupPosition));
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ZujiHolder holder;
            if (convertView == null) {
                holder = new ZujiHolder();
                convertView = holder.getContentView();
            } else {
                // Reused rows carry their ZujiHolder in the view's tag.
                holder = (ZujiHolder) convertView.getTag();
            }
            holder.show = show;
            // checkChild needs both positions, so the holder gets the group index here and the
            // child index through setData.
            holder.box = MyFootPrintFragment.this;
            holder.group = groupPosition;
            holder.setData(games.get(groupPosition).get(childPosition), childPosition, getActivity());
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_footprint, container, false);
        ButterKnife.bind(this, view);
        mEvMyFootprintList.setGroupIndicator(null);
        mEvMyFootprintList.setAdapter(adapter);
        //分组一直展开
        mEvMyFootprintList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group can never be collapsed; the load
                // handler expands them all.
                return true;
            }
        });
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new SimpleHeader(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getZuJi();
            }

            @Override
            public void onLoadmore() {
                //足迹一次全部返回，没有下一页
                springView.onFinishFreshAndLoad();
            }
        });
        MyCollectionFragment.hotGame(mRcMyFootprintHotGame);
        getZuJi();
        return view;
    }

    private void getZuJi() {
        // Sends an empty parameter map; the whole footprint list comes back in one reply to
        // zHandler.
        HttpCom.POST_2(zHandler, HttpCom.MyZuJi, new HashMap<String, String>(), true);
    }

    Handler zHandler = new Handler() {
        public void handleMessage(Message msg) {
            // The pull animation ends first, whatever the outcome.
            springView.onFinishFreshAndLoad();
            MyZuJiBean myZuJiBean = null;
            // A what of 1 means a reply arrived; any other value is treated as a network failure.
            // A parse exception leaves myZuJiBean null.
            if (msg.what == 1) {
                try {
                    myZuJiBean = new Gson().fromJson(msg.obj.toString(), MyZuJiBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtil.showToast("网络异常");
            }
            // Both lists are cleared before the status check, so a failed load or a status other
            // than 1 shows the empty view rather than stale data.
            days.clear();
            games.clear();
            if (myZuJiBean != null && myZuJiBean.getStatus() == 1 && myZuJiBean.getMsg() != null) {
                for (MyZuJiBean.MsgEntity bean : myZuJiBean.getMsg()) {
                    // Groups follow the order in which dates first appear: entries timed A, B, A
                    // give days [A, B] and games [[first, third], [second]]. indexOf scans days
                    // once per entry.
                    int groupIndex = days.indexOf(bean.time);
                    if (groupIndex < 0) {
                        groupIndex = days.size();
                        days.add(bean.time);
                        games.add(new ArrayList<MyZuJiBean.MsgEntity>());
                    }
                    games.get(groupIndex).add(bean);
                }
            }
            adapter.notifyDataSetChanged();
            // Groups are expanded only after notify, so every new group index already exists.
            for (int i = 0; i < days.size(); i++) mEvMyFootprintList.expandGroup(i);
            mRlMyFootprintNone.setVisibility(days.size() == 0 ? View.VISIBLE : View.GONE);
            // As on the collection page, only the visible page reports to the host activity.
            if (getUserVisibleHint()) MyCollectionFragment.isShouldCheck(MyFootPrintFragment.this, days.size() > 0);
        }
    };

    Handler deleteHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Both outcomes reload the list, which also clears check flags because the entries are
            // rebuilt from the reply.
            ToastUtil.showToast(msg.what == 1 ? "删除足迹成功~" : "删除足迹失败！");
            getZuJi();
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) MyCollectionFragment.isShouldCheck(this, days.size() > 0);
    }

    @OnClick(R.id.img_my_footprint_hot_game_more)
    public void onViewClicked(View view) {
        MyCollectionFragment.goHome(getActivity());
    }

    @Override
    public void showAllCheckBox() {
        show = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideAllCheckBox() {
        show = false;
        unCheckAll();
    }

    @Override
    public void checkAll() {
        // Checks each group in turn, and each checkGroup call redraws, so N groups cause N
        // redraws.
        for (int i = 0; i < games.size(); i++) checkGroup(i, true);
    }

    @Override
    public void unCheckAll() {
        for (int i = 0; i < games.size(); i++) checkGroup(i, false);
    }

    @Override
    public void checkGroup(int pos, boolean isChecked) {
        for (MyZuJiBean.MsgEntity bean : games.get(pos)) bean.check = isChecked;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void checkChild(int child_pos, int group_pos, boolean isChecked) {
        games.get(group_pos).get(child_pos).check = isChecked;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doDelete() {
        // Gathers checked ids from every group into one comma-separated string, such as "3,8,15".
        // With nothing checked it shows a toast and stops.
        String ids = "";
        for (List<MyZuJiBean.MsgEntity> list : games) {
            for (MyZuJiBean.MsgEntity bean : list) {
                if (bean.check) ids += (ids.length() > 0 ? "," : "") + bean.id;
            }
        }
        if (ids.length() == 0) {
            ToastUtil.showToast("请选择游戏");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        HttpCom.POST(deleteHandler, HttpCom.DeleteZu, map, true);
    }
}
