// Stand-in for the mc development kit's SpringView (liaoinstan SpringView API): hosts one child;
// pulling it down at its top calls onRefresh, pulling it up at its end calls onLoadmore.
package com.mc.developmentkit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {
    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private final int h = (int) (60 * getResources().getDisplayMetrics().density);
    private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private View header, footer;
    private float y0;
    private int dir; // 1 pulling down, -1 pulling up, 0 not dragging
    private boolean busy;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(View view) {
        header = add(view, Gravity.TOP);
    }

    public void setFooter(View view) {
        footer = add(view, Gravity.BOTTOM);
    }

    private View add(View v, int gravity) {
        v.setVisibility(INVISIBLE);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, h, gravity));
        return v;
    }

    /** dir 1: may the content be pulled down (it is at its top); -1: pulled up (at its end). */
    protected boolean canPull(int dir) {
        return !busy && !getChildAt(0).canScrollVertically(-dir);
    }

    private boolean drag(float d) {
        int s = d > 0 ? 1 : -1;
        if (dir == 0 && Math.abs(d) > slop && canPull(s)) dir = s;
        return dir != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            y0 = e.getY();
            dir = 0;
            return false;
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && drag(e.getY() - y0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float d = e.getY() - y0;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (drag(d)) move(dir * Math.max(0, dir * d) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (dir != 0 && dir * d / 2 >= h) {
                    fresh(dir);
                    break;
                }
                // not pulled far enough: spring back
            case MotionEvent.ACTION_CANCEL:
                if (!busy) move(0);
        }
        return true;
    }

    /** Holds the header (dir 1) or footer (-1) open and calls the listener, as a full pull does. */
    protected void fresh(int dir) {
        if (busy) return;
        // without a header/footer for that side the content springs back at once
        busy = (dir > 0 ? header : footer) != null;
        move(busy ? dir * h : 0);
        if (listener == null) return;
        if (dir > 0) listener.onRefresh();
        else listener.onLoadmore();
    }

    public void onFinishFreshAndLoad() {
        busy = false;
        move(0);
    }

    /**
     * Content, header and footer jump straight to the new offset here, while liaoinstan's
     * SpringView animates the spring-back with a scroller.
     */
    private void move(float d) {
        getChildAt(0).setTranslationY(d);
        show(header, d > 0, d - h);
        show(footer, d < 0, d + h);
    }

    private void show(View v, boolean on, float y) {
        if (v == null) return;
        v.setVisibility(on ? VISIBLE : INVISIBLE);
        v.setTranslationY(type == Type.FOLLOW ? y : 0);
    }
}
