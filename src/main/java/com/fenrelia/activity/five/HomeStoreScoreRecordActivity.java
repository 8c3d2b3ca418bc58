/*
 * Shows the points history as three swipeable pages (all, earned and spent), with tabs above them.
 * initView creates the three fragments and their matching titles and hands them to a
 * FragmentPagerAdapter on the ViewPager. It then links the TabLayout to the pager, so the tab
 * labels come from getPageTitle. The help icon opens HomeStoreRegularActivity.
 */
package com.fenrelia.activity.five;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.fragment.PointRecordAllFragment;
import com.fenrelia.fragment.PointRecordExchangeFragment;
import com.fenrelia.fragment.PointRecordGetFragment;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 积分记录：全部 / 获得 / 消耗
 */
public class HomeStoreScoreRecordActivity extends BaseFragmentActivity {

    /**
     * This field binds R.id.mtou, not R.id.tou as the other screens do, and it is the view passed
     * to Utils.initActionBarPosition.
     */
    @BindView(R.id.mtou)
    ImageView tou;
    @BindView(R.id.back)
    AutoRelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_home_store_record_help)
    ImageView imgHomeStoreRecordHelp;
    @BindView(R.id.tb_home_store_score_mission_title)
    TabLayout tbHomeStoreScoreMissionTitle;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.vp_home_viewpager)
    ViewPager vpHomeViewpager;

    @Override
    public void initView() {
        setContentView(R.layout.activity_home_store_score_record);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("积分记录");
        // fragments and titles are parallel arrays: index 0 is all, 1 is earned and 2 is spent.
        // getItem and getPageTitle rely on both arrays having the same length.
        final Fragment[] fragments = {new PointRecordAllFragment(), new PointRecordGetFragment(), new PointRecordExchangeFragment()};
        final String[] titles = {"全部", "获得", "消耗"};
        // With three pages, a limit of 2 keeps every page's view alive from any position. Example:
        // on page 0, pages 1 and 2 both stay loaded.
        vpHomeViewpager.setOffscreenPageLimit(2);
        vpHomeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instance built above. FragmentPagerAdapter calls getItem only when
                // it has no fragment stored for that position yet.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // This is called after setAdapter, so the tabs are built from the adapter's three page
        // titles.
        tbHomeStoreScoreMissionTitle.setupWithViewPager(vpHomeViewpager);
    }

    @OnClick({R.id.back, R.id.img_home_store_record_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_home_store_record_help:
                startActivity(new Intent(this, HomeStoreRegularActivity.class));
                break;
        }
    }
}
