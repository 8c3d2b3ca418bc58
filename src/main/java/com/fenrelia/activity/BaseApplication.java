/*
 * Application entry point that keeps itself in a static field for getApplication and initializes
 * libraries in order: xUtils, utilcode Utils, Hawk storage, JPush push, then the X5 web kernel.
 * Between JPush and X5 it starts TimeService unless a service named by HttpCom.TimeServer is
 * already running.
 */
package com.fenrelia.activity;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.Utils;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.TimeService;
import com.orhanobut.hawk.Hawk;
import com.tencent.smtt.sdk.QbSdk;

import org.xutils.x;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate, so getApplication returns null only if called before the application
     * is created.
     */
    private static Context application;
    public static String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        x.Ext.init(this);
        Utils.init(this);
        Hawk.init(this).build();
        JPushInterface.init(this);     		// 初始化 JPush
        // The running check goes by the name in HttpCom.TimeServer while the start goes by
        // TimeService.class, so the two must name the same service for the check to stop duplicate
        // starts.
        if (!ServiceUtils.isServiceRunning(this, HttpCom.TimeServer)) {
            ServiceUtils.startService(this, TimeService.class);
        }
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean x5Loaded) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.e("->>","是否初始化完成"+x5Loaded);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5內核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    public static Context getApplication() {
        return application;
    }
}
