package com.fenrelia.activity.four;

import android.content.Intent;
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
import com.fenrelia.bean.AboutUsDBean;

/**
 * 关于我们（旧版界面），数据同 five.AboutUsActivity
 */
public class AboutUsActivity extends BaseFragmentActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.app_name)
    TextView appName;
    @BindView(R.id.banben_name)
    TextView banbenName;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.layout_qq)
    RelativeLayout layoutQq;
    @BindView(R.id.tv_qun)
    TextView tvQun;
    @BindView(R.id.layout_qun)
    RelativeLayout layoutQun;
    @BindView(R.id.layout_phone)
    RelativeLayout layoutPhone;
    @BindView(R.id.tv_hezuo)
    TextView tvHezuo;
    @BindView(R.id.layout_hezuo)
    RelativeLayout layoutHezuo;
    @BindView(R.id.tv_wangzhi)
    TextView tvWangzhi;
    @BindView(R.id.layout_wangzhan)
    RelativeLayout layoutWangzhan;
    @BindView(R.id.layout_xieyi)
    RelativeLayout layoutXieyi;
    @BindView(R.id.gongsi)
    TextView gongsi;
    @BindView(R.id.dizi)
    TextView dizi;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    /**
     * Set in initView and read by onClick, so every click depends on initView having run.
     * getPersistentAboutUsDBean must return a non-null bean, because initView calls getters on it
     * straight away.
     */
    private AboutUsDBean bean;

    @Override
    public void initView() {
        setContentView(R.layout.activity_about_us_four);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("关于我们");
        bean = Utils.getPersistentAboutUsDBean();
        banbenName.setText("版本号" + Utils.getVersionName(this));
        // Each label is a fixed prefix followed by the bean value; a null value would appear as
        // the text null, because of string concatenation.
        tvQq.setText("客服：" + bean.getPC_SET_SERVER_QQ());
        tvQun.setText("官方交流群：" + bean.getPC_COMMUNICATION_GROUP());
        tvDianhua.setText("客服电话：" + bean.getPC_SET_SERVER_TEL());
        tvHezuo.setText("商务合作：" + bean.getAPP_COOPERATION());
        tvWangzhi.setText("官方网址：" + bean.getPC_OFFICIAL_SITE());
        gongsi.setText(bean.getAPP_COPYRIGHT());
        dizi.setText(bean.getAPP_COPYRIGHT_EN());
    }

    @OnClick({R.id.back, R.id.layout_qq, R.id.layout_qun, R.id.layout_phone, R.id.layout_hezuo, R.id.layout_wangzhan, R.id.layout_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_qq:
                Utils.talkWithQQCustom(this);
                break;
            case R.id.layout_qun:
                Utils.joinQQGroup(this);
                break;
            case R.id.layout_phone:
                // The phone row and the cooperation row both dial. They pass the server phone
                // value and the APP_COOPERATION value to PhoneUtils.dial unchanged.
                PhoneUtils.dial(bean.getPC_SET_SERVER_TEL());
                break;
            case R.id.layout_hezuo:
                PhoneUtils.dial(bean.getAPP_COOPERATION());
                break;
            case R.id.layout_wangzhan:
                // The site row and the agreement row open the same web screen with different url
                // and title extras.
                web(bean.getPC_OFFICIAL_SITE(), "官网");
                break;
            case R.id.layout_xieyi:
                web(bean.getUSER_AGREEMENT(), "使用条款和隐私政策");
                break;
        }
    }

    private void web(String url, String name) {
        // The page address goes in the url extra and the title in the name extra, the same pair
        // that the NormalWebActivity comment lists.
        Intent intent = new Intent(this, SignWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
