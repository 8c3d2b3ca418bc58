/*
 * Shows one game's detail page for the game_id passed in the Intent. initView binds the views and
 * calls getData, whose success callback stores the response in bean and calls show. show fills the
 * header, screenshots, recommended-games grid, activities list and gift list. bean is the shared
 * state: onClick ignores every button except back until it is set, and collect changes
 * collect_status and collect_num on it before redrawing through showCollect. Both RecyclerViews
 * use RowAdapter, which wraps a BaseHolder in a Row view holder and forwards row taps to
 * onItemClick.
 */
package com.fenrelia.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.five.HomeGiftDetailActivity;
import com.fenrelia.activity.five.LoadH5GameActivity;
import com.fenrelia.bean.GameDetailBean;
import com.fenrelia.bean.HomeGiftBean;
import com.fenrelia.bean.HuoDongBean;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.holder.GassAndPeoplePlayHolder;
import com.fenrelia.holder.GiftDetHolder;
import com.fenrelia.holder.HuoDong_Holder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.fenrelia.view.DialogGoLogin;
import com.fenrelia.view.MyImageView;
import com.google.gson.reflect.TypeToken;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 游戏详情（game_id）
 */
public class GameDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    MyImageView icon;
    @BindView(R.id.xingxing)
    ImageView xingxing;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.Collection)
    RelativeLayout Collection;
    @BindView(R.id.nameww)
    TextView nameww;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.zaiwan)
    TextView zaiwan;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.yijuhua)
    TextView yijuhua;
    @BindView(R.id.gameInfo_ImagesLayout)
    LinearLayout gameInfoImagesLayout;
    @BindView(R.id.gameInfo_HorizontalScrollView)
    HorizontalScrollView gameInfoHorizontalScrollView;
    @BindView(R.id.tv_jieshao)
    TextView tvJieshao;
    @BindView(R.id.btn_more)
    LinearLayout btnMore;
    @BindView(R.id.btn_toDown)
    TextView btnToDown;
    @BindView(R.id.gass_more)
    LinearLayout gassMore;
    @BindView(R.id.bl)
    ImageView bl;
    @BindView(R.id.allplay_more)
    LinearLayout allplayMore;
    @BindView(R.id.all_play)
    GridView allPlay;
    @BindView(R.id.btn_toPlay)
    TextView btnToPlay;
    @BindView(R.id.tvhint)
    TextView libao1;
    @BindView(R.id.rc_home_game_activities_list)
    RecyclerView rcHomeGameActivitiesList;
    @BindView(R.id.rl_activities_title)
    AutoRelativeLayout rlActivitiesTitle;
    @BindView(R.id.rc_game_detail_gift_list)
    RecyclerView rcGameDetailGiftList;
    @BindView(R.id.ll_game_detail_content)
    LinearLayout llGameDatailContent;
    @BindView(R.id.ll_game_detail_gift_content)
    LinearLayout llGameDetailGiftContent;
    @BindView(R.id.ll_game_detail_activities_content)
    LinearLayout llGameDetailActivitiesContent;
    @BindView(R.id.ll_game_detail_all_people)
    LinearLayout llGameDetailAllPeople;

    /**
     * Read from the Intent in initView, defaulting to 0 when the extra is missing, and sent as a
     * string in both the detail and collect requests.
     */
    private int game_id;
    /**
     * Null until the detail request succeeds. show, the click handlers and all three adapters read
     * from it.
     */
    private GameDetailBean bean;
    private boolean open;//简介是否展开

    @Override
    public void initView() {
        setContentView(R.layout.activity_game_detail);
        ButterKnife.bind(this);
        // Pushes the header down by the status bar height on API 21 and above.
        Utils.initActionBarPosition(this, tou);
        title.setText("游戏详情");
        game_id = getIntent().getIntExtra("game_id", 0);
        // Each list gets its layout manager here. The adapters are only set later in show, once
        // data exists.
        rcHomeGameActivitiesList.setLayoutManager(new LinearLayoutManager(this));
        rcGameDetailGiftList.setLayoutManager(new LinearLayoutManager(this));
        allPlay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GameDetailActivity.this, GameDetailActivity.class);
                // Opens another instance of this activity for the tapped game. The id in the bean
                // is a string that must parse as an int. Positions match the grid because both
                // read the same trimmed bean.gass.
                intent.putExtra("game_id", Integer.parseInt(bean.gass.get(position).getId()));
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("game_id", String.valueOf(game_id));
        // The TypeToken keeps the full generic type HttpResult<GameDetailBean> for parsing the
        // response, which a plain class literal cannot express.
        Type type = new TypeToken<HttpResult<GameDetailBean>>() {}.getType();
        new MCHttp<GameDetailBean>(type, HttpCom.API_GAME_DETAIL, map, "游戏详情", true) {
            @Override
            protected void _onSuccess(GameDetailBean data, String msg) {
                // bean must be assigned before show runs, since show reads every field from it.
                bean = data;
                show();
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    private void show() {
        // The content container is made visible only once data exists.
        llGameDatailContent.setVisibility(View.VISIBLE);
        title.setText(bean.game_name);
        Utils.Fill(icon, bean.icon);
        nameww.setText(bean.game_name);
        leixing.setText(bean.game_type_name);
        zaiwan.setText(bean.play_num + "人在玩");
        yijuhua.setText(bean.features);
        tvJieshao.setText(bean.introduction);
        showCollect();
        //截图
        float dp = getResources().getDisplayMetrics().density;
        // Clearing first keeps screenshots from piling up if show runs again.
        gameInfoImagesLayout.removeAllViews();
        for (String url : bean.screenshot) {
            ImageView img = new ImageView(this);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Sizes are in dp converted to pixels. At density 2.0 each screenshot is 240 by 400
            // pixels with a 16-pixel gap on its right.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (120 * dp), (int) (200 * dp));
            lp.rightMargin = (int) (8 * dp);
            gameInfoImagesLayout.addView(img, lp);
            Utils.Fill(img, url);
        }
        // The strip is hidden when there are no screenshots, since the loop then added nothing.
        gameInfoHorizontalScrollView.setVisibility(bean.screenshot.isEmpty() ? View.GONE : View.VISIBLE);
        //大家都在玩，一行四个
        if (bean.gass.size() > 4) bean.gass = bean.gass.subList(0, 4);
        // bean.gass was cut to its first four entries just above, so six games become four. The
        // grid, its click listener and this check therefore all see at most four items, and the
        // section is hidden when the list is empty.
        llGameDetailAllPeople.setVisibility(bean.gass.isEmpty() ? View.GONE : View.VISIBLE);
        allPlay.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return bean.gass.size();
            }

            @Override
            public Object getItem(int position) {
                return bean.gass.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled convertView is turned back into its holder through its tag. A new
                // holder is built only when there is no view to reuse.
                GassAndPeoplePlayHolder holder = convertView == null ? new GassAndPeoplePlayHolder()
                        : (GassAndPeoplePlayHolder) convertView.getTag();
                holder.setData(bean.gass.get(position), position, GameDetailActivity.this);
                return holder.getContentView();
            }
        });
        //活动
        llGameDetailActivitiesContent.setVisibility(bean.activities.isEmpty() ? View.GONE : View.VISIBLE);
        // The activities and gift lists share RowAdapter: each supplies the holder type and what a
        // tap opens. The line above hides the activities section when its list is empty.
        rcHomeGameActivitiesList.setAdapter(new RowAdapter<HuoDongBean>(bean.activities) {
            @Override
            BaseHolder<HuoDongBean> newHolder() {
                return new HuoDong_Holder();
            }

            @Override
            void onItemClick(HuoDongBean hd) {
                // Opens Activity_Det with the tapped activity's hd_Url and hd_Name.
                Intent intent = new Intent(GameDetailActivity.this, Activity_Det.class);
                intent.putExtra("url", hd.hd_Url);
                intent.putExtra("name", hd.hd_Name);
                startActivity(intent);
            }
        });
        //礼包
        libao1.setVisibility(bean.gift.isEmpty() ? View.VISIBLE : View.GONE);
        // Unlike the other sections, an empty gift list shows the tvhint view rather than hiding
        // the list.
        rcGameDetailGiftList.setAdapter(new RowAdapter<HomeGiftBean.GblistBean>(bean.gift) {
            @Override
            BaseHolder<HomeGiftBean.GblistBean> newHolder() {
                return new GiftDetHolder();
            }

            @Override
            void onItemClick(HomeGiftBean.GblistBean gift) {
                Intent intent = new Intent(GameDetailActivity.this, HomeGiftDetailActivity.class);
                intent.putExtra("gift_id", gift.gift_id);
                startActivity(intent);
            }
        });
    }

    private void showCollect() {
        // A collect_status of 1 reads as collected. Any other value reads as not collected.
        tvShoucang.setText(bean.collect_status == 1 ? "已收藏" : "收藏");
        shoucang.setText(bean.collect_num + "人收藏");
    }

    /**
     * 收藏/取消收藏，返回新的收藏状态
     */
    private void collect() {
        Map<String, String> map = new HashMap<>();
        map.put("game_id", String.valueOf(game_id));
        Type type = new TypeToken<HttpResult<Integer>>() {}.getType();
        new MCHttp<Integer>(type, HttpCom.API_GAME_COLLECT, map, "收藏", true) {
            @Override
            protected void _onSuccess(Integer status, String msg) {
                // The server returns the new status. The count moves only when the status actually
                // changes: 0 to 1 turns 10 collectors into 11, and 1 to 0 turns 11 into 10. A
                // repeated status leaves the count alone, so it cannot drift.
                if (status != bean.collect_status) bean.collect_num += status == 1 ? 1 : -1;
                bean.collect_status = status;
                showCollect();
                ToastUtil.showToast(status == 1 ? "收藏成功" : "已取消收藏");
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
            }
        };
    }

    @OnClick({R.id.back, R.id.Collection, R.id.btn_more, R.id.btn_toDown, R.id.gass_more, R.id.allplay_more, R.id.btn_toPlay})
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        // Back works before data arrives. Every other button needs bean, so taps before the detail
        // request succeeds do nothing.
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.Collection:
                // Collecting needs a saved login user. Without one, a login prompt dialog is shown
                // instead of sending a request.
                if (Utils.getPersistentUserInfo() == null) {
                    new DialogGoLogin(this, R.style.MyDialogStyle, "登录后才能收藏哦~").show();
                } else {
                    collect();
                }
                break;
            case R.id.btn_more:
                open = !open;
                // Toggles the introduction between three lines and unlimited lines, and turns the
                // bl arrow 180 degrees while it is expanded.
                tvJieshao.setMaxLines(open ? Integer.MAX_VALUE : 3);
                bl.setRotation(open ? 180 : 0);
                break;
            case R.id.btn_toDown:
                // A null or empty down_url shows a toast instead of launching an Intent.
                if (TextUtils.isEmpty(bean.down_url)) {
                    ToastUtil.showToast("暂无下载地址");
                } else {
                    // ACTION_VIEW lets the system choose an app to open the download URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.down_url)));
                }
                break;
            case R.id.gass_more:
            case R.id.allplay_more:
                //回首页看更多游戏
                IsCheckBean isCheckBean = new IsCheckBean();
                // MainActivity.onEvent checks its home tab when it receives i == 5. finish then
                // returns to that screen.
                isCheckBean.i = 5;
                EventBus.getDefault().post(isCheckBean);
                finish();
                break;
            case R.id.btn_toPlay:
                // Playing also needs a saved login user. The url, name and ping extras are handed
                // to LoadH5GameActivity.
                if (Utils.getPersistentUserInfo() != null) {
                    Intent intent = new Intent(this, LoadH5GameActivity.class);
                    intent.putExtra("url", bean.play_url);
                    intent.putExtra("name", bean.game_name);
                    intent.putExtra("ping", bean.ping);
                    startActivity(intent);
                } else {
                    new DialogGoLogin(this, R.style.MyDialogStyle, "暂时无法玩游戏哦~").show();
                }
                break;
        }
    }

    /**
     * Adapts a BaseHolder to RecyclerView. The holder's content view becomes itemView, and the
     * holder is kept so it can receive data on bind.
     */
    static class Row<T> extends RecyclerView.ViewHolder {
        final BaseHolder<T> holder;

        Row(BaseHolder<T> holder) {
            super(holder.getContentView());
            this.holder = holder;
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the list width and
            // wraps its height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }

    /**
     * 用 BaseHolder 显示一行的 RecyclerView 适配器
     */
    abstract class RowAdapter<T> extends RecyclerView.Adapter<Row<T>> {
        /**
         * Holds the same List taken from bean, not a copy, so the adapter shows whatever that list
         * contains.
         */
        private final List<T> list;

        RowAdapter(List<T> list) {
            this.list = list;
        }

        /**
         * Called once for each created row, so every row gets its own holder.
         */
        abstract BaseHolder<T> newHolder();

        abstract void onItemClick(T t);

        @Override
        public Row<T> onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row<>(newHolder());
        }

        @Override
        public void onBindViewHolder(Row<T> row, int position) {
            // t is captured as final so the click opens the item bound at this moment. Rebinding a
            // recycled row replaces the listener with one for the new item.
            final T t = list.get(position);
            row.holder.setData(t, position, GameDetailActivity.this);
            row.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(t);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
