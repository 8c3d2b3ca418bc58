/*
 * Adapter for an ExpandableListView of game gift packs: each group row shows a game's icon, name
 * and pack count, and each child row shows one pack with a claim button. getChildrenCount and
 * getChild find a group's children in the map under that group's game_id. A claim click stores the
 * group and child positions, the row holder and the bean in fields, then calls receiveGift, whose
 * callbacks use those fields to mark the bean received in place and relabel that button. The
 * failure dialog is given handler, and message 1 on it resends the claim for the last clicked
 * bean.
 */
package com.fenrelia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.HomeGiftDetailActivity;
import com.fenrelia.bean.HomeGiftBean;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogGetGiftFailed;
import com.fenrelia.view.DialogGetGiftSuccess;
import com.fenrelia.view.DialogGiftDefeated;
import com.fenrelia.view.DialogGoLogin;
import com.mc.developmentkit.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups are games taken from homeGiftGroupBeanList; each group's children are found in
 * homeGiftItemBeanMap under that game's game_id, so the list and the map must be set together
 * with matching keys.
 */
public class HomeGiftExpandableListviewAdapter extends BaseExpandableListAdapter {
    /**
     * Starts empty so both counts are 0 before setData; setData replaces it with the caller's
     * list.
     */
    private List<HomeGiftBean> homeGiftGroupBeanList = new ArrayList<>();
    private Map<String, List<HomeGiftBean.GblistBean>> homeGiftItemBeanMap = new HashMap<>();
    /**
     * Bean of the child row being built, reassigned on every getChildView call; the click
     * listeners look their bean up again instead of reading this.
     */
    private HomeGiftBean.GblistBean homeGiftItemBean;
    //点击的父亲position
    private int clickedGroupPosition;
    //点击孩子的position
    private int clickedChildPosition;
    /**
     * Holder of the last claimed row; receiveGift's callbacks change its button text.
     */
    private ItemViewHolder clickedItemViewHolder;
    /**
     * Kept so a new dialog for error 1014 can dismiss the previous one first.
     */
    private DialogGiftDefeated dialogGiftDefeated;
    //这个item对象用来改变状态
    private HomeGiftBean.GblistBean child;

    /** The login dialog casts it to Activity, so it must be an Activity. */
    private Context context;

    public HomeGiftExpandableListviewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Both arguments are kept by reference. A group whose game_id has no entry in the map reports
     * no children.
     */
    public void setData(List<HomeGiftBean> homeGiftGroupBeanList, Map<String, List<HomeGiftBean.GblistBean>> homeGiftItemBeanMap) {
        this.homeGiftGroupBeanList = homeGiftGroupBeanList;
        this.homeGiftItemBeanMap = homeGiftItemBeanMap;
        notifyDataSetChanged();
    }

