/*
 * Shows the points rules as a list loaded once from the server, with a back button and a
 * customer-contact button. initView binds the views, sets the title, attaches a BaseAdapter over
 * guiZeList and then starts the request. On success the rules are appended to guiZeList and the
 * adapter is notified. GuiZeHolder creates and fills each row.
 */
package com.fenrelia.activity.five;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.bean.GuiZeBean;
import com.fenrelia.holder.GuiZeHolder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分规则
 */
public class HomeStoreRegularActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.img_home_store_score_mission_back)
    ImageView imgHomeStoreScoreMissionBack;
    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_home_store_score_mission_custom)
    AutoRelativeLayout imgHomeStoreScoreMissionCustom;
    @BindView(R.id.lv_guize)
    ListView lvGuize;

    /**
     * The adapter and the request callback share this list. It starts empty, so the ListView shows
     * no rows until the response arrives.
     */
    private List<GuiZeBean> guiZeList = new ArrayList<>();

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_store_regular);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("积分规则");
        // The adapter is declared final so the anonymous MCHttp callback below can call
        // notifyDataSetChanged on it.
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return guiZeList.size();
            }

            @Override
            public Object getItem(int position) {
                return guiZeList.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position serves as the id. BaseAdapter reports its ids as unstable by
                // default, so unique per-row values are enough.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                GuiZeHolder holder;
                // A null convertView means no recycled row is available, so a new holder creates
                // its own view. Otherwise the holder is read back from the recycled view's tag,
                // and the cast requires GuiZeHolder to have stored itself there.
                if (convertView == null) {
                    holder = new GuiZeHolder();
                    convertView = holder.getContentView();
                } else {
                    holder = (GuiZeHolder) convertView.getTag();
                }
                // Every call rebinds the row, so a recycled view never keeps an earlier rule's
                // data.
                holder.setData(guiZeList.get(position), position, HomeStoreRegularActivity.this);
                return convertView;
            }
        };
        // The adapter is attached before the request starts, so the callback only has to append
        // data and notify.
        lvGuize.setAdapter(adapter);
        Type type = new TypeToken<HttpResult<List<GuiZeBean>>>() {}.getType();
        // This request passes false, while the mission and sign-in requests pass true; what the
        // flag does is decided inside MCHttp.
        new MCHttp<List<GuiZeBean>>(type, HttpCom.API_STORE_RULES, null, "积分规则", false) {
            @Override
            protected void _onSuccess(List<GuiZeBean> data, String msg) {
                // addAll appends without clearing first; the request is made only once, in
                // initView.
                guiZeList.addAll(data);
                adapter.notifyDataSetChanged();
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

    @OnClick({R.id.back, R.id.img_home_store_score_mission_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_home_store_score_mission_custom:
                Utils.talkWithQQCustom(this);
                break;
        }
    }
}
