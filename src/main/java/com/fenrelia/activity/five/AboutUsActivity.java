/*
 * Shows contact and version details and turns taps on its rows into actions. initView sets the
 * layout, binds the views, then fills each text from the persisted about-us bean, or from the
 * installed package for the current version. onClick, wired by the generated binding to the back
 * button and seven rows, finishes, hands QQ rows to Utils, opens SignWebActivity with a url and
 * page title, dials a stored number, or compares the stored newest version code with the installed
 * one to pick an update dialog or a toast.
 */
package com.fenrelia.activity.five;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.fenrelia.R;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.four.SignWebActivity;
import com.fenrelia.view.UpDateDialog;
import com.mc.developmentkit.utils.ToastUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import org.xutils.x;

public class AboutUsActivity extends BaseFragmentActivity {

    /**
     * Every bound field is assigned by AboutUsActivity_ViewBinding; a layout lacking any of these
     * ids makes binding throw.
     */
    @BindView(R.id.tou)
    ImageView     tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView       title;

    @BindView(R.id.rl_about_us_custom_service_qq)
    RelativeLayout     mRlAboutUsCustomServiceQq;
    @BindView(R.id.rl_about_us_player_group)
    RelativeLayout     mRlAboutUsPlayerGroup;
    @BindView(R.id.rl_about_us_cooperation)
    RelativeLayout     mRlAboutUsCooperation;
    @BindView(R.id.rl_about_us_official_website)
    RelativeLayout     mRlAboutUsOfficialWebsite;
    @BindView(R.id.rl_about_us_version)
    RelativeLayout     mRlAboutUsVersion;
    @BindView(R.id.rl_about_us_user_agreement)
    RelativeLayout     mRlAboutUsUserAgreement;
    @BindView(R.id.rl_about_us_custom_phone)
    AutoRelativeLayout rlAboutUsCustomPhone;
    @BindView(R.id.tv_qq_custom_service)
    TextView           tvQqCustomService;
    @BindView(R.id.tv_qq_custom_group)
    TextView           tvQqCustomGroup;
    @BindView(R.id.tv_custom_service_phone)
    TextView           tvCustomServicePhone;
    @BindView(R.id.tv_bussiness_cooperation)
    TextView           tvBussinessCooperation;
    @BindView(R.id.tv_official_website)
    TextView           tvOfficialWebsite;
    @BindView(R.id.tv_current_version)
    TextView           tvCurrentVersion;
    @BindView(R.id.tv_least_version)
    TextView           tvLeastVersion;
    @BindView(R.id.img_game_icon)
    ImageView          imgGameIcon;
    @BindView(R.id.tv_game_name)
    TextView           tvGameName;
    @BindView(R.id.tv_game_version)
    TextView           tvGameVersion;
    @BindView(R.id.tv_copyright_first)
    TextView           tvCopyrightFirst;
    @BindView(R.id.tv_copyright_two)
    TextView           tvCopyrightTwo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void doClick(int position) {

    }

    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up every required
        // view in it and throws if one is missing.
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("联系我们");

        // Each label is a fixed Chinese prefix plus a value from
        // Utils.getPersistentAboutUsDBean(), called once per line; string concatenation prints a
        // null value as the word null.
        tvQqCustomService.setText("客服：" + Utils.getPersistentAboutUsDBean().getPC_SET_SERVER_QQ());
        tvQqCustomGroup.setText("官方交流群：" + Utils.getPersistentAboutUsDBean().getPC_COMMUNICATION_GROUP());
        tvCustomServicePhone.setText("客服电话：" + Utils.getPersistentAboutUsDBean().getPC_SET_SERVER_TEL());
        tvBussinessCooperation.setText("商务合作：" + Utils.getPersistentAboutUsDBean().getAPP_COOPERATION());
        tvOfficialWebsite.setText("官方网址：" + Utils.getPersistentAboutUsDBean().getPC_OFFICIAL_SITE());
        // The current version comes from the installed package, while the latest version on the
        // next line comes from the stored bean, so the two differ until the app is updated.
        tvCurrentVersion.setText("当前版本：" + Utils.getVersionName(x.app()));
        tvLeastVersion.setText("最新版本：" + Utils.getPersistentAboutUsDBean().getAPP_VERSION_NAME());
        tvCopyrightFirst.setText(Utils.getPersistentAboutUsDBean().getAPP_COPYRIGHT());
        tvCopyrightTwo.setText(Utils.getPersistentAboutUsDBean().getAPP_COPYRIGHT_EN());
        // Reads getAPP_VERSION, a different bean field from the getAPP_VERSION_NAME shown as the
        // latest version.
        tvGameVersion.setText("版本号" + Utils.getPersistentAboutUsDBean().getAPP_VERSION());




    }

    /**
     * Every id listed here needs a matching case below; the generated binding gives each a
     * debouncing listener that forwards the tapped view to this method.
     */
    @OnClick({R.id.back, R.id.rl_about_us_custom_service_qq, R.id.rl_about_us_official_website, R.id.rl_about_us_player_group, R.id.rl_about_us_user_agreement, R.id.rl_about_us_version, R.id.rl_about_us_cooperation, R.id.rl_about_us_custom_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_about_us_custom_service_qq:
                Utils.talkWithQQCustom(this);
                break;
            case R.id.rl_about_us_official_website:
                // The website and user-agreement rows both open SignWebActivity, passing the page
                // address under "url" and the page heading under "name".
                Intent intent1 = new Intent();
                intent1.setClass(this, SignWebActivity.class);
                intent1.putExtra("url", Utils.getPersistentAboutUsDBean().getPC_OFFICIAL_SITE());
                intent1.putExtra("name", "官网");
                startActivity(intent1);
                break;
            case R.id.rl_about_us_player_group:
                Utils.joinQQGroup(this);
                break;
            case R.id.rl_about_us_user_agreement:
                Intent intent = new Intent();
                intent.setClass(this, SignWebActivity.class);
                intent.putExtra("url", Utils.getPersistentAboutUsDBean().getUSER_AGREEMENT());
                intent.putExtra("name", "使用条款和隐私政策");
                startActivity(intent);
                break;
            case R.id.rl_about_us_version:
                // Only a strictly greater stored code counts as an update: stored 12 with
                // installed 11 shows the dialog, while stored 11 with installed 11 shows the
                // already-latest toast. If the bean returns a String, a null or non-numeric value
                // makes Integer.valueOf throw NumberFormatException.
                if (Integer.valueOf(Utils.getPersistentAboutUsDBean().getAPP_NEW_VERSION()) > Utils.getVersionCode(this)) {
                    UpDateDialog upDateDialog = new UpDateDialog(this, R.style.MyDialogStyle);
                    // Not cancelable, so a back press or a tap outside does not dismiss it.
                    upDateDialog.setCancelable(false);
                    upDateDialog.show();
                } else {
                    ToastUtil.showToast("当前已经是最新版本!");
                }
                break;
            case R.id.rl_about_us_cooperation:
                PhoneUtils.dial(Utils.getPersistentAboutUsDBean().getAPP_COOPERATION());
                break;
            case R.id.rl_about_us_custom_phone:
                PhoneUtils.dial(Utils.getPersistentAboutUsDBean().getPC_SET_SERVER_TEL());
                break;
        }
    }
}
