package com.fenrelia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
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
        mVpOpenServerContent.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setup(position);
            }
        });
        mVpOpenServerContent.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new AlreadyOpenServerFragment() : new ForeShowServerFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        return view;
    }

    @OnClick({R.id.rl_already_open_server, R.id.rl_server_foreshow})
    public void onClick(View view) {
        setup(view.getId() == R.id.rl_already_open_server ? 0 : 1);
    }

    private void setup(int position) {
        boolean one = position == 0;
        mVpOpenServerContent.setCurrentItem(position);
        mRlAlreadyOpenServer.setBackgroundResource(one ? R.drawable.game_activities_shape_item_one_check : 0);
        mImgAlreadyOpenServer.setImageResource(one ? R.drawable.activity_activity_selected : R.drawable.activity_activity_not);
        mTvAlreadyOpenServer.setTextColor(getResources().getColor(one ? R.color.font_white : R.color.font_blue));
        mRlServerForeshow.setBackgroundResource(one ? 0 : R.drawable.game_activities_shape_item_two_check);
        mImgServerForeshow.setImageResource(one ? R.drawable.activity_notice_not : R.drawable.activity_notice_selected);
        mTvServerForeshow.setTextColor(getResources().getColor(one ? R.color.font_blue : R.color.font_white));
    }
}
