/*
 * Reports whether the device currently has a connected network. It returns false when the system
 * reports no active network.
 */
package com.fenrelia.Tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.xutils.x;

/**
 * 网络状态
 */
public class NetworkUtils {
    public static boolean NetworkIsOk() {
        ConnectivityManager cm = (ConnectivityManager) x.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
