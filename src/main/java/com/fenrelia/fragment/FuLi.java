/*
 * Fragment for a page with a header holding two clickable RelativeLayouts, shoucang and sreachBtn,
 * above a radio group and a ViewPager. onCreateView inflates the layout, binds the annotated
 * fields and makes the fragment itself the click listener for those two views. onClick then routes
 * shoucang to the login screen when no user is logged in, or to the collection screen otherwise,
 * and sends sreachBtn straight to the search screen.
 */
package com.fenrelia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.four.LoginActivity;
import com.fenrelia.activity.four.MyCollectionActivity;
import com.fenrelia.activity.four.SearchActivity;
import com.fenrelia.adapter.FuliViewpagerAdapter;
import com.fenrelia.bean.GetLogoBean;
import com.fenrelia.bean.UserInfo;

public class FuLi extends Fragment implements View.OnClickListener {
    @BindView(R.id.shoucang)
    RelativeLayout shoucang;
    @BindView(R.id.sreach_btn)
    RelativeLayout sreachBtn;
    @BindView(R.id.id_libao)
    RadioButton idLibao;
    @BindView(R.id.id_kaifu)
    RadioButton idKaifu;
    @BindView(R.id.id_huidong)
    RadioButton idHuidong;
    @BindView(R.id.id_xinwen)
    RadioButton idXinwen;
    @BindView(R.id.id_radioGroup)
    RadioGroup idRadioGroup;
    @BindView(R.id.tou)
    LinearLayout tou;
    @BindView(R.id.frame_gift)
    ViewPager frameGift;
    TextView edSreach;

    private FuliViewpagerAdapter fuliViewpagerAdapter;
    @BindView(R.id.line)
    ImageView line;

    private int screenWidth;   // 屏幕宽度
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    private GetLogoBean getLogoBean = new GetLogoBean();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent returns the layout root unattached; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.fuli_fragment, null);
        // Binding has to come before the two setOnClickListener calls, because shoucang and
        // sreachBtn stay null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        shoucang.setOnClickListener(this);
        sreachBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoucang:
                // A null result from Utils.getLoginUser is treated as not logged in, so the login
                // screen opens instead of the collection screen.
                UserInfo loginUser = Utils.getLoginUser();
                if (loginUser==null){

                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                } else{
                    startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                }break;
            // Search has no login check and always opens SearchActivity.
            case R.id.sreach_btn:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

}
