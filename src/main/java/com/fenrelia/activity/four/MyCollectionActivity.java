/*
 * Hosts two pages in a MyCollectionViewPager, MyCollectionFragment at 0 and MyFootPrintFragment at
 * 1, with tab labels, an edit toggle, select-all and delete. The activity keeps only the edit and
 * select-all state and forwards each action to whichever fragment vp.getCurrentItem() reports. The
 * fragments call shouldCheck and unShouldCheck to show or hide the edit button. Switching tabs
 * always leaves edit mode first, so edit state never carries over to the other page.
 */
package com.fenrelia.activity.four;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.broadcatInterface.IMyCollectionIsShouldCheck;
import com.fenrelia.fragment.MyCollectionFragment;
import com.fenrelia.fragment.MyFootPrintFragment;
import com.fenrelia.view.MyCollectionViewPager;

/**
 * 我的收藏 / 我的足迹两页；编辑、全选、删除交给当前页的 broadcatInterface 回调
 */
public class MyCollectionActivity extends BaseFragmentActivity implements View.OnClickListener, IMyCollectionIsShouldCheck {
    private MyCollectionViewPager vp;
    private TextView bianji;
    private TextView quanxuan;
    private TextView tvCollection;
    private TextView tvFootprint;
    private View layoutShan;
    /**
     * Both fragments are created once, and the pager adapter's getItem returns these same
     * instances, which the activity also calls directly.
     */
    private MyCollectionFragment collection = new MyCollectionFragment();
    private MyFootPrintFragment footprint = new MyFootPrintFragment();
    /**
     * Whether the check boxes and the bottom select-all/delete bar are showing.
     */
    private boolean edit;
    /**
     * Select-all toggle; setEdit resets it to false whenever edit mode changes.
     */
    private boolean all;

    @Override
    public void initView() {
        setContentView(R.layout.activity_my_collection);
        Utils.initActionBarPosition(this, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.title)).setText("我的收藏");
        vp = (MyCollectionViewPager) findViewById(R.id.vp_my_collection);
        bianji = (TextView) findViewById(R.id.bianji);
        quanxuan = (TextView) findViewById(R.id.quanxuan);
        tvCollection = (TextView) findViewById(R.id.tv_collection);
        tvFootprint = (TextView) findViewById(R.id.tv_footprint);
        layoutShan = findViewById(R.id.layout_shan);
        findViewById(R.id.back).setOnClickListener(this);
        bianji.setOnClickListener(this);
        quanxuan.setOnClickListener(this);
        findViewById(R.id.delete).setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        tvFootprint.setOnClickListener(this);
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? collection : footprint;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both end up here, which keeps the label colours in step with
                // the page.
                tab(position);
            }
        });
        tab(0);
    }

    /**
     * Colours the selected label font_blue and the other font_gray, with position 0 as collection
     * and 1 as footprint.
     */
    private void tab(int position) {
        tvCollection.setTextColor(getResources().getColor(position == 0 ? R.color.font_blue : R.color.font_gray));
        tvFootprint.setTextColor(getResources().getColor(position == 1 ? R.color.font_blue : R.color.font_gray));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bianji:
                setEdit(!edit);
                break;
            case R.id.quanxuan:
                // Flips select-all and applies it only to the current page; for example, the first
                // tap on page 1 calls footprint.checkAll and relabels the button 全不选.
                all = !all;
                quanxuan.setText(all ? "全不选" : "全选");
                if (vp.getCurrentItem() == 0) {
                    if (all) collection.checkAll();
                    else collection.unCheckAll();
                } else if (all) {
                    footprint.checkAll();
                } else {
                    footprint.unCheckAll();
                }
                break;
            case R.id.delete:
                // Deletes on the current page only; which items are checked is up to that
                // fragment.
                if (vp.getCurrentItem() == 0) collection.doDelete();
                else footprint.doDelete();
                break;
            case R.id.tv_collection:
            case R.id.tv_footprint:
                // Edit mode is turned off before the page changes, because setEdit acts on the
                // current item and must hide the check boxes on the page being left.
                setEdit(false);
                vp.setCurrentItem(v.getId() == R.id.tv_collection ? 0 : 1);
                break;
        }
    }

    //编辑时显示勾选框和底部全选/删除，且不能左右滑动换页
    private void setEdit(boolean on) {
        edit = on;
        all = false;
        // Paging is locked while editing, so the page whose check boxes were shown stays current
        // until edit mode ends.
        vp.setPagingEnabled(!on);
        bianji.setText(on ? "取消" : "编辑");
        quanxuan.setText("全选");
        layoutShan.setVisibility(on ? View.VISIBLE : View.GONE);
        if (vp.getCurrentItem() == 0) {
            if (on) collection.showAllCheckBox();
            else collection.hideAllCheckBox();
        } else if (on) {
            footprint.showAllCheckBox();
        } else {
            footprint.hideAllCheckBox();
        }
    }

    //当前页有内容才能编辑
    @Override
    public void shouldCheck() {
        bianji.setVisibility(View.VISIBLE);
    }

    @Override
    public void unShouldCheck() {
        // If the page runs out of items during edit mode, edit mode is closed first so the delete
        // bar does not stay up with nothing to act on.
        if (edit) setEdit(false);
        bianji.setVisibility(View.GONE);
    }
}
