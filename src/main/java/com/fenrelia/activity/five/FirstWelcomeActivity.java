/*
 * Runs the app's entry screen. initView binds the views, opens two preference stores and asks for
 * storage read and write permission. When the network is up, it also fetches about-us data, saves
 * it to the local database and copies its group key to HttpCom.qunkey. Once permission is granted,
 * showAndDownSplash starts the splash download service. It then shows a three-page guide on first
 * launch or a newer version code, and otherwise shows a splash image for 3000 ms before
 * MainActivity opens. The timer field is shared by that countdown, the about-us error path and
 * onDestroy.
 */
package com.fenrelia.activity.five;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.bumptech.glide.Glide;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.fenrelia.R;
import com.fenrelia.Tools.DbUtils;
import com.fenrelia.Tools.FileUtils;
import com.fenrelia.Tools.NetworkUtils;
import com.fenrelia.Tools.SerializableUtils;
import com.fenrelia.Tools.Utils;
import com.fenrelia.activity.BaseFragmentActivity;
import com.fenrelia.activity.MainActivity;
import com.fenrelia.activity.SplashDownLoadService;
import com.fenrelia.bean.AboutUsDBean;
import com.fenrelia.bean.Splash;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;
import com.mc.developmentkit.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class FirstWelcomeActivity extends BaseFragmentActivity {
    @BindView(R.id.banner_guide_content)
    BGABanner bannerGuideContent;
    @BindView(R.id.img_first_into_picture)
    ImageView imgFirstIntoPicture;
    @BindView(R.id.tv_first_into_skip)
    TextView tvFirstIntoSkip;
    /**
     * Holds the splash read by getLocalSplash on the countdown path; it is null when reading
     * fails.
     */
    private Splash mSplash;
    @BindView(R.id.img_first_into_start_feel)
    ImageView imgFirstIntoStartFeel;
    private SharedPreferences sharedPreferencesIsFirst;//判断是否是第一次进入  true表示第一次进入
    private SharedPreferences sharedPreferencesVersion;//识别版本号
    /**
     * Stays null on the guide path and when permission is denied, and both _onError and onDestroy
     * check for that.
     */
    private Timer timer;//启动图倒计时


    @Override
    public void initView() {
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in it.
        setContentView(R.layout.activity_first_welcome);
        ButterKnife.bind(this);
        //判断是否新版本
        sharedPreferencesIsFirst = getSharedPreferences("is_first_launched", MODE_PRIVATE);
        // Both stores must be open before showAndDownSplash reads them, which happens only from
        // the grant callback below.
        sharedPreferencesVersion = getSharedPreferences("version", MODE_PRIVATE);

        // The splash logic waits for this grant callback, while the about-us request below is
        // issued without waiting for it, so its result can come before or after the countdown
        // starts.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                showAndDownSplash();//启动页面
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                ToastUtil.showToast("未获得授权");
                // A denial closes the screen without opening MainActivity, and no timer is ever
                // created.
                FirstWelcomeActivity.this.finish();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 获取关于我们信息
        if (NetworkUtils.NetworkIsOk()) {
            // The TypeToken subclass keeps the full generic type HttpResult<AboutUsDBean>, so Gson
            // can parse the nested bean despite type erasure.
            Type type = new TypeToken<HttpResult<AboutUsDBean>>() {
            }.getType();
            new MCHttp<AboutUsDBean>(type, HttpCom.API_PERSONAL_USER_ABOUT_US, null, "关于我们信息", false) {
                @Override
                protected void _onSuccess(AboutUsDBean aboutUs, String msg) {
                    DbManager db = DbUtils.getDB();
                    // A fixed id of 2 makes saveOrUpdate overwrite the same row on each launch
                    // instead of adding a new one.
                    aboutUs.id = 2;
                    // The group key is set before the save, so it is updated even when the
                    // database write fails.
                    HttpCom.qunkey = aboutUs.group_key;
                    try {
                        db.saveOrUpdate(aboutUs);
                    } catch (DbException e) {
                        e.printStackTrace();
                        Log.e("数据库异常", e.toString() + "");
                    }
                }

                @Override
                protected void _onError(String message, int code) {
                    Utils.TS(message);
                }

                // On this error path the splash countdown is cut short: MainActivity opens and the
                // welcome screen closes. While the permission prompt or the guide shows, or once the
                // screen is closing, it opens nothing. The coded error above only shows the message.
                @Override
                protected void _onError() {
                    if (timer == null || FirstWelcomeActivity.this.isFinishing()) {
                        return;
                    }
                    // Cancelling drops the pending TimerTask, so MainActivity is not started a
                    // second time by the countdown.
                    timer.cancel();
                    Intent intent = new Intent();
                    intent.setClass(FirstWelcomeActivity.this, MainActivity.class);
                    FirstWelcomeActivity.this.startActivity(intent);
                    FirstWelcomeActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    Log.e("we", "错误也跳转");
                    FirstWelcomeActivity.this.finish();

                }
            };
        }


    }


    //显示引导页或广告页
    private void showAndDownSplash() {
        //启动下载服务
        SplashDownLoadService.startDownLoadSplashImage(this, "download_splash");
        // Missing keys default to true and 0. For example, a stored version of 3 with a current
        // version code of 4 shows the guide, and a stored 4 with a current 4 takes the splash path
        // once the flag is false.
        if ((sharedPreferencesIsFirst.getBoolean("is_first_launched", true)) || Utils.getVersionCode(this) > sharedPreferencesVersion.getInt("version", 0)) {//第一个判断是否第一次进入，第二个判断版本号
            // The enter and skip handler and the pages are set up before the banner is made
            // visible.
            setSplash();
            bannerGuideContent.setVisibility(View.VISIBLE);
            imgFirstIntoPicture.setVisibility(View.GONE);
            // Both values are written with commit, which is synchronous, so the next launch with
            // the same version code takes the else branch.
            SharedPreferences.Editor editor = sharedPreferencesIsFirst.edit();
            editor.putBoolean("is_first_launched", false);
            editor.commit();
            SharedPreferences.Editor editor2 = sharedPreferencesVersion.edit();
            editor2.putInt("version", Utils.getVersionCode(this));
            editor2.commit();
        } else {
            //判断是否显示广告页面
            mSplash = getLocalSplash();//获取本地广告
            imgFirstIntoPicture.setVisibility(View.VISIBLE);
            bannerGuideContent.setVisibility(View.GONE);
            // The skip text belongs to the guide and is hidden on the splash path.
            tvFirstIntoSkip.setVisibility(View.GONE);
            // A missing cached splash or an empty savePath falls back to the bundled
            // start_picture.
            if (mSplash == null || TextUtils.isEmpty(mSplash.savePath)) {
                imgFirstIntoPicture.setBackgroundResource(R.drawable.start_picture);
            } else {
                Log.d("SplashDemo", "SplashActivity 获取本地序列化成功" + mSplash);
                Glide.with(this).load(mSplash.savePath).dontAnimate().into(imgFirstIntoPicture);
            }
            // Declared final so the anonymous TimerTask can use it.
            final Intent intent = new Intent();
            timer = new Timer();
            // After 3000 ms, MainActivity opens and this screen finishes; onDestroy cancels it when
            // the screen is gone first. The task runs on the Timer's own thread, not the UI thread.
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    intent.setClass(FirstWelcomeActivity.this, MainActivity.class);
                    FirstWelcomeActivity.this.startActivity(intent);
                    FirstWelcomeActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    Log.e("we", "跳转");
                    FirstWelcomeActivity.this.finish();

                }
            };
            // Runs once after the delay, with no repeat.
            timer.schedule(task, 3000);
        }

    }

    /**
     * Reads splash.srr from the icon directory and returns the deserialized Splash. Only
     * IOException is caught here, and it yields null.
     */
    private Splash getLocalSplash() {
        Splash splash = null;
        try {
            Log.e("存储路径", FileUtils.getIconDir().getAbsolutePath());
            File file = SerializableUtils.getSerializableFile(FileUtils.getIconDir().getAbsolutePath(), "splash.srr");
            splash = (Splash) SerializableUtils.readObject(file);
        } catch (IOException e) {
            Log.d("SplashDemo", "SplashActivity 获取本地序列化闪屏失败" + e.getMessage());
        }
        return splash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null on the guide path and after a denied permission.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Wires both the enter view and the skip view of the banner to one handler, which opens
     * MainActivity without the push animation and finishes this screen. It then loads three guide
     * pages.
     */
    public void setSplash() {
        bannerGuideContent.setEnterSkipViewIdAndDelegate(R.id.img_first_into_start_feel, R.id.tv_first_into_skip, new BGABanner.GuideDelegate() {
            @Override
            public void onClickEnterOrSkip() {
                startActivity(new Intent(FirstWelcomeActivity.this, MainActivity.class));
                finish();
            }
        });

        List<View> views = new ArrayList<>();
        views.add(BGABannerUtil.getItemImageView(this, R.drawable.start_picture1));
        views.add(BGABannerUtil.getItemImageView(this, R.drawable.start_picture2));
        views.add(BGABannerUtil.getItemImageView(this, R.drawable.start_picture3));
        // The order of the list is the order of the pages.
        bannerGuideContent.setData(views);


    }


}
