/*
 * Shows the logged-in user's footprint list and lets the user pick entries and delete them.
 * initView wires an empty list to the adapter and calls getZuJi, which posts the token; zHandler
 * then parses the JSON reply into listZuji, or shows the empty layout. While the activity is
 * resumed, checkbox changes arrive as EventBus events and are gathered into strings. Delete sends
 * those ids joined by commas. The handler then leaves edit mode and fetches the list again. niu
 * and quan carry the edit-mode and select-all state between BianJi, onClick and handler.
 */
package com.fenrelia.activity.four;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.adapter.FootprintAdapter;
import com.fenrelia.bean.IsCheckBean;
import com.fenrelia.bean.MyZuJiBean;
import com.fenrelia.bean.UserInfo;
import com.fenrelia.http.HttpCom;
import com.fenrelia.view.DialogGoLogin;
import com.mc.developmentkit.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFootprintActivity extends BaseFragmentActivity {


	@BindView(R.id.back)
	RelativeLayout back;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.bianji)
	TextView bianji;
	@BindView(R.id.listview)
	ListView listview;
	@BindView(R.id.tv_guangguang)
	TextView tvGuangguang;
	@BindView(R.id.layout_no_play)
	LinearLayout layoutNoPlay;
	@BindView(R.id.quanxuan)
	TextView quanxuan;
	@BindView(R.id.delete)
	TextView delete;
	@BindView(R.id.layout_shan)
	LinearLayout layoutShan;
	@BindView(R.id.tou)
	ImageView tou;

	private MyZuJiBean myZuJiBean;
	private List<MyZuJiBean.MsgEntity> listZuji;
	private FootprintAdapter footprintAdapter;
	/**
	 * True while edit mode is off; BianJi flips it, and handler sets it back to true after any
	 * delete reply.
	 */
	private boolean niu = true;
	/**
	 * Mirrors the select-all toggle: true means the adapter was last told to check everything and
	 * the button offers "全不选".
	 */
	private boolean quan = true;
	/**
	 * Ids of checked entries, filled only by getEventBus; adding the same id twice keeps two
	 * copies, and unchecking removes every copy.
	 */
	public ArrayList<String> strings = new ArrayList<String>();

	@Override
	public void initView() {
		setContentView(R.layout.activity_footprint);
		// Must run before any field use below, since the annotated views are null until bound.
		ButterKnife.bind(this);
		Utils.initActionBarPosition(this, tou);
		title.setText("我的足迹");
		myZuJiBean = new MyZuJiBean();
		listZuji = new ArrayList<MyZuJiBean.MsgEntity>();
		// The adapter gets the same list instance, so zHandler refills listZuji in place rather
		// than replacing it.
		footprintAdapter = new FootprintAdapter(listZuji, this);
		listview.setAdapter(footprintAdapter);
		getZuJi();
	}

	@OnClick({R.id.back, R.id.bianji, R.id.quanxuan, R.id.delete, R.id.tv_guangguang})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.bianji:
				BianJi();
				break;
			//删除
			case R.id.delete:
				Delete();
				break;
			case R.id.quanxuan://全选
				// Each tap inverts quan and pushes the new state to every row through setZhi.
				if (!quan) {
					quan = true;
					footprintAdapter.setZhi(true);
					quanxuan.setText("全不选");
				} else {
					quan = false;
					footprintAdapter.setZhi(false);
					quanxuan.setText("全选");
				}

				break;
			//去逛逛

			case R.id.tv_guangguang:

				// i = 5 is posted to other subscribers before this screen closes; getEventBus here
				// ignores it because it only handles i == 2.
				IsCheckBean isCheckBean = new IsCheckBean();
				isCheckBean.i = 5;
				EventBus.getDefault().post(isCheckBean);
				finish();
				break;
		}
	}

	//获取足迹的方法
	private void getZuJi() {
		UserInfo userInfo = Utils.getLoginUser();
		// With no logged-in user no request is made, so the list stays empty and only the login
		// dialog appears.
		if (userInfo != null) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("token", userInfo.token);
			HttpCom.POST_2(zHandler, HttpCom.MyZuJi, map, false);
		} else {
			new DialogGoLogin(this, R.style.MyDialogStyle, "登陆后可查看足迹~").show();
		}
	}


	/**
	 * Receives the footprint reply: what 1 carries the JSON text in obj, what 2 means the request
	 * failed. Any exception, such as malformed JSON, falls to the catch and shows the empty
	 * layout.
	 */
	Handler zHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
					case 1://成功
						Log.e("我的足迹返回的数据", msg.obj.toString());
						myZuJiBean = new Gson().fromJson(msg.obj.toString(), MyZuJiBean.class);
						// A status other than 1 leaves the current list and views unchanged.
						if (myZuJiBean.getStatus() == 1) {//足迹数据获取成功
							// Only a null msg shows the empty layout; an empty non-null list just
							// empties the ListView.
							if (myZuJiBean.getMsg() != null) {
								listZuji.clear();
								listZuji.addAll(myZuJiBean.getMsg());
								footprintAdapter.setList(listZuji);
								footprintAdapter.notifyDataSetChanged();

							} else {//没有足迹
								layoutNoPlay.setVisibility(View.VISIBLE);
								listview.setVisibility(View.GONE);
								bianji.setVisibility(View.GONE);
							}
						}

						break;
					case 2://失败

						ToastUtil.showToast("网络异常");
						break;

				}
			} catch (Exception e) {
				Log.e("我的足迹出异常了~~~", e.toString());
				layoutNoPlay.setVisibility(View.VISIBLE);
				listview.setVisibility(View.GONE);
				bianji.setVisibility(View.GONE);

			}

		}
	};


	/**
	 * Handles the delete reply; both outcomes first leave edit mode the same way BianJi does, then
	 * refetch.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			niu = true;
			bianji.setText("删除");
			footprintAdapter.yin();
			layoutShan.setVisibility(View.GONE);
			switch (msg.what) {
				case 1://成功

					ToastUtil.showToast("删除足迹成功~");
					getZuJi();
					break;
				case 2://失败

					ToastUtil.showToast("删除足迹失败！");
					getZuJi();
					break;

			}

		}
	};

	private void Delete() {
		if (strings.size() > 0) {
			// Builds the comma-joined id string, e.g. ["3","7","9"] gives "3,7,9" and ["3"] gives
			// "3".
			String zhi = "";
			for (int i = 0; i < strings.size(); i++) {
				if (strings.size() == 1) {

					zhi = strings.get(0);
				} else if ((strings.size() - 1) == i) {
					zhi += strings.get(i);

				} else {
					zhi += strings.get(i) + ",";
				}
			}

			UserInfo loginUser = Utils.getLoginUser();
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("token", loginUser.token);
			map.put("ids", zhi);
			HttpCom.POST(handler, HttpCom.DeleteZu, map, false);
		} else {
			// Reached when nothing is checked, so no request is sent.
			ToastUtil.showToast("请选择游戏");
		}
	}

	private void BianJi() {
		if (niu) {
			niu = false;
			// Entering edit mode unchecks every row and resets the select-all label, so quan must
			// start false to match.
			quan = false;
			bianji.setText("取消");
			footprintAdapter.xian();
			footprintAdapter.setZhi(false);
			quanxuan.setText("全选");
			layoutShan.setVisibility(View.VISIBLE);
		} else {
			niu = true;
			bianji.setText("删除");
			footprintAdapter.yin();
			layoutShan.setVisibility(View.GONE);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means selection events are received only
		// while this screen is in the foreground.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void getEventBus(IsCheckBean bean) {
		// Only events with i == 2 carry checkbox changes.
		if (bean.i == 2) {
			if (bean.ischeck) {
				strings.add(bean.id);
			} else {
				for (int i = 0; i < strings.size(); i++) {
					if (strings.get(i).equals(bean.id)) {
						strings.remove(i);
						// Steps back after a removal so the element shifted into index i is still
						// checked.
						i--;
					}
				}
			}
		}

	}
}
