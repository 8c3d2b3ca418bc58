// Stand-in for JPush's JPushInterface: there is no push service here; init only records that it ran.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static boolean inited;

    public static void init(Context context) {
        inited = true;
    }
}