    /**
     * Empties the stored collections in place rather than replacing them, so the list and map
     * given to setData are emptied too.
     */
    public void Clear() {
        this.homeGiftGroupBeanList.clear();
        this.homeGiftItemBeanMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return homeGiftGroupBeanList.size() == 0 ? 0 : homeGiftGroupBeanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group bean or a game_id missing from the map both count as zero children.
        // Example: group 0 with game_id "12" and map {"12": [a, b]} gives 2.
        HomeGiftBean homeGiftBean = homeGiftGroupBeanList.get(groupPosition);
        if (homeGiftBean != null) {
            String groupId = homeGiftGroupBeanList.get(groupPosition).getGame_id();
            List<HomeGiftBean.GblistBean> gblistBeans = homeGiftItemBeanMap.get(groupId);
            return gblistBeans != null ? gblistBeans.size() == 0 ? 0 : gblistBeans.size() : 0;
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return homeGiftGroupBeanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Resolves the same list as getChildrenCount, through the group's game_id, then indexes it
        // with childPosition.
        String groupId = homeGiftGroupBeanList.get(groupPosition).getGame_id();
        List<HomeGiftBean.GblistBean> gblistBeans = homeGiftItemBeanMap.get(groupId);
        return gblistBeans.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, matching hasStableIds returning false.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Group rows are recycled: a new row is inflated and the GroupViewHolder constructor
        // stores the holder as the view's tag, while a reused row gets its holder back from that
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.home_gift_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        try {
            //加载图片
            String path = homeGiftGroupBeanList.get(groupPosition).getIcon();
            // Fill is called only for a non-empty icon path.
            if (!TextUtils.isEmpty(path)) {
                Utils.Fill(groupViewHolder.imgHomeGiftPic, homeGiftGroupBeanList.get(groupPosition).getIcon());
            }

            groupViewHolder.tvHomeGiftGameName.setText(homeGiftGroupBeanList.get(groupPosition).getGame_name());
            groupViewHolder.tvHomeGiftGiftNumber.setText(homeGiftGroupBeanList.get(groupPosition).getGbnum());

        } catch (Exception e) {
            // Any exception while filling the row is printed, and the row is returned as far as it
            // was filled.
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows are not recycled: each call inflates a new layout and holder and ignores
        // convertView, so the listeners and the holder captured by the claim click belong to this
        // row alone.
        View view = View.inflate(context, R.layout.home_gift_item, null);
        final ItemViewHolder itemViewHolder=new ItemViewHolder(view);
        homeGiftItemBean = (HomeGiftBean.GblistBean) getChild(groupPosition, childPosition);

        // Opens HomeGiftDetailActivity with the pack's gift_id, looking the bean up from the
        // current data at click time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeGiftBean.GblistBean child = (HomeGiftBean.GblistBean) getChild(groupPosition, childPosition);
                Intent intent = new Intent(context, HomeGiftDetailActivity.class);
                intent.putExtra("gift_id", child.getGift_id());
                context.startActivity(intent);
            }
        });
        //名字
        itemViewHolder.tvHomeGiftName.setText("[" + homeGiftItemBean.getGiftbag_name() + "]");
        //描述
        itemViewHolder.tvHomeGiftDescription.setText(homeGiftItemBean.getDesribe());

        // Received 1 shows the grey received state; any other value shows the blue claim state and
        // enables the button.
        if (1 == homeGiftItemBean.getReceived()) {
            Log.e("领取礼包的id", homeGiftItemBean.getGift_id() + "+++++++" + homeGiftItemBean.getGiftbag_name() + "+++++" + homeGiftItemBean.getDesribe());
            itemViewHolder.btnHomeGiftCopyGiftCode.setTextColor(context.getResources().getColor(R.color.font_gray));
            itemViewHolder.btnHomeGiftCopyGiftCode.setText("已领取");
            itemViewHolder.btnHomeGiftCopyGiftCode.setBackground(ContextCompat.getDrawable(context, R.drawable.already_get_gift_shape));
        } else {
            itemViewHolder.btnHomeGiftCopyGiftCode.setEnabled(true);
            itemViewHolder.btnHomeGiftCopyGiftCode.setTextColor(context.getResources().getColor(R.color.font_blue));
            itemViewHolder.btnHomeGiftCopyGiftCode.setText("领取");
            itemViewHolder.btnHomeGiftCopyGiftCode.setBackground(ContextCompat.getDrawable(context, R.drawable.get_gift_btn_shape));
        }

