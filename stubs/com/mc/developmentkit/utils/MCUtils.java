// Stand-in for the mc development kit's MCUtils: only the members this app calls.
package com.mc.developmentkit.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MCUtils {
    public static void fillImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
