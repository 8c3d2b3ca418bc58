/*
 * Hosts two child fragments in a two-page pager, already-open servers at 0 and upcoming servers at
 * 1, under a pair of header tabs. Tapping a tab and swiping the pager both end in setupOne or
 * setupTwo. These select the page and restyle both tabs, giving the active one the checked
 * background, the selected icon and white text. The pages come from getChildFragmentManager, so
 * they belong to this fragment rather than the activity.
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

/**
 * 新开服：已开服（0）与开服预告（1）两页，头部按钮随页面切换样式
 */
public class NewOpenServerFragment extends BaseFragment {
    @BindView(R.id.rl_already_open_server)
    RelativeLayout mRlAlreadyOpenServer;
    @BindView(R.id.img_already_open_server)
    ImageView mImgAlreadyOpenServer;
    @BindView(R.id.tv_already_open_server)
    TextView mTvAlreadyOpenServer;
    @BindView(R.id.rl_server_foreshow)
    RelativeLayout mRlServerForeshow;
    @BindView(R.id.img_server_foreshow)
    ImageView mImgServerForeshow;
    @BindView(R.id.tv_server_foreshow)
    TextView mTvServerForeshow;
    @BindView(R.id.vp_open_server_content)
    MyCollectionViewPager mVpOpenServerContent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_open_server_fragment, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.rl_already_open_server, R.id.rl_server_foreshow})
    public void onClick(View view) {
        // Tab taps call the same methods as page swipes, so the header and the page stay in step.
        switch (view.getId()) {
            case R.id.rl_already_open_server:
                setupOne();
                break;
            case R.id.rl_server_foreshow:
                setupTwo();
                break;
        }
    }

    public void initView() {
        // setCurrentItem inside setupOne or setupTwo fires this listener again only when the page
        // really changes. The nested call then targets the page that is already current, so the
        // styling runs at most twice and never loops.
        mVpOpenServerContent.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        setupOne();
                        break;
                    case 1:
                        setupTwo();
                        break;
                }
            }
        });
        // FragmentPagerAdapter calls getItem only for a page that has no fragment in the child
        // manager yet, so each page is created once and then reused.
        mVpOpenServerContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only positions 0 and 1 occur, because getCount returns 2.
                BaseFragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new AlreadyOpenServerFragment();
                        break;
                    case 1:
                        fragment = new ForeShowServerFragment();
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
     * 点击已开服方法
     */
    public void setupOne() {
        // The active tab gets the checked background, the selected icon and white text; the other
        // tab gets no background, the unselected icon and blue text. setupTwo is the mirror image.
        mVpOpenServerContent.setCurrentItem(0);
        mRlAlreadyOpenServer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.game_activities_shape_item_one_check));
        mImgAlreadyOpenServer.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activity_activity_selected));
        mTvAlreadyOpenServer.setTextColor(getResources().getColor(R.color.font_white));

        mRlServerForeshow.setBackground(null);
        mImgServerForeshow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activity_notice_not));
        mTvServerForeshow.setTextColor(getResources().getColor(R.color.font_blue));
    }

    /**
     * 点击开服预告方法
     */
    public void setupTwo() {
        mVpOpenServerContent.setCurrentItem(1);
        mRlAlreadyOpenServer.setBackground(null);
        mImgAlreadyOpenServer.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activity_activity_not));
        mTvAlreadyOpenServer.setTextColor(getResources().getColor(R.color.font_blue));

        mRlServerForeshow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.game_activities_shape_item_two_check));
        mImgServerForeshow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.activity_notice_selected));
        mTvServerForeshow.setTextColor(getResources().getColor(R.color.font_white));
    }
}
