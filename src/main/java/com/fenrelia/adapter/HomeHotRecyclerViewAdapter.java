/*
 * RecyclerView adapter for the home page list of hot games: each row shows icon, name, type, a
 * gift pack marker and features, plus a start button and a clickable content area. setData
 * replaces the list and refreshes. The context is held weakly and fetched with get() inside each
 * click. Start opens LoadH5GameActivity with the play URL for a user with stored info, or a login
 * dialog otherwise; the content area opens GameDetailActivity with the game id as an int.
 */
package com.fenrelia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.GameDetailActivity;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.bean.HomeGameBean;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.LoadDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//首页热门游戏适配器
public class HomeHotRecyclerViewAdapter extends RecyclerView.Adapter<HomeHotRecyclerViewAdapter.ViewHolder> {
    private List<HomeGameBean> mHomeHotBeanList = new ArrayList<>();
    /**
     * Weak, so the adapter alone does not keep the context from being collected; clicks read it
     * with get().
     */
    private WeakReference<Context> mWeakReference;
    private LoadDialog loadDialog = null;

    public HomeHotRecyclerViewAdapter(Context context) {
        this.mWeakReference = new WeakReference<>(context);
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setData(List<HomeGameBean> homeHotBeanList) {
        mHomeHotBeanList = homeHotBeanList;
        notifyDataSetChanged();
    }

    @Override
    public HomeHotRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater实例化布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_hot, parent, false);
        //实例化viewholder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //数据的绑定
        if (!TextUtils.isEmpty(mHomeHotBeanList.get(position).getIcon().toString())) {
            Utils.Fill(holder.imgGamePic, mHomeHotBeanList.get(position).getIcon().toString());
        }
        // Name and type pass through Utils.truncationCharacter with limits 14 and 5 and the suffix
        // "...".
        holder.tvGameName.setText(Utils.truncationCharacter(14,"...",mHomeHotBeanList.get(position).getGame_name()));
        holder.tvGameType.setText(Utils.truncationCharacter(5,"...",""+mHomeHotBeanList.get(position).getGame_type_name()));
        // The pack marker shows whenever gift_id is non-null, whatever its content.
        holder.tvIsHasPackage.setVisibility(mHomeHotBeanList.get(position).getGift_id() != null ? View.VISIBLE : View.GONE);
        holder.tvGameDescription.setText("" + mHomeHotBeanList.get(position).getFeatures());

        //启动游戏的事件
        holder.tvGameSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured position is the one bound at bind time, so the URL comes from that
                // index of the current list.
                if (Utils.getPersistentUserInfo() != null) {
                    Intent intent = new Intent(mWeakReference.get(), LoadH5GameActivity.class);
                    intent.putExtra("url", mHomeHotBeanList.get(position).getPlay_url());
                    mWeakReference.get().startActivity(intent);
                } else {
                    new DialogGoLogin((Activity) mWeakReference.get(), R.style.MyDialogStyle, "暂时无法玩游戏哦~T_T~").show();
                }
            }
        });

        //点击进入游戏详情事件
        holder.rlHomeHotDataContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mWeakReference.get(), GameDetailActivity.class);
                // getId must hold an integer string, or Integer.parseInt throws
                // NumberFormatException; e.g. "305" becomes 305.
                intent.putExtra("game_id", Integer.parseInt(mHomeHotBeanList.get(position).getId()));
                mWeakReference.get().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mHomeHotBeanList.size() == 0 ? 0 : mHomeHotBeanList.size();
    }

    /**
     * Views are found once per holder with findViewById and reused each time RecyclerView rebinds
     * the holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //创建viewholder
        ImageView imgGamePic;
        TextView tvGameName;
        TextView tvGameType;
        TextView tvIsHasPackage;
        TextView tvGameDescription;
        TextView tvGameSatrt;
        RelativeLayout rlHomeHotDataContent;

        public ViewHolder(View itemView) {
            super(itemView);

            //创建viewHolder实例化view
            imgGamePic = (ImageView) itemView.findViewById(R.id.img_home_hot_pic);
            tvGameName = (TextView) itemView.findViewById(R.id.tv_home_hot_name);
            tvGameType = (TextView) itemView.findViewById(R.id.tv_home_hot_type);
            tvIsHasPackage = (TextView) itemView.findViewById(R.id.tv_home_hot_is_has_package);
            tvGameDescription = (TextView) itemView.findViewById(R.id.tv_home_hot_description);
            tvGameSatrt = (TextView) itemView.findViewById(R.id.tv_home_hot_start);
            rlHomeHotDataContent = (RelativeLayout) itemView.findViewById(R.id.rl_home_hot_data_content);
        }
    }
}
