/*
 * Fetches splash data in a started service and, when it includes an image URL, downloads the image
 * on a worker thread. The image goes into the icon directory. The Splash object, with savePath
 * pointing at that image, is then serialized to splash.srr in the same directory. Every path ends
 * in stopSelf, whether the request fails, returns no burl, or the download succeeds or throws.
 */
package com.fenrelia.activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.fenrelia.Tools.FileUtils;
import com.fenrelia.Tools.SerializableUtils;
import com.fenrelia.bean.Splash;
import com.fenrelia.http.HttpCom;
import com.fenrelia.http.HttpResult;
import com.fenrelia.http.MCHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * 下载闪屏广告：取得闪屏信息与图片，保存图片和 splash.srr，下次启动时显示
 */
public class SplashDownLoadService extends Service {

    public static void startDownLoadSplashImage(Context context, String action) {
        Intent intent = new Intent(context, SplashDownLoadService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new MCHttp<Splash>(new TypeToken<HttpResult<Splash>>() {
        }.getType(), HttpCom.API_SPLASH, null, "闪屏", false) {
            @Override
            protected void _onSuccess(Splash splash, String msg) {
                if (splash != null && splash.burl != null) download(splash);
                else stopSelf();
            }

            @Override
            protected void _onError(String msg, int code) {
                stopSelf();
            }

            @Override
            protected void _onError() {
                stopSelf();
            }
        };
        // START_NOT_STICKY means the system does not restart the service if its process is killed.
        return START_NOT_STICKY;
    }

    private void download(final Splash splash) {
        new Thread() {
            @Override
            public void run() {
                try {
                    String dir = FileUtils.getIconDir().getAbsolutePath();
                    // The file name comes from the URL's hash in hex, so the same URL always maps
                    // to the same file. A hashCode of 255 gives splash_ff.png, and a negative hash
                    // gives eight hex digits.
                    File image = new File(dir, "splash_" + Integer.toHexString(splash.burl.hashCode()) + ".png");
                    InputStream in = new URL(splash.burl).openStream();
                    OutputStream out = new FileOutputStream(image);
                    byte[] b = new byte[4096];
                    // Copies 4 KB at a time until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
                    out.close();
                    in.close();
                    // savePath is set and splash.srr written only after the image copy has
                    // completed.
                    splash.savePath = image.getAbsolutePath();
                    SerializableUtils.writeObject(splash, SerializableUtils.getSerializableFile(dir, "splash.srr").getAbsolutePath());
                } catch (Exception e) {
                    Log.e("SplashDemo", "闪屏下载失败" + e);
                }
                // Runs after both success and failure, so the service always stops itself.
                stopSelf();
            }
        }.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