        // With stored user info the button turns grey at once, before any reply, and the
        // positions, holder and bean go into fields for receiveGift's callbacks; without it a
        // login dialog opens instead.
        itemViewHolder.btnHomeGiftCopyGiftCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Utils.getPersistentUserInfo() != null) {
                    //点击事件  领取礼包
                    clickedGroupPosition = groupPosition;
                    clickedChildPosition = childPosition;
                    itemViewHolder.btnHomeGiftCopyGiftCode.setTextColor(context.getResources().getColor(R.color.font_gray));
                    clickedItemViewHolder = itemViewHolder;
                    itemViewHolder.btnHomeGiftCopyGiftCode.setBackground(ContextCompat.getDrawable(context, R.drawable.already_get_gift_shape));
                    child = (HomeGiftBean.GblistBean) getChild(groupPosition, childPosition);
                    receiveGift(child.getGift_id());
                } else {
                    new DialogGoLogin((Activity) context, R.style.MyDialogStyle, "暂时无法玩游戏哦~T_T~").show();
                }
            }
        });

        //最后一个孩子显示粗分割线，其余显示细分割线
        if (isLastChild && getChild(groupPosition, childPosition) != null) {
            itemViewHolder.vwLineSmall.setVisibility(View.GONE);
            itemViewHolder.vwLineBig.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.vwLineSmall.setVisibility(View.VISIBLE);
            itemViewHolder.vwLineBig.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list itself; taps are handled by the listeners
        // set in getChildView.
        return false;
    }

    /**
     * Saves itself as the view's tag so getGroupView can reuse it for a recycled row.
     */
    static class GroupViewHolder {
        @BindView(R.id.img_home_gift_pic)
        ImageView imgHomeGiftPic;
        @BindView(R.id.tv_home_gift_game_name)
        TextView tvHomeGiftGameName;
        @BindView(R.id.tv_home_gift_gift_number)
        TextView tvHomeGiftGiftNumber;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    /**
     * Not stored as a tag, since getChildView makes a new holder for every row.
     */
    static class ItemViewHolder {
        @BindView(R.id.tv_home_gift_name)
        TextView tvHomeGiftName;
        @BindView(R.id.tv_home_gift_description)
        TextView tvHomeGiftDescription;
        @BindView(R.id.btn_home_gift_copy_gift_code)
        TextView btnHomeGiftCopyGiftCode;
        @BindView(R.id.vw_line_small)
        View vwLineSmall;
        @BindView(R.id.vw_line_big)
        View vwLineBig;

        ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //领取礼包
    public void receiveGift(String gift_id) {
        Map<String, String> map = new HashMap<>();
        map.put("gift_id", gift_id);

        // gift_id is the only parameter; the TypeToken tells MCHttp to parse the reply as
        // HttpResult<String>.
        Type type = new TypeToken<HttpResult<String>>() {
        }.getType();

        // The callbacks read clickedGroupPosition, clickedChildPosition, child and
        // clickedItemViewHolder as set by the claim click, so a later claim click overwrites what
        // they use.
        new MCHttp<String>(type, HttpCom.API_GIFT_GET, map, "领取礼包返回数据", true) {

            @Override
            protected void _onSuccess(String message, String url) {
                // Puts the received bean back at the same index: removing and re-adding at
                // clickedChildPosition keeps the order, e.g. [a, b, c] with position 1 becomes [a,
                // b, c] with b marked received 1. The put stores the same list object again.
                List<HomeGiftBean.GblistBean> clickedGroupGifts = homeGiftItemBeanMap.get(homeGiftGroupBeanList.get(clickedGroupPosition).getGame_id());
                clickedGroupGifts.remove(clickedChildPosition);
                child.setReceived(1);
                clickedGroupGifts.add(clickedChildPosition, child);
                homeGiftItemBeanMap.put(homeGiftGroupBeanList.get(clickedGroupPosition).getGame_id(), clickedGroupGifts);
                // Only the text changes here; the click already set grey colour and background,
                // and a later redraw takes the received state from the bean.
                clickedItemViewHolder.btnHomeGiftCopyGiftCode.setText("已领取");
                new DialogGetGiftSuccess(context, R.style.MyDialogStyle, message).show();
            }

            @Override
            protected void _onError(String error, int errorCode) {
                // For error code 1014 the button also shows the received label but the stored bean
                // keeps its old value; any earlier defeat dialog is dismissed so only one stays
                // open. Other codes show the error as a toast.
                if (1014 == errorCode){
                    clickedItemViewHolder.btnHomeGiftCopyGiftCode.setText("已领取");
                    if (dialogGiftDefeated != null){
                        dialogGiftDefeated.dismiss();
                    }
                    dialogGiftDefeated = new DialogGiftDefeated(context, R.style.MyDialogStyle);
                    dialogGiftDefeated.show();

                }else {
                    ToastUtil.showToast(error);
                }
            }

            @Override
            protected void _onError() {
                // The argument-free error opens a failure dialog holding handler, through which a
                // retry can be requested.
                new DialogGetGiftFailed(context, R.style.MyDialogStyle,handler).show();
            }
        };
    }

    //领取失败后重试
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what == 1 resends the claim for the bean in child, the last one clicked; other
            // messages are ignored.
            switch (msg.what) {
                case 1:
                    receiveGift(child.getGift_id());
                    break;
                default:
                    break;
            }
        }
    };

}
