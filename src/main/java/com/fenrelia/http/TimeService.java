/*
 * Keeps a sticky service alive by returning START_STICKY, so the system restarts it after killing
 * it, and refuses binding by returning null from onBind.
 */
package com.fenrelia.http;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 应用启动后常驻的计时服务（只启动一次，见 BaseApplication）
 */
public class TimeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
