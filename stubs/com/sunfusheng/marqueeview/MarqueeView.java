// Stand-in for sunfusheng MarqueeView: shows the texts of startWithList one after another.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * This stub swaps the text every 3000 ms without animation, while sunfusheng's MarqueeView is a
 * ViewFlipper that animates each change.
 */
public class MarqueeView extends TextView {
    private List<String> texts;
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(index + 1);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void startWithList(List<String> list) {
        texts = list;
        show(0);
    }

    private void show(int i) {
        removeCallbacks(next);
        if (texts == null || texts.isEmpty()) {
            setText(null);
            return;
        }
        index = i % texts.size();
        setText(texts.get(index));
        if (texts.size() > 1) postDelayed(next, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        show(index);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
