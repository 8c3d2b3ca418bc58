/*
 * Shows recently played games in a RecyclerView, each with an icon and a name. Each bind loads the
 * icon through Utils.Fill and sets the name through Utils.getJieQu. It also attaches a listener
 * that starts LoadH5GameActivity with the game's play URL and its name as given in the bean.
 * Tapping a row therefore opens the game directly, with no detail page in between.
 */
package com.fenrelia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.bean.RecentlyPlayBean;

import java.util.List;

//首页最近在玩适配器，点击直接进入游戏
public class HomeSlideRecentAdapter extends RecyclerView.Adapter<HomeSlideRecentAdapter.ViewHolder> {
    private List<RecentlyPlayBean> list;
    private Context context;

    public HomeSlideRecentAdapter(List<RecentlyPlayBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_slide_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so that the click listener captures the bean this row was bound with. A recycled
        // holder gets a new listener on its next bind, so a row never opens the wrong game.
        final RecentlyPlayBean bean = list.get(position);
        Utils.Fill(holder.imgIcon, bean.getIcon());
        holder.tvName.setText(Utils.getJieQu(bean.getGame_name()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoadH5GameActivity.class);
                intent.putExtra("url", bean.getPlay_url());
                // The extra carries the bean's own name, not the getJieQu result shown in the row.
                intent.putExtra("name", bean.getGame_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the icon and name views once for each inflated row, so binds never search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imgIcon = (ImageView) itemView.findViewById(R.id.img_home_recent_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_home_recent_name);
        }
    }
}
