/*
 * Shows two swipeable pages inside this fragment, one built from ActivitiesFragment and one from
 * GamePublishFragment, beneath a pair of header tabs. A tab click and a page swipe both end up in
 * setupOne or setupTwo, which move the pager to that page and restyle both tabs: the chosen tab
 * gets its checked background, selected icon and white text, while the other loses its background
 * and gets blue text and an unselected icon. initView depends on the bound pager, so it runs only
 * after ButterKnife.bind.
 */
package com.fenrelia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.view.MyCollectionViewPager;

public class GameActivitiesFragment extends BaseFragment {
    @BindView(R.id.rl_game_activities)
    RelativeLayout mRlGameActivities;
    @BindView(R.id.img_game_activities)
    ImageView mImgameActivities;
    @BindView(R.id.tv_home_game_activities)
    TextView mTvHomeGameActivities;
    @BindView(R.id.rl_game_publish)
    RelativeLayout mRlGamePublish;
    @BindView(R.id.img_game_publish)
    ImageView mImgamePublish;
    @BindView(R.id.tv_game_publish)
    TextView mTvGamePublish;
    @BindView(R.id.vp_game_activities_content)
    MyCollectionViewPager mVpGameActivitiesContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_game_activities, null);
        // initView uses mVpGameActivitiesContent, which is null until this bind call returns.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Each of the two header tabs maps to one page index: rl_game_activities to 0, rl_game_publish
     * to 1.
     */
    @OnClick({R.id.rl_game_activities, R.id.rl_game_publish})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_game_activities:
                setupOne();
                break;
            case R.id.rl_game_publish:
                setupTwo();
                break;
        }
    }

    public void initView() {
        mVpGameActivitiesContent.setPagingEnabled(true);
        // A swipe keeps the tabs in step with the pager. setupOne calls setCurrentItem(0); if that
        // changes the page, it fires onPageSelected(0), which calls setupOne once more, but the
        // page is already 0 this time, so no further callback follows and the loop stops.
        mVpGameActivitiesContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position){
                    case 0:
                        setupOne();
                        break;
                    case 1:
                        setupTwo();
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Pages live in the child fragment manager, so they belong to this fragment.
        // FragmentPagerAdapter asks getItem only for a position that has no existing fragment yet.
        mVpGameActivitiesContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions other than 0 and 1 would return null, but getCount limits the pager to
                // exactly those two.
                BaseFragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new ActivitiesFragment();
                        break;
                    case 1:
                        fragment = new GamePublishFragment();
                        break;
                }

                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
    }

    /**
     * 点击活动方法
     */
    public void setupOne() {
        // No setup call runs at creation, so the tabs keep their layout styling until the first
        // click or swipe.
        mVpGameActivitiesContent.setCurrentItem(0);
        mRlGameActivities.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.game_activities_shape_item_one_check));
        mImgameActivities.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.activity_activity_selected));
        mTvHomeGameActivities.setTextColor(getResources().getColor(R.color.font_white));

        // A null background clears the unchosen tab, so only one tab shows a checked shape at a
        // time.
        mRlGamePublish.setBackground(null);
        mImgamePublish.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.activity_notice_not));
        mTvGamePublish.setTextColor(getResources().getColor(R.color.font_blue));
    }

    /**
     * 点击开服方法
     */
    public void setupTwo() {
        // Mirror of setupOne with the two tabs' roles swapped; the setCurrentItem(1) loop ends the
        // same way, after at most one extra call.
        mVpGameActivitiesContent.setCurrentItem(1);
        mRlGameActivities.setBackground(null);
        mImgameActivities.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.activity_activity_not));
        mTvHomeGameActivities.setTextColor(getResources().getColor(R.color.font_blue));

        mRlGamePublish.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.game_activities_shape_item_two_check));
        mImgamePublish.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.activity_notice_selected));
        mTvGamePublish.setTextColor(getResources().getColor(R.color.font_white));
    }

}
