// Stand-in for blankj utilcode 1.x Utils: keeps the application context for the other utils.
package com.blankj.utilcode.util;

import android.content.Context;

public final class Utils {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    /**
     * This stub returns null before init; utilcode 1.x throws a NullPointerException instead.
     */
    public static Context getContext() {
        return context;
    }
}
