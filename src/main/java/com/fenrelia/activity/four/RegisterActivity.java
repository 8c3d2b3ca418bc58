/*
 * Two-page registration screen: a ViewPager holding RegisterPhone and RegisterAccount, kept in
 * sync with a two-button RadioGroup and a sliding underline. Checking a radio button moves the
 * pager, and a page change checks the matching button and moves the line, so either control drives
 * the other.
 */
package com.fenrelia.activity.four;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.fragment.fragment_wode.RegisterAccount;
import com.fenrelia.fragment.fragment_wode.RegisterPhone;

/**
 * 注册：手机注册、账号注册两页
 */
public class RegisterActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.rg_phone_register)
    RadioButton rgPhoneRegister;
    @BindView(R.id.rg_account_register)
    RadioButton rgAccountRegister;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public void initView() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        ((TextView) findViewById(R.id.title)).setText("注册");
        // The array order fixes the mapping both listeners use: index 0 is phone registration and
        // index 1 is account registration.
        final Fragment[] pages = {new RegisterPhone(), new RegisterAccount()};
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rg_phone_register selects page 1.
                vp.setCurrentItem(checkedId == R.id.rg_phone_register ? 0 : 1);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 0 ? rgPhoneRegister : rgAccountRegister).setChecked(true);
                // The line moves one line width per page, so its width sets the step; a 180 px
                // line on page 1 is shifted 180 px.
                line.setTranslationX(position * line.getWidth());
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }
}
