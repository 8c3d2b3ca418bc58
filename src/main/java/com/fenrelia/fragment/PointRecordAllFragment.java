/*
 * Shows a paged list of point records in a pull-to-refresh SpringView, fetching each page from the
 * point-record API and appending it to one shared list that a simple adapter draws with
 * PointRecordHolder. Refresh resets pageNumber to 1 and load-more raises it before getRecord runs.
 * Every reply, success or failure, ends in showRecord, which stops the spring animation, merges
 * the page and toggles the empty view. Subclasses change only recordType, which is sent as the
 * request's type on every call.
 */
package com.fenrelia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.bean.PointRecordBean;
import com.fenrelia.holder.PointRecordHolder;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.SimpleFooter;
import com.mc.developmentkit.views.SimpleHeader;
import com.mc.developmentkit.views.SpringView;
import com.zhy.autolayout.AutoLinearLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分记录：全部（获得、消耗两页继承本页，只改记录类型）
 */
public class PointRecordAllFragment extends BaseFragment {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_null)
    AutoLinearLayout llNull;
    Unbinder unbinder;

    /**
     * Backing list for the adapter; only showRecord changes it, and the adapter reads it on every
     * getCount and getView.
     */
    private List<PointRecordBean> recordList = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * 1-based page sent as "p"; load-more raises it first, and showRecord takes it back when that
     * page brings nothing.
     */
    private int pageNumber = 1;

    /** 记录类型：0 全部 1 获得 2 消耗 */
    protected String recordType() {
        return "0";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.point_record_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new SimpleHeader(getActivity()));
        springView.setFooter(new SimpleFooter(getActivity()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from page 1; showRecord then clears the old rows before
                // adding the new ones.
                pageNumber = 1;
                getRecord();
            }

            @Override
            public void onLoadmore() {
                pageNumber++;
                getRecord();
            }
        });
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return recordList.size();
            }

            @Override
            public Object getItem(int position) {
                return recordList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                PointRecordHolder holder;
                // New rows create a holder; reused rows get it back from the tag, which
                // PointRecordHolder.initView sets on its view, so the cast below depends on that.
                if (convertView == null) {
                    holder = new PointRecordHolder();
                    convertView = holder.getContentView();
                } else {
                    holder = (PointRecordHolder) convertView.getTag();
                }
                holder.setData(recordList.get(position), position, getActivity());
                return convertView;
            }
        };
        listview.setAdapter(adapter);
        // The first page loads as soon as the view exists, with pageNumber still at 1.
        getRecord();
        return view;
    }

    private void getRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("type", recordType());
        params.put("p", String.valueOf(pageNumber));
        // TypeToken keeps the full generic type, which erasure would drop, so the JSON can be
        // parsed into a list of PointRecordBean.
        Type type = new TypeToken<HttpResult<List<PointRecordBean>>>() {}.getType();
        // Results come back only through the three overrides below, and all of them end in
        // showRecord, with null marking a failure.
        new MCHttp<List<PointRecordBean>>(type, HttpCom.API_STORE_POINT_RECORD, params, "积分记录", true) {
            @Override
            protected void _onSuccess(List<PointRecordBean> data, String msg) {
                showRecord(data);
            }

            @Override
            protected void _onError(String msg, int code) {
                ToastUtil.showToast(msg);
                showRecord(null);
            }

            @Override
            protected void _onError() {
                ToastUtil.showToast("网络异常");
                showRecord(null);
            }
        };
    }

    /** data 为 null 表示请求失败 */
    private void showRecord(List<PointRecordBean> data) {
        // Replies can arrive after onDestroyView, when unbind has set the bound views to null;
        // returning here keeps them from being touched.
        if (springView == null) return;// 界面已销毁
        springView.onFinishFreshAndLoad();
        // Page 1 replaces the list even when the request failed, so a failed refresh leaves it
        // empty and shows the empty view.
        if (pageNumber == 1) recordList.clear();
        if (data != null && data.isEmpty() && pageNumber > 1) ToastUtil.showToast("已经到底了~");
        // Example: pages 1 and 2 are shown and load-more asks for page 3, which comes back empty;
        // the toast appears, pageNumber returns to 2, and the next load-more asks for page 3
        // again.
        if (data == null || data.isEmpty()) {
            if (pageNumber > 1) pageNumber--;
        } else {
            recordList.addAll(data);
        }
        adapter.notifyDataSetChanged();
        llNull.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is what the null check in showRecord looks
        // for.
        unbinder.unbind();
    }
}
