// Stand-in for blankj utilcode 1.x PhoneUtils: only the members this app calls.
package com.blankj.utilcode.util;

import android.content.Intent;
import android.net.Uri;

public final class PhoneUtils {
    /** Opens the dialer with the number filled in (context from Utils.init). */
    public static void dial(String phoneNumber) {
        Utils.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
